/*
 * Serializable brick model registered under a type string; it holds no data, so every instance
 * equals every other.
 */
package com.quanerex.android.credits_fe_sdui_suite.providers.flox.components.molecules.andesXCoachMarks.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import java.io.Serializable

@Model
class AndesXCoachMarksHostBrickData : Serializable, ComposeBrickBuilder {

    /**
     * With no state, equality is just a type check, and hashCode uses the class object so equal
     * instances hash alike.
     */
    override fun equals(other: Any?): Boolean = other is AndesXCoachMarksHostBrickData

    override fun hashCode(): Int = AndesXCoachMarksHostBrickData::class.java.hashCode()

    companion object {
        const val TYPE = "credits:andes_x_coach_marks_host"
    }
}
