/*
 * Singleton property reference exposing ColorScheme's interactiveFillMuteActive slot as a value
 * that callers can hand around and invoke.
 */
package com.quanerex.android.mp3.components.cross

import com.quanerex.android.mp3.foundations.ColorScheme

import kotlin.jvm.internal.PropertyReference1Impl

internal object InteractiveFillMuteActiveProperty :
    PropertyReference1Impl(ColorScheme::class.java, "interactiveFillMuteActive", "getInteractiveFillMuteActive-0d7_KjU()J", 0) {
        /**
         * Receivers of any other type fail the cast.
         */
        override fun get(receiver: Any?): Any? = (receiver as ColorScheme).interactiveFillMuteActive
    }
