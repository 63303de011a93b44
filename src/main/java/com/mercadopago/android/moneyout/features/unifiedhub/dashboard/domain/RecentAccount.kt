/*
 * Flat model for a recently used account: only recentId and name are required, every other
 * display, navigation and tracking field is nullable, and dateLastUsed stays a raw String.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain

import android.text.SpannableString
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

data class RecentAccount(
    val recentId: String,
    val name: String,
    val spannableName: SpannableString?,
    val description: String?,
    val ownAccountLabel: String?,
    val profileUrl: String?,
    val descriptionIcon: String?,
    val initials: String?,
    val initialsBackgroundColor: String?,
    val deeplink: String?,
    val type: String?,
    val accountId: String?,
    val dateLastUsed: String?,
    val track: Track?
)
