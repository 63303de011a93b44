/*
 * Names three screen kinds: waiting, failure with manual retry, and plain failure.
 */
package com.quanerex.android.errorhandler.v2.core.factory

internal enum class FullExperienceScreenType {
    TYPE_WAITING,
    TYPE_FAILURE_WITH_MANUAL_RETRY,
    TYPE_FAILURE
}
