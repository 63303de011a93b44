/*
 * Binds a full-screen dialog layout whose root is a NestedScrollView. It holds a back button, a
 * top icon, primary and secondary action buttons, and a container for texts. bind checks five
 * child IDs in order and returns a binding only when all five exist. Otherwise it throws with the
 * name of the first absent ID. inflate creates the layout without a parent and routes it through
 * bind.
 */
package com.quanerex.android.dami_ui_components.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.dami_ui_components.ui_components.R;

public final class FullDialogBinding implements ViewBinding {
    
    /**
     * The scrolling root; bind casts the given view to NestedScrollView, so any other root type
     * throws ClassCastException.
     */
    public final NestedScrollView rootView;
    
    public final ImageView backButton;
    
    public final ImageView modalIcon;
    
    public final AndesButton primaryAction;
    
    public final AndesButton secondaryAction;
    
    public final LinearLayout textsContainer;
    
    /**
     * Private; callers obtain instances only through bind, which guarantees every field is
     * non-null.
     */
    private FullDialogBinding(NestedScrollView rootView, ImageView backButton, ImageView modalIcon,
                              AndesButton primaryAction, AndesButton secondaryAction,
                              LinearLayout textsContainer) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.modalIcon = modalIcon;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.textsContainer = textsContainer;
    }
    
    @Override
    public View getRoot() {
        return rootView;
    }
    
    /**
     * Lookup order is back_button, modal_icon, primary_action, secondary_action, texts_container,
     * and id always holds the ID just tried. Example: if secondary_action is missing, the first
     * three checks pass and the message names R.id.secondary_action.
     */
    public static FullDialogBinding bind(View rootView) {
        
        int id;
        missingId:
        {
            id = R.id.back_button;
            ImageView backButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (backButton != null) {
                id = R.id.modal_icon;
                ImageView modalIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (modalIcon != null) {
                    id = R.id.primary_action;
                    AndesButton primaryAction = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (primaryAction != null) {
                        id = R.id.secondary_action;
                        AndesButton secondaryAction = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (secondaryAction != null) {
                            id = R.id.texts_container;
                            LinearLayout textsContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (textsContainer != null) {
                                // Only success path; it is reached after all five lookups returned
                                // views.
                                return new FullDialogBinding((NestedScrollView) rootView, backButton,
                                                             modalIcon, primaryAction,
                                                             secondaryAction, textsContainer);
                            }
                        }
                    }
                }
                // Failures after the first lookup fall through to here; a missing back button
                // skips the outer if. Both paths then reach the throw.
                break missingId;
            }
        }
        // Converts the failing numeric ID to its package:type/entry resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    /**
     * The root comes back detached because the parent is null and attachToRoot is false.
     */
    public static FullDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dami_ui_components_full_dialog, null, false));
    }
    
}
