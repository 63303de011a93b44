/*
 * Checks that an inflated loyalty button layout contains its button, progress ring, subtitle and
 * title children, then wraps the root view for the ViewBinding contract. bind searches for each
 * child by resource ID in a fixed order and stops at the first one that is absent; getRoot returns
 * the view that was given to bind.
 */
package com.quanerex.android.loyalty_ui_components.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.loyalty_ui_components.R;
import com.quanerex.android.mlbusinesscomponents.components.loyalty.LoyaltyProgress;

public final class LoyaltyButtonBinding implements ViewBinding {
    public final View rootView;

    private LoyaltyButtonBinding(View rootView, TextView button, LoyaltyProgress ring,
        TextView subtitle, TextView title) {
        this.rootView = rootView;
    }

    public static LoyaltyButtonBinding bind(View rootView) {

        int id;
        // Each failed search breaks out of this labeled block, and because id is set before every
        // lookup it still names the missing view when the exception is built.
        missingId: {
            id = R.id.loyaltyButton;
            TextView button = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.loyaltyRing;
            LoyaltyProgress ring = (LoyaltyProgress) ViewBindings.findChildViewById(rootView, id);
            if (ring == null) {
                break missingId;
            }

            id = R.id.loyaltySubtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.loyaltyTitle;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new LoyaltyButtonBinding(rootView, button, ring, subtitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
