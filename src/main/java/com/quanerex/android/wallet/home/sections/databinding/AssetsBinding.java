/*
 * Binds an inflated assets layout by finding its button, container and title among the root's
 * descendants, and fails fast with the name of the first one not found. There is no inflate here,
 * so the caller supplies the view and getRoot returns it unchanged.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.wallet.home.sections.ViewIds;
import com.quanerex.android.wallet.home.sections.bankingv2.assets.view.button.ButtonProgress;

public final class AssetsBinding implements ViewBinding {
    public final ButtonProgress assetsButton;
    public final ConstraintLayout assetsContainer;
    public final AndesTextView assetsTitle;
    public final View rootView;

    private AssetsBinding(View rootView, ButtonProgress assetsButton, ConstraintLayout assetsContainer, AndesTextView assetsTitle) {
        this.rootView = rootView;
        this.assetsButton = assetsButton;
        this.assetsContainer = assetsContainer;
        this.assetsTitle = assetsTitle;
    }

    /**
     * Lookups run in the order button, container, title. id is updated before each one, so the
     * exception below names whichever lookup first returned null; for example, a missing title
     * yields ViewIds.assets_title.
     */
    public static AssetsBinding bind(View view) {
        int id = ViewIds.assets_button;
        ButtonProgress assetsButton = (ButtonProgress) ViewBindings.findChildViewById(view, id);
        if (assetsButton != null) {
            id = ViewIds.assets_container;
            ConstraintLayout assetsContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (assetsContainer != null) {
                id = ViewIds.assets_title;
                AndesTextView assetsTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (assetsTitle != null) {
                    return new AssetsBinding(view, assetsButton, assetsContainer, assetsTitle);
                }
            }
        }
        // Only reached when some lookup failed; a fully bound layout always returns above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
