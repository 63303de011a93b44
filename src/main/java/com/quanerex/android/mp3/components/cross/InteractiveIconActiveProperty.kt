/*
 * Singleton property reference that reads interactiveIconActive from a ColorScheme, so the slot
 * can be passed as a value.
 */
package com.quanerex.android.mp3.components.cross

import com.quanerex.android.mp3.foundations.ColorScheme

import kotlin.jvm.internal.PropertyReference1Impl

internal object InteractiveIconActiveProperty :
    PropertyReference1Impl(ColorScheme::class.java, "interactiveIconActive", "getInteractiveIconActive-0d7_KjU()J", 0) {
        /**
         * Receivers of any other type throw on the cast.
         */
        override fun get(receiver: Any?): Any? = (receiver as ColorScheme).interactiveIconActive
    }
