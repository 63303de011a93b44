/*
 * Class annotation holding one string, kept at runtime for reflection.
 */
package com.quanerex.android.fuji.sdui.core

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
internal annotation class FujiSDUIActionType(
    val value: String,
)
