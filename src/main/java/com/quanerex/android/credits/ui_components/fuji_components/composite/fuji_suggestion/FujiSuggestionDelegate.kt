/*
 * Extends EventDelegate with one no-argument callback, onSuggestionClick, for suggestion click
 * events.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_suggestion

import com.quanerex.android.credits.ui_components.components.composite.base.EventDelegate

interface FujiSuggestionDelegate : EventDelegate {
    fun onSuggestionClick()
}
