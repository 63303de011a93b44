/*
 * Wraps the padding layout, whose only referenced view is its FrameLayout root. bind checks the
 * view for null and casts it, inflate builds the layout detached and binds it, and getRoot returns
 * the root.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;

public final class PaddingBinding implements ViewBinding {
    public final FrameLayout rootView;

    private PaddingBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    /**
     * Null is the only check here, since the layout has no child IDs to verify; a null view throws
     * NullPointerException with the message rootView.
     */
    public static PaddingBinding bind(View view) {
        if (view != null) {
            // A non-null view that is not a FrameLayout throws ClassCastException.
            return new PaddingBinding((FrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static PaddingBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(
                WalletHomeViewIds.wallet_home_sections_padding,
                null,
                false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
