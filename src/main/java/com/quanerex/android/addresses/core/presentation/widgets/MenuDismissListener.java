/*
 * Floating-menu dismiss listener that turns the autocomplete input's caret back to the downward
 * chevron icon, named by its resource string, whenever the menu closes.
 */
package com.quanerex.android.addresses.core.presentation.widgets;

public final class MenuDismissListener implements com.quanerex.android.andesui.floatingmenu.d {
    public final AddressesAutocompleteInput owner;

    public MenuDismissListener(AddressesAutocompleteInput addressesAutocompleteInput) {
        this.owner = addressesAutocompleteInput;
    }

    @Override
    public final void onDismiss() {
        int focusAction = AddressesAutocompleteInput.FOCUS_ACTION;
        this.owner.setCaretIcon("andes_ui_chevron_down_24");
    }
}
