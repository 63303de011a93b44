package com.quanerex.android.mp3.sdui.core

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * An annotation of mp3 SDUI components: [FujiSDUIComponent] and SDUI actions: [FujiSDUIAction].
 *
 * It is kept at runtime, so it can be read through reflection.
 *
 * The annotation value is the SDUI type.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class FujiSDUIType(val value: String)
