/*
 * Binds the softpos prepayment screen layout, a ConstraintLayout root holding a loading indicator
 * and its text, to typed fields. inflate creates the layout with no parent and passes it to bind,
 * which requires both children and throws a NullPointerException naming the first one missing.
 */
package com.mercadopago.android.isp.point.softpos.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.isp.point.softpos.LayoutIds;
import com.mercadopago.android.isp.point.softpos.ViewIds;

public final class SoftposPrepaymentActivityBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final AndesProgressIndicatorIndeterminate loading;
    public final AndesTextView txtLoading;

    private SoftposPrepaymentActivityBinding(ConstraintLayout constraintLayout, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate, AndesTextView andesTextView) {
        this.rootView = constraintLayout;
        this.loading = andesProgressIndicatorIndeterminate;
        this.txtLoading = andesTextView;
    }

    /**
     * loading is looked up first, so if both views are absent the message names loading; the
     * txtLoading lookup runs only after loading is found.
     */
    public static SoftposPrepaymentActivityBinding bind(View view) {
        int id = ViewIds.loading;
        AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, id);
        if (andesProgressIndicatorIndeterminate != null) {
            id = ViewIds.txtLoading;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (andesTextView != null) {
                // Casting the root to ConstraintLayout throws ClassCastException if the layout
                // root has another type.
                return new SoftposPrepaymentActivityBinding((ConstraintLayout) view, andesProgressIndicatorIndeterminate, andesTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SoftposPrepaymentActivityBinding inflate(LayoutInflater layoutInflater) {
        // A null parent and attachToRoot false leave the root unattached, so the caller adds
        // getRoot() to its window.
        return bind(layoutInflater.inflate(LayoutIds.softpos_prepayment_activity, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
