/*
 * Immutable holder of a message's title, type and hierarchy strings.
 */
package com.quanerex.android.cash_rails.ui_component.modalwithswitch.model

class MessageAttrs2(val title: String, val type: String, val hierarchy: String)
