/*
 * Binds the title layout: a CanvasAnimationView and a title label under a LinearLayout root.
 * inflate builds the tree with no parent and passes it to bind, which looks up the animation view
 * and then the label. bind returns both with the root, or throws a NullPointerException that names
 * the first id it could not find.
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
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;

public final class InsituTitleComponentBinding implements ViewBinding {
    
    public final LinearLayout root;
    
    public final CanvasAnimationView radarIndicator;
    
    public final AndesTextView titleLabel;

    private InsituTitleComponentBinding(
            LinearLayout root,
            CanvasAnimationView radarIndicator,
            AndesTextView titleLabel
    ) {
        this.root = root;
        this.radarIndicator = radarIndicator;
        this.titleLabel = titleLabel;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static InsituTitleComponentBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's layout attributes are not applied
        // until the caller adds the root to a container.
        return bind(inflater.inflate(ResourceIds.cash_rails_map_insitu_title_component, null, false));
    }

    public static InsituTitleComponentBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.img_radar_indicator;
            // If the view with this id is not a CanvasAnimationView, the cast throws
            // ClassCastException instead of reaching the missing-view error.
            CanvasAnimationView radarIndicator = (CanvasAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (radarIndicator == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            AndesTextView titleLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a LinearLayout still passes both
            // lookups and fails only here.
            return new InsituTitleComponentBinding((LinearLayout) rootView, radarIndicator, titleLabel);
        }
        // The reported name belongs to the lookup that broke out. If only the title is missing,
        // the name ends in id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
