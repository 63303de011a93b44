package com.quanerex.android.andes.components.accordion

import kotlin.jvm.JvmInline

/**
 * Elevation level of an accordion. Level 0 means "not set": a style merge keeps the other style's
 * elevation. [Default] is the themed accordion's level.
 */
@JvmInline
value class AndesAccordionElevation(val level: Int) {
    companion object {
        val Default = AndesAccordionElevation(1)

        /** The trailing content stands beside the title line (the default level). */
        val Top = Default

        /** The trailing content stands beside the whole title and subtitle block. */
        val Center = AndesAccordionElevation(2)
    }
}
