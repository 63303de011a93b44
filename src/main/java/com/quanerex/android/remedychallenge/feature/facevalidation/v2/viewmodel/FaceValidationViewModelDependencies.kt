/*
 * Groups the notify use case, tracker and monitoring that FaceValidationViewModel reads through
 * its dependencies field.
 */
package com.quanerex.android.remedychallenge.feature.facevalidation.v2.viewmodel

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.remedychallenge.core.track.Tracker
import com.quanerex.android.remedychallenge.feature.facevalidation.domain.usecase.FaceValidationNotifyResultUseCase

data class FaceValidationViewModelDependencies(
    val faceValidationNotifyResultUseCase: FaceValidationNotifyResultUseCase,
    val tracker: Tracker,
    val appMonitoring: AppMonitoring,
)
