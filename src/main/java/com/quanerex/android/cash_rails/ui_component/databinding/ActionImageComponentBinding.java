/*
 * Binds the action image component layout, whose ConstraintLayout root holds an image and a title.
 * Each inflate method inflates that layout and hands the view to bind. bind returns a binding only
 * when both children exist and otherwise throws, naming the missing id.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;
import com.quanerex.android.cash_rails.ui_component.title.TitleComponent;

public final class ActionImageComponentBinding implements ViewBinding {
    public final ImageView image;
    public final ConstraintLayout root;
    public final TitleComponent title;

    private ActionImageComponentBinding(ConstraintLayout constraintLayout, ImageView imageView, TitleComponent titleComponent) {
        this.root = constraintLayout;
        this.image = imageView;
        this.title = titleComponent;
    }

    /**
     * Lookups run image first, then title, and id is updated before each one so the exception
     * reports the first missing view. Example: an image that is present with a title that is
     * absent leaves id at ResourceIds.title. The root is cast to ConstraintLayout only on success,
     * and another root type raises ClassCastException there.
     */
    public static ActionImageComponentBinding bind(View view) {
        int id = ResourceIds.image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = ResourceIds.title;
            TitleComponent titleComponent = (TitleComponent) ViewBindings.findChildViewById(view, id);
            if (titleComponent != null) {
                return new ActionImageComponentBinding((ConstraintLayout) view, imageView, titleComponent);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActionImageComponentBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, so the returned binding's root is detached until the caller
        // adds it somewhere.
        return bind(layoutInflater.inflate(LayoutIds.cash_rails_ui_component_action_image_component, (ViewGroup) null, false));
    }

    public static ActionImageComponentBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView keeps the value passed to bind as
        // the layout root, even when the view ends up inside parent.
        View root = layoutInflater.inflate(LayoutIds.cash_rails_ui_component_action_image_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
