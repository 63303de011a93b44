/*
 * Holds typed references to the views of the scheduled-component layout: a tap zone, an alert
 * image, a button, title, date and information-message texts, and the two layouts that contain
 * them. The inflate overloads inflate that layout and pass its root to bind, and bind can also be
 * called directly on an existing root. bind finds each child by id in a fixed order and casts it
 * to the field's type. It either builds the binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.transferscheckout.reviewandconfirm.LayoutIds;
import com.quanerex.android.transferscheckout.reviewandconfirm.ViewIds;

public final class TcReviewandconfirmScheduledComponentBinding implements ViewBinding {

    /**
     * No public field refers to the root itself; scheduledContainer and scheduledComponent are
     * both looked up as children of it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Kept as a plain View, so any view class under this id is accepted by bind.
     */
    @NonNull
    public final View buttonTapZone;

    @NonNull
    public final ImageView scheduledAlert;

    @NonNull
    public final AndesTextView scheduledButton;

    @NonNull
    public final LinearLayout scheduledComponent;

    @NonNull
    public final ConstraintLayout scheduledContainer;

    @NonNull
    public final AndesTextView scheduledDate;

    @NonNull
    public final AndesTextView scheduledInformationMessage;

    @NonNull
    public final AndesTextView scheduledTitle;

    /**
     * Only bind calls this, after each lookup has returned non-null; it only stores the
     * references.
     */
    private TcReviewandconfirmScheduledComponentBinding(@NonNull ConstraintLayout rootView,
                                                       @NonNull View buttonTapZone,
                                                       @NonNull ImageView scheduledAlert,
                                                       @NonNull AndesTextView scheduledButton,
                                                       @NonNull LinearLayout scheduledComponent,
                                                       @NonNull ConstraintLayout scheduledContainer,
                                                       @NonNull AndesTextView scheduledDate,
                                                       @NonNull AndesTextView scheduledInformationMessage,
                                                       @NonNull AndesTextView scheduledTitle) {
        this.rootView = rootView;
        this.buttonTapZone = buttonTapZone;
        this.scheduledAlert = scheduledAlert;
        this.scheduledButton = scheduledButton;
        this.scheduledComponent = scheduledComponent;
        this.scheduledContainer = scheduledContainer;
        this.scheduledDate = scheduledDate;
        this.scheduledInformationMessage = scheduledInformationMessage;
        this.scheduledTitle = scheduledTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TcReviewandconfirmScheduledComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TcReviewandconfirmScheduledComponentBinding inflate(@NonNull LayoutInflater inflater,
                                                                   ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the layout's own root is returned and a non-null parent
        // only supplies layout params; attachToParent set to true adds it by hand and requires
        // parent to be non-null.
        View root = inflater.inflate(LayoutIds.tc_reviewandconfirm_scheduled_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TcReviewandconfirmScheduledComponentBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that after a break it names the lookup that failed.
        int id;
        missingId: {
            id = ViewIds.button_tap_zone;
            // findChildViewById searches the children of rootView, not rootView itself, and yields
            // null for an absent id, which breaks to the throw below.
            View buttonTapZone = ViewBindings.findChildViewById(rootView, id);
            if (buttonTapZone == null) {
                break missingId;
            }

            id = ViewIds.scheduled_alert;
            // A view that exists under the id but has a different class fails this cast with
            // ClassCastException rather than the missing-id error.
            ImageView scheduledAlert = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (scheduledAlert == null) {
                break missingId;
            }

            id = ViewIds.scheduled_button;
            AndesTextView scheduledButton = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (scheduledButton == null) {
                break missingId;
            }

            id = ViewIds.scheduled_component;
            LinearLayout scheduledComponent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (scheduledComponent == null) {
                break missingId;
            }

            id = ViewIds.scheduled_container;
            ConstraintLayout scheduledContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (scheduledContainer == null) {
                break missingId;
            }

            id = ViewIds.scheduled_date;
            AndesTextView scheduledDate = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (scheduledDate == null) {
                break missingId;
            }

            id = ViewIds.scheduled_information_message;
            AndesTextView scheduledInformationMessage = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (scheduledInformationMessage == null) {
                break missingId;
            }

            id = ViewIds.scheduled_title;
            AndesTextView scheduledTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (scheduledTitle == null) {
                break missingId;
            }

            // The root is cast without a check, so bind on a root that is not a ConstraintLayout
            // fails here with ClassCastException, only after every child was found. Four arguments
            // are AndesTextView, so their order must match the constructor's parameters or the
            // texts would land in the wrong fields.
            return new TcReviewandconfirmScheduledComponentBinding((ConstraintLayout) rootView, buttonTapZone,
                    scheduledAlert, scheduledButton, scheduledComponent, scheduledContainer, scheduledDate,
                    scheduledInformationMessage, scheduledTitle);
        }
        // Only the first missing id in lookup order is reported; for example, with
        // scheduled_button and scheduled_title both absent, the message names scheduled_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
