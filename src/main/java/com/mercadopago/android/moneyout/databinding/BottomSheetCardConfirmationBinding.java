/*
 * Binds a confirmation layout with a ConstraintLayout root and four required children: a text
 * field, a title text view, a LinearLayout that holds the buttons, and an image view. inflate
 * builds the tree without a parent and passes it to bind. bind looks up the four ids in a fixed
 * order, and the first one it cannot find stops the process with a NullPointerException naming
 * that id. The private constructor stores each view once, so every later access reuses the same
 * references.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

/**
 * ViewBinding for the moneyout_bottom_sheet_card_confirmation layout.
 */
public final class BottomSheetCardConfirmationBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Input field found by the card numbers id; text read from or written to it goes through this
     * reference.
     */
    public final AndesTextfield cardNumbersTextfield;

    public final AndesTextView cardConfirmationTitle;

    /**
     * Group found by the buttons container id; callers add to or change the buttons inside it
     * through this reference.
     */
    public final LinearLayout buttonsContainer;

    public final ImageView croppedCard;

    private BottomSheetCardConfirmationBinding(
        ConstraintLayout rootView,
        AndesTextfield cardNumbersTextfield,
        AndesTextView cardConfirmationTitle,
        LinearLayout buttonsContainer,
        ImageView croppedCard
    ) {
        this.rootView = rootView;
        this.cardNumbersTextfield = cardNumbersTextfield;
        this.cardConfirmationTitle = cardConfirmationTitle;
        this.buttonsContainer = buttonsContainer;
        this.croppedCard = croppedCard;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Lookup order is card numbers field, title, buttons container, cropped image. Reordering
     * these steps changes which id a layout missing several views reports.
     */
    public static BottomSheetCardConfirmationBinding bind(View view) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = ViewIds.moneyout_andestextfield_card_numbers;
            AndesTextfield cardNumbersTextfield = ViewBindings.findChildViewById(view, id);
            if (cardNumbersTextfield == null) {
                break missingId;
            }

            id = ViewIds.moneyout_andestextview_card_confirmation_title;
            AndesTextView cardConfirmationTitle = ViewBindings.findChildViewById(view, id);
            if (cardConfirmationTitle == null) {
                break missingId;
            }

            id = ViewIds.moneyout_buttons_container;
            LinearLayout buttonsContainer = ViewBindings.findChildViewById(view, id);
            if (buttonsContainer == null) {
                break missingId;
            }

            // Example: if only the image is absent, the first three lookups pass, id is left at
            // ViewIds.moneyout_imageview_cropped_card, and the error names that resource.
            id = ViewIds.moneyout_imageview_cropped_card;
            ImageView croppedCard = ViewBindings.findChildViewById(view, id);
            if (croppedCard == null) {
                break missingId;
            }

            // Casting the root only after all four lookups means a root that is not a
            // ConstraintLayout throws ClassCastException instead of the missing-id error.
            return new BottomSheetCardConfirmationBinding((ConstraintLayout) view, cardNumbersTextfield, cardConfirmationTitle, buttonsContainer, croppedCard);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passing false together with a null parent returns an unattached root for the caller to
     * place, such as in a sheet.
     */
    public static BottomSheetCardConfirmationBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.moneyout_bottom_sheet_card_confirmation, null, false));
    }
}
