/*
 * Singleton property reference exposing ColorScheme's interactiveFillQuietHover slot as a value
 * that can be passed around and invoked.
 */
package com.quanerex.android.mp3.components.cross

import com.quanerex.android.mp3.foundations.ColorScheme

import kotlin.jvm.internal.PropertyReference1Impl

internal object InteractiveFillQuietHoverProperty :
    PropertyReference1Impl(ColorScheme::class.java, "interactiveFillQuietHover", "getInteractiveFillQuietHover-0d7_KjU()J", 0) {
        /**
         * A receiver that is not a ColorScheme fails the cast.
         */
        override fun get(receiver: Any?): Any? = (receiver as ColorScheme).interactiveFillQuietHover
    }
