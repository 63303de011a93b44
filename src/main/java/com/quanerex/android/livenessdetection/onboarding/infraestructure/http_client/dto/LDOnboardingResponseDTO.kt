/*
 * Models the onboarding response as nested DTOs. The startScreen value names the first screen, and
 * the other properties hold the data for each liveness-detection screen, from the camera
 * permission and onboarding pages to the FaceTec settings. Non-nullable properties are the
 * sections declared as always present. Nullable ones are optional sections that callers must check
 * before use.
 */
package com.quanerex.android.livenessdetection.onboarding.infraestructure.http_client.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.livenessdetection.camera_issue.infraestructure.dto.LDCameraIssueViewDTO
import com.quanerex.android.livenessdetection.camera_permission.infraestructure.dto.LDPermissionDTO
import com.quanerex.android.livenessdetection.compatibility.infraestructure.dto.LDMobileCompatibilityDTO
import com.quanerex.android.livenessdetection.device_not_supported.infraestructure.dto.LDDeviceNotSupportedDTO
import com.quanerex.android.livenessdetection.facetec.infraestructure.http_client.LDFacetecDTO
import com.quanerex.android.livenessdetection.frustration_index.infraestructure.dto.LDFrustrationPagesFallbackDTO
import com.quanerex.android.livenessdetection.shared.infraestructure.models.LDFaceTecActivityWatcherDTO
import com.quanerex.android.livenessdetection.shared.infraestructure.models.LDLockedUserScreenDTO
import com.quanerex.android.livenessdetection.shared.infraestructure.models.LDTrackDataDTO

@Model
internal data class LDOnboardingResponseDTO(
    val startScreen: String,
    val trackData: LDTrackDataDTO,
    val permission: LDPermissionDTO,
    val onboarding: LDOnboardingPageDTO,
    val frustrationPagesFallback: LDFrustrationPagesFallbackDTO?,
    val deviceNotSupported: LDDeviceNotSupportedDTO?,
    val mobileCompatibility: LDMobileCompatibilityDTO?,
    val cameraIssueView: LDCameraIssueViewDTO?,
    val facetec: LDFacetecDTO,
    @SerializedName("face_tec_activity_watcher") val facetecActivityWatcher: LDFaceTecActivityWatcherDTO?,
    val lockedUserScreen: LDLockedUserScreenDTO?
)
