/*
 * Binds the close-register layout to typed fields: inflate builds the view tree without a parent
 * and hands it to bind, which requires the nested close-register view and the skeleton view to be
 * present before it builds the object. Only the root frame is kept, exposed as both root and
 * rootFrame.
 */
package com.mercadopago.android.isp.point.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.isp.point.commons.PointLayoutIdentifiers;
import com.mercadopago.android.isp.point.commons.PointViewIdentifiers;

public final class CommonsCloseRegistryBinding implements ViewBinding {
    /***
     *   raiz da activity.
     */
    public final FrameLayout root;
    public final FrameLayout rootFrame;

    private CommonsCloseRegistryBinding(
        final FrameLayout root,
        final CloseRegisterLayoutBinding commons_close_registry,
        final FrameLayout root_frame,
        final RelativeLayout skeleton
    ) {
        this.root = root;
        this.rootFrame = root_frame;
    }

    public static CommonsCloseRegistryBinding bind(final View rootView) {
        int id;
        // The labeled block sends every failed lookup to one error path; id holds the identifier
        // of the last lookup tried, so the message names the first missing view.
        missingId: {
            id = PointViewIdentifiers.commons_close_registry;
            View commons_close_registry = ViewBindings.findChildViewById(rootView, id);
            if (commons_close_registry != null) {
                CloseRegisterLayoutBinding closeRegisterLayoutBinding = CloseRegisterLayoutBinding.bind(commons_close_registry);

                // The root is cast only after the nested view is found; a root that is not a
                // FrameLayout fails here with a ClassCastException rather than the missing-view
                // error.
                FrameLayout rootFrame = (FrameLayout) rootView;
                id = PointViewIdentifiers.skeleton;
                RelativeLayout skeleton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (skeleton != null) {
                    return new CommonsCloseRegistryBinding(rootFrame, closeRegisterLayoutBinding, rootFrame, skeleton);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CommonsCloseRegistryBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(PointLayoutIdentifiers.commons_activity_close_register, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
