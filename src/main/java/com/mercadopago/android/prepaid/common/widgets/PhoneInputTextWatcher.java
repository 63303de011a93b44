/*
 * Forwards each finished edit of a watched text field to PhoneInputSectionView. The two earlier
 * callbacks do nothing, so only the final text is handled.
 */
package com.mercadopago.android.prepaid.common.widgets;

import android.text.Editable;
import android.text.TextWatcher;

public class PhoneInputTextWatcher implements TextWatcher {

    public final PhoneInputSectionView view;

    public PhoneInputTextWatcher(final PhoneInputSectionView view) {
        this.view = view;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count,
        final int after) {
        // Ignored
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before,
        final int count) {
        // Ignored
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        // Passes the owning view and the edited text to a static handler on the view class.
        PhoneInputSectionView.applyTextChange(view, s);
    }
}
