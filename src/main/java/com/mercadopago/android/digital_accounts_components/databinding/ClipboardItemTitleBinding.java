/*
 * Binds a layout whose root is itself an AndesTextView, with no child lookups; inflate creates it
 * unattached and bind wraps it.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

public final class ClipboardItemTitleBinding implements ViewBinding {

    public final AndesTextView root;

    private ClipboardItemTitleBinding(AndesTextView andesTextView) {
        this.root = andesTextView;
    }

    public static ClipboardItemTitleBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView. A non-null view of
        // another type throws ClassCastException.
        if (view != null) {
            return new ClipboardItemTitleBinding((AndesTextView) view);
        }
        throw new NullPointerException("rootView");
    }

    public static ClipboardItemTitleBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(LayoutResources.da_components_clipboard_item_title, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
