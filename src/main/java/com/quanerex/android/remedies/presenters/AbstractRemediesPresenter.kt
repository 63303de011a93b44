/*
 * Base presenter for remedy screens that turns backend replies into actions on the attached view,
 * which it casts to AbstractActivity at every use. handleApiResult sends results with errors to
 * handleError and others to navigate. handleNetworkError tracks the failure and hands an exception
 * to the activity on the UI thread. setupActions wires zero, one or two buttons from
 * model.actions. tracker and model are lateinit and must be set before any method that reads them
 * runs. If utils is null, submits do nothing and no click listeners are built.
 */
package com.quanerex.android.remedies.presenters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation.UiActionRunnable
import com.quanerex.android.remedies.R
import com.quanerex.android.remedies.activities.AbstractActivity
import com.quanerex.android.remedies.exceptions.IVCheckStepNetworkException
import com.quanerex.android.remedies.models.APIResult
import com.quanerex.android.remedies.models.dto.AbstractModel
import com.quanerex.android.remedies.models.dto.ButtonActionModel
import com.quanerex.android.remedies.models.dto.PollingModel
import com.quanerex.android.remedies.models.dto.RedirectModel
import com.quanerex.android.remedies.tracking.ActionTracker
import com.quanerex.android.remedies.utils.ActionDispatcher
import com.quanerex.android.remedies.views.RemedyView
import com.quanerex.android.uicomponents.mvp.MvpPresenter

import okhttp3.ResponseBody

abstract class AbstractRemediesPresenter<V : RemedyView> : MvpPresenter<V>() {
    var utils: ActionDispatcher? = null
    lateinit var tracker: ActionTracker
    lateinit var model: AbstractModel
    var pollingModel: PollingModel? = null
    var attempts = 0
    /**
     * Replaced as a whole by readQueryParams rather than merged.
     */
    var queryParams: HashMap<String, String?> = HashMap()

    open fun handleApiResult(result: APIResult?, callType: Int, statusCode: Int, errorBody: ResponseBody?) {
        // Results that arrive after the view detaches are dropped without being tracked.
        if (!isViewAttached()) return
        if (result != null) {
            if (result.hasErrors()) {
                handleError(result, callType, statusCode)
            } else {
                val model = result.model

                if (view != null && model != null) model.prefetchImages

                // Only a RedirectModel navigates externally; any other model, including null,
                // takes internal navigation.
                val navigationType =
                    if (model is RedirectModel) "external_navigation" else "internal_navigation"

                (view as AbstractActivity?)?.navigate(
                    model,
                    null,
                    navigationType
                )
            }
        } else {
            // A null result is tracked as a generic failure and shown as an error with no message.
            tracker.trackGenericError(
                "failure_api_call", "result api call not instance of API RESULT"
            )
            (view as AbstractActivity?)?.showError(null)
        }
    }

    /**
     * Builds a fresh map from the intent's data URI, so an intent without data clears earlier
     * params. For "?a=1&a=2&b=" the map is {a="1", b=""}, because getQueryParameter returns the
     * first value of a repeated name.
     */
    fun readQueryParams(intent: Intent) {
        val data: Uri? = intent.data
        val params = HashMap<String, String?>()
        if (data != null) {
            data.queryParameterNames?.forEach { name ->
                params[name] = data.getQueryParameter(name)
            }
        }
        queryParams = params
    }

    open fun handleError(apiResult: APIResult, callType: Int, statusCode: Int) {

        // Clears the loading state first so the spinner does not stay over the error.
        hideLoading()

        // An error modal takes precedence over the plain error message.
        if (apiResult.hasErrorModal()) {
            tracker.trackApiError(callType, apiResult.errorModal?.message)
            (view as AbstractActivity?)?.showErrorModal(apiResult.errorModal)
        } else {
            tracker.trackApiError(callType, apiResult.errorMessage)
            (view as AbstractActivity?)?.showError(apiResult.errorMessage)
        }
    }

