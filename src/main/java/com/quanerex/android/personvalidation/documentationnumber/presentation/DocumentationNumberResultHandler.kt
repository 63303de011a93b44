/*
 * Applies the documentation number screen's observed values to PVDocumentationNumberActivity, with
 * kind, fixed at construction, choosing one of five branches. Kind 0 takes a
 * Result<PVDocumentationNumber> and configures the input, title, button and drop-downs. Kind 1
 * takes a Result<PVDocumentationNumberResponse> and tracks its outcome. Kind 2 takes a redirect
 * string and leaves the screen, kind 3 takes a loading flag, and any other kind takes a nullable
 * PVErrorModal. Every branch casts value unchecked, so an instance must only receive the type its
 * kind expects, and all tracked durations are measured from activity.startTimeMillis.
 */
package com.quanerex.android.personvalidation.documentationnumber.presentation

import android.net.Uri
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentActionRunnable
import com.quanerex.android.personvalidation.camera.presentation.compose.components.digitaldocument.DigitalDocumentInitialStateLambda
import com.quanerex.android.personvalidation.documentationnumber.domain.PVDocumentationNumber
import com.quanerex.android.personvalidation.documentationnumber.domain.PVDocumentationNumberResponse
import com.quanerex.android.personvalidation.documentationnumber.domain.PVErrorModal
import com.quanerex.android.personvalidation.documentationnumber.domain.exceptions.PVDocumentationNumberException
import com.quanerex.android.personvalidation.documentationnumber.domain.exceptions.PVUnknownErrorDocumentationNumberException
import com.quanerex.android.personvalidation.shared.domain.PVException

