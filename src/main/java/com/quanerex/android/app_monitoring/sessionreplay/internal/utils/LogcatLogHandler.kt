/*
 * Holds a tag and an Int filter predicate that accepts every value by default.
 */
package com.quanerex.android.app_monitoring.sessionreplay.internal.utils

class LogcatLogHandler(val tag: String, val predicate: (Int) -> Boolean = { true })
