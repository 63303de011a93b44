/*
 * Binds the base activity layout, a RelativeLayout root holding an error container and a fragment
 * container; bind requires both FrameLayouts and throws a NullPointerException naming whichever id
 * is missing first.
 */
package com.mercadopago.android.isp.point.mpoc.tte.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.isp.point.mpoc.tte.TteLayoutIds;
import com.mercadopago.android.isp.point.mpoc.tte.TteViewIds;

public final class TteBaseActivityBinding implements ViewBinding {

    public final RelativeLayout rootLayout;
    public final FrameLayout errorContainer;
    public final FrameLayout fragmentContainer;

    private TteBaseActivityBinding(
        RelativeLayout rootView,
        FrameLayout errorContainer,
        FrameLayout fragmentContainer) {
        // The constructor's rootView argument is stored as rootLayout, which getRoot returns.
        this.rootLayout = rootView;
        this.errorContainer = errorContainer;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static TteBaseActivityBinding inflate(LayoutInflater inflater) {
        // Null parent and attachToRoot false: the caller must attach the returned root itself.
        final View root = inflater.inflate(TteLayoutIds.tte_base_activity, null, false);
        return bind(root);
    }

    /**
     * error_container is checked before fragment_container, so if both are absent the message
     * names error_container.
     */
    public static TteBaseActivityBinding bind(View view) {
        int viewId = TteViewIds.error_container;
        FrameLayout errorContainer = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
        if (errorContainer != null) {
            viewId = TteViewIds.fragment_container;
            FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
            if (fragmentContainer != null) {
                // The root cast to RelativeLayout happens after both lookups; another root type
                // throws ClassCastException.
                return new TteBaseActivityBinding((RelativeLayout) view, errorContainer, fragmentContainer);
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
