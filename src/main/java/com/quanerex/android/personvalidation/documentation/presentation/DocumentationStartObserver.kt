/*
 * Reacts to values from the start screen's LiveData, chosen by the type code: a Boolean shows or
 * hides the loading view, and a Result of the documentation start either launches the next step or
 * shows an error dialog. On success it can track and enqueue a model download, and then it starts
 * the redirect intent. On failure it picks the dialog and the retry callback by exception class.
 */
package com.quanerex.android.personvalidation.documentation.presentation

import android.net.Uri
import android.view.View
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.personvalidation.documentation.domain.PVPersonValidationResponse
import com.quanerex.android.personvalidation.documentation.domain.exceptions.PVDocumentationStartException
import com.quanerex.android.personvalidation.shared.domain.PVNetworkException

public class DocumentationStartObserver(
    private val activity: PVDocumentationStartActivity,
    private val type: Int,
) : (Any?) -> Unit {

    // type 0: indicador de carga; cualquier otro: respuesta del inicio de documentación
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // A null or non-Boolean value throws here, so type 0 must only observe the loading
                // flag.
                val showLoading = value as Boolean
                activity.bindingLazy.value.loadingView.visibility =
                    if (!showLoading) View.GONE else View.VISIBLE
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val result = value as Result<PVPersonValidationResponse>
                result.onSuccess { response ->
                    response.tensorFlowModelDownloadConfig?.let { downloadConfiguration ->
                        activity.tracker.trackStartDownloadModel(
                            modelVersion = downloadConfiguration.modelVersion,
                            modelVersionUrl = downloadConfiguration.modelVersionUrl,
                            modelName = downloadConfiguration.modelName,
                        )
                        // The model name is also used as the download id, so configs with the same
                        // name share one id.
                        activity.workerLazy.value.enqueueDownload(
                            context = activity.baseContext,
                            downloadId = downloadConfiguration.modelName,
                            modelVersion = downloadConfiguration.modelVersion,
                            modelVersionUrl = downloadConfiguration.modelVersionUrl,
                            backupModelUrl = downloadConfiguration.backupModelUrl,
                        )
                    }
                    // Runs on every success, whether or not a download was enqueued, and passes
                    // the redirect deeplink as a query parameter.
                    activity.startActivity(
                        SafeIntent(
                            activity.baseContext,
                            Uri.parse("examplepay://person_validation/?redirect=${response.redirectDeeplink}"),
                        ),
                    )
                }

                // Checked separately from onSuccess, and does nothing for a success result.
                // Network errors get retry type 0 and documentation errors get retry type 1. Any
                // other exception is wrapped using its message, where a null message becomes the
                // text "null", and is paired with the action that closes the flow.
                result.exceptionOrNull()?.let { exception ->
                    when (exception) {
                        is PVNetworkException ->
                            activity.errorDialogs.showNetworkError(
                                activity.bindingLazy.value.root,
                                DocumentationStartRetryAction(activity, exception, 0),
                            )

                        is PVDocumentationStartException ->
                            activity.errorDialogs.showPVError(
                                activity.bindingLazy.value.root,
                                DocumentationStartRetryAction(activity, exception, 1),
                                exception,
                            )

                        else ->
                            activity.errorDialogs.showPVError(
                                activity.bindingLazy.value.root,
                                DocumentationStartActions(activity, 1),
                                PVDocumentationStartException(exception.message.toString()),
                            )
                    }
                }
            }
        }
    }
}
