package com.quanerex.android.accountrelationships.commons.utils

import com.quanerex.android.accountrelationships.commons.exception.ARException
import com.quanerex.android.commons.crashtracking.CrashTracker

/** Reports [message] to the app's error tracking as a handled Account Relationships error. */
fun reportARError(message: String) {
    CrashTracker.trackException(ARException(message))
}

/** Reports [throwable] to the app's error tracking. */
fun reportARException(throwable: Throwable) {
    CrashTracker.trackException(throwable)
}

/** The Account Relationships error for [message], for callers that throw or hand it on. */
internal fun arError(message: String): ARException = ARException(message)

/** [value], or null when it is null or empty. */
fun nonEmptyOrNull(value: String?): String? = value?.takeIf { it.isNotEmpty() }
