/*
 * Binds the bottom-sheet layout, whose root is a ScrollView, and keeps its seven required child
 * views in final fields so callers can reach them without looking them up again. bind looks up
 * each child by id in a fixed order and stops at the first one that is missing, throwing an
 * exception that names that id's resource. inflate builds the layout with no parent and passes it
 * to bind. getRoot returns the same ScrollView that bind checked and cast.
 */
package com.mercadopago.android.multiplayer.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.multiplayer.commons.IdResources;
import com.mercadopago.android.multiplayer.commons.LayoutResources;

public final class BottomSheetBinding implements ViewBinding {
    public final AndesButtonGroup buttonGroup;
    public final AndesButton firstButton;
    public final AndesTextfield inputText;
    public final LinearLayout bottomSheetMarker;
    /**
     * The view bind received, cast to ScrollView, and the one getRoot hands out.
     */
    public final ScrollView root;
    public final AndesButton secondButton;
    public final AndesTextView subtitle;
    public final AndesTextView title;

    /**
     * Private, so instances only come from bind, after every argument has been found non-null.
     */
    private BottomSheetBinding(ScrollView rootView, LinearLayout bottomSheetMarker, AndesButton firstButton, AndesButton secondButton, AndesButtonGroup buttonGroup, AndesTextfield inputText, AndesTextView subtitle, AndesTextView title) {
        this.root = rootView;
        this.bottomSheetMarker = bottomSheetMarker;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.buttonGroup = buttonGroup;
        this.inputText = inputText;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Each lookup runs only after the one before it succeeded, and the nesting leaves the failing
     * id in id. For example, if bottom_sheet_marker, bs_button1 and bs_button2 resolve but
     * bs_button_group does not, id becomes id4 and the later views are never searched. When all
     * seven are found, rootView must also be a ScrollView, or the cast in the return throws
     * ClassCastException.
     */
    public static BottomSheetBinding bind(View rootView) {
        int id = IdResources.bottom_sheet_marker;
        LinearLayout bottomSheetMarker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (bottomSheetMarker != null) {
            int id2 = IdResources.bs_button1;
            AndesButton firstButton = (AndesButton) ViewBindings.findChildViewById(rootView, id2);
            if (firstButton != null) {
                int id3 = IdResources.bs_button2;
                AndesButton secondButton = (AndesButton) ViewBindings.findChildViewById(rootView, id3);
                if (secondButton != null) {
                    int id4 = IdResources.bs_button_group;
                    AndesButtonGroup buttonGroup = (AndesButtonGroup) ViewBindings.findChildViewById(rootView, id4);
                    if (buttonGroup != null) {
                        int id5 = IdResources.bs_input_text;
                        AndesTextfield inputText = (AndesTextfield) ViewBindings.findChildViewById(rootView, id5);
                        if (inputText != null) {
                            int id6 = IdResources.bs_subtitle;
                            AndesTextView subtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id6);
                            if (subtitle != null) {
                                int id7 = IdResources.bs_title;
                                AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id7);
                                if (title != null) {
                                    return new BottomSheetBinding((ScrollView) rootView, bottomSheetMarker, firstButton, secondButton, buttonGroup, inputText, subtitle, title);
                                }
                                // Reached only when the title lookup failed; each else branch
                                // below likewise records its own failing id for the shared throw.
                                id = id7;
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // id still holds bottom_sheet_marker when the first lookup fails; otherwise it holds the
        // id set by the branch that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static BottomSheetBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached and its layout
        // params are not applied from a container, so the caller must attach getRoot() itself.
        View view = inflater.inflate(LayoutResources.multiplayer_commons_bottom_sheet_layout, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
