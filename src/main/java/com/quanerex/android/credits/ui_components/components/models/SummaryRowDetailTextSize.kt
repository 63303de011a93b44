/*
 * Wraps the dimension resource id that gives a summary row's detail text size.
 */
package com.quanerex.android.credits.ui_components.components.models

sealed class SummaryRowDetailTextSize(val size : Int)
