/*
 * Floating-menu listener, counterpart of MenuDismissListener, whose a() callback switches the
 * autocomplete input's caret to the upward chevron icon.
 */
package com.quanerex.android.addresses.core.presentation.widgets;

public final class MenuOpenListener implements com.quanerex.android.andesui.floatingmenu.e {
    public final AddressesAutocompleteInput owner;

    public MenuOpenListener(AddressesAutocompleteInput addressesAutocompleteInput) {
        this.owner = addressesAutocompleteInput;
    }

    @Override
    public final void a() {
        int focusAction = AddressesAutocompleteInput.FOCUS_ACTION;
        this.owner.setCaretIcon("andes_ui_chevron_up_24");
    }
}
