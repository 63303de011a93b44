/*
 * Sends each Resource state to one of four callbacks, so code that observes a Resource stream
 * passes lambdas instead of writing its own when block.
 */
package com.quanerex.android.pay_ticket_on.core.utils

import com.quanerex.android.pay_ticket_on.core.domain.model.BusinessErrorInfo
import com.quanerex.android.pay_ticket_on.core.domain.model.BusinessErrorState
import com.quanerex.android.pay_ticket_on.core.domain.model.ErrorState
import com.quanerex.android.pay_ticket_on.core.domain.model.LoadingState
import com.quanerex.android.pay_ticket_on.core.domain.model.Resource
import com.quanerex.android.pay_ticket_on.core.domain.model.SuccessState

internal class ObserveLiveDataObserver<T : Any>(
    private val onLoading: () -> Unit,
    private val onSuccess: (T) -> Unit,
    private val onError: (Exception) -> Unit,
    private val onBusinessError: (BusinessErrorInfo) -> Unit
) : (Resource<T>) -> Unit {

    override fun invoke(status: Resource<T>) {
        // A success or business-error state whose value is null, or an error state whose error is
        // null, triggers no callback at all, so the caller never sees an empty result.
        when (status) {
            is LoadingState -> onLoading()
            is SuccessState -> status.value()?.let { onSuccess(it) }
            is BusinessErrorState -> status.value()?.let { onBusinessError(it as BusinessErrorInfo) }
            is ErrorState -> status.error()?.let { onError(it) }
        }
    }
}
