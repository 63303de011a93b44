/*
 * Singleton property reference that reads interactiveIconHover from a ColorScheme, letting callers
 * pass that slot as a value.
 */
package com.quanerex.android.mp3.components.cross

import com.quanerex.android.mp3.foundations.ColorScheme

import kotlin.jvm.internal.PropertyReference1Impl

internal object InteractiveIconHoverProperty :
    PropertyReference1Impl(ColorScheme::class.java, "interactiveIconHover", "getInteractiveIconHover-0d7_KjU()J", 0) {
        /**
         * Any receiver that is not a ColorScheme throws on the cast.
         */
        override fun get(receiver: Any?): Any? = (receiver as ColorScheme).interactiveIconHover
    }
