/*
 * Wraps the inflated update introduction screen, whose root is a ScrollView, exposing two buttons,
 * two bullet texts, an illustration and a main text as typed fields. inflate creates the tree
 * without a parent and passes it to bind. bind looks up seven required ids in order and throws on
 * the first one missing, so a returned binding has every field set. Callers use getRoot as the
 * content and fill or wire up the views through the fields.
 */
package com.mercadopago.mpos.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.mpos.fcu.FcuIdRes;
import com.mercadopago.mpos.fcu.FcuLayoutRes;

public final class OtaUpdateFtuBinding implements ViewBinding {
    /**
     * A ScrollView rather than a ConstraintLayout, so bind casts the root to this type and any
     * other root type fails there.
     */
    public final ScrollView rootView;

    public final AndesButton ftuButton;

    public final AndesTextView bullet1Text;

    public final AndesTextView bullet2Text;

    public final ImageView illustration;

    public final AndesButton secondButton;

    public final AndesTextView text;

    /**
     * Private, so construction only happens through bind once every lookup has passed.
     */
    private OtaUpdateFtuBinding(ScrollView rootView, AndesButton ftuButton,
                                AndesTextView bullet1Text, AndesTextView bullet2Text,
                                ConstraintLayout constraintLayout, ImageView illustration,
                                AndesButton secondButton, AndesTextView text) {
        this.rootView = rootView;
        this.ftuButton = ftuButton;
        this.bullet1Text = bullet1Text;
        this.bullet2Text = bullet2Text;
        this.illustration = illustration;
        this.secondButton = secondButton;
        this.text = text;
    }

    public static OtaUpdateFtuBinding bind(View rootView) {
        // Updated before each lookup so that, on failure, the message names the view that was not
        // found. For example, a missing second button leaves id at mpos_fcu_second_button, even
        // though mpos_fcu_text is never reached.
        int id;
        id = FcuIdRes.activity_device_ota_update_ftu_button;
        AndesButton ftuButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
        if (ftuButton != null) {
            id = FcuIdRes.mpos_fcu_bullet1_text;
            AndesTextView bullet1Text = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (bullet1Text != null) {
                id = FcuIdRes.mpos_fcu_bullet2_text;
                AndesTextView bullet2Text = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (bullet2Text != null) {
                    // The inner ConstraintLayout is required like the visible views, so a layout
                    // without it fails to bind.
                    id = FcuIdRes.mpos_fcu_constraint_layout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (constraintLayout != null) {
                        id = FcuIdRes.mpos_fcu_illustration;
                        ImageView illustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (illustration != null) {
                            id = FcuIdRes.mpos_fcu_second_button;
                            AndesButton secondButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                            if (secondButton != null) {
                                id = FcuIdRes.mpos_fcu_text;
                                AndesTextView text = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                if (text != null) {
                                    // The ScrollView cast runs only after all seven lookups pass.
                                    // A root of another type therefore throws ClassCastException
                                    // rather than the NullPointerException below.
                                    return new OtaUpdateFtuBinding((ScrollView) rootView, ftuButton, bullet1Text,
                                            bullet2Text, constraintLayout, illustration, secondButton, text);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its package:id/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static OtaUpdateFtuBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent and attachToRoot false returns a detached root whose layout_
        // attributes are not resolved, so the caller must add getRoot.
        return bind(inflater.inflate(FcuLayoutRes.mpos_fcu_activity_otaupdate_ftu, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
