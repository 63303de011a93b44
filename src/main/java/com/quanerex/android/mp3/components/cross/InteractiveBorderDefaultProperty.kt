/*
 * Singleton property reference that reads interactiveBorderDefault from a ColorScheme, so the slot
 * can be selected and passed as a value.
 */
package com.quanerex.android.mp3.components.cross

import com.quanerex.android.mp3.foundations.ColorScheme

import kotlin.jvm.internal.PropertyReference1Impl

internal object InteractiveBorderDefaultProperty :
    PropertyReference1Impl(ColorScheme::class.java, "interactiveBorderDefault", "getInteractiveBorderDefault-0d7_KjU()J", 0) {
        /**
         * A receiver of any other type throws on the cast.
         */
        override fun get(receiver: Any?): Any? = (receiver as ColorScheme).interactiveBorderDefault
    }
