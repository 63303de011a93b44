/*
 * Serves as the shared base for serialized liveness models, where the annotations read the
 * "model_id" property and map its value, such as "error" or "challenge", to one of six concrete
 * subclasses.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto

import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.commons.serialization.annotations.SubtypeMapping
import com.quanerex.android.commons.serialization.annotations.SubtypeMappings
import com.quanerex.android.commons.serialization.annotations.TypeProperty
import com.quanerex.android.liveness_detection.liveness.models.SelfieChallengeModel

@Model
@KeepName
@TypeProperty(property = "model_id")
@SubtypeMappings(
    SubtypeMapping(name = "error", value = ErrorModel::class),
    SubtypeMapping(name = "initialization", value = InitializationModel::class),
    SubtypeMapping(name = "customization", value = CustomizationModel::class),
    SubtypeMapping(name = "result", value = ResultModel::class),
    SubtypeMapping(name = "unsupported", value = UnsupportedModel::class),
    SubtypeMapping(name = "challenge", value = SelfieChallengeModel::class)
)
/**
 * Being abstract, it is never built directly, so each decoded object is one of the mapped
 * subclasses.
 */
abstract class AbstractModel {
    var modelId: String? = null
    var initiativeId: String? = null
    /**
     * All three fields default to null, so a model may arrive without any of them set.
     */
    var data: DataModel? = null
}
