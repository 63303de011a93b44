/*
 * Binds the title component layout to typed fields for its root LinearLayout, title image, label
 * and two Space views. Each inflate overload hands its inflated root to bind, so the child lookups
 * and the missing-view error live in one place.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;
import com.quanerex.android.cash_rails.ui_component.label.LabelComponent;

public final class TitleComponentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView titleImage;
    public final LabelComponent label;
    public final Space largeMaginTitle;
    public final Space smallMaginTitle;

    /**
     * The second LinearLayout argument, bound from container_space, is not kept in a field. The
     * two Space arguments are positional, so swapping them would exchange largeMaginTitle and
     * smallMaginTitle.
     */
    private TitleComponentBinding(LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView, LabelComponent labelComponent, Space space, Space space2) {
        this.rootView = linearLayout;
        this.titleImage = imageView;
        this.label = labelComponent;
        this.largeMaginTitle = space;
        this.smallMaginTitle = space2;
    }

    public static TitleComponentBinding bind(View view) {
        // id is reassigned before each lookup so it still holds the ID that failed. For example,
        // if img_title is absent, the error names img_title rather than container_space.
        int id = ResourceIds.container_space;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = ResourceIds.img_title;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = ResourceIds.label_title;
                LabelComponent labelComponent = (LabelComponent) ViewBindings.findChildViewById(view, id);
                if (labelComponent != null) {
                    id = ResourceIds.large_magin_title;
                    Space space = (Space) ViewBindings.findChildViewById(view, id);
                    if (space != null) {
                        id = ResourceIds.small_magin_title;
                        Space space2 = (Space) ViewBindings.findChildViewById(view, id);
                        if (space2 != null) {
                            // The root itself is cast to LinearLayout, so a root of another type
                            // fails with ClassCastException rather than the missing-view error.
                            return new TitleComponentBinding((LinearLayout) view, linearLayout, imageView, labelComponent, space, space2);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static TitleComponentBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root comes back unattached, and its layout_ attributes are not
        // applied.
        return bind(layoutInflater.inflate(LayoutIds.cash_rails_ui_component_title_component, null, false));
    }

    /** Inflates the layout and adds its root to parent. */
    public static TitleComponentBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // parent is passed so its layout params are generated, and attachment is done by addView
        // instead, so parent must not be null.
        View root = layoutInflater.inflate(LayoutIds.cash_rails_ui_component_title_component, parent, false);
        parent.addView(root);
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
