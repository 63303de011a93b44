/*
 * Binds the serial number entry screen: a data input section, primary and secondary buttons, a
 * large and a small image, and a text view. inflate builds the layout unattached and passes it to
 * bind. bind requires seven ids in a fixed order, beginning with a guideline, and throws naming
 * the first one missing. Callers read the entered value and handle buttons through the fields, and
 * attach getRoot themselves.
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
import com.mercadopago.android.prepaid.common.widgets.DataInputSectionView;

public final class SerialNumberActivityBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AndesButton serialNumberButton;
    public final DataInputSectionView serialNumberDataInputSection;
    public final ImageView serialNumberImage;
    public final ImageView serialNumberMiniImage;
    public final AndesButton serialNumberSecondaryButton;
    public final AndesTextView serialNumberText;

    /**
     * Receives views already checked non-null by bind, in the same order as the lookups.
     */
    private SerialNumberActivityBinding(final ConstraintLayout root2, final Guideline guideline, final AndesButton andesButton, final DataInputSectionView dataInputSectionView, final ImageView imageView, final ImageView imageView2, final AndesButton andesButton2, final AndesTextView andesTextView) {
        this.root = root2;
        this.serialNumberButton = andesButton;
        this.serialNumberDataInputSection = dataInputSectionView;
        this.serialNumberImage = imageView;
        this.serialNumberMiniImage = imageView2;
        this.serialNumberSecondaryButton = andesButton2;
        this.serialNumberText = andesTextView;
    }

    /**
     * Lookup order: guideline, primary button, input section, image, mini image, secondary button,
     * text. n is set before each lookup and left unchanged on a miss. For example, if the text
     * view and the mini image are both absent, the message names the mini image, since it is
     * reached first and stops the chain.
     */
    public static SerialNumberActivityBinding bind(final View view) {
        int n = PrepaidIds.guideline;
        final Guideline guideline = (Guideline)ViewBindings.findChildViewById(view, n);
        if (guideline != null) {
            n = PrepaidIds.serialNumberButton;
            final AndesButton andesButton = (AndesButton)ViewBindings.findChildViewById(view, n);
            if (andesButton != null) {
                n = PrepaidIds.serialNumberDataInputSection;
                final DataInputSectionView dataInputSectionView = (DataInputSectionView)ViewBindings.findChildViewById(view, n);
                if (dataInputSectionView != null) {
                    n = PrepaidIds.serialNumberImage;
                    final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, n);
                    if (imageView != null) {
                        n = PrepaidIds.serialNumberMiniImage;
                        final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, n);
                        if (imageView2 != null) {
                            n = PrepaidIds.serialNumberSecondaryButton;
                            final AndesButton andesButton2 = (AndesButton)ViewBindings.findChildViewById(view, n);
                            if (andesButton2 != null) {
                                n = PrepaidIds.serialNumberText;
                                final AndesTextView andesTextView = (AndesTextView)ViewBindings.findChildViewById(view, n);
                                if (andesTextView != null) {
                                    // The root is cast after every child is found, and throws
                                    // ClassCastException if it is not a ConstraintLayout.
                                    return new SerialNumberActivityBinding((ConstraintLayout)view, guideline, andesButton, dataInputSectionView, imageView, imageView2, andesButton2, andesTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message uses the resource name of the id in n, which getResourceName returns as
        // package:type/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    /**
     * The view is inflated with no parent and not attached, so it stays detached until the caller
     * adds getRoot to a hierarchy.
     */
    public static SerialNumberActivityBinding inflate(final LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(PrepaidLayoutIds.prepaid_activity_serial_number, null, false));
    }

    /**
     * Returns the view passed to bind.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
