/*
 * Binds the schedule pause option layout to its icon, title, pause switch and top divider. bind
 * finds each one in order and returns the binding only when all are present, with the root cast to
 * ConstraintLayout. Otherwise it throws naming the first missing ID.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.switchandes.AndesSwitch;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class SchedulePauseOptionBinding implements ViewBinding {

    public final ImageView optionIcon;
    public final TextView optionTitle;
    public final AndesSwitch pauseSwitch;
    public final View topDivider;

    public final ConstraintLayout root;

    private SchedulePauseOptionBinding(ConstraintLayout rootView,
            ImageView optionIcon, TextView optionTitle, AndesSwitch pauseSwitch,
            View topDivider) {
        this.root = rootView;
        this.optionIcon = optionIcon;
        this.optionTitle = optionTitle;
        this.pauseSwitch = pauseSwitch;
        this.topDivider = topDivider;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates with no parent; the caller attaches getRoot() into its own container.
     */
    public static SchedulePauseOptionBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(LayoutResources.moneyout_schedule_pause_option_section, null, false);
        return bind(view);
    }

    /**
     * id tracks the lookup in progress, so if option_title is missing, id equals
     * ViewIds.option_title when control reaches the throw.
     */
    public static SchedulePauseOptionBinding bind(View view) {
        int id;
        id = ViewIds.option_icon;
        ImageView optionIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (optionIcon != null) {
            id = ViewIds.option_title;
            TextView optionTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (optionTitle != null) {
                id = ViewIds.pause_switch;
                AndesSwitch pauseSwitch = (AndesSwitch) ViewBindings.findChildViewById(view, id);
                if (pauseSwitch != null) {
                    id = ViewIds.top_divider;
                    // The divider is a plain View, so only its presence is checked; no cast
                    // applies.
                    View topDivider = ViewBindings.findChildViewById(view, id);
                    if (topDivider != null) {
                        // The root is cast only after all four children are found, and a
                        // non-ConstraintLayout root throws ClassCastException.
                        return new SchedulePauseOptionBinding((ConstraintLayout) view, optionIcon, optionTitle,
                                pauseSwitch, topDivider);
                    }
                }
            }
        }
        // Resolves the failing ID to its resource name for the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
