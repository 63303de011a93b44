/*
 * Holds optional appearance settings for the liveness screen, with one nested model per element
 * such as the cancel button, oval, overlay and result screen, plus a watermark image kept as a
 * plain string. Every property defaults to null, so callers set only what they want to change.
 * Parcelize generates the parcel code from the primary constructor.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto

import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.liveness_detection.liveness.models.dto.customization.CancelButtonModel
import com.quanerex.android.liveness_detection.liveness.models.dto.customization.FeedbackModel
import com.quanerex.android.liveness_detection.liveness.models.dto.customization.FrameModel
import com.quanerex.android.liveness_detection.liveness.models.dto.customization.GuidanceModel
import com.quanerex.android.liveness_detection.liveness.models.dto.customization.OvalModel
import com.quanerex.android.liveness_detection.liveness.models.dto.customization.OverlayModel
import com.quanerex.android.liveness_detection.liveness.models.dto.customization.ResultScreenModel
import com.quanerex.android.liveness_detection.liveness.models.dto.customization.VocalModel
import kotlinx.parcelize.Parcelize

@Model
@KeepName
@Parcelize
open class DesignCustomizationModel(
    var cancelButton: CancelButtonModel? = null,
    var feedback: FeedbackModel? = null,
    var frame: FrameModel? = null,
    var securityWatermarkImage: String? = null,
    var guidance: GuidanceModel? = null,
    var oval: OvalModel? = null,
    var overlay: OverlayModel? = null,
    var resultScreen: ResultScreenModel? = null,
    val vocal: VocalModel? = null
) : Parcelable
