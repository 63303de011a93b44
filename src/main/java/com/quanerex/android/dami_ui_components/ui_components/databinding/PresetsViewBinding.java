/*
 * Binds a layout of four preset buttons inside a ConstraintLayout root. bind requires preset_1
 * through preset_4, checked in that order, and casts the root only after all four are found. If
 * any button is missing, it throws with the name of the first absent ID. inflate creates the
 * layout detached and passes it to bind.
 */
package com.quanerex.android.dami_ui_components.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.dami_ui_components.ui_components.R;

public final class PresetsViewBinding implements ViewBinding {
    
    public final ConstraintLayout rootView;
    
    /**
     * The four preset fields follow the lookup order preset_1 to preset_4 and are never null on a
     * constructed binding.
     */
    public final Button preset1;
    
    public final Button preset2;
    
    public final Button preset3;
    
    public final Button preset4;
    
    private PresetsViewBinding(ConstraintLayout rootView, Button preset1, Button preset2,
                               Button preset3, Button preset4, ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.preset1 = preset1;
        this.preset2 = preset2;
        this.preset3 = preset3;
        this.preset4 = preset4;
    }
    
    @Override
    public View getRoot() {
        return rootView;
    }
    
    /**
     * id tracks the ID being tried; for example, if preset_3 is absent, presets 1 and 2 pass and
     * the message names R.id.preset_3.
     */
    public static PresetsViewBinding bind(View rootView) {
        
        int id;
        missingId:
        {
            id = R.id.preset_1;
            Button preset1 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (preset1 != null) {
                id = R.id.preset_2;
                Button preset2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (preset2 != null) {
                    id = R.id.preset_3;
                    Button preset3 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (preset3 != null) {
                        id = R.id.preset_4;
                        Button preset4 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (preset4 != null) {
                            // The root is cast only after all four buttons were found; a root that
                            // is not a ConstraintLayout throws ClassCastException here.
                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                            return new PresetsViewBinding(rootLayout, preset1,
                                                          preset2, preset3, preset4, rootLayout);
                        }
                    }
                }
                // A missing preset_2, preset_3 or preset_4 lands here; a missing preset_1 skips
                // the outer if. Both reach the throw.
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    /**
     * Inflated with no parent, so the caller must attach getRoot() itself.
     */
    public static PresetsViewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dami_ui_components_presets_view, null, false));
    }
    
}
