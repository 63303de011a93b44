/*
 * Binds the regulated flow banner layout. bind casts the root to ConstraintLayout, exposed both as
 * root and as layout, and requires a logo ImageView inside it. inflate creates the view with no
 * parent before binding it.
 */
package com.quanerex.android.transfers_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.transfers_components.core.ComponentIds;
import com.quanerex.android.transfers_components.core.ViewIds;

public final class RegulatedFlowBannerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout layout;
    public final ImageView logo;

    private RegulatedFlowBannerBinding(ConstraintLayout root, ConstraintLayout layout, ImageView logo) {
        this.root = root;
        this.layout = layout;
        this.logo = logo;
    }

    public static RegulatedFlowBannerBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // findChildViewById returns null when no descendant has this id, and that leads to the
        // exception below.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, ViewIds.transfers_components_regulated_flow_banner_logo);
        if (imageView != null) {
            // The root fills both root and layout. The logo is the only child that is kept.
            return new RegulatedFlowBannerBinding(constraintLayout, constraintLayout, imageView);
        }
        // The message names the missing view by its resource name, read from the view's own
        // Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ViewIds.transfers_components_regulated_flow_banner_logo)));
    }

    public static RegulatedFlowBannerBinding inflate(LayoutInflater layoutInflater) {
        // The banner is inflated without a parent and not attached.
        return bind(layoutInflater.inflate(ComponentIds.transfers_components_regulated_flow_banner, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
