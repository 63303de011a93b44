/*
 * Singleton property reference that reads interactiveIconDefault from a ColorScheme, so the color
 * slot can be chosen and passed as a value.
 */
package com.quanerex.android.mp3.components.cross

import com.quanerex.android.mp3.foundations.ColorScheme

import kotlin.jvm.internal.PropertyReference1Impl

internal object InteractiveIconDefaultProperty :
    PropertyReference1Impl(ColorScheme::class.java, "interactiveIconDefault", "getInteractiveIconDefault-0d7_KjU()J", 0) {
        /**
         * Any non-ColorScheme receiver fails the cast.
         */
        override fun get(receiver: Any?): Any? = (receiver as ColorScheme).interactiveIconDefault
    }
