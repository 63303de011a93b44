/*
 * Holds one row of bottom-sheet actions in a RecyclerView, built on a
 * DebinV2BottomSheetActionsBinding. Four callback classes of type (Throwable, String?) -> Unit
 * each hand the failure to the companion's showError. showError uses the holder's lazily created
 * ErrorReporter to show the deep-link error code over the row's root view.
 */
package com.mercadopago.android.moneyin.v2.debin.hub.adapter

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.DebinV2BottomSheetActionsBinding
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

internal class DebinV2BottomSheetActionsViewHolder(
    val binding: DebinV2BottomSheetActionsBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Private, yet reachable from the nested callback classes and the companion because they sit
     * inside this class. It is created on first use only.
     */
    private val errorScreen by lazy { ErrorReporter(Gson()) }

    /**
     * ErrorCallback1 to ErrorCallback4 behave the same way. Each keeps its own holder, so the
     * error is drawn on that row.
     */
    private class ErrorCallback1(private val holder: DebinV2BottomSheetActionsViewHolder) :
        (Throwable, String?) -> Unit {

        override fun invoke(error: Throwable, message: String?) {
            showError(holder, error)
        }
    }

    private class ErrorCallback2(private val holder: DebinV2BottomSheetActionsViewHolder) :
        (Throwable, String?) -> Unit {

        override fun invoke(error: Throwable, message: String?) {
            showError(holder, error)
        }
    }

    private class ErrorCallback3(private val holder: DebinV2BottomSheetActionsViewHolder) :
        (Throwable, String?) -> Unit {

        override fun invoke(error: Throwable, message: String?) {
            showError(holder, error)
        }
    }

    private class ErrorCallback4(private val holder: DebinV2BottomSheetActionsViewHolder) :
        (Throwable, String?) -> Unit {

        override fun invoke(error: Throwable, message: String?) {
            showError(holder, error)
        }
    }

    companion object {

        /**
         * Shared by all four callbacks. It receives only the Throwable, not the message string,
         * and also passes the class's simple name to the reporter.
         */
        private fun showError(holder: DebinV2BottomSheetActionsViewHolder, error: Throwable) {
            holder.errorScreen.showError(
                holder.binding.root,
                ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
                DebinV2BottomSheetActionsViewHolder::class.java.simpleName,
                error
            )
        }
    }
}
