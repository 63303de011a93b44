/*
 * Gathers wording into one object that nests a separate DTO for each group, such as actions,
 * feedback, results and camera or device issues.
 */
package com.quanerex.android.livenessdetection.facetec.infraestructure.http_client

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * All ten groups are required and non-null.
 */
@Model
data class LDWordingsDTO(
    val actions: LDActionsDTO,
    val instructions: LDInstructionsDTO,
    val feedback: LDFeedbackDTO,
    val presession: LDPresessionDTO,
    val retry: LDRetryDTO,
    val result: LDResultDTO,
    val cameraPermission: LDCameraPermissionDTO,
    val deviceIncompatible: LDDeviceIncompatibleDTO,
    val cameraFeedIssue: LDCameraFeedIssueDTO,
    val accessibility: LDAccessibilityDTO,
)
