/*
 * Binds a modal layout whose NestedScrollView root holds a back button, an icon, primary and
 * secondary action buttons, and a texts container. bind checks six child IDs in a fixed order and
 * builds the binding only if all six exist. That includes modal_card, which also must be present.
 * If any is missing, bind throws with the name of the first absent ID. inflate creates the layout
 * without a parent and routes it through bind.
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

public final class ModalBinding implements ViewBinding {
    
    /**
     * Scrolling root; bind casts the given view to NestedScrollView, so another root type throws
     * ClassCastException.
     */
    public final NestedScrollView rootView;
    
    public final ImageView modalBackButton;
    
    public final ImageView modalIcon;
    
    public final AndesButton primaryModalAction;
    
    public final AndesButton secondaryModalAction;
    
    public final LinearLayout textsContainer;
    
    /**
     * Private, so every instance comes from bind after all six lookups succeeded.
     */
    private ModalBinding(NestedScrollView rootView, ImageView modalBackButton, LinearLayout modalCard,
                         ImageView modalIcon, AndesButton primaryModalAction,
                         AndesButton secondaryModalAction, LinearLayout textsContainer) {
        this.rootView = rootView;
        this.modalBackButton = modalBackButton;
        this.modalIcon = modalIcon;
        this.primaryModalAction = primaryModalAction;
        this.secondaryModalAction = secondaryModalAction;
        this.textsContainer = textsContainer;
    }
    
    @Override
    public View getRoot() {
        return rootView;
    }
    
    /**
     * Lookup order is modal_back_button, modal_card, modal_icon, primary_modal_action,
     * secondary_modal_action, texts_container, and id holds the ID just tried. Example: a missing
     * modal_icon lets the first two checks pass and produces a message naming R.id.modal_icon.
     */
    public static ModalBinding bind(View rootView) {
        
        int id;
        missingId:
        {
            id = R.id.modal_back_button;
            ImageView modalBackButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (modalBackButton != null) {
                // modal_card is required here, so a layout without it makes bind throw even though
                // every other view is present.
                id = R.id.modal_card;
                LinearLayout modalCard = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (modalCard != null) {
                    id = R.id.modal_icon;
                    ImageView modalIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (modalIcon != null) {
                        id = R.id.primary_modal_action;
                        AndesButton primaryModalAction = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (primaryModalAction != null) {
                            id = R.id.secondary_modal_action;
                            AndesButton secondaryModalAction = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (secondaryModalAction != null) {
                                id = R.id.texts_container;
                                LinearLayout textsContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (textsContainer != null) {
                                    // The single success path, reached only when all six lookups
                                    // returned views.
                                    return new ModalBinding((NestedScrollView) rootView,
                                                            modalBackButton, modalCard, modalIcon,
                                                            primaryModalAction,
                                                            secondaryModalAction, textsContainer);
                                }
                            }
                        }
                    }
                }
                // Failures from the second lookup onward end here; a missing back button skips the
                // outer if. Both paths continue to the throw.
                break missingId;
            }
        }
        // getResourceName yields the package:type/entry form of the failing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    /**
     * Parent is null and attachToRoot false, so the modal root is returned unattached.
     */
    public static ModalBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dami_ui_components_modal, null, false));
    }
    
}
