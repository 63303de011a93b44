package com.quanerex.android.credits_fe_sdui_suite.providers.flox.components.molecules.animatedFab.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Flox (Compose) data model for the animated Floating Action Button (FAB) component.
 *
 * **Serialized fields (from backend DSL):**
 * - `icon` → Icon identifier
 * - `size` → Component size
 * - `on_click` → [FloxEvent] triggered on click
 * - `accessibility` → [AnimatedFabAccessibility] with label and hint
 * - `padding_bottom` → Optional bottom padding
 */
@Keep
@Model
data class AnimatedFabBrickData(
    /** Icon identifier. */
    @SerializedName("icon") val icon: String? = null,

    /** Component size. */
    @SerializedName("size") val size: Int? = null,

    /** Event triggered on click. */
    @SerializedName("on_click") val onClick: FloxEvent<*>? = null,

    /** Accessibility configuration for screen readers. */
    @SerializedName("accessibility") val accessibility: AnimatedFabAccessibility? = null,

    /** Optional bottom padding. */
    @SerializedName("padding_bottom") val paddingBottom: Int? = null
) : Serializable, ComposeBrickBuilder {

    companion object {
        /** Brick type identifier. */
        const val TYPE = "credits:animated_floating_action_button"
        /**
         * Fixing the serialization version keeps instances written earlier readable. Without it,
         * Java derives the version from the class shape, so adding or renaming a field changes it
         * and fails deserialization of stored instances. A change that alters the serialized form
         * incompatibly needs a different value here.
         */
        private const val serialVersionUID: Long = 1L
    }
}
