/*
 * Loads the PSE feedback screen once and publishes the outcome through a single LiveData of screen
 * states. initViewModel starts a coroutine in viewModelScope that posts LOADING, calls the
 * feedback API, then maps the response to a redirect, success or error state. ScreenStatus is a
 * sealed hierarchy with hand-written equality so states compare by value, while loading is one
 * shared instance.
 */
package com.mercadopago.android.moneyin.v2.pse.feedback.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.FeedbackModel
import com.mercadopago.android.moneyin.v2.pse.commons.PseResponse
import com.mercadopago.android.moneyin.v2.pse.feedback.model.PseFeedbackApi
import com.mercadopago.android.moneyin.v2.pse.feedback.model.PseTransactionData
import kotlinx.coroutines.launch
import java.net.UnknownHostException

internal class PseFeedbackViewModel(private val feedbackApi: PseFeedbackApi = PseFeedbackApi()) : ViewModel() {

    /**
     * Written only inside viewModelScope coroutines, which run on the main dispatcher, so setting
     * value directly is allowed.
     */
    private val status = MutableLiveData<ScreenStatus>()

    fun getLiveStatus(): LiveData<ScreenStatus> = status

    /**
     * The returned Job is not kept, so each call starts an independent fetch and whichever
     * finishes last sets the final status.
     */
    private fun getFeedbackScreen(paymentId: String?, bankName: String?) = viewModelScope.launch {
        status.value = ScreenStatus.LoadingStatus.LOADING

        // Any exception thrown by the fetch skips onSuccess and becomes an ErrorStatus carrying
        // that throwable.
        runCatching { feedbackApi.fetchFeedbackScreen(paymentId, bankName) }.onSuccess {
            val redirect = it?.redirect
            // Branch order gives redirect priority: a response holding both a redirect and a model
            // yields RedirectStatus, not SuccessStatus.
            when {
                // A null response is reported with a newly built UnknownHostException rather than
                // a real network error, under the same error id.
                it == null -> status.value = ScreenStatus.ErrorStatus(
                    UnknownHostException(),
                    ApiErrorNumber.PSE_FEEDBACK_ERROR_ID.value
                )
                redirect != null -> status.value = ScreenStatus.RedirectStatus(redirect)
                // Here it is smart-cast to non-null because the first branch already handled null.
                it.model != null -> status.value = ScreenStatus.SuccessStatus(it)
                else -> status.value = ScreenStatus.ErrorStatus(
                    UnknownHostException(),
                    ApiErrorNumber.PSE_FEEDBACK_ERROR_ID.value
                )
            }
        }.onFailure {
            // Every error path uses the same code, so only the throwable distinguishes a thrown
            // failure from an empty response.
            status.value = ScreenStatus.ErrorStatus(it, ApiErrorNumber.PSE_FEEDBACK_ERROR_ID.value)
        }
    }

    fun initViewModel(paymentId: String?, bankName: String?) {
        getFeedbackScreen(paymentId, bankName)
    }

    internal sealed class ScreenStatus {
        internal class RedirectStatus(val deeplink: String) : ScreenStatus() {
            override fun toString() = "Redirect(deeplink=$deeplink)"

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is RedirectStatus) return false

                if (deeplink != other.deeplink) return false

                return true
            }

            override fun hashCode(): Int = deeplink.hashCode()
        }

        internal class SuccessStatus(val response: PseResponse<FeedbackModel<PseTransactionData>>) : ScreenStatus() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SuccessStatus) return false

                if (response != other.response) return false

                return true
            }

            override fun hashCode(): Int = response.hashCode()

            override fun toString() = "Success(response=$response)"
        }

        /**
         * Throwable does not override equals, so two ErrorStatus values built from separate
         * UnknownHostException instances are unequal even with the same code.
         */
        internal class ErrorStatus(val error: Throwable, val code: Int) : ScreenStatus() {
            override fun toString() = "Error(error=$error, code=$code)"

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ErrorStatus) return false

                if (error != other.error) return false
                if (code != other.code) return false

                return true
            }

            override fun hashCode(): Int {
                return error.hashCode() * 31 + code
            }
        }

        /**
         * The private constructor leaves LOADING as the only instance, so identity equality is
         * enough and no equals override is needed.
         */
        internal class LoadingStatus private constructor() : ScreenStatus() {
            companion object {
                val LOADING = LoadingStatus()
            }
        }
    }
}
