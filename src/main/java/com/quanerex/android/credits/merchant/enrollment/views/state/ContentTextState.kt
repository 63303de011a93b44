/*
 * Wraps a single content string as a value-compared data class.
 */
package com.quanerex.android.credits.merchant.enrollment.views.state

data class ContentTextState(val contentText: String)
