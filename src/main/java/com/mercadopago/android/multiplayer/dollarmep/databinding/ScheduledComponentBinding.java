/*
 * Binds the scheduled component layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. bind requires four children, scheduled_alert, scheduled_date,
 * scheduled_information_message and scheduled_title, checked in that order. It throws naming the
 * first one that is missing. ReviewAndConfirmBinding calls bind on its scheduled_component child,
 * so that child must pass the same checks and have the same root type.
 */
package com.mercadopago.android.multiplayer.dollarmep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.multiplayer.dollarmep.DollarMepIds;
import com.mercadopago.android.multiplayer.dollarmep.DollarMepLayouts;

public final class ScheduledComponentBinding implements ViewBinding {

    /**
     * A LinearLayout, unlike the other bindings in this package; bind casts the given root to it
     * and getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView scheduledAlert;
    @NonNull
    public final AndesTextView scheduledDate;
    @NonNull
    public final AndesTextView scheduledInformationMessage;
    @NonNull
    public final AndesTextView scheduledTitle;

    private ScheduledComponentBinding(@NonNull LinearLayout rootView, @NonNull ImageView scheduledAlert, @NonNull AndesTextView scheduledDate, @NonNull AndesTextView scheduledInformationMessage, @NonNull AndesTextView scheduledTitle) {
        this.rootView = rootView;
        this.scheduledAlert = scheduledAlert;
        this.scheduledDate = scheduledDate;
        this.scheduledInformationMessage = scheduledInformationMessage;
        this.scheduledTitle = scheduledTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduledComponentBinding bind(@NonNull View rootView) {
        // id records the lookup in progress. For example, when scheduled_alert and scheduled_date
        // exist but scheduled_information_message does not, the exception message ends with the
        // resource name of scheduled_information_message.
        int id;
        missingId: {
            id = DollarMepIds.scheduled_alert;
            ImageView scheduledAlert = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (scheduledAlert != null) {
                id = DollarMepIds.scheduled_date;
                AndesTextView scheduledDate = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (scheduledDate != null) {
                    id = DollarMepIds.scheduled_information_message;
                    AndesTextView scheduledInformationMessage = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (scheduledInformationMessage != null) {
                        id = DollarMepIds.scheduled_title;
                        AndesTextView scheduledTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                        if (scheduledTitle != null) {
                            // The LinearLayout cast comes after all four lookups, so a wrong root
                            // type shows up as ClassCastException only once every child is found.
                            return new ScheduledComponentBinding((LinearLayout) rootView, scheduledAlert, scheduledDate, scheduledInformationMessage, scheduledTitle);
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName returns package:type/entry, so the message shows the package as well as
        // the missing id.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static ScheduledComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the LinearLayout is created unattached and gets no LayoutParams
        // from its layout attributes until the caller adds it to a parent.
        View view = inflater.inflate(DollarMepLayouts.dollarmep_scheduled_component, null, false);
        return bind(view);
    }
}
