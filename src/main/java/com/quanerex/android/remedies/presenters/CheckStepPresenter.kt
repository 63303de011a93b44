/*
 * Check-step presenter that keeps the base success navigation but turns failures into typed
 * IVException values, which it shows on a CheckStepActivity through SwitchRunnable. Both a null
 * result and an error without a modal go through buildException. buildException chooses the
 * exception from the custom UX code, then status 403, then the business flag.
 * getErrorCodeForStatus maps the status class to an ErrorUXCode value. On these error paths the
 * view is cast to CheckStepActivity, so any other view type makes the cast throw.
 */
package com.quanerex.android.remedies.presenters

import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation.UiActionRunnable
import com.quanerex.android.remedies.activities.AbstractActivity
import com.quanerex.android.remedies.activities.CheckStepActivity
import com.quanerex.android.remedies.activities.SwitchRunnable
import com.quanerex.android.remedies.enums.ErrorUXCode
import com.quanerex.android.remedies.exceptions.GetCheckStepApiResultException
import com.quanerex.android.remedies.exceptions.GetCheckStepAuthenticationException
import com.quanerex.android.remedies.exceptions.GetCheckStepBackendApiCallErrorException
import com.quanerex.android.remedies.exceptions.GetCheckStepBackendApiCallTimeoutException
import com.quanerex.android.remedies.exceptions.GetCheckStepBusinessException
import com.quanerex.android.remedies.exceptions.IVCheckStepNetworkException
import com.quanerex.android.remedies.exceptions.IVException
import com.quanerex.android.remedies.models.APIResult
import com.quanerex.android.remedies.models.dto.RedirectModel
import com.quanerex.android.remedies.views.ChallengeView

import okhttp3.ResponseBody

class CheckStepPresenter : AbstractRemediesPresenter<ChallengeView>() {

    /**
     * Success handling matches the base presenter: navigate with the model, taking external
     * navigation only for a RedirectModel.
     */
    override fun handleApiResult(result: APIResult?, callType: Int, statusCode: Int, errorBody: ResponseBody?) {
        if (!isViewAttached()) return

        if (result != null) {
            if (result.hasErrors()) {
                handleError(result, callType, statusCode)
            } else {
                val model = result.model
                if (view != null && model != null) model.prefetchImages
                val navigationType =
                    if (model is RedirectModel) "external_navigation" else "internal_navigation"
                (view as AbstractActivity?)?.navigate(
                    model,
                    null,
                    navigationType
                )
            }
        } else {
            // Built from errorBody through x(). A null errorBody makes the message end in "null",
            // since concatenating a null appends that text.
            val responseBodyIsNullErrorMsg = "CheckStep's response is null: " + errorBody?.x()
            tracker.trackGenericError("failure_api_call", responseBodyIsNullErrorMsg)
            // Passing false selects the API-result-is-null family of error codes, unless a 403
            // status maps the error to the authentication exception first.
            val exception = buildException(
                null,
                statusCode,
                responseBodyIsNullErrorMsg,
                false
            )
            (view as CheckStepActivity?)?.let { activity ->
                // Shows the exception on the UI thread
                activity.runOnUiThread(SwitchRunnable(activity, exception, 0))
            }
        }
    }

    /**
     * Unlike the base presenter, an error without a modal becomes a typed exception instead of a
     * plain error message.
     */
    override fun handleError(apiResult: APIResult, callType: Int, statusCode: Int) {
        hideLoading()
        if (apiResult.hasErrorModal()) {
            tracker.trackApiError(callType, apiResult.errorModal?.message)
            (view as AbstractActivity?)?.showErrorModal(apiResult.errorModal)
        } else {
            tracker.trackApiError(callType, apiResult.errorMessage)
            // A null errorMessage becomes "". For example, status 200 with no custom UX gives a
            // GetCheckStepBusinessException with CHECK_STEP_BUSINESS_ERROR_CODE_OK.
            val exception = buildException(
                apiResult.customErrorUX,
                statusCode,
                apiResult.errorMessage ?: "",
                true
            )
            (view as CheckStepActivity?)?.let { activity ->
                activity.runOnUiThread(SwitchRunnable(activity, exception, 0))
            }
        }
    }

