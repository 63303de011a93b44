/*
 * Binds the modal buttons section, which both modal layouts include. Its root must be a
 * ConstraintLayout, and each of the six AndesButton views, a horizontal and a vertical variant for
 * the primary, secondary and tertiary buttons, must be present below it. bind checks the buttons
 * in a fixed order and stops at the first missing one with a NullPointerException naming its id.
 * inflate builds the section on its own from its layout resource.
 */
package com.quanerex.android.dami_ui_components.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.dami_ui_components.ui_components.IdRes;
import com.quanerex.android.dami_ui_components.ui_components.LayoutRes;

public final class DamiModalButtonsContainerBinding implements ViewBinding {
    /**
     * Same object as buttonsContainer: bind passes one ConstraintLayout for both parameters.
     */
    public final ConstraintLayout rootView;
    /**
     * The root view itself, not a child, so the rootView field and this field point to the same
     * layout.
     */
    public final ConstraintLayout buttonsContainer;
    public final AndesButton primaryModalButtonHorizontal;
    public final AndesButton primaryModalButtonVertical;
    public final AndesButton secondaryModalButtonHorizontal;
    public final AndesButton secondaryModalButtonVertical;
    public final AndesButton tertiaryModalButtonHorizontal;
    public final AndesButton tertiaryModalButtonVertical;

    /**
     * Private, so instances come only from bind, after all six buttons are found.
     */
    private DamiModalButtonsContainerBinding(ConstraintLayout rootView, ConstraintLayout buttonsContainer, AndesButton primaryModalButtonHorizontal, AndesButton primaryModalButtonVertical, AndesButton secondaryModalButtonHorizontal, AndesButton secondaryModalButtonVertical, AndesButton tertiaryModalButtonHorizontal, AndesButton tertiaryModalButtonVertical) {
        this.rootView = rootView;
        this.buttonsContainer = buttonsContainer;
        this.primaryModalButtonHorizontal = primaryModalButtonHorizontal;
        this.primaryModalButtonVertical = primaryModalButtonVertical;
        this.secondaryModalButtonHorizontal = secondaryModalButtonHorizontal;
        this.secondaryModalButtonVertical = secondaryModalButtonVertical;
        this.tertiaryModalButtonHorizontal = tertiaryModalButtonHorizontal;
        this.tertiaryModalButtonVertical = tertiaryModalButtonVertical;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Used directly by the modal bindings on the included view they find, and by inflate.
     */
    public static DamiModalButtonsContainerBinding bind(View rootView) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even if every button is present.
        ConstraintLayout buttonsContainer = (ConstraintLayout) rootView;
        // id follows each lookup, so the throw below names the id that was being looked up when
        // the chain stopped.
        int id = IdRes.primary_modal_button_horizontal;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
        if (andesButton != null) {
            id = IdRes.primary_modal_button_vertical;
            AndesButton primaryModalButtonVertical = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (primaryModalButtonVertical != null) {
                id = IdRes.secondary_modal_button_horizontal;
                AndesButton secondaryModalButtonHorizontal = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                if (secondaryModalButtonHorizontal != null) {
                    id = IdRes.secondary_modal_button_vertical;
                    AndesButton secondaryModalButtonVertical = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                    if (secondaryModalButtonVertical != null) {
                        id = IdRes.tertiary_modal_button_horizontal;
                        AndesButton tertiaryModalButtonHorizontal = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                        if (tertiaryModalButtonHorizontal != null) {
                            id = IdRes.tertiary_modal_button_vertical;
                            AndesButton tertiaryModalButtonVertical = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                            if (tertiaryModalButtonVertical != null) {
                                // buttonsContainer is passed twice because this section's root is
                                // the container itself.
                                return new DamiModalButtonsContainerBinding(buttonsContainer, buttonsContainer, andesButton, primaryModalButtonVertical, secondaryModalButtonHorizontal, secondaryModalButtonVertical, tertiaryModalButtonHorizontal, tertiaryModalButtonVertical);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a button lookup returned null; the message holds the full resource
        // name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates the section detached from any parent; the caller attaches getRoot().
     */
    public static DamiModalButtonsContainerBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(LayoutRes.dami_modal_buttons_container, null, false);
        return bind(rootView);
    }
}
