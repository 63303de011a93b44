/*
 * Binds the cross-selling header text layout, a LinearLayout root with a subtitle and a title
 * TextView below it. inflate adds detached inflation in front of bind, which does the lookups. The
 * subtitle is checked before the title, so when both are missing the error names the subtitle ID.
 */
package com.quanerex.android.loyalty_ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.loyalty_ui_components.components.LayoutRes;
import com.quanerex.android.loyalty_ui_components.components.ResourceIds;

public final class CrossSellingHeaderTextBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final TextView subtitle;

    public final TextView title;

    private CrossSellingHeaderTextBinding(
        LinearLayout rootView,
        LinearLayout rootLayout,
        TextView subtitle,
        TextView title) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static CrossSellingHeaderTextBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutRes.loyalty_ui_components_cross_selling_header_text, null, false));
    }

    public static CrossSellingHeaderTextBinding bind(View rootView) {
        int id;
        missingId: {
            // Unlike the other bindings here, this binding casts the root before any lookup. A
            // root that is not a LinearLayout throws ClassCastException even when child views are
            // also missing.
            LinearLayout rootLayout = (LinearLayout) rootView;
            id = ResourceIds.loy_cardview_subtitle;
            // The lookup still starts from the uncast rootView, which is the same object as
            // rootLayout, and it searches only below it.
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = ResourceIds.loy_cardview_title;
            // The title is reached only once the subtitle is found, so a missing title is reported
            // only when the subtitle exists.
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The same cast root is passed twice, and bind's arguments must stay in the
            // constructor's parameter order: rootView, root layout, subtitle, title.
            return new CrossSellingHeaderTextBinding(rootLayout, rootLayout, subtitle, title);
        }
        // getResourceName turns id into its full resource name for the message, and it throws
        // Resources.NotFoundException instead if the ID is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
