/*
 * Wraps an inflated modal layout whose root is a NestedScrollView, so callers reach its required
 * child views as typed fields instead of repeated id lookups. inflate creates the view tree and
 * passes it to bind. bind checks four ids in a fixed order and builds the binding only when all of
 * them are present. If any lookup fails, bind stops at that id and throws with its resource name,
 * so a layout edit that removes a child shows up on the first bind.
 */
package com.quanerex.android.loyalty_ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.loyalty_ui_components.components.LayoutRes;
import com.quanerex.android.loyalty_ui_components.components.ResourceIds;

public final class BaseModalLayoutBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ConstraintLayout modalLayout;

    @NonNull
    public final FrameLayout contentContainer;

    private BaseModalLayoutBinding(@NonNull NestedScrollView root, @NonNull ImageView closeIcon, @NonNull FrameLayout iconContainer, @NonNull ConstraintLayout modalLayout, @NonNull FrameLayout contentContainer) {
        this.root = root;
        this.closeIcon = closeIcon;
        this.modalLayout = modalLayout;
        this.contentContainer = contentContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static BaseModalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false leaves the root detached, and layout
        // params declared on it are not generated; the caller must add getRoot() to a hierarchy
        // itself.
        return BaseModalLayoutBinding.bind(inflater.inflate(LayoutRes.loyalty_ui_components_base_modal_layout, null, false));
    }

    @NonNull
    public static BaseModalLayoutBinding bind(@NonNull View rootView) {
        int id;
        View view;
        // Each step sets id before searching, so when a lookup returns null the chain falls
        // through with id still naming that view; e.g. a layout without the icon container reaches
        // the throw with id set to base_modal_icon_container.
        id = ResourceIds.base_modal_close_icon;
        view = ViewBindings.findChildViewById(rootView, id);
        if (view != null) {
            ImageView closeIcon = (ImageView) view;
            id = ResourceIds.base_modal_icon_container;
            view = ViewBindings.findChildViewById(rootView, id);
            if (view != null) {
                FrameLayout iconContainer = (FrameLayout) view;
                id = ResourceIds.base_modal_layout;
                view = ViewBindings.findChildViewById(rootView, id);
                if (view != null) {
                    ConstraintLayout modalLayout = (ConstraintLayout) view;
                    id = ResourceIds.base_model_content_container;
                    view = ViewBindings.findChildViewById(rootView, id);
                    if (view != null) {
                        FrameLayout contentContainer = (FrameLayout) view;
                        // The root is cast only after all four children are found, so a root that
                        // is not a NestedScrollView fails with ClassCastException rather than the
                        // missing-view error.
                        return new BaseModalLayoutBinding((NestedScrollView) rootView, closeIcon, iconContainer, modalLayout, contentContainer);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
