/*
 * Declares a class annotation, visible at runtime, that holds an event type string for the
 * eventType extensions to read.
 */
package com.quanerex.android.credits.ui_components.flox.utils

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class EventType(val eventType: String)
