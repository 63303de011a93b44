/*
 * Binds the amount_screen_fragment layout, a FrameLayout root whose children are a blocker view,
 * an included error content layout, an indeterminate progress indicator and a main
 * ConstraintLayout. bind looks them up in that fixed order and builds the binding only when all
 * four are found. The included error view is turned into an AmountScreenErrorContentBinding, so
 * its toolbar and content are reachable through amountScreenError.
 */
package com.quanerex.android.amountscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.amountscreen.AmountScreenIds;
import com.quanerex.android.amountscreen.AmountScreenLayouts;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;

public final class AmountScreenFragmentBinding implements ViewBinding {

    public final FrameLayout root;

    public final View amountScreenBlocker;
    public final AmountScreenErrorContentBinding amountScreenError;
    public final AndesProgressIndicatorIndeterminate amountScreenLoader;
    public final ConstraintLayout main;

    private AmountScreenFragmentBinding(FrameLayout rootView, View blocker, AmountScreenErrorContentBinding errorBinding, AndesProgressIndicatorIndeterminate loader, ConstraintLayout main) {
        this.root = rootView;
        this.amountScreenBlocker = blocker;
        this.amountScreenError = errorBinding;
        this.amountScreenLoader = loader;
        this.main = main;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static AmountScreenFragmentBinding bind(View rootView) {
        int id = AmountScreenIds.amount_screen_blocker;
        // The blocker is kept as a plain View with no cast, so any view type is accepted under
        // this id.
        View blocker = ViewBindings.findChildViewById(rootView, id);

        if (blocker != null) {
            id = AmountScreenIds.amount_screen_error;

            View amountScreenError = ViewBindings.findChildViewById(rootView, id);

            if (amountScreenError != null) {
                // Binding the nested layout before the loader is looked up means a missing toolbar
                // inside it is reported ahead of a missing loader.
                AmountScreenErrorContentBinding errorBinding = AmountScreenErrorContentBinding.bind(amountScreenError);
                id = AmountScreenIds.amount_screen_loader;

                AndesProgressIndicatorIndeterminate loader = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, id);

                if (loader != null) {
                    id = AmountScreenIds.main;
                    ConstraintLayout main = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);

                    if (main != null) {
                        return new AmountScreenFragmentBinding((FrameLayout) rootView, blocker, errorBinding, loader, main);
                    }
                }
            }
        }
        // id names the first lookup that failed. For example, with blocker and error present but
        // no loader, it is amount_screen_loader and main is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static AmountScreenFragmentBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(AmountScreenLayouts.amount_screen_fragment, null, false));
    }
}
