/*
 * Looks up the views of the new-payment layout by id and keeps typed references to the pager,
 * tabs, shadow and split controls. inflate builds the layout with no parent and hands it to bind,
 * and bind can also be called on a view that is already inflated. bind checks each required id in
 * a fixed order. It either returns a complete binding or throws, naming the first id it could not
 * find, so a binding that exists never holds a null field. Callers attach getRoot to the screen.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.tabs.AndesTabs;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.pdv.widgets.SplitButton;
import com.mercadopago.payment.flow.fcu.widget.CustomViewPager;

/**
 * Instances can only come from bind or inflate, because the constructor is private, and every
 * field is final, so a binding describes one view tree for its whole life.
 */
public final class NewPaymentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CustomViewPager pager;

    public final View shadow;

    public final SplitButton splitButton;

    public final AndesProgressIndicatorIndeterminate splitProgress;

    public final AndesTabs tabLayout;

    private NewPaymentBinding(ConstraintLayout rootView, ConstraintLayout rootView2, CustomViewPager customViewPager, View view, SplitButton splitButton, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate, FrameLayout frameLayout, AndesTabs andesTabs) {
        this.root = rootView;
        this.pager = customViewPager;
        this.shadow = view;
        this.splitButton = splitButton;
        this.splitProgress = andesProgressIndicatorIndeterminate;
        this.tabLayout = andesTabs;
    }

    public static NewPaymentBinding bind(View rootView) {
        // The root is cast before any lookup, so a layout whose top view is not a ConstraintLayout
        // fails here with ClassCastException rather than with the missing-view error below.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // viewId is reassigned just before each lookup, so when a lookup returns null the variable
        // still holds that id. For example, if the pager and shadow are found but the split button
        // is not, the error names splitButton.
        int viewId = FcuViewIds.pager;
        CustomViewPager customViewPager = (CustomViewPager) ViewBindings.findChildViewById(rootView, viewId);
        if (customViewPager != null) {
            viewId = FcuViewIds.shadow;
            View shadow = ViewBindings.findChildViewById(rootView, viewId);
            if (shadow != null) {
                viewId = FcuViewIds.splitButton;
                SplitButton splitButton = (SplitButton) ViewBindings.findChildViewById(rootView, viewId);
                if (splitButton != null) {
                    viewId = FcuViewIds.splitProgress;
                    AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, viewId);
                    if (andesProgressIndicatorIndeterminate != null) {
                        viewId = FcuViewIds.tab_container;
                        // tab_container has to be a FrameLayout, and a view of another class under
                        // that id throws ClassCastException at this cast.
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
                        if (frameLayout != null) {
                            viewId = FcuViewIds.tab_layout;
                            AndesTabs andesTabs = (AndesTabs) ViewBindings.findChildViewById(rootView, viewId);
                            if (andesTabs != null) {
                                return new NewPaymentBinding(constraintLayout, constraintLayout, customViewPager, shadow, splitButton, andesProgressIndicatorIndeterminate, frameLayout, andesTabs);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the integer id into
        // its resource name, which reads better in a crash report than the raw number.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static NewPaymentBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root itself, unattached,
        // which bind then checks.
        return bind(inflater.inflate(LayoutRes.activity_new_payment, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