    /**
     * Hides the soft keyboard for whichever view holds focus, optionally turns loading on, then
     * delegates the action to utils. Loading stays on until hideLoading runs.
     */
    fun submitWithTracking(action: String?, redirectDeeplink: String?, shouldLoading: Boolean) {
        (view as AbstractActivity?)?.run {
            this.currentFocus?.let { view ->
                val inputManager = this.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
                inputManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
        if (shouldLoading) {
            (view as AbstractActivity?)?.loading = true
            (view as AbstractActivity?)?.setLoadingVisible(true)
        }
        utils?.executeAction(action, redirectDeeplink)
    }

    open fun getIdentityId2(): String? {
        return model.identityId
    }

    open fun setupActions() {
        // A null or empty action list hides both buttons.
        if (model.actions.isNullOrEmpty()) {
            (view as AbstractActivity?)?.primaryButton?.visibility = View.GONE
            (view as AbstractActivity?)?.secondaryButton?.visibility = View.GONE
            return
        }

        // The first action must be a ButtonActionModel, or this cast throws.
        val primaryButtonLabel = model.actions?.get(0) as ButtonActionModel

        // One action shows only the primary button. Two actions show both buttons, each with its
        // own listener.
        if (model.actions?.size == 1) {
            (view as AbstractActivity?)?.configurePrimaryButton(
                primaryButtonLabel.title,
                primaryButtonLabel.action,
                primaryButtonLabel.redirectDeeplink,
                primaryButtonLabel.showLoading
            )
            (view as AbstractActivity?)?.primaryButton?.visibility = View.VISIBLE
            (view as AbstractActivity?)?.secondaryButton?.visibility = View.GONE
            (view as AbstractActivity?)?.primaryButton?.setOnClickListener(
                primaryButtonLabel.action?.let { utils?.buildActionButton(it, "primary") }
            )
        } else if (model.actions?.size == 2) {
            val secondaryButtonLabel = model.actions?.get(1) as ButtonActionModel
            (view as AbstractActivity?)?.configurePrimaryButton(
                primaryButtonLabel.title,
                primaryButtonLabel.action,
                primaryButtonLabel.redirectDeeplink,
                primaryButtonLabel.showLoading
            )

            // configure the secondary button
            (view as AbstractActivity?)?.let { activity ->
                activity.secondaryButton?.text = secondaryButtonLabel.title
                // The secondary button's action data is stored as view tags under these resource
                // ids, rather than passed through configurePrimaryButton as for the primary
                // button.
                activity.secondaryButton?.setTag(R.id.iv_button_action, secondaryButtonLabel.action)
                activity.secondaryButton?.setTag(R.id.iv_button_show_loading, secondaryButtonLabel.showLoading)
                activity.secondaryButton?.setTag(R.id.iv_button_redirect_deeplink, secondaryButtonLabel.redirectDeeplink)
            }
            (view as AbstractActivity?)?.primaryButton?.visibility = View.VISIBLE
            (view as AbstractActivity?)?.secondaryButton?.visibility = View.VISIBLE

            (view as AbstractActivity?)?.primaryButton?.setOnClickListener(
                primaryButtonLabel.action?.let { utils?.buildActionButton(it, "primary") }
            )
            (view as AbstractActivity?)?.secondaryButton?.setOnClickListener(
                secondaryButtonLabel.action?.let { utils?.buildActionButton(it, "secondary") }
            )
        }
    }

    fun hideLoading() {
        // setLoadingVisible(false) is called only when the loading flag was on, so repeated calls
        // do no redundant work.
        if (view != null && (view as AbstractActivity?)?.loading == true) {
            (view as AbstractActivity?)?.loading = false
            (view as AbstractActivity?)?.setLoadingVisible(false)
        }
    }

    /**
     * The purpose of this method is to handle network errors found when calling BE.
     * @param callType type of backend call made to call BE
     * @param throwable cause resulted from the error found when calling the BE.
     */
    open fun handleNetworkError(callType: Int, throwable: Throwable?) {
        // Returns when no view is attached, so nothing is tracked or shown after detach.
        if (!isViewAttached()) return
        // A null throwable is reported as "Empty error".
        val errorMsg = throwable?.toString() ?: "Empty error"
        tracker.trackGenericError("failure_api_call", errorMsg)
        hideLoading()

        // Liveness result calls report the error from their own screen
        val screen =
            if (callType == 400009) "liveness_result_activity" else "check_step_activity"
        (view as AbstractActivity?)?.let { activity ->
            // Hands the network error to the activity on the UI thread
            activity.runOnUiThread(
                UiActionRunnable(activity, IVCheckStepNetworkException(errorMsg, screen), 29)
            )
        }
    }

    companion object {
        /**
         * Returns a fixed deeplink base string.
         */
        fun getIdentityValidationDeeplink() = "mercadopago://identity_validation/"
    }
}
