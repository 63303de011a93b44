/*
 * Reacts to the evaluation of a survey intercept by logging every outcome. When the result says to
 * show, it presents the survey in the form given by the survey data. Floating dialog data shows a
 * dialog whose continue and dismiss actions mark the result shown or dismissed and track the
 * matching event. Default data only sets the payload on the result. Each show path also tracks
 * that its form was shown.
 */
package com.quanerex.android.ml_qualtrics.ui.survey

import com.quanerex.android.ml_qualtrics.core.model.InterceptConfiguration
import com.quanerex.android.ml_qualtrics.core.model.InterceptResult
import com.quanerex.android.ml_qualtrics.core.tracking.QualtricsData
import com.quanerex.android.ml_qualtrics.core.tracking.QualtricsEvents
import com.quanerex.android.ml_qualtrics.core.tracking.QualtricsTracker
import com.quanerex.android.ml_qualtrics.ui.components.FloatingDialogRenderer

internal class SurveyEvaluateCallback(
    private val intercept: InterceptConfiguration,
    private val data: MLQualtricsSurveyData
) : (InterceptResult) -> Unit {

    override fun invoke(result: InterceptResult) {
        QualtricsTracker.log("Evaluate response $intercept was ${result.name()}")

        when (result) {
            is InterceptResult.Error -> {
                // The Error and DoNotShow branches only log, so no UI is shown and no event is
                // tracked.
                QualtricsTracker.log("Error Type: ${result.detail().type} - Message: ${result.detail().message}")
            }

            is InterceptResult.DoNotShow -> {
                QualtricsTracker.log("Qualtrics logic responded that the user shouldn't be prompted for this survey " +
                    "- reason: ${result.reason()}")
            }

            is InterceptResult.Show -> {
                QualtricsTracker.log("Showing creative of type ${data.type()}")
                when (data) {
                    is MLQualtricsSurveyData.FloatingDialogData -> {
                        // The first lambda marks the result shown with the payload and tracks a
                        // continue event that carries the creative id. The second lambda marks the
                        // result dismissed and tracks a dismiss event without a creative id.
                        FloatingDialogRenderer(data,
                            {
                                result.markShown(data.payload())

                                QualtricsTracker.track(QualtricsEvents.continueEvent, QualtricsData.QualtricsContinueData(
                                    intercept.projectId,
                                    intercept.interceptId,
                                    result.creativeId()
                                ))
                            },
                            {
                                result.markDismissed()

                                QualtricsTracker.track(QualtricsEvents.dismissEvent, QualtricsData.QualtricsBaseData(
                                    intercept.projectId,
                                    intercept.interceptId
                                ))
                            }).dialog.show()

                        // This event is tracked as soon as show() is called, whether or not the
                        // user later continues or dismisses.
                        QualtricsTracker.track(
                            QualtricsEvents.floatingDialogShown,
                            QualtricsData.QualtricsBaseData(intercept.projectId, intercept.interceptId)
                        )
                    }

                    is MLQualtricsSurveyData.DefaultData -> {
                        // Unlike the dialog path, the payload is set right away and nothing marks
                        // the result shown or dismissed here.
                        result.setPayload(data.payload())

                        QualtricsTracker.track(
                            QualtricsEvents.defaultShown,
                            QualtricsData.QualtricsBaseData(intercept.projectId, intercept.interceptId)
                        )
                    }
                }
            }
        }
    }
}
