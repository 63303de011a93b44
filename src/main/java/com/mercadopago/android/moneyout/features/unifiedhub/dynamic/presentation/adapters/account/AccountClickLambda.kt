/*
 * Adapts a four-argument row callback to the holder's onDeeplink, forwarding only the deeplink
 * with a null Track; text, title, hasBadge and kind do not change the call.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

internal class AccountClickLambda(private val viewHolder: AccountAdapter.AccountViewHolder,
                                  private val kind: Int
) : Function4<String, String?, String, Boolean, Unit> {
    override operator fun invoke(
        text: String,
        deeplink: String?,
        title: String,
        hasBadge: Boolean
    ) {
        when (kind) {
            0 -> viewHolder.onDeeplink.invoke(deeplink, null as Track?)
            else -> viewHolder.onDeeplink.invoke(deeplink, null as Track?)
        }
    }
}
