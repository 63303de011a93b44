/*
 * Activity helpers that read a query parameter from the launching intent's URI and route each
 * ResultWrapper state from a LiveData to its own callback.
 */
package com.quanerex.android.pay_ticket_on.core.utils

import androidx.lifecycle.LiveData
import com.quanerex.android.pay_ticket_on.core.domain.model.ResultWrapper
import com.quanerex.android.pay_ticket_on.core.domain.model.TicketDomainModel
import com.quanerex.android.pay_ticket_on.core.presentation.base.BaseActivity
import com.quanerex.android.pay_ticket_on.payticket.presentation.screen.review.ReviewAndConfirmActivity

/**
 * Gives an empty string when the intent has no data URI or the key is absent, so a missing
 * parameter looks the same as an empty one.
 */
fun BaseActivity<*, *>.getQueryParam(key: String): String = intent.data?.getQueryParameter(key).orEmpty()

fun <T : TicketDomainModel> ReviewAndConfirmActivity.observeUiState(
    liveData: LiveData<ResultWrapper<T>>,
    onLoading: () -> Unit,
    onSuccess: (T) -> Unit,
    onBusinessError: (T) -> Unit,
    onError: (Exception) -> Unit
) {
    // Observation follows the activity's lifecycle; for example, the Empty that updateValueWith
    // posts before each call reaches onLoading.
    liveData.observe(
        this,
        FunctionObserver<ResultWrapper<T>> { result ->
            when (result) {
                is ResultWrapper.Empty -> onLoading()
                is ResultWrapper.Loaded -> onSuccess(result.data)
                is ResultWrapper.Failure -> onError(result.exception)
                is ResultWrapper.BusinessError -> onBusinessError(result.data)
            }
        }
    )
}
