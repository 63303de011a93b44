/*
 * Binds the phone number entry screen to typed fields: an input section, a primary and a secondary
 * button, a large and a small image, and a text view. inflate builds the layout unattached and
 * passes it to bind. bind requires every child, starting with a guideline, to be found by id
 * before construction, and otherwise throws naming the first one missing. Callers use the fields
 * to read input and react to the buttons, and attach getRoot themselves.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;
import com.mercadopago.android.prepaid.common.widgets.PhoneInputSectionView;

public final class PhoneInputActivityBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AndesButton phoneInputButton;
    public final PhoneInputSectionView phoneInputDataInputSection;
    public final ImageView phoneInputImage;
    public final ImageView phoneInputMiniImage;
    public final AndesButton phoneInputSecondaryButton;
    public final AndesTextView phoneInputText;

    /**
     * All arguments are non-null because bind only calls this after every lookup succeeds.
     */
    private PhoneInputActivityBinding(final ConstraintLayout root2, final Guideline guideline, final AndesButton andesButton, final PhoneInputSectionView phoneInputSectionView, final ImageView imageView, final ImageView imageView2, final AndesButton andesButton2, final AndesTextView andesTextView) {
        this.root = root2;
        this.phoneInputButton = andesButton;
        this.phoneInputDataInputSection = phoneInputSectionView;
        this.phoneInputImage = imageView;
        this.phoneInputMiniImage = imageView2;
        this.phoneInputSecondaryButton = andesButton2;
        this.phoneInputText = andesTextView;
    }

    /**
     * Seven lookups run in order: guideline, primary button, input section, image, mini image,
     * secondary button, text. n is reassigned before each one, so a failure reports the first
     * missing id in that order. For example, a layout that lacks only the guideline throws naming
     * the guideline, and the other six are never searched.
     */
    public static PhoneInputActivityBinding bind(final View view) {
        int n = PrepaidIds.guideline;
        final Guideline guideline = (Guideline)ViewBindings.findChildViewById(view, n);
        if (guideline != null) {
            n = PrepaidIds.phoneInputButton;
            final AndesButton andesButton = (AndesButton)ViewBindings.findChildViewById(view, n);
            if (andesButton != null) {
                n = PrepaidIds.phoneInputDataInputSection;
                final PhoneInputSectionView phoneInputSectionView = (PhoneInputSectionView)ViewBindings.findChildViewById(view, n);
                if (phoneInputSectionView != null) {
                    n = PrepaidIds.phoneInputImage;
                    final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, n);
                    if (imageView != null) {
                        n = PrepaidIds.phoneInputMiniImage;
                        final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, n);
                        if (imageView2 != null) {
                            n = PrepaidIds.phoneInputSecondaryButton;
                            final AndesButton andesButton2 = (AndesButton)ViewBindings.findChildViewById(view, n);
                            if (andesButton2 != null) {
                                n = PrepaidIds.phoneInputText;
                                final AndesTextView andesTextView = (AndesTextView)ViewBindings.findChildViewById(view, n);
                                if (andesTextView != null) {
                                    // The cast runs after all lookups succeed, and throws
                                    // ClassCastException if the root is not a ConstraintLayout.
                                    return new PhoneInputActivityBinding((ConstraintLayout)view, guideline, andesButton, phoneInputSectionView, imageView, imageView2, andesButton2, andesTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message text comes from the resource name of n, which is whichever id failed most
        // recently.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached and bind
     * receives that root rather than a parent.
     */
    public static PhoneInputActivityBinding inflate(final LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(PrepaidLayoutIds.prepaid_activity_phone_input, null, false));
    }

    /**
     * Returns the exact view given to bind, which after inflate has no parent until the caller
     * adds it.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
