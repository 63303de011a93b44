/*
 * Acts as an error callback taking a throwable and an optional message. For every callbackType
 * value it forwards the throwable to the row's showError and does not pass the message on.
 */
package com.mercadopago.android.moneyin.v2.debin.hub.adapter

class ErrorCallback2(private val viewHolder: BottomSheetViewHolder, private val callbackType: Int) : (Throwable, String?) -> Unit {
    override fun invoke(error: Throwable, message: String?) {
        when (callbackType) {
            0 -> {
                viewHolder.showError(error)
            }
            1 -> {
                viewHolder.showError(error)
            }
            2 -> {
                viewHolder.showError(error)
            }
            else -> viewHolder.showError(error)
        }
    }
}
