/*
 * Groups what the dashboard body shows: an optional simple banner and message banner, recent and
 * suggested profile lists each with its header, phone contacts with their header, and tracking
 * data.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models

import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.MessageBanner
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.PhoneContactsHeader
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.RecentContacts
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.SimpleBanner
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.SuggestedContacts

/**
 * Every field except hierarchyFilterEnabled is nullable with no default, so callers pass each one
 * and use null for an absent section. If the flag is left to its false default, messageBanner
 * comes after it and must be passed by name.
 */
data class BodyState(
    val simpleBanner: SimpleBanner?,
    val recentHeader: RecentContacts.Header?,
    val recentContacts: List<ProfileItem>?,
    val suggestedHeader: SuggestedContacts.Header?,
    val suggestedContacts: List<ProfileItem>?,
    val phoneContactsHeader: PhoneContactsHeader?,
    val phoneContacts: List<PhoneContactModel>?,
    val track: TrackResponse?,
    val hierarchyFilterEnabled: Boolean = false,
    val messageBanner: MessageBanner?
)
