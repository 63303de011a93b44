/*
 * Wraps an inflated loading layout, a root frame holding one required MeliSpinner that is exposed
 * as a public field. Both inflate paths build the view tree and hand the root to bind. bind looks
 * the spinner up and throws a NullPointerException naming the missing id when it is absent; only
 * after the spinner is found does it build the holder.
 */
package com.quanerex.android.credits.expressmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.expressmoney.R;
import com.quanerex.android.ui.widgets.MeliSpinner;

public final class ExpressMoneyLoadingLayoutBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MeliSpinner expressMoneyProgressbar;

    private ExpressMoneyLoadingLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull MeliSpinner expressMoneyProgressbar) {
        this.rootView = rootView;
        this.expressMoneyProgressbar = expressMoneyProgressbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpressMoneyLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root has no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpressMoneyLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached even when a parent is given, so the parent only shapes layout params.
        // The addView below attaches when asked, and a null parent with attachToParent true fails
        // there.
        View root = inflater.inflate(R.layout.express_money_loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpressMoneyLoadingLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.express_money_progressbar;
        MeliSpinner expressMoneyProgressbar = ViewBindings.findChildViewById(rootView, id);
        if (expressMoneyProgressbar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast runs after the lookup, so a root that is not a FrameLayout throws
        // ClassCastException only once the spinner has been found.
        return new ExpressMoneyLoadingLayoutBinding((FrameLayout) rootView, expressMoneyProgressbar);
    }
}
