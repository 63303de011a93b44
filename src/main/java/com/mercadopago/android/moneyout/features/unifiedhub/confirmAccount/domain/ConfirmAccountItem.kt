/*
 * Holds one confirm-account entry: text lines, a thumbnail and action icon each given as a value
 * plus ImageType, a deeplink, tracking and flags.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.domain

import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

/**
 * navigationType defaults to DEEPLINK, but being nullable it can still be passed as null
 * explicitly.
 */
data class ConfirmAccountItem(
    val id: String,
    val title: String?,
    val firstSubtitle: String?,
    val secondSubtitle: String?,
    val thumbnailValue: String?,
    val thumbnailType: ImageType?,
    val actionIconValue: String?,
    val actionIconType: ImageType?,
    val deeplink: String?,
    val hasContingency: Boolean,
    val badge: String?,
    val deleteAccountText: String?,
    val navigationTrack: Track?,
    val navigationType: NavigationType? = NavigationType.DEEPLINK
)
