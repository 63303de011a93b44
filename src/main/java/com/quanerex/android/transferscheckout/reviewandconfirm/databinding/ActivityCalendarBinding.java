/*
 * Binds the calendar screen's inflated layout to typed view references. inflate builds the view
 * tree from its layout resource and hands it to bind, which finds seven required views in a fixed
 * order and casts the root to ConstraintLayout. If any view is missing, the chain stops and a
 * NullPointerException names that view's resource; otherwise every view is exposed through public
 * final fields and getRoot.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.datepicker2.AndesDatePicker;
import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmIds;
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmLayouts;

public final class ActivityCalendarBinding implements ViewBinding {
    public final AndesBottomSheet bottomSheet;
    public final AndesButton continueButton;
    public final AndesDatePicker datePicker;
    public final ImageView helpIcon;
    public final AndesMessage message;
    /**
     * The top-level view itself, also returned by getRoot; bind never looks it up by ID but casts
     * the view it was given.
     */
    public final ConstraintLayout root;
    public final TextView title;
    public final Toolbar toolbar;

    private ActivityCalendarBinding(ConstraintLayout root2, AndesBottomSheet bottomSheet2, AndesButton continueButton2, AndesDatePicker datePicker2, ImageView helpIcon2, AndesMessage message2, ConstraintLayout root3, TextView title2, Toolbar toolbar2) {
        this.root = root2;
        this.bottomSheet = bottomSheet2;
        this.continueButton = continueButton2;
        this.datePicker = datePicker2;
        this.helpIcon = helpIcon2;
        this.message = message2;
        this.title = title2;
        this.toolbar = toolbar2;
    }

    /**
     * Each lookup goes through ViewBindings.findChildViewById, which searches the children of
     * rootView, and the next lookup runs only if the previous one returned non-null. id is
     * reassigned before every lookup, so when the chain breaks it still holds the failing ID; if
     * help_icon is absent, for example, message, title and toolbar are never searched and the
     * exception names help_icon.
     */
    public static ActivityCalendarBinding bind(View rootView) {
        int id = ReviewAndConfirmIds.bottom_sheet;
        AndesBottomSheet bottomSheet2 = (AndesBottomSheet) ViewBindings.findChildViewById(rootView, id);
        if (bottomSheet2 != null) {
            id = ReviewAndConfirmIds.continue_button;
            AndesButton continueButton2 = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (continueButton2 != null) {
                id = ReviewAndConfirmIds.date_picker;
                AndesDatePicker datePicker2 = (AndesDatePicker) ViewBindings.findChildViewById(rootView, id);
                if (datePicker2 != null) {
                    id = ReviewAndConfirmIds.help_icon;
                    ImageView helpIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (helpIcon2 != null) {
                        id = ReviewAndConfirmIds.message;
                        AndesMessage message2 = (AndesMessage) ViewBindings.findChildViewById(rootView, id);
                        if (message2 != null) {
                            // The root is cast only after the first five lookups succeed, so a
                            // root that is not a ConstraintLayout fails with ClassCastException
                            // only once those views exist.
                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                            id = ReviewAndConfirmIds.title;
                            TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (title2 != null) {
                                id = ReviewAndConfirmIds.toolbar;
                                Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                if (toolbar2 != null) {
                                    return new ActivityCalendarBinding(constraintLayout, bottomSheet2, continueButton2, datePicker2, helpIcon2, message2, constraintLayout, title2, toolbar2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored int ID
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * A null parent with attachToRoot false leaves the new tree detached, so the caller must
     * attach getRoot() itself.
     */
    public static ActivityCalendarBinding inflate(LayoutInflater inflater) {
        View inflate = inflater.inflate(ReviewAndConfirmLayouts.tc_reviewandconfirm_activity_calendar, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
