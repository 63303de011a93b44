/*
 * Binds a layout whose root is itself an AndesButton, so there are no child lookups; inflate
 * creates it unattached and bind wraps it.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

public final class ClipboardItemButtonBinding implements ViewBinding {

    public final AndesButton root;

    private ClipboardItemButtonBinding(AndesButton andesButton) {
        this.root = andesButton;
    }

    public static ClipboardItemButtonBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView. A non-null view that
        // is not an AndesButton throws ClassCastException.
        if (view != null) {
            return new ClipboardItemButtonBinding((AndesButton) view);
        }
        throw new NullPointerException("rootView");
    }

    public static ClipboardItemButtonBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(LayoutResources.da_components_clipboard_item_button, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
