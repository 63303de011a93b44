/*
 * Singleton property reference exposing ColorScheme's surfaceSecondaryActive slot as an object
 * that callers can pass around and invoke.
 */
package com.quanerex.android.mp3.components.cross

import com.quanerex.android.mp3.foundations.ColorScheme

import kotlin.jvm.internal.PropertyReference1Impl

internal object SurfaceSecondaryActiveProperty :
    PropertyReference1Impl(ColorScheme::class.java, "surfaceSecondaryActive", "getSurfaceSecondaryActive-0d7_KjU()J", 0) {
        /**
         * The cast fails on any non-ColorScheme receiver.
         */
        override fun get(receiver: Any?): Any? = (receiver as ColorScheme).surfaceSecondaryActive
    }
