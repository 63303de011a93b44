/*
 * Connects the views of a collapsible parent layout to typed fields, so callers need no repeated
 * id lookups. inflate builds the layout with no parent and hands its root to bind. bind finds six
 * required children under that root in a fixed order and passes them, with the root, to the
 * private constructor. A lookup that finds nothing stops the chain and throws, so a returned
 * binding always has every field set. getRoot returns the same root view that bind received.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;
import com.quanerex.android.cash_rails.ui_component.childrencomponent.ChildrenComponent;
import com.quanerex.android.cash_rails.ui_component.title.TitleComponent;

public final class ParentCollapsableBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ChildrenComponent children;

    @NonNull
    public final ConstraintLayout containerData;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView indicator;

    @NonNull
    public final TitleComponent title;

    private ParentCollapsableBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ChildrenComponent children,
            @NonNull ConstraintLayout containerData,
            @NonNull View divider,
            @NonNull LinearLayout expandible,
            @NonNull ImageView indicator,
            @NonNull TitleComponent title) {
        this.rootView = rootView;
        this.children = children;
        this.containerData = containerData;
        this.divider = divider;
        this.indicator = indicator;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ParentCollapsableBinding bind(@NonNull View view) {
        // i always holds the id of the most recent lookup, so when a check fails the exception
        // text names exactly that id. For example, if children is found but container_data is not,
        // the message gives the container_data resource name.
        int i = ResourceIds.children;
        ChildrenComponent children = (ChildrenComponent) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (children != null) {
            i = ResourceIds.container_data;
            ConstraintLayout containerData = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (containerData != null) {
                i = ResourceIds.divider;
                View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (divider != null) {
                    i = ResourceIds.expandible;
                    LinearLayout expandible = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (expandible != null) {
                        i = ResourceIds.indicator;
                        ImageView indicator = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (indicator != null) {
                            i = ResourceIds.title;
                            TitleComponent title = (TitleComponent) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (title != null) {
                                // The root is cast to ConstraintLayout, so a root of any other
                                // type fails with ClassCastException even after all six children
                                // were found.
                                return new ParentCollapsableBinding(
                                        (ConstraintLayout) view, children, containerData, divider, expandible, indicator, title);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int id in i into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ParentCollapsableBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and attach set to false leaves the root unattached, and its
        // layout_ attributes from the XML are not turned into layout parameters, since there is no
        // parent to build them.
        return bind(inflater.inflate(LayoutIds.cash_rails_ui_component_parent_collapsable, null, false));
    }
}
