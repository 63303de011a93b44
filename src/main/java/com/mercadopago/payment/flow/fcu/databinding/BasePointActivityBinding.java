/*
 * Binds the base activity layout, whose frame-layout root holds an error container, a loading
 * spinner, a content container and a loading container. inflate creates the tree without a parent
 * and hands it to bind. bind finds the four children by id in a fixed order and either returns a
 * binding with every field set or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public final class BasePointActivityBinding implements ViewBinding {

    /**
     * Root of the inflated tree, returned by getRoot; it must be a FrameLayout for bind to
     * succeed.
     */
    public final FrameLayout rootView;

    public final FrameLayout errorView;

    public final AndesProgressIndicatorIndeterminate loadingSpinner;

    public final FrameLayout pointContentLayout;

    public final FrameLayout pointLoadingLayout;

    private BasePointActivityBinding(FrameLayout frameLayout, FrameLayout frameLayout2, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate, FrameLayout frameLayout3, FrameLayout frameLayout4) {
        this.rootView = frameLayout;
        this.errorView = frameLayout2;
        this.loadingSpinner = andesProgressIndicatorIndeterminate;
        this.pointContentLayout = frameLayout3;
        this.pointLoadingLayout = frameLayout4;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * id doubles as the error report. If point_loading_layout is absent after the three earlier
     * lookups succeed, id still equals point_loading_layout when control falls through, so the
     * message names it. A child found with the wrong class throws ClassCastException at its cast
     * instead.
     */
    public static BasePointActivityBinding bind(View view) {
        Resources resources;
        int id = FcuViewIds.fl_error_view;
        FrameLayout errorView = (FrameLayout)ViewBindings.findChildViewById(view, id);
        if (errorView == null) {
        } else {
            id = FcuViewIds.loading_spinner;
            AndesProgressIndicatorIndeterminate loadingSpinner = (AndesProgressIndicatorIndeterminate)ViewBindings.findChildViewById(view, id);
            if (loadingSpinner == null) {
            } else {
                id = FcuViewIds.point_content_layout;
                FrameLayout pointContentLayout = (FrameLayout)ViewBindings.findChildViewById(view, id);
                if (pointContentLayout == null) {
                } else {
                    id = FcuViewIds.point_loading_layout;
                    FrameLayout pointLoadingLayout = (FrameLayout)ViewBindings.findChildViewById(view, id);
                    if (pointLoadingLayout == null) {
                    } else {
                        // findChildViewById searches only inside view, so the root itself can
                        // never satisfy one of the four lookups and must be the FrameLayout cast
                        // here.
                        BasePointActivityBinding binding = new BasePointActivityBinding((FrameLayout)view, errorView, loadingSpinner, pointContentLayout, pointLoadingLayout);
                        return binding;
                    }
                }
            }
        }
        resources = view.getResources();
        // The message joins the fixed prefix with the resource name of the id left over from the
        // failed step.
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(id)));
        throw exception;
    }

    /**
     * The root is inflated detached (null parent, attachToRoot false), so the caller attaches
     * getRoot() where it is needed.
     */
    public static BasePointActivityBinding inflate(LayoutInflater layoutInflater) {
        View root = layoutInflater.inflate(LayoutRes.payment_flow_fcu_base_point_activity, null, false);
        return BasePointActivityBinding.bind(root);
    }
}
