/*
 * Pairs a failure screen's text with an optional image.
 */
package com.quanerex.android.errorhandler.v2.ui.view

internal data class FailureScreenHeader internal constructor(
    val text: FailureScreenText,
    val image: FailureScreenImage? = null
)
