/*
 * Brick model with a mutable optional brick id that updates can overwrite, read through an
 * accessor that yields the id only when it matches a character pattern.
 */
package com.quanerex.android.credits_fe_sdui_suite.providers.flox.components.molecules.andesXCoachMarks.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
class CoachMarkAnchorBrickData(
    var brickId: String? = null
) : Serializable, Updatable<CoachMarkAnchorBrickData>, ComposeBrickBuilder {

    override fun update(updateData: CoachMarkAnchorBrickData?) {
        // A null update or a null incoming id keeps the current id, so update can never clear it.
        updateData?.brickId?.let { brickId = it }
    }

    /** Returns the id only if it passes the allowed-character whitelist, otherwise null. */
    internal fun safeBrickId(): String? {
        val id = brickId ?: return null
        return if (BRICK_ID_REGEX.matches(id)) id else null
    }

    companion object {
        const val TYPE = "credits:coach_mark_anchor"
        /**
         * Accepts 1 to 100 ASCII letters, digits, underscores or hyphens: "anchor-1" passes, "a b"
         * fails.
         */
        private val BRICK_ID_REGEX = Regex("^[A-Za-z0-9_\\-]{1,100}$")
    }
}
