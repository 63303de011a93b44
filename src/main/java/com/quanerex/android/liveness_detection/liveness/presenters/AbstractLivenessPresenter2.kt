/*
 * Base presenter for liveness screens. Subclasses supply response handling, the validation URL and
 * completion. This class turns the shared parameters map into headers, reports API failures to the
 * tracker and the attached view, and passes errors on to a ComponentActions callback. The tracker
 * must be assigned, and initErrorCallback called, before failures and errors arrive.
 */
package com.quanerex.android.liveness_detection.liveness.presenters

import com.quanerex.android.liveness_detection.liveness.enums.ApiCall
import com.quanerex.android.liveness_detection.liveness.exceptions.BioException
import com.quanerex.android.liveness_detection.liveness.exceptions.Get2xxException
import com.quanerex.android.liveness_detection.liveness.exceptions.Get3xxException
import com.quanerex.android.liveness_detection.liveness.exceptions.Get4xxException
import com.quanerex.android.liveness_detection.liveness.exceptions.Get5xxException
import com.quanerex.android.liveness_detection.liveness.exceptions.GetAuthenticationException
import com.quanerex.android.liveness_detection.liveness.exceptions.GetGenericException
import com.quanerex.android.liveness_detection.liveness.models.APIResult
import com.quanerex.android.liveness_detection.liveness.models.dto.AbstractModel
import com.quanerex.android.liveness_detection.liveness.tracking.InitializationTracker
import com.quanerex.android.liveness_detection.liveness.utils.ComponentActions
import com.quanerex.android.liveness_detection.liveness.utils.HeaderParams
import com.quanerex.android.liveness_detection.liveness.views.LivenessView2
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import okhttp3.ResponseBody
import java.util.HashMap

@Suppress("TooGenericExceptionCaught")
abstract class AbstractLivenessPresenter2 : MvpPresenter() {

    /**
     * Mutable on purpose, so entries set before buildParameters runs end up in the headers it
     * returns.
     */
    var parameters: HashMap<String, Any?> = HashMap()
    /**
     * Is lateinit, so reading it in onApiFailure before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tracker: InitializationTracker
    /**
     * Stays null until initErrorCallback runs. Until then handleError only touches the view.
     */
    var errorCallback: ComponentActions? = null
    var model: AbstractModel? = null

    abstract fun onResponse(
        result: APIResult,
        identifier: ApiCall,
        status: Int,
        response: ResponseBody?)

    /**
     * Builds a new HeaderParams from the current map on each call, so the result reflects the
     * latest parameters.
     */
    open fun buildParameters(): Map<String, Any?> {
        val headerParams = HeaderParams(parameters)
        return headerParams.buildHeaders()
    }

    abstract fun buildValidationUrl(scheme: String): String

    abstract fun onComplete()

    open fun onApiFailure(
        throwable: Throwable?,
        identifier: ApiCall
    ) {
        // With no view attached the failure is dropped entirely, and nothing reaches the tracker.
        if (!isViewAttached) return
        // A null throwable sends a null detail string with the error event.
        tracker.trackError("failure_api_call", throwable?.toString())
        (view as LivenessView2?)?.i3()
    }

    fun handleError(type: String?, message: String?) {
        (view as LivenessView2?)?.R()
        // The safe call makes this a no-op when no callback has been created.
        errorCallback?.executeAction(type, message)
    }

    open fun initErrorCallback() {
        // Subclasses may override this to install a different callback.
        errorCallback = ComponentActions(this)
    }

    fun showLoading() {
        (view as LivenessView2?)?.B2()
    }

    companion object {
        fun createException(
            message: String,
            status: Int,
            identifier: ApiCall
        ): BioException {
            // The 403 branch comes before the 4xx range, so 403 gives GetAuthenticationException,
            // while 404 gives Get4xxException. Codes outside 200..599, such as 0, 101 or 600, fall
            // through to GetGenericException.
            return when {
                status == 403 -> GetAuthenticationException(
                    message,
                    identifier
                )
                status in 200..299 -> Get2xxException(
                    message,
                    status,
                    identifier
                )
                status in 300..399 -> Get3xxException(
                    message,
                    status,
                    identifier
                )
                status in 400..499 -> Get4xxException(
                    message,
                    status,
                    identifier
                )
                status in 500..599 -> Get5xxException(
                    message,
                    status,
                    identifier
                )
                else -> GetGenericException(
                    message,
                    status,
                    identifier
                )
            }
        }
    }
}
