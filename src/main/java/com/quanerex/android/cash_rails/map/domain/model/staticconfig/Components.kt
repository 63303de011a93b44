/*
 * listView and the navigation button list are always required, while the entry bottom sheet, FAB,
 * snackbar and accessibility may each be null.
 */
package com.quanerex.android.cash_rails.map.domain.model.staticconfig

import com.quanerex.android.cash_rails.commons.domain.model.ButtonDomain2

/** Data container for the components of the map static config. */
data class Components(
    val listView: ListView2,
    val entryBottomSheet: EntryBottomSheet?,
    val buttonFab: ButtonFab?,
    val snackbar: SnackbarDomain?,
    val buttonsFabNavigation: List<ButtonDomain2>,
    val accessibility: Accessibility2?
) {
    /**
     * Prints the class as ComponentsDomain and embeds each child's own toString output.
     */
    override fun toString(): String {
        return "ComponentsDomain(listView=$listView, entryBottomSheet=$entryBottomSheet, buttonFab=$buttonFab, snackbar=$snackbar, buttonsFabNavigation=$buttonsFabNavigation, accessibility=$accessibility)"
    }
}
