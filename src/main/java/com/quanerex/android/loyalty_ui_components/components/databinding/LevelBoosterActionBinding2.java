/*
 * Binds a level booster action layout. bind takes a root view that is already inflated, finds
 * eight required children by resource id, casts each one to its widget type and keeps it in a
 * public final field for callers to fill. The lookups run in a fixed order, and the first one that
 * returns null ends the chain and becomes an exception naming that id. There is no inflate method,
 * so the caller must inflate the layout and pass in its root, and getRoot returns that same root.
 */
package com.quanerex.android.loyalty_ui_components.components.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.loyalty_ui_components.components.ResourceIds;
import com.quanerex.android.loyalty_ui_components.components.levelBooster.body.booster.action.ActionView;
import com.quanerex.android.loyalty_ui_components.components.levelBooster.body.booster.actionButton.ActionButtonView;

public final class LevelBoosterActionBinding2 implements ViewBinding {
    public final ActionView action;
    public final ActionButtonView actionButton;
    public final LinearLayout challengesContainer;
    public final TextView description;
    public final TextView pill;
    /**
     * The view passed to bind, under which every child field was found; getRoot returns it.
     */
    public final View rootView;
    public final TextView scarcity;
    public final ImageView scarcityImage;
    public final ConstraintLayout textContainer;

    /**
     * Private, so bind is the only way to get an instance, and bind calls this only after every
     * lookup has returned non-null, so no field of a bound object holds null.
     */
    private LevelBoosterActionBinding2(View rootView, ActionView action, ActionButtonView actionButton, LinearLayout challengesContainer, TextView description, TextView pill, TextView scarcity, ImageView scarcityImage, ConstraintLayout textContainer) {
        this.rootView = rootView;
        this.action = action;
        this.actionButton = actionButton;
        this.challengesContainer = challengesContainer;
        this.description = description;
        this.pill = pill;
        this.scarcity = scarcity;
        this.scarcityImage = scarcityImage;
        this.textContainer = textContainer;
    }

    public static LevelBoosterActionBinding2 bind(View rootView) {
        // id is reassigned just before each lookup so that, when a lookup fails, it still holds
        // the failing id; for example, if every view up to pill is present but pill is absent, the
        // chain exits with id equal to loyalty_level_booster_pill and the exception names that
        // resource.
        int id = ResourceIds.loyalty_level_booster_action;
        // Each cast throws ClassCastException if the view under this id is of another type, so the
        // layout and these field types must change together.
        ActionView action = (ActionView) ViewBindings.findChildViewById(rootView, id);
        if (action != null) {
            id = ResourceIds.loyalty_level_booster_action_button;
            ActionButtonView actionButton = (ActionButtonView) ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                id = ResourceIds.loyalty_level_booster_container_challenges;
                LinearLayout challengesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (challengesContainer != null) {
                    id = ResourceIds.loyalty_level_booster_description;
                    TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (description != null) {
                        id = ResourceIds.loyalty_level_booster_pill;
                        TextView pill = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (pill != null) {
                            id = ResourceIds.loyalty_level_booster_scarcity;
                            TextView scarcity = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (scarcity != null) {
                                id = ResourceIds.loyalty_level_booster_scarcity_image;
                                ImageView scarcityImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (scarcityImage != null) {
                                    id = ResourceIds.loyalty_ui_components_level_booster_container_text;
                                    ConstraintLayout textContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (textContainer != null) {
                                        return new LevelBoosterActionBinding2(rootView, action, actionButton, challengesContainer, description, pill, scarcity, scarcityImage, textContainer);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName gives the full
        // package:type/entry name of the id left by the last assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
