/*
 * Binds the review-and-confirm calendar screen layout, giving typed references to its bottom
 * sheet, continue button, date picker, help icon, message, title and toolbar. inflate builds the
 * tree from the layout resource and passes its root to bind. bind checks the required children in
 * a fixed order and stops at the first one missing, throwing a NullPointerException that names its
 * resource. The binding is built only when every child is found, and the root itself serves as
 * both rootView and recurrentCalendar.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.datepicker2.AndesDatePicker;
import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.transferscheckout.reviewandconfirm.LayoutIds;
import com.quanerex.android.transferscheckout.reviewandconfirm.ViewIds;

public final class TcReviewandconfirmActivityCalendarBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AndesBottomSheet bottomSheet;

    @NonNull
    public final AndesButton continueButton;

    @NonNull
    public final AndesDatePicker datePicker;

    @NonNull
    public final ImageView helpIcon;

    @NonNull
    public final AndesMessage message;

    /**
     * Same object as the root returned by getRoot, since bind assigns it from the root instead of
     * searching for an id.
     */
    @NonNull
    public final ConstraintLayout recurrentCalendar;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    private TcReviewandconfirmActivityCalendarBinding(@NonNull ConstraintLayout rootView,
        @NonNull AndesBottomSheet bottomSheet, @NonNull AndesButton continueButton,
        @NonNull AndesDatePicker datePicker, @NonNull ImageView helpIcon,
        @NonNull AndesMessage message, @NonNull ConstraintLayout recurrentCalendar,
        @NonNull TextView title, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.continueButton = continueButton;
        this.datePicker = datePicker;
        this.helpIcon = helpIcon;
        this.message = message;
        this.recurrentCalendar = recurrentCalendar;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static TcReviewandconfirmActivityCalendarBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a break leaves the block with id
        // still naming the failed view. For example, if bottom_sheet is found but continue_button
        // is not, id holds ViewIds.continue_button, date_picker and the later views are never
        // searched, and the exception names continue_button.
        missingId:
        {
            id = ViewIds.bottom_sheet;
            AndesBottomSheet bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }

            id = ViewIds.continue_button;
            AndesButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = ViewIds.date_picker;
            AndesDatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
            if (datePicker == null) {
                break missingId;
            }

            id = ViewIds.help_icon;
            ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
            if (helpIcon == null) {
                break missingId;
            }

            id = ViewIds.message;
            AndesMessage message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // recurrentCalendar needs no lookup and cannot be missing; the cast throws
            // ClassCastException if the root is not a ConstraintLayout, which stops bind before
            // title and toolbar are searched.
            ConstraintLayout recurrentCalendar = (ConstraintLayout) rootView;

            id = ViewIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new TcReviewandconfirmActivityCalendarBinding((ConstraintLayout) rootView,
                bottomSheet, continueButton, datePicker, helpIcon, message, recurrentCalendar, title,
                toolbar);
        }
        // Reached only through a break, so id always holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TcReviewandconfirmActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TcReviewandconfirmActivityCalendarBinding inflate(
        @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root rather than parent,
        // which is what bind must receive. parent still supplies layout params, and the attaching
        // happens through addView below.
        View root = inflater.inflate(LayoutIds.tc_reviewandconfirm_activity_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
