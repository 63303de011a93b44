/*
 * Declares a class whose only member is an empty companion object.
 */
package com.quanerex.android.mlwebkit.page.util

class PageFeatureFlagChecker {
    companion object
}
