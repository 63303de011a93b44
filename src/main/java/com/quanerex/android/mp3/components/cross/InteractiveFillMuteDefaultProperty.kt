/*
 * Singleton property reference that reads interactiveFillMuteDefault from a ColorScheme, so that
 * slot can be chosen and passed as a value.
 */
package com.quanerex.android.mp3.components.cross

import com.quanerex.android.mp3.foundations.ColorScheme

import kotlin.jvm.internal.PropertyReference1Impl

internal object InteractiveFillMuteDefaultProperty :
    PropertyReference1Impl(ColorScheme::class.java, "interactiveFillMuteDefault", "getInteractiveFillMuteDefault-0d7_KjU()J", 0) {
        /**
         * The cast fails on any non-ColorScheme receiver.
         */
        override fun get(receiver: Any?): Any? = (receiver as ColorScheme).interactiveFillMuteDefault
    }
