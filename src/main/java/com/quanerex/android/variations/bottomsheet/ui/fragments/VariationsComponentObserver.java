package com.quanerex.android.variations.bottomsheet.ui.fragments;

import androidx.lifecycle.Observer;

import com.quanerex.android.variations.bottomsheet.model.VariationsComponentModel;

/**
 * A value that is not a VariationsComponentModel makes onChanged throw ClassCastException; null
 * passes the cast.
 */
public final class VariationsComponentObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        // The model is only cast; reading the static field makes sure the fragment class is initialized.
        VariationsComponentModel model = (VariationsComponentModel) obj;
        int i = VariationsBottomSheetFragment.$stable;
    }
}
