/*
 * Acts as a (Throwable, String?) callback that shows any received error on the view holder's error
 * screen, over its root view.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters

import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber

class DebinV2BottomSheetActionsErrorListener(
    private val holder: DebinV2BottomSheetActionsViewHolder
) : (Throwable, String?) -> Unit {
    override fun invoke(error: Throwable, tag: String?) {
        // The tag is ignored. Every error uses the deeplink error code, with the holder's class
        // name as its source.
        holder.errorScreen.showError(
            holder.binding.root,
            ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
            DebinV2BottomSheetActionsViewHolder::class.java.simpleName,
            error
        )
    }
}
