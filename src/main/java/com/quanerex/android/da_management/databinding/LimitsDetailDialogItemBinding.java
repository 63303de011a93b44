/*
 * Gives typed access to the four views of one limits-detail dialog row: an icon and three text
 * views for title, state and value. inflate creates the row layout unattached and passes its root
 * to bind. bind looks up each child by id in order and returns a binding only when all four exist,
 * otherwise it throws with the name of the first missing id.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.Layouts;

public final class LimitsDetailDialogItemBinding implements ViewBinding {
    public final ImageView dialogIcon;
    public final AndesTextView stateText;
    public final AndesTextView titleText;
    public final AndesTextView valueText;
    public final ConstraintLayout rootView;

    private LimitsDetailDialogItemBinding(ConstraintLayout rootView, ImageView dialogIcon, AndesTextView stateText, AndesTextView titleText, AndesTextView valueText) {
        this.rootView = rootView;
        this.dialogIcon = dialogIcon;
        this.stateText = stateText;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The chain stops at the first null lookup and leaves id on the missing view, so the message
     * names exactly one id even if several views are absent.
     */
    public static LimitsDetailDialogItemBinding bind(View rootView) {
        // Holds the id of the view being looked up, so the error names the missing one
        int id = com.quanerex.android.da_management.Ids.limit_detail_dialog_icon;
        ImageView dialogIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (dialogIcon != null) {
            id = com.quanerex.android.da_management.Ids.limits_detail_dialog_state;
            AndesTextView stateText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (stateText != null) {
                id = com.quanerex.android.da_management.Ids.limits_detail_dialog_title;
                AndesTextView titleText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = com.quanerex.android.da_management.Ids.limits_detail_dialog_value;
                    AndesTextView valueText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (valueText != null) {
                        // The cast requires the row layout's top view to be a ConstraintLayout;
                        // any other root type throws ClassCastException.
                        return new LimitsDetailDialogItemBinding((ConstraintLayout) rootView, dialogIcon, stateText, titleText, valueText);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LimitsDetailDialogItemBinding inflate(LayoutInflater inflater) {
        // The view is inflated with no parent and not attached, so the returned root has no parent
        // until the caller adds it to one.
        return bind(inflater.inflate(Layouts.da_management_limits_detail_dialog_item, null, false));
    }
}
