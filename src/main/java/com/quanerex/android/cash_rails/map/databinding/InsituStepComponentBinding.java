/*
 * Binds one step row of the layout: a bullet label and a step text label under a LinearLayout
 * root. inflate builds the row detached from any parent and hands it to bind. bind requires both
 * labels, then stores them with the root. If either label is absent, bind throws a
 * NullPointerException that names the id it could not find.
 */
package com.quanerex.android.cash_rails.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.map.ResourceIds;
import com.quanerex.android.cash_rails.map.ViewIds;

public final class InsituStepComponentBinding implements ViewBinding {
    
    public final LinearLayout root;
    
    public final AndesTextView stepBullet;
    
    public final AndesTextView stepLabel;

    private InsituStepComponentBinding(
            LinearLayout root,
            AndesTextView stepBullet,
            AndesTextView stepLabel
    ) {
        this.root = root;
        this.stepBullet = stepBullet;
        this.stepLabel = stepLabel;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static InsituStepComponentBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so each call yields a new row that the caller must add to a
        // container itself.
        return bind(inflater.inflate(ResourceIds.cash_rails_map_insitu_step_component, null, false));
    }

    public static InsituStepComponentBinding bind(View rootView) {
        int id;
        missingId: {
            // The bullet is checked first, so a row missing both labels reports tv_step_bullet.
            id = ViewIds.tv_step_bullet;
            AndesTextView stepBullet = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (stepBullet == null) {
                break missingId;
            }

            id = ViewIds.tv_step_label;
            AndesTextView stepLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (stepLabel == null) {
                break missingId;
            }

            // The root cast runs only after both labels are found.
            return new InsituStepComponentBinding((LinearLayout) rootView, stepBullet, stepLabel);
        }
        // getResourceName turns the failing id into its package:id/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