// Observer callbacks of PVDocumentationNumberActivity; kind selects which one runs.
internal class DocumentationNumberResultHandler(
    val activity: PVDocumentationNumberActivity,
    val kind: Int
) : Function1<Any?, Unit> {
    /**
     * A value of the wrong type fails at its cast with ClassCastException, except for the Result
     * casts, where the erased type argument lets a mismatch surface only later at getOrThrow or a
     * field access.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val result = value as Result<PVDocumentationNumber>
                if (result.isSuccess) {
                    val documentationNumber = result.getOrThrow()
                    val mainInputHelper = documentationNumber.mainInputHelper
                    val mainInputTitle = documentationNumber.mainInputTitle
                    // The watcher is built from the same title and helper texts that become the
                    // input's placeholder and helper just below.
                    activity.binding.documentationNumberInput.setTextWatcher(
                        DocumentationNumberTextWatcher(
                            activity,
                            mainInputTitle,
                            mainInputHelper
                        )
                    )
                    activity.binding.title.setText(documentationNumber.title)
                    activity.binding.button.setText(documentationNumber.button)
                    activity.binding.documentationNumberInput.placeholder = documentationNumber.mainInputTitle
                    activity.binding.documentationNumberInput.helper = documentationNumber.mainInputHelper
                    if (documentationNumber.mainInputNumberOnly) {
                        // 2 is Android's InputType.TYPE_CLASS_NUMBER, which restricts the keyboard
                        // to digits; when the flag is false the input keeps whatever type it
                        // already had.
                        activity.binding.documentationNumberInput.inputType = 2
                    }

                    val firstCombo = documentationNumber.firstCombo
                    val dropDown = activity.dropDown
                    // Both combos write activity.selectedValue, so when both are present the
                    // second combo's default is the one left selected; a null combo is skipped
                    // entirely.
                    if (firstCombo != null) {
                        activity.selectedValue = firstCombo.defaultValue
                        dropDown.setupDropDown(
                            firstCombo.values,
                            firstCombo.label,
                            firstCombo.defaultValue,
                            activity.binding.pvDocumentationNumberFirstCombo
                        )
                    }

                    val secondCombo = documentationNumber.secondCombo
                    if (secondCombo != null) {
                        activity.selectedValue = secondCombo.defaultValue
                        dropDown.setupDropDown(
                            secondCombo.values,
                            secondCombo.label,
                            secondCombo.defaultValue,
                            activity.binding.pvDocumentationNumberFirstCombo
                        )
                    }
                }

                // A Result holds either a value or an exception, so at most one of the success and
                // failure blocks runs.
                val throwable = result.exceptionOrNull()
                if (throwable != null) {
                    // Any other throwable, an IOException for instance, is wrapped so the dialog
                    // always receives a PVException.
                    val exception: PVException = throwable as? PVDocumentationNumberException
                        ?: PVUnknownErrorDocumentationNumberException(throwable)
                    val root = activity.binding.root
                    // Unlike the submission error in kind 1, this dialog is also given an action
                    // built from the activity and the exception.
                    val retryAction = EnrollmentActionRunnable(activity, exception, 16)
                    activity.errorDialogs.showPVError(root, retryAction, exception)
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val result = value as Result<PVDocumentationNumberResponse>
                if (result.isSuccess) {
                    val response = result.getOrThrow()
                    val tracker = activity.tracker
                    // Worked example: with the screen started at 1000 ms and the response handled
                    // at 4500 ms, 3500 ms is tracked.
                    val timeElapsed = System.currentTimeMillis() - activity.startTimeMillis
                    // The concrete subclass's simple name is tracked, for example Redirect for
                    // PVDocumentationNumberResponse.Redirect.
                    val responseType = response.javaClass.simpleName
                    tracker.trackSuccess(timeElapsed, responseType)
                }

                val throwable = result.exceptionOrNull()
                if (throwable != null) {
                    val tracker = activity.tracker
                    val timeElapsed = System.currentTimeMillis() - activity.startTimeMillis
                    // The raw throwable is tracked before wrapping, so the tracker sees the
                    // original exception type rather than the wrapper.
                    tracker.trackFailure(timeElapsed, throwable)
                    val exception: PVException = throwable as? PVDocumentationNumberException
                        ?: PVUnknownErrorDocumentationNumberException(throwable)
                    val root = activity.binding.root
                    activity.errorDialogs.showError(root, exception)
                }
            }
            2 -> {
                val redirect = value as String
                val tracker = activity.tracker
                val timeElapsed = System.currentTimeMillis() - activity.startTimeMillis
                tracker.trackRedirect(timeElapsed, redirect)
                // The view model uses this same flag to choose which deeplink to post: when it is
                // set the string is parsed as is, otherwise it is embedded as the redirect query
                // parameter of a fixed app deeplink.
                val deeplink = if (activity.viewModel.useOrchestratorRedirectDeeplink) Uri.parse(redirect) else Uri.parse("exampleapp://person_validation.example/?redirect=$redirect")
                activity.startActivity(SafeIntent(activity.baseContext, deeplink))
                // Finishing after the start removes this screen from the back stack, so going back
                // skips it.
                activity.finish()
            }
            3 -> {
                val isLoading = value as Boolean
                if (isLoading) {
                    val loadingView = activity.binding.loadingView
                    // 0 is View.VISIBLE; raising the view and making it clickable lets it draw
                    // over the form and absorb taps meant for it while a request runs.
                    loadingView.setVisibility(0)
                    loadingView.bringToFront()
                    loadingView.setClickable(true)
                } else {
                    val loadingView = activity.binding.loadingView
                    // 8 is View.GONE; clearing clickable lets touches reach the form again.
                    loadingView.setVisibility(8)
                    loadingView.setClickable(false)
                }
            }
            else -> {
                // A null modal is ignored, and nothing is tracked or shown.
                val errorModal = value as PVErrorModal?
                if (errorModal != null) {
                    val tracker = activity.tracker
                    val timeElapsed = System.currentTimeMillis() - activity.startTimeMillis
                    // The failure is tracked as a plain Exception whose message is the modal's
                    // errorType.
                    tracker.trackFailure(timeElapsed, Exception(errorModal.errorType))
                    val image = errorModal.image
                    val title = errorModal.title
                    val message = errorModal.message
                    val actionTitle = errorModal.actionTitle
                    val onAction = DigitalDocumentInitialStateLambda(11)
                    activity.cameraFactory.create(activity, image, title, message, actionTitle, onAction)
                        .show(activity)
                }
            }
        }
    }
}
