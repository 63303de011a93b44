/*
 * Holds one row of actions in a RecyclerView, built on a DebinV2ActionsBinding. BindErrorHandler
 * turns a reported Throwable into an error screen over the row's root view, using the holder's
 * ErrorReporter and the deep-link error code.
 */
package com.mercadopago.android.moneyin.v2.debin.hub.adapter

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.DebinV2ActionsBinding
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

internal class DebinV2ActionsViewHolder(
    val binding: DebinV2ActionsBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built on first access, so each holder makes its own reporter only once an error is shown.
     */
    val errorScreen: ErrorReporter by lazy { ErrorReporter(Gson()) }

    /**
     * Implements the (Throwable, String?) -> Unit function type, so an instance can be passed
     * wherever such a callback is expected.
     */
    private class BindErrorHandler(private val holder: DebinV2ActionsViewHolder) :
        (Throwable, String?) -> Unit {

        override fun invoke(error: Throwable, message: String?) {
            holder.errorScreen.showError(
                holder.binding.root,
                ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
                DebinV2ActionsViewHolder::class.java.simpleName,
                error
            )
        }
    }

    companion object
}
