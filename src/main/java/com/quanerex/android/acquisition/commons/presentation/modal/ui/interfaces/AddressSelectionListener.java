/*
 * Callback for one chosen address and for a loaded list of addresses, with the list left untyped.
 */
package com.quanerex.android.acquisition.commons.presentation.modal.ui.interfaces;

import com.quanerex.android.acquisition.commons.presentation.modal.core.AddressModel;

import java.util.List;

public interface AddressSelectionListener {
    void onAddressSelected(AddressModel addressModel);

    void onAddressesLoaded(List list);
}
