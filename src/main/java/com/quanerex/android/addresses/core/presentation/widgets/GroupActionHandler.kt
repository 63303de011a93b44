/*
 * Adapts a view group to a one-argument function chosen by type. Types 0, 1 and 2 cast the group
 * to AddressesSelectorMapView and pass the argument, as a Float or Boolean, to its footer helpers.
 * Any other type expects a MotionEvent. A mismatched group or argument throws ClassCastException.
 */
package com.quanerex.android.addresses.core.presentation.widgets

import android.view.MotionEvent
import android.view.ViewGroup

class GroupActionHandler(
    private val group: ViewGroup,
    private val type: Int
) : (Any?) -> Any? {

    override fun invoke(param: Any?): Any? = when (type) {
        0 -> {
            AddressesSelectorMapView.clampFooterTranslation(group as AddressesSelectorMapView, param as Float)
        }
        1 -> {
            AddressesSelectorMapView.footerTranslationFor(group as AddressesSelectorMapView, param as Boolean)
        }
        2 -> {
            AddressesSelectorMapView.hideFooterHidden(group as AddressesSelectorMapView, param as Boolean)
        }
        else -> {
            with(param as MotionEvent) {
                // On finger lift, an automatically filtered autocomplete input resets to its full
                // suggestion list and shows it, and the branch returns Unit.
                if (actionMasked == MotionEvent.ACTION_UP) {
                    val input = group as AddressesAutocompleteInput
                    if (input.autocompleteData.isAutomaticallyFiltered == true) {
                        input.filteredSuggestions = input.suggestions
                        input.showSuggestions()
                    }
                }
            }
            Unit
        }
    }
}
