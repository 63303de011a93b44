/*
 * Wraps an app version name and orders it against another version. Both names are parsed with one
 * pattern into major, minor and patch numbers, which are then compared in that order.
 */
package com.quanerex.android.authentication.signature

import kotlin.text.MatchResult
import kotlin.text.Regex

internal data class AppsVersion(
    val versionName: String
) {

    /**
     * Returns -1, 0 or 1 as defined in ComparisonResult, and the first nonzero difference among
     * major, minor and patch decides it. If either name fails the full-string match, the result is
     * -1.
     */
    fun compareTo(appsVersion: AppsVersion): Int {
        SEM_VER_REGEX.matchEntire(this.versionName)?.let { firstVersionMatcher ->
            SEM_VER_REGEX.matchEntire(appsVersion.versionName)?.let { secondVersionMatcher ->
                val majorDiff = diffBetweenVersions(firstVersionMatcher, secondVersionMatcher, MAJOR_REGEX_INDEX)
                val minorDiff = diffBetweenVersions(firstVersionMatcher, secondVersionMatcher, MINOR_REGEX_INDEX)
                val patchDiff = diffBetweenVersions(firstVersionMatcher, secondVersionMatcher, PATCH_REGEX_INDEX)

                return when {
                    majorDiff > COMPARISON_VALUE -> ComparisonResult.GREATER.value
                    majorDiff < COMPARISON_VALUE -> ComparisonResult.LOWER.value
                    minorDiff > COMPARISON_VALUE -> ComparisonResult.GREATER.value
                    minorDiff < COMPARISON_VALUE -> ComparisonResult.LOWER.value
                    patchDiff > COMPARISON_VALUE -> ComparisonResult.GREATER.value
                    patchDiff < COMPARISON_VALUE -> ComparisonResult.LOWER.value
                    else -> ComparisonResult.EQUAL.value
                }
            }
        }

        return ComparisonResult.LOWER.value
    }

    /**
     * Subtracts the chosen capture group of the second match from the same group of the first; a
     * group that is not a number makes toInt throw NumberFormatException.
     */
    private fun diffBetweenVersions(
        firstVersionMatcher: MatchResult,
        secondVersionMatcher: MatchResult,
        index: Int
    ) = firstVersionMatcher.groupValues[index].toInt() - secondVersionMatcher.groupValues[index].toInt()


    private companion object {
        private const val MAJOR_REGEX_INDEX = 1
        private const val MINOR_REGEX_INDEX = 2
        private const val PATCH_REGEX_INDEX = 3
        private const val COMPARISON_VALUE = 0
        private val SEM_VER_REGEX = Regex("")
    }
}
