/*
 * Binds the message section layout, a ConstraintLayout root with a tap zone, an inner container, a
 * linear layout and three text views. inflate builds it with no parent and calls bind. bind checks
 * the six children in a fixed order and returns a binding only when all of them are present.
 * Otherwise, it throws a NullPointerException naming the first absent ID. getRoot returns the root
 * for the caller to attach.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmIds;
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmLayouts;

public final class MessageComponentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so no cast is applied and any view class under button_tap_zone is
     * accepted.
     */
    @NonNull
    public final View buttonTapZone;

    @NonNull
    public final AndesTextView messageAction;

    @NonNull
    public final LinearLayout messageComponent;

    /**
     * Both this container and the root are ConstraintLayouts, but they are different views; the
     * container is a descendant found by message_container.
     */
    @NonNull
    public final ConstraintLayout messageContainer;

    @NonNull
    public final AndesTextView messageTitle;

    @NonNull
    public final AndesTextView messageValue;

    /**
     * Private; instances come only from bind, after each argument has been found.
     */
    private MessageComponentBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final View buttonTapZone,
        @NonNull final AndesTextView messageAction,
        @NonNull final LinearLayout messageComponent,
        @NonNull final ConstraintLayout messageContainer,
        @NonNull final AndesTextView messageTitle,
        @NonNull final AndesTextView messageValue) {
        this.rootView = rootView;
        this.buttonTapZone = buttonTapZone;
        this.messageAction = messageAction;
        this.messageComponent = messageComponent;
        this.messageContainer = messageContainer;
        this.messageTitle = messageTitle;
        this.messageValue = messageValue;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageComponentBinding inflate(@NonNull final LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the detached root for the caller to place.
        View view = inflater.inflate(ReviewAndConfirmLayouts.tc_reviewandconfirm_message_component, null, false);
        return bind(view);
    }

    @NonNull
    public static MessageComponentBinding bind(@NonNull final View rootView) {
        // id tracks the last ID tried. If button_tap_zone, message_action and message_component
        // are found but message_container is not, id is message_container at the fall-through and
        // the message names it.
        int id = ReviewAndConfirmIds.button_tap_zone;
        View buttonTapZone = ViewBindings.findChildViewById(rootView, id);
        if (buttonTapZone != null) {
            id = ReviewAndConfirmIds.message_action;
            // The cast assumes the view under message_action is the library text view class;
            // another class throws ClassCastException instead of the missing-view error.
            AndesTextView messageAction = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (messageAction != null) {
                id = ReviewAndConfirmIds.message_component;
                LinearLayout messageComponent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (messageComponent != null) {
                    id = ReviewAndConfirmIds.message_container;
                    ConstraintLayout messageContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (messageContainer != null) {
                        id = ReviewAndConfirmIds.message_title;
                        AndesTextView messageTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                        if (messageTitle != null) {
                            id = ReviewAndConfirmIds.message_value;
                            AndesTextView messageValue = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                            if (messageValue != null) {
                                // The root is cast only after all six children are found, and it
                                // must be a ConstraintLayout.
                                return new MessageComponentBinding((ConstraintLayout) rootView, buttonTapZone,
                                    messageAction, messageComponent, messageContainer, messageTitle, messageValue);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry name of the failing ID, for example one
        // ending in id/message_value when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
