/*
 * Singleton property reference exposing ColorScheme's interactiveIconDefaultAccent slot as an
 * object that callers can hand around and invoke.
 */
package com.quanerex.android.mp3.components.cross

import com.quanerex.android.mp3.foundations.ColorScheme

import kotlin.jvm.internal.PropertyReference1Impl

internal object InteractiveIconDefaultAccentProperty :
    PropertyReference1Impl(ColorScheme::class.java, "interactiveIconDefaultAccent", "getInteractiveIconDefaultAccent-0d7_KjU()J", 0) {
        /**
         * The cast fails for any receiver that is not a ColorScheme.
         */
        override fun get(receiver: Any?): Any? = (receiver as ColorScheme).interactiveIconDefaultAccent
    }
