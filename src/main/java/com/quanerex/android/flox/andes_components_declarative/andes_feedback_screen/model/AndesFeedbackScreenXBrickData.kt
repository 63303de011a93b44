/*
 * Carries a feedback screen brick's settings: color and hierarchy names, title and description
 * text, IDs of the bricks that fill each slot, a dismiss event and accessibility text. It is
 * serializable, and update merges a newer copy into this one field by field.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_feedback_screen.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesFeedbackScreenXBrickData(

    var color: String? = "positive",
    var hierarchy: String? = "loud",
    var title: String = "",

    var titleBrickId: String? = null,
    var overlineBrickId: String? = null,
    var description: String? = null,
    var descriptionBrickId: String? = null,
    var contentBrickId: String? = null,
    var actionsBrickId: String,

    var onDismiss: FloxEvent<*>? = null,

    var accessibilityText: String? = null,
    var assetBrickId: String? = null,

    ) : Serializable, Updatable<AndesFeedbackScreenXBrickData?>, ComposeBrickBuilder {

    @Override
    override fun update(model: AndesFeedbackScreenXBrickData?) {
        // A null model leaves every field unchanged. Otherwise most fields take the incoming value
        // only when it is non-null, so an update with color = null keeps the current "positive".
        model?.let {
            color = it.color ?: color
            hierarchy = it.hierarchy ?: hierarchy
            // Title is copied with no fallback, so an incoming empty title replaces the current
            // one.
            title = it.title
            titleBrickId = it.titleBrickId ?: titleBrickId
            overlineBrickId = it.overlineBrickId ?: overlineBrickId
            description = it.description ?: description
            descriptionBrickId = it.descriptionBrickId ?: descriptionBrickId
            contentBrickId = it.contentBrickId ?: contentBrickId
            actionsBrickId = it.actionsBrickId ?: actionsBrickId

            onDismiss = it.onDismiss ?: onDismiss

            accessibilityText = it.accessibilityText ?: accessibilityText
            assetBrickId = it.assetBrickId ?: assetBrickId
        }
    }

    companion object {
        const val TYPE = "flox:andes_x_feedback_screen"
    }
}
