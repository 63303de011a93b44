/*
 * Binds a container layout rooted in a ConstraintLayout that holds feedback, main and
 * store-selection frames, a screen view, a toolbar barrier and some optional views. bind fails on
 * the first missing required child and looks up the optional ones without setting id. It passes
 * every view to the constructor, which keeps the root, two frames and two views as fields. inflate
 * builds the layout detached and delegates to bind.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.core.utils.customviews.TestPaymentToolbar;

public final class ParentFragmentContainerBinding implements androidx.viewbinding.ViewBinding {

    public final FrameLayout containerMain;

    public final FrameLayout pointStorePosSelectContainer;

    public final View pointScreenView;

    /**
     * This is null when the layout has no vertical_separator, so callers must check it before use.
     */
    public final View verticalSeparator;

    public final ConstraintLayout rootView;

    /**
     * The required ids, in order, are container_feedback, container_main, point_screen_view,
     * point_store_pos_select_container and toolbar_barrier. The optional lookups never assign id,
     * so a failure message always names a required view. For example, a missing toolbar_barrier is
     * reported by name even though testpayment_toolbar was searched just before it.
     */
    public static ParentFragmentContainerBinding bind(View view) {
        int id = FcuViewIds.container_feedback;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = FcuViewIds.container_main;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout2 != null) {
                // container_top, testpayment_toolbar and vertical_separator are optional
                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, FcuViewIds.container_top);
                // The root cast happens once both frames are found, so a missing
                // container_feedback or container_main is reported before a wrong root type would
                // be.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = FcuViewIds.point_screen_view;
                View pointScreenView = ViewBindings.findChildViewById(view, id);
                if (pointScreenView != null) {
                    id = FcuViewIds.point_store_pos_select_container;
                    FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (frameLayout4 != null) {
                        TestPaymentToolbar testPaymentToolbar = (TestPaymentToolbar) ViewBindings.findChildViewById(view, FcuViewIds.testpayment_toolbar);
                        id = FcuViewIds.toolbar_barrier;
                        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id);
                        if (barrier != null) {
                            View verticalSeparator = ViewBindings.findChildViewById(view, FcuViewIds.vertical_separator);
                            return new ParentFragmentContainerBinding(constraintLayout, frameLayout, frameLayout2, frameLayout3, constraintLayout, pointScreenView, frameLayout4, testPaymentToolbar, barrier, verticalSeparator);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ParentFragmentContainerBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutRes.parent_fragment_container, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Arguments follow the lookup order, with the root passed twice. frameLayout2 is
     * container_main, frameLayout4 is point_store_pos_select_container, and view2, which may be
     * null, becomes verticalSeparator.
     */
    private ParentFragmentContainerBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, ConstraintLayout constraintLayout2, View view, FrameLayout frameLayout4, TestPaymentToolbar testPaymentToolbar, Barrier barrier, View view2) {
        this.rootView = constraintLayout;
        this.containerMain = frameLayout2;
        this.pointStorePosSelectContainer = frameLayout4;
        this.verticalSeparator = view2;
        this.pointScreenView = view;
    }
}
