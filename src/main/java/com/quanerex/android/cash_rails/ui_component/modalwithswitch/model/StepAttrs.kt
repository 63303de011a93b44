/*
 * Value type pairing a step's title with its icon string.
 */
package com.quanerex.android.cash_rails.ui_component.modalwithswitch.model

data class StepAttrs(val title: String, val icon: String)
