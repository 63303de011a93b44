/*
 * Binds the camera card-scanner layout to typed fields: the camera preview, the overlay over it,
 * the instruction and badge texts, the card image, an accessibility icon and a button for entering
 * data by hand. inflate creates the layout with no parent and passes it to bind. bind resolves
 * eight required children one after another and returns a binding only when all are present;
 * otherwise it throws with the name of the first absent id. The caller attaches getRoot to its own
 * container.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.R;

public final class CardScannerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView accessibilityIcon;
    public final ConstraintLayout badgeInformation;
    public final AndesTextView badgeInformationText;
    public final ImageView creditCardImage;
    public final AndesButton inputManualButton;
    public final AndesTextView instructionDescription;
    public final LinearLayout overlayView;
    public final PreviewView viewFinder;

    /**
     * Arguments arrive in bind's lookup order, not field order: the manual-input button comes
     * fourth and the card image fifth. Reordering either list without the other would put views in
     * the wrong fields, and the compiler would not catch a swap between same-typed parameters such
     * as the two AndesTextViews.
     */
    private CardScannerBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, AndesButton andesButton, ImageView imageView2, LinearLayout linearLayout, AndesTextView andesTextView, AndesTextView andesTextView2, PreviewView previewView) {
        this.rootView = constraintLayout;
        this.accessibilityIcon = imageView;
        this.badgeInformation = constraintLayout2;
        this.inputManualButton = andesButton;
        this.creditCardImage = imageView2;
        this.overlayView = linearLayout;
        this.badgeInformationText = andesTextView;
        this.instructionDescription = andesTextView2;
        this.viewFinder = previewView;
    }

    /**
     * Ids checked here do not all match the field names. The button is found under
     * button_input_manual, the card image under image_view_credit_card, and the text fields under
     * text_view_ prefixed ids, so a layout rename must be mirrored in these lookups.
     */
    public static CardScannerBinding bind(View view) {
        int i = R.id.accessibility_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.badge_information;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
                i = R.id.button_input_manual;
                AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
                if (andesButton != null) {
                    i = R.id.image_view_credit_card;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = R.id.overlay_view;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            i = R.id.text_view_badge_information;
                            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                            if (andesTextView != null) {
                                i = R.id.text_view_instruction_description;
                                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                if (andesTextView2 != null) {
                                    i = R.id.viewFinder;
                                    PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(view, i);
                                    if (previewView != null) {
                                        return new CardScannerBinding((ConstraintLayout) view, imageView, constraintLayout, andesButton, imageView2, linearLayout, andesTextView, andesTextView2, previewView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, with i holding the id last tried. For example, a
        // missing overlay_view leaves i at R.id.overlay_view after the fifth lookup, and the
        // message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CardScannerBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the inflater cannot build layout params for the root, so the root's
        // layout_ attributes in the XML do not take effect here.
        return bind(layoutInflater.inflate(R.layout.moneyout_activity_card_scanner, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
