package com.mercadopago.android.digital_accounts_components.extensions

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_common.Y2
import com.google.android.play.core.appupdate.g
import com.mercadopago.android.digital_accounts_components.extensions.AndesBadgePill
import com.quanerex.android.andesui.badge.AndesBadgePillIcon
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

/**
 * Only the remote provider type is allowed, so no local fallback is consulted for this resource.
 */
suspend fun Context.loadRemoteResource(resourceName: String) =
    Y2.b(
        ResourceProvider.create(this)
            .apply {
                this.resourceName = resourceName
            }
            .build()
            .apply {
                setProviderTypes(ProviderType.REMOTE)
            }
    )

/**
 * Text and icon are independent: the icon is always replaced, even when g.c is applied for a null
 * text.
 */
fun AndesBadgePill.showTextAndIconInBadgePill(context: Context, text: String?, odr: String) {
    if (text == null) {
        g.c(this)
    } else {
        setText(text)
        g.e(this)
    }
    setPillIcon(
        AndesBadgePillIcon(
            icon = null, iconUrl = { context.loadRemoteResource(odr) }
        )
    )
}

/**
 * A null text leaves the previous text in place and only applies g.c.
 */
fun AndesBadgePill.showTextInBadge(text: String?) {
    if (text == null) {
        g.c(this)
    } else {
        setText(text)
        g.e(this)
    }
}
