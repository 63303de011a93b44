/*
 * Holds the views of one bottom-sheet action row and reports errors on that row through an error
 * reporter that is created lazily.
 */
package com.mercadopago.android.moneyin.v2.debin.hub.adapter

import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.isp.point.readers.newland.app.di.module.NewlandModuleProvider
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.DebinHubBottomSheetItemBinding
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

class BottomSheetViewHolder(internal val binding: DebinHubBottomSheetItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val errorHandler = lazy(NewlandModuleProvider(27))

    companion object {
    }

    /**
     * Reading errorHandler.value here creates the reporter on first use. The error is shown
     * against this row's root view, tagged with the deeplink error code and this class's simple
     * name.
     */
    fun showError(throwable: Throwable) {
        (errorHandler.value as ErrorReporter).showError(
            binding.root,
            ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
            BottomSheetViewHolder::class.java.simpleName,
            throwable
        )
    }
}
