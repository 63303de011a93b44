/*
 * Binds the control-state layout, a LinearLayout root that holds an icon badge, a link icon, a
 * text view and a row container, from an existing view or a freshly inflated one. bind requires
 * all four children and otherwise throws a NullPointerException naming the first missing ID. The
 * root is stored twice, in root and rootLayout, and both always refer to the same object.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.credits.ui_components.components.views.AndesBadgeView;
import com.quanerex.android.credits.ui_components.components.views.TextView;

public final class ControlStateBinding implements ViewBinding {
    public final AndesBadgeView controlStateIcon;

    public final ImageView controlStateIconLink;

    public final TextView controlStateText;

    public final LinearLayout root;

    public final ConstraintLayout rowControlState;

    public final LinearLayout rootLayout;

    /**
     * Only bind calls this, with every argument already checked for null.
     */
    private ControlStateBinding(LinearLayout rootLayout0,
            AndesBadgeView controlStateIcon0,
            ImageView controlStateIconLink0,
            TextView controlStateText0,
            ConstraintLayout rowControlState0) {
        root = rootLayout0;
        controlStateIcon = controlStateIcon0;
        controlStateIconLink = controlStateIconLink0;
        controlStateText = controlStateText0;
        rowControlState = rowControlState0;
        rootLayout = rootLayout0;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Child lookups run in the order control_state_icon, control_state_icon_link,
     * control_state_text, row_control_state, each nested under the previous one's success.
     */
    public static ControlStateBinding bind(View rootView) {
        int id;
        // The cast comes before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even when all four children exist.
        LinearLayout rootLayout = (LinearLayout) rootView;
        id = com.quanerex.android.credits.ui_components.components.Ids.control_state_icon;
        AndesBadgeView controlStateIcon = (AndesBadgeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (controlStateIcon != null) {
            id = com.quanerex.android.credits.ui_components.components.Ids.control_state_icon_link;
            ImageView controlStateIconLink = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (controlStateIconLink != null) {
                id = com.quanerex.android.credits.ui_components.components.Ids.control_state_text;
                TextView controlStateText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (controlStateText != null) {
                    id = com.quanerex.android.credits.ui_components.components.Ids.row_control_state;
                    ConstraintLayout rowControlState = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (rowControlState != null) {
                        return new ControlStateBinding(rootLayout, controlStateIcon, controlStateIconLink, controlStateText, rowControlState);
                    }
                }
            }
        }
        // id holds the lookup that returned null; for example, it is Ids.control_state_text when
        // both icons exist but the text does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * No parent is given and nothing is attached, so the caller must add getRoot() to its own
     * hierarchy before the view is shown.
     */
    public static ControlStateBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(com.quanerex.android.credits.ui_components.components.Layouts.credits_ui_components_control_state_layout, null, false);
        return bind(root);
    }
}
