/*
 * Serializable snackbar brick data whose fields can be merged in place from another instance. It
 * refers to message, badge and action bricks by id and also carries duration settings and a
 * dismiss event.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_snackbar.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesSnackbarXBrickData(
    var visible: Boolean = false,
    var messageBrickId: String? = null,
    var badgeType: String? = null,
    var badgeBrickId: String? = null,
    var actionBrickId: String? = null,
    var duration: String? = null,
    var durationCustom: Int? = null,
    var onDismiss: FloxEvent<*>? = null,
    var contentDescription: String? = null,
) : Serializable, Updatable<AndesSnackbarXBrickData>, ComposeBrickBuilder {
    /**
     * Mutates this instance in place; a null updateData leaves every field unchanged.
     */
    override fun update(updateData: AndesSnackbarXBrickData?) {
        updateData?.let {
            // visible is always copied, so an update that omits it, and so defaults to false,
            // hides the snackbar.
            this.visible = it.visible
            // Every other field is copied only when non-null, so an update cannot clear a field
            // back to null.
            it.messageBrickId?.let { messageBrickId ->
                this.messageBrickId = messageBrickId
            }
            it.badgeType?.let { badgeType ->
                this.badgeType = badgeType
            }
            it.badgeBrickId?.let { badgeBrickId ->
                this.badgeBrickId = badgeBrickId
            }
            it.actionBrickId?.let { actionBrickId ->
                this.actionBrickId = actionBrickId
            }
            it.duration?.let { duration ->
                this.duration = duration
            }
            // Example: a current value of 3000 stays 3000 when the update holds null, and becomes
            // 5000 when the update holds 5000.
            it.durationCustom?.let { durationCustom ->
                this.durationCustom = durationCustom
            }
            it.onDismiss?.let { onDismiss ->
                this.onDismiss = onDismiss
            }
            it.contentDescription?.let { contentDescription ->
                this.contentDescription = contentDescription
            }
        }
    }

    companion object {
        /**
         * Constant identifier string for this brick type.
         */
        const val TYPE = "flox:andes_x_snackbar"
    }
}
