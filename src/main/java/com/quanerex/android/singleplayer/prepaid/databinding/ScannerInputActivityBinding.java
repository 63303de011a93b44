/*
 * Binds the manual entry screen linked to the scanner: a data input section, primary and secondary
 * buttons, a start image, two images and a text view. inflate builds the layout unattached and
 * passes it to bind. bind walks eight required ids in a fixed order, starting with a guideline,
 * and throws naming the first one missing. Callers then read input and handle taps through the
 * fields and attach getRoot. The construction order in bind matches the constructor parameters one
 * to one.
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

public final class ScannerInputActivityBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final DataInputSectionView scannerDataInputSection;
    public final ImageView scannerImage;
    public final ImageView scannerMiniImage;
    public final AndesButton scannerPrimaryButton;
    public final AndesButton scannerSecondaryButton;
    public final ImageView scannerStartButton;
    public final AndesTextView scannerText;

    /**
     * Parameters arrive in the order bind found them. Because bind only reaches this point when
     * every lookup succeeded, none of the fields can be null.
     */
    private ScannerInputActivityBinding(final ConstraintLayout root2, final Guideline guideline, final DataInputSectionView dataInputSectionView, final ImageView imageView, final ImageView imageView2, final AndesButton andesButton, final AndesButton andesButton2, final ImageView imageView3, final AndesTextView andesTextView) {
        this.root = root2;
        this.scannerDataInputSection = dataInputSectionView;
        this.scannerImage = imageView;
        this.scannerMiniImage = imageView2;
        this.scannerPrimaryButton = andesButton;
        this.scannerSecondaryButton = andesButton2;
        this.scannerStartButton = imageView3;
        this.scannerText = andesTextView;
    }

    /**
     * Eight nested lookups run: guideline, input section, image, mini image, primary button,
     * secondary button, start image, text. Each sets n first, so a miss drops to the throw with
     * that id. For example, if only the start image is absent, the first six succeed and the
     * message names PrepaidIds.scannerStartButton.
     */
    public static ScannerInputActivityBinding bind(final View view) {
        int n = PrepaidIds.guideline;
        final Guideline guideline = (Guideline)ViewBindings.findChildViewById(view, n);
        if (guideline != null) {
            n = PrepaidIds.scannerDataInputSection;
            final DataInputSectionView dataInputSectionView = (DataInputSectionView)ViewBindings.findChildViewById(view, n);
            if (dataInputSectionView != null) {
                n = PrepaidIds.scannerImage;
                final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, n);
                if (imageView != null) {
                    n = PrepaidIds.scannerMiniImage;
                    final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, n);
                    if (imageView2 != null) {
                        n = PrepaidIds.scannerPrimaryButton;
                        final AndesButton andesButton = (AndesButton)ViewBindings.findChildViewById(view, n);
                        if (andesButton != null) {
                            n = PrepaidIds.scannerSecondaryButton;
                            final AndesButton andesButton2 = (AndesButton)ViewBindings.findChildViewById(view, n);
                            if (andesButton2 != null) {
                                n = PrepaidIds.scannerStartButton;
                                final ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(view, n);
                                if (imageView3 != null) {
                                    n = PrepaidIds.scannerText;
                                    final AndesTextView andesTextView = (AndesTextView)ViewBindings.findChildViewById(view, n);
                                    if (andesTextView != null) {
                                        // The root cast happens last, so a root of the wrong type
                                        // is detected only after all children exist.
                                        return new ScannerInputActivityBinding((ConstraintLayout)view, guideline, dataInputSectionView, imageView, imageView2, andesButton, andesButton2, imageView3, andesTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves n to its package:type/entry form, and throws
        // Resources.NotFoundException if n is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    /**
     * Null parent and attachToRoot false make inflate return the detached root, which becomes this
     * binding's root.
     */
    public static ScannerInputActivityBinding inflate(final LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(PrepaidLayoutIds.prepaid_activity_scanner_input, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
