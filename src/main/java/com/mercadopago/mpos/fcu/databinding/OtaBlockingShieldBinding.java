/*
 * Wraps the inflated blocking-shield screen and exposes its main button, help link, image, text
 * and subtext as typed fields. inflate creates the tree without a parent and passes it to bind.
 * bind looks up six required ids in order and throws on the first one absent. Callers use getRoot
 * as the screen content and set text or click handlers through the fields.
 */
package com.mercadopago.mpos.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.mpos.fcu.FcuIdRes;
import com.mercadopago.mpos.fcu.FcuLayoutRes;

public final class OtaBlockingShieldBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AndesButton shieldButton;

    /**
     * Typed as a button even though it is named as a link, so click handling goes through the same
     * button API as shieldButton.
     */
    public final AndesButton shieldHelpLink;

    public final ImageView shieldImage;

    public final AndesTextView shieldSubtext;

    public final AndesTextView shieldText;

    /**
     * Private, so a binding only exists once bind has found every view.
     */
    private OtaBlockingShieldBinding(ConstraintLayout rootView, AndesButton shieldButton,
                                     AndesButton shieldHelpLink, ImageView shieldImage,
                                     AndesTextView shieldSubtext, AndesTextView shieldText,
                                     Guideline guideline) {
        this.rootView = rootView;
        this.shieldButton = shieldButton;
        this.shieldHelpLink = shieldHelpLink;
        this.shieldImage = shieldImage;
        this.shieldSubtext = shieldSubtext;
        this.shieldText = shieldText;
    }

    public static OtaBlockingShieldBinding bind(View rootView) {
        // Tracks the id being looked up, so the throw below reports exactly which view was
        // missing. For example, if the image is absent, the button and help link have already
        // passed and the message names the image id.
        int id;
        id = FcuIdRes.activity_ota_bloking_shield_button;
        AndesButton shieldButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
        if (shieldButton != null) {
            id = FcuIdRes.activity_ota_bloking_shield_help_link;
            AndesButton shieldHelpLink = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (shieldHelpLink != null) {
                id = FcuIdRes.activity_ota_bloking_shield_img;
                ImageView shieldImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (shieldImage != null) {
                    id = FcuIdRes.activity_ota_bloking_shield_subtext;
                    AndesTextView shieldSubtext = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (shieldSubtext != null) {
                        id = FcuIdRes.activity_ota_bloking_shield_text;
                        AndesTextView shieldText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                        if (shieldText != null) {
                            // The guideline check comes last, so a layout missing only the
                            // guideline still fails to bind after every visible view has been
                            // found.
                            id = FcuIdRes.payment_flow_fcu_center_guideline;
                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                            if (guideline != null) {
                                // rootView is cast only here, after all six lookups pass, so a
                                // wrong root type surfaces as ClassCastException.
                                return new OtaBlockingShieldBinding((ConstraintLayout) rootView, shieldButton,
                                        shieldHelpLink, shieldImage, shieldSubtext, shieldText, guideline);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static OtaBlockingShieldBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root detached, and its layout_
        // attributes are not applied until the caller adds it.
        return bind(inflater.inflate(FcuLayoutRes.mpos_fcu_activity_otaupdate_blocking_shield, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
