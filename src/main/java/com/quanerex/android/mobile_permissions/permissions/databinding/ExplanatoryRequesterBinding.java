/*
 * Binds the inflated explanatory requester layout, whose root view is also the only
 * ConstraintLayout the class exposes. inflate builds the view tree without attaching it to a
 * parent and then hands it to bind, which checks the root and casts it.
 */
package com.quanerex.android.mobile_permissions.permissions.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.mobile_permissions.permissions.LayoutResources;

public final class ExplanatoryRequesterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout layout;

    private ExplanatoryRequesterBinding(final ConstraintLayout rootView, final ConstraintLayout layout) {
        this.rootView = rootView;
        this.layout = layout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * A null root throws NullPointerException, and a root that is not a ConstraintLayout fails the
     * cast with ClassCastException. Both fields receive the same object, so layout and getRoot()
     * always refer to the same view.
     */
    public static ExplanatoryRequesterBinding bind(final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        final ConstraintLayout constraintLayout = (ConstraintLayout)rootView;
        return new ExplanatoryRequesterBinding(constraintLayout, constraintLayout);
    }

    public static ExplanatoryRequesterBinding inflate(final LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutResources.mobile_permissions_explanatory_requester_activity, null, false));
    }
}
