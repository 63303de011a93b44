/*
 * Binds an action row's divider, image and text, which bind locates under the root in that order.
 * Any missing child aborts bind with a NullPointerException naming it, so an instance always
 * carries all three views plus the root returned by getRoot.
 */
package com.quanerex.android.loyalty_ui_components.components.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LevelBoosterActionBinding implements ViewBinding {

    @NonNull
    public final View actionDivider;

    @NonNull
    public final ImageView actionImage;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final View rootView;

    /**
     * Only called from bind after every lookup has succeeded; the fields are final and set once
     * here.
     */
    private LevelBoosterActionBinding(@NonNull View rootView, @NonNull View actionDivider, @NonNull ImageView actionImage, @NonNull TextView actionText) {
        this.rootView = rootView;
        this.actionDivider = actionDivider;
        this.actionImage = actionImage;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LevelBoosterActionBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets every failed lookup share one exit, with id keeping the value of
        // the lookup that returned null; for example, if the image is missing, the text is never
        // searched and the image id is reported.
        missingId: {
            id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.loyalty_level_booster_action_divider;
            View actionDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (actionDivider != null) {
                id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.loyalty_level_booster_action_image;
                ImageView actionImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (actionImage != null) {
                    id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.loyalty_level_booster_action_text;
                    TextView actionText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (actionText != null) {
                        return new LevelBoosterActionBinding(rootView, actionDivider, actionImage, actionText);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
