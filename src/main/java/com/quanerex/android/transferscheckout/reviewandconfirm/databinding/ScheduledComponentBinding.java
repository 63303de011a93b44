/*
 * Binds the scheduled-date component layout to typed references for its tap zone, alert icon,
 * texts and inner linear layout. inflate builds the layout with no parent and passes it to bind,
 * which checks eight required child IDs in order. The binding is built only when all eight are
 * found; otherwise bind throws a NullPointerException naming the first missing ID. The scheduled
 * container is among the required views, although the binding keeps no field for it.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmIds;
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmLayouts;

public final class ScheduledComponentBinding implements ViewBinding {
    public final View buttonTapZone;
    /**
     * Returned by getRoot; bind casts the given root to this type, so a layout with a different
     * root class fails with ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final ImageView scheduledAlert;
    public final AndesTextView scheduledButton;
    public final LinearLayout scheduledComponent;
    public final AndesTextView scheduledDate;
    public final AndesTextView scheduledInformationMessage;
    public final AndesTextView scheduledTitle;

    /**
     * Private, so the only path to an instance is bind, which guarantees every stored field is
     * non-null.
     */
    private ScheduledComponentBinding(ConstraintLayout rootView2, View buttonTapZone2, ImageView scheduledAlert2, AndesTextView scheduledButton2, LinearLayout scheduledComponent2, ConstraintLayout scheduledContainer2, AndesTextView scheduledDate2, AndesTextView scheduledInformationMessage2, AndesTextView scheduledTitle2) {
        this.rootView = rootView2;
        this.buttonTapZone = buttonTapZone2;
        this.scheduledAlert = scheduledAlert2;
        this.scheduledButton = scheduledButton2;
        this.scheduledComponent = scheduledComponent2;
        this.scheduledDate = scheduledDate2;
        this.scheduledInformationMessage = scheduledInformationMessage2;
        this.scheduledTitle = scheduledTitle2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * There is no overload taking a parent, so the root is always inflated detached and without
     * container layout params; the caller must add getRoot() to a parent itself.
     */
    public static ScheduledComponentBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(ReviewAndConfirmLayouts.tc_reviewandconfirm_scheduled_component, null, false));
    }

    /**
     * id is updated before each lookup so that the throw at the end can name whichever ID failed.
     * Each found view is cast to its expected class, so a view with the right ID but the wrong
     * type throws ClassCastException here.
     */
    public static ScheduledComponentBinding bind(View rootView2) {
        int id = ReviewAndConfirmIds.button_tap_zone;
        View buttonTapZone2 = ViewBindings.findChildViewById(rootView2, id);
        if (buttonTapZone2 != null) {
            id = ReviewAndConfirmIds.scheduled_alert;
            ImageView scheduledAlert2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
            if (scheduledAlert2 != null) {
                id = ReviewAndConfirmIds.scheduled_button;
                AndesTextView scheduledButton2 = (AndesTextView) ViewBindings.findChildViewById(rootView2, id);
                if (scheduledButton2 != null) {
                    id = ReviewAndConfirmIds.scheduled_component;
                    LinearLayout scheduledComponent2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id);
                    if (scheduledComponent2 != null) {
                        // Required although no field keeps it, so removing this container from the
                        // layout makes bind fail.
                        id = ReviewAndConfirmIds.scheduled_container;
                        ConstraintLayout scheduledContainer2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, id);
                        if (scheduledContainer2 != null) {
                            id = ReviewAndConfirmIds.scheduled_date;
                            AndesTextView scheduledDate2 = (AndesTextView) ViewBindings.findChildViewById(rootView2, id);
                            if (scheduledDate2 != null) {
                                id = ReviewAndConfirmIds.scheduled_information_message;
                                AndesTextView scheduledInformationMessage2 = (AndesTextView) ViewBindings.findChildViewById(rootView2, id);
                                if (scheduledInformationMessage2 != null) {
                                    id = ReviewAndConfirmIds.scheduled_title;
                                    AndesTextView scheduledTitle2 = (AndesTextView) ViewBindings.findChildViewById(rootView2, id);
                                    if (scheduledTitle2 != null) {
                                        // Reached only when all eight lookups returned non-null
                                        // views.
                                        ScheduledComponentBinding scheduledComponentBinding = new ScheduledComponentBinding((ConstraintLayout) rootView2, buttonTapZone2, scheduledAlert2, scheduledButton2, scheduledComponent2, scheduledContainer2, scheduledDate2, scheduledInformationMessage2, scheduledTitle2);
                                        return scheduledComponentBinding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup falls through to here, and id still holds the ID that was not found;
        // getResourceName converts it to a readable name, or throws Resources.NotFoundException if
        // the ID has no resource entry.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
