/*
 * Callback that reports a page load back to ScannerViewModel. In both modes it clears the loading
 * flag. On success it stores the next URL on the action and publishes the results as new
 * components. On failure it dispatches the action's onFail.
 */
package com.mercadopago.android.prepaid.mvvm.scanner

import com.mercadopago.android.prepaid.common.dto.Action
import com.mercadopago.android.prepaid.common.dto.PagingResponse
import com.mercadopago.android.prepaid.common.util.ActionDispatcher
import com.mercadopago.android.prepaid.common.interfaces.GenericAction

// Mode 0 handles a loaded page, any other mode handles a load failure
class ScannerResponseHandler (private val viewModel: ScannerViewModel, private val action: Action?, private val mode: Int) : ((Any?) -> Unit) {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // A null response still clears loading but publishes nothing.
                val response = p1 as PagingResponse?
                viewModel.isLoadingLiveData.value = false
                // This writes null over the stored next URL when the response or its paging is
                // missing, and writes nothing when the action or its value is null.
                action?.value?.nextUrl = response?.paging?.nextUrl
                response?.results?.let { result ->
                    viewModel.newComponentsLiveData.value = result
                }
            }
            else -> {
                p1 as Throwable
                viewModel.isLoadingLiveData.value = false
                action?.value?.onFail?.let { onFail ->
                    ActionDispatcher.dispatch(GenericAction(onFail))
                }
            }
        }
    }
}
