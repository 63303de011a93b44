/*
 * Wraps a layout whose root view is itself the button, so root and button hold the same instance
 * and no child lookups are needed. inflate creates it unattached and bind checks it.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;

public final class HolderButtonRowBinding implements ViewBinding {
    public final AndesButton button;
    public final AndesButton root;

    private HolderButtonRowBinding(final AndesButton root2, final AndesButton button) {
        this.root = root2;
        this.button = button;
    }

    /**
     * A null view throws NullPointerException with the message rootView, and a root of any other
     * type fails the cast.
     */
    public static HolderButtonRowBinding bind(final View view) {
        if (view != null) {
            final AndesButton andesButton = (AndesButton)view;
            return new HolderButtonRowBinding(andesButton, andesButton);
        }
        throw new NullPointerException("rootView");
    }

    public static HolderButtonRowBinding inflate(final LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(PrepaidLayoutIds.prepaid_holder_button_row, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
