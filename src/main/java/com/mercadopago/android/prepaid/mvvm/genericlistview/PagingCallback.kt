/*
 * Handles the result of a paging request for GenericListViewModel, where kind selects a success
 * path or one of two failure paths. Every path first sets isLoadingLiveData to false.
 */
package com.mercadopago.android.prepaid.mvvm.genericlistview

import com.mercadopago.android.prepaid.common.configuration.ErrorManager
import com.mercadopago.android.prepaid.common.dto.Action
import com.mercadopago.android.prepaid.common.dto.PagingResponse
import com.mercadopago.android.prepaid.common.interfaces.GenericAction
import com.mercadopago.android.prepaid.common.util.ActionDispatcher

class PagingCallback(val model: GenericListViewModel, val action: Action?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val response = value as PagingResponse?
                model.isLoadingLiveData.value = false
                // Stores the next page URL on the action, or null when the response or its paging
                // is absent.
                action?.value?.nextUrl = response?.paging?.nextUrl
                // When results are missing, nothing is posted and the list stays as it was.
                response?.results?.let {
                    model.newComponentsLiveData.value = it
                }
            }
            1 -> {
                model.isLoadingLiveData.value = false
                action?.value?.onFail?.let {
                    ActionDispatcher.dispatch(GenericAction(it))
                }
            }
            else -> {
                model.isLoadingLiveData.value = false
                // True only when action, its value and onFail are all non-null; otherwise a
                // blocking INVALID_MODEL error is shown with the action's string form.
                if ((action == null || action.value == null || action.value?.onFail == null).not()) {
                    ActionDispatcher.dispatch(GenericAction(action?.value?.onFail!!))
                } else {
                    model.coordinator?.showBlockingError(ErrorManager.ErrorValue.INVALID_MODEL.code(), action.toString())
                }
            }
        }
    }
}
