/*
 * Declares a string-valued marker for functions, retained at runtime so it can be read through
 * reflection.
 */
package com.quanerex.android.ccapcommons.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ApiCallIdentifier(val value: String)
