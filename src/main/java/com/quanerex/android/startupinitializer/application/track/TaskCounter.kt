package com.quanerex.android.startupinitializer.application.track

import java.util.concurrent.atomic.AtomicInteger

/**
 * Gives each traced start step its own cookie, so that steps running at the same time are told
 * apart in the system trace.
 */
object TaskCounter {
    @JvmField
    val counter: AtomicInteger = AtomicInteger()
}
