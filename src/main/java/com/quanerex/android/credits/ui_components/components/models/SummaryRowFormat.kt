/*
 * Wraps the style resource id that sets a summary row's text format.
 */
package com.quanerex.android.credits.ui_components.components.models

sealed class SummaryRowFormat(val styleRes : Int)