    /**
    * The purpose of this method is to handle network errors found when calling BE.
    * @param callType type of backend call made to call BE
    * @param throwable cause resulted from the error found when calling the BE.
    */
    override fun handleNetworkError(callType: Int, throwable: Throwable?) {
        // Unlike the base version, this override always reports check_step_activity, whatever the
        // callType.
        if (!isViewAttached()) return
        val errorMessage = throwable?.toString() ?: "Empty error"
        tracker.trackGenericError("failure_api_call", errorMessage)
        hideLoading()
        (view as AbstractActivity?)?.let { activity ->
            activity.runOnUiThread(
                UiActionRunnable(
                    activity,
                    IVCheckStepNetworkException(
                        errorMessage,
                        "check_step_activity"
                    ),
                    29
                )
            )
        }
    }

    companion object {
        /**
         * Picks an error code by status class. For example, 404 with isBusinessError false gives
         * CHECK_STEP_API_RESULT_IS_NULL_ERROR_CODE_BAD_REQUEST. Codes outside 200..599, such as 0,
         * fall to the generic failure codes.
         */
        fun getErrorCodeForStatus(statusCode: Int, isBusinessError: Boolean): String =
            when (statusCode) {
                in 200..299 -> if(isBusinessError) ErrorUXCode.CHECK_STEP_BUSINESS_ERROR_CODE_OK.value else ErrorUXCode.CHECK_STEP_API_RESULT_IS_NULL_ERROR_CODE_OK.value
                in 300..399 -> if(isBusinessError) ErrorUXCode.CHECK_STEP_BUSINESS_ERROR_CODE_MULT_CHOICE.value else ErrorUXCode.CHECK_STEP_API_RESULT_IS_NULL_ERROR_CODE_MULT_CHOICE.value
                in 400..499 -> if(isBusinessError) ErrorUXCode.CHECK_STEP_BUSINESS_ERROR_CODE_BAD_REQUEST.value else ErrorUXCode.CHECK_STEP_API_RESULT_IS_NULL_ERROR_CODE_BAD_REQUEST.value
                in 500..599 -> if(isBusinessError) ErrorUXCode.CHECK_STEP_BUSINESS_ERROR_CODE_INTERNAL_ERROR.value else ErrorUXCode.CHECK_STEP_API_RESULT_IS_NULL_ERROR_CODE_INTERNAL_ERROR.value
                else -> if(isBusinessError) ErrorUXCode.CHECK_STEP_BUSINESS_FAILURE.value else ErrorUXCode.CHECK_STEP_API_CALL_FAILURE.value
            }

        fun buildException(
            customErrorUX: String?,
            statusCode: Int,
            errorMessage: String,
            isBusinessError: Boolean
        ): IVException {
            // The first matching branch wins. A custom UX code beats status 403, so a 403 with the
            // timeout UX code gives the timeout exception. A 403 beats the business flag, so a
            // business error with 403 becomes an authentication exception.
            return when {
                customErrorUX == "check_step_backend_api_call_exception" -> GetCheckStepBackendApiCallErrorException(
                    errorMessage
                )
                customErrorUX == "check_step_backend_api_call_timeout" -> GetCheckStepBackendApiCallTimeoutException(
                    errorMessage
                )
                statusCode == 403 -> GetCheckStepAuthenticationException(
                    errorMessage
                )
                isBusinessError -> GetCheckStepBusinessException(
                    errorMessage,
                    getErrorCodeForStatus(statusCode, true),
                    statusCode
                )
                else -> GetCheckStepApiResultException(
                    errorMessage,
                    getErrorCodeForStatus(statusCode, false),
                    statusCode
                )
            }
        }
    }
}
