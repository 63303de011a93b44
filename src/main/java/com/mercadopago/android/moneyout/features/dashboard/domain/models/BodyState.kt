/*
 * Groups the parts of a dashboard body into one immutable value: a header, a banner, recent and
 * suggested profile lists, phone contacts with their header, and tracking data.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain.models

import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.Body
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.PhoneContactsHeader
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.RecentContacts
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.SimpleBanner

/**
 * Every property is nullable and has no default, so callers must pass each one and may pass null
 * for a section that is absent.
 */
data class BodyState(
    val bodyHeader: Body.BodyHeader?,
    val simpleBanner: SimpleBanner?,
    val recentHeader: RecentContacts.Header?,
    val recentContacts: List<ProfileItem>?,
    val suggestedContacts: List<ProfileItem>?,
    val phoneContactsHeader: PhoneContactsHeader?,
    val phoneContacts: List<PhoneContactModel>?,
    val track: TrackResponse?
)
