/*
 * Gives typed access to an empty-state layout whose root is a ConstraintLayout holding an action
 * button, an image and a title. inflate builds the tree from its layout and passes it to bind.
 * bind checks the three children in a fixed order, builds the binding only if all are present, and
 * otherwise throws an exception naming the first absent ID. The returned object's fields are
 * therefore never null.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.R;

public final class RecurrenceHubDebinEmptystateBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final AndesButton recurrenceHubDebinEmptystateAction;
    public final ImageView recurrenceHubDebinEmptystateImage;
    public final AndesTextView recurrenceHubDebinEmptystateTitle;

    private RecurrenceHubDebinEmptystateBinding(ConstraintLayout rootView,
        AndesButton recurrenceHubDebinEmptystateAction, ImageView recurrenceHubDebinEmptystateImage,
        AndesTextView recurrenceHubDebinEmptystateTitle) {
        this.rootView = rootView;
        this.recurrenceHubDebinEmptystateAction = recurrenceHubDebinEmptystateAction;
        this.recurrenceHubDebinEmptystateImage = recurrenceHubDebinEmptystateImage;
        this.recurrenceHubDebinEmptystateTitle = recurrenceHubDebinEmptystateTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static RecurrenceHubDebinEmptystateBinding bind(View rootView) {
        // id is overwritten before each lookup so the error path knows which view failed. For
        // example, with the button and image present but no title, it ends as
        // R.id.recurrence_hub_debin_emptystate_title.
        int id;
        id = R.id.recurrence_hub_debin_emptystate_action;
                // The action button is checked first, so a tree lacking it reports the button's ID
                // even if the image and title are also absent.
                AndesButton recurrenceHubDebinEmptystateAction = (AndesButton) ViewBindings.findChildViewById(rootView, id);
        if (recurrenceHubDebinEmptystateAction != null) {
            id = R.id.recurrence_hub_debin_emptystate_image;
                    ImageView recurrenceHubDebinEmptystateImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (recurrenceHubDebinEmptystateImage != null) {
                id = R.id.recurrence_hub_debin_emptystate_title;
                        AndesTextView recurrenceHubDebinEmptystateTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (recurrenceHubDebinEmptystateTitle != null) {
                    // The root is cast to ConstraintLayout only after all three children are
                    // found. A root of another type fails here with ClassCastException, not with
                    // the missing-view exception.
                    return new RecurrenceHubDebinEmptystateBinding((ConstraintLayout) rootView,
                            recurrenceHubDebinEmptystateAction, recurrenceHubDebinEmptystateImage,
                            recurrenceHubDebinEmptystateTitle);
                }
            }
        }
        // This point is only reached through a null lookup, since every successful path returns
        // above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RecurrenceHubDebinEmptystateBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root detached, and the caller must
        // place getRoot() into a parent.
        View root = inflater.inflate(LayoutIds.moneyin_v2_recurrence_hub_debin_emptystate, null, false);
        return bind(root);
    }
}
