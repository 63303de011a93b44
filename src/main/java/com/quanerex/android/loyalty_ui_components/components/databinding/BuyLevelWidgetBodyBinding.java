/*
 * Binds the buy-level widget body layout to typed fields, with inflate building the view tree and
 * handing it to bind. bind looks up the benefits list and the title below the root, then casts the
 * root to ConstraintLayout. The lookups run in a fixed order, and the first ID that is not found
 * ends binding with a NullPointerException that names that ID's resource.
 */
package com.quanerex.android.loyalty_ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.loyalty_ui_components.components.LayoutRes;
import com.quanerex.android.loyalty_ui_components.components.ResourceIds;

public final class BuyLevelWidgetBodyBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final RecyclerView benefitsList;

    public final TextView title;

    private BuyLevelWidgetBodyBinding(
        ConstraintLayout rootView,
        RecyclerView benefitsList,
        TextView title,
        ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.benefitsList = benefitsList;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static BuyLevelWidgetBodyBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the new tree detached, so the caller must
        // add getRoot() to a parent itself.
        return bind(inflater.inflate(LayoutRes.loyalty_ui_components_buy_level_widget_body, null, false));
    }

    public static BuyLevelWidgetBodyBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block past the return and lands on the
        // throw, with id still holding the ID that was missing.
        missingId: {
            id = ResourceIds.loy_buy_level_body_benefits_list;
            // findChildViewById searches the descendants of rootView, not rootView itself, so this
            // ID must sit on a child view.
            RecyclerView benefitsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (benefitsList == null) {
                break missingId;
            }

            id = ResourceIds.loy_buy_level_body_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast only after both lookups, so a root of the wrong type throws
            // ClassCastException only when both children are found.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            return new BuyLevelWidgetBodyBinding(rootLayout, benefitsList, title, rootLayout);
        }
        // getResourceName turns the numeric ID into its full resource name for the message, and it
        // throws Resources.NotFoundException if the ID is not in the resources at all.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
