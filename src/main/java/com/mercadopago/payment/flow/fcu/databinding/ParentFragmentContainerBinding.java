package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.b;

import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.core.utils.customviews.TestPaymentToolbar;

/**
 * Binding for the parent fragment container. Five views are required and three may be absent.
 */
public final class ParentFragmentContainerBinding implements androidx.viewbinding.ViewBinding {

    public final FrameLayout containerMain;

    public final FrameLayout pointStorePosSelectContainer;

    public final View pointScreenView;

    public final View verticalSeparator;

    public final ConstraintLayout rootView;

    /**
     * Optional lookups leave id unchanged, so the exception always names a required view.
     */
    public static ParentFragmentContainerBinding bind(View view) {
        int id = FcuViewIds.container_feedback;
        FrameLayout frameLayout = (FrameLayout) b.a(id, view);
        if (frameLayout != null) {
            id = FcuViewIds.container_main;
            FrameLayout frameLayout2 = (FrameLayout) b.a(id, view);
            if (frameLayout2 != null) {
                // container_top, testpayment_toolbar and vertical_separator are optional
                FrameLayout frameLayout3 = (FrameLayout) b.a(FcuViewIds.container_top, view);
                // This cast comes before the point_screen_view check. A root of another type
                // throws ClassCastException even when later required children are missing.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = FcuViewIds.point_screen_view;
                View pointScreenView = b.a(id, view);
                if (pointScreenView != null) {
                    id = FcuViewIds.point_store_pos_select_container;
                    FrameLayout frameLayout4 = (FrameLayout) b.a(id, view);
                    if (frameLayout4 != null) {
                        TestPaymentToolbar testPaymentToolbar = (TestPaymentToolbar) b.a(FcuViewIds.testpayment_toolbar, view);
                        id = FcuViewIds.toolbar_barrier;
                        Barrier barrier = (Barrier) b.a(id, view);
                        if (barrier != null) {
                            View verticalSeparator = b.a(FcuViewIds.vertical_separator, view);
                            // container_feedback and the toolbar barrier are required but not
                            // exposed. The optional views may be passed as null.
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
     * verticalSeparator is the only field that may hold null. The other exposed fields come from
     * required lookups.
     */
    private ParentFragmentContainerBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, ConstraintLayout constraintLayout2, View view, FrameLayout frameLayout4, TestPaymentToolbar testPaymentToolbar, Barrier barrier, View view2) {
        this.rootView = constraintLayout;
        this.containerMain = frameLayout2;
        this.pointStorePosSelectContainer = frameLayout4;
        this.verticalSeparator = view2;
        this.pointScreenView = view;
    }
}
