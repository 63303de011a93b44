/*
 * Wraps the bottom sheet layout that holds an action button, an FAQ image button and a title, and
 * requires its root to be a ConstraintLayout. inflate creates the layout detached from any parent
 * and calls bind. bind resolves the three children in order and throws one NullPointerException
 * naming the first missing ID.
 */
package com.quanerex.android.da_management.homediagonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.homediagonal.LayoutIds;
import com.quanerex.android.da_management.homediagonal.ViewIds;

public final class PixHomeTransferLatamBottomSheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Button button;

    public final ImageView faqButton;

    public final AndesTextView title;

    private PixHomeTransferLatamBottomSheetBinding(ConstraintLayout rootView, Button button, ImageView faqButton, AndesTextView title) {
        this.rootView = rootView;
        this.button = button;
        this.faqButton = faqButton;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The root is cast only after all three children are found, so a missing child is reported
     * before a wrong root type can raise ClassCastException.
     */
    public static PixHomeTransferLatamBottomSheetBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.bottom_sheet_button;
            Button button = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = ViewIds.bottom_sheet_faq_button;
            ImageView faqButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (faqButton == null) {
                break missingId;
            }

            id = ViewIds.bottom_sheet_title;
            AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new PixHomeTransferLatamBottomSheetBinding((ConstraintLayout) rootView, button, faqButton, title);
        }
        // Reached only by a break, with id still set to the lookup that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * A null parent with attachToRoot false leaves the caller responsible for placing the returned
     * root in a container.
     */
    public static PixHomeTransferLatamBottomSheetBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.da_management_pix_latam_transfer_view, null, false));
    }
}
