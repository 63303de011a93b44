package com.mercadopago.android.digital_accounts_components.extensions

import android.content.Context
import androidx.core.view.isVisible
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.badge.AndesBadgePillIcon
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

/**
 * Only the remote provider type is allowed, so no local fallback is consulted for this resource.
 */
suspend fun Context.loadRemoteResource(resourceName: String) =
    (
        ResourceProvider.create(this)
            .apply {
                this.resourceName = resourceName
            }
            .build()
            .apply {
                setProviderTypes(ProviderType.REMOTE)
            }
    ).execute()

/**
 * Text and icon are independent: the icon is always replaced, even when the badge is hidden for a null
 * text.
 */
fun AndesBadgePill.showTextAndIconInBadgePill(context: Context, text: String?, odr: String) {
    if (text == null) {
        this.isVisible = false
    } else {
        setText(text)
        this.isVisible = true
    }
    setPillIcon(
        AndesBadgePillIcon(
            icon = null, iconUrl = { context.loadRemoteResource(odr) }
        )
    )
}

/**
 * A null text leaves the previous text in place and only hides the badge.
 */
fun AndesBadgePill.showTextInBadge(text: String?) {
    if (text == null) {
        this.isVisible = false
    } else {
        setText(text)
        this.isVisible = true
    }
}
