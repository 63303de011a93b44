/*
 * Records the issuer the user picks in a radio button group on the issuers fragment, then enables
 * that fragment's confirm button.
 */
package com.quanerex.android.cardform.presentation.ui.formentry;

import com.quanerex.android.andesui.radiobuttongroup.OnRadioButtonCheckedListener;
import com.quanerex.android.cardform.data.model.response.Issuer;

import java.util.ArrayList;

public final class IssuerSelectionListener implements OnRadioButtonCheckedListener {
    public final IssuersFragment fragment;
    public final ArrayList issuers;

    public IssuerSelectionListener(IssuersFragment issuersFragment, ArrayList<Issuer> arrayList) {
        this.fragment = issuersFragment;
        this.issuers = arrayList;
    }

    @Override // com.quanerex.android.andesui.radiobuttongroup.OnRadioButtonCheckedListener
    public final void onIssuerChecked(int i) {
        // The checked index is used directly on the issuers list, so list order must match the
        // radio buttons. An index past the end throws IndexOutOfBoundsException.
        Issuer issuer = (Issuer) this.issuers.get(i);
        IssuersFragment issuersFragment = this.fragment;
        issuersFragment.selectedIssuer = issuer;
        // Nothing here disables the button again.
        issuersFragment.getBinding6().confirmButton.setEnabled(true);
    }
}
