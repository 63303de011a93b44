/*
 * Content-type lambda that ignores the profile and always returns null.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections

import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem

private val RecentProfilesDefaultContentType: (ProfileItem) -> Nothing? = { _ -> null }
