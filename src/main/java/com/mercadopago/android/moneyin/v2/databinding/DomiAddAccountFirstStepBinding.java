/*
 * Gives typed access to a layout whose root is a ConstraintLayout holding a text field and a
 * title. inflate builds the view tree and hands it to bind, or a caller can pass an existing tree
 * to bind directly. bind looks up each child by ID, builds the binding once both are found, and
 * otherwise throws an exception naming the first ID it could not find.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.R;

public final class DomiAddAccountFirstStepBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final AndesTextfield tfClabeInput;
    public final AndesTextView title;

    private DomiAddAccountFirstStepBinding(ConstraintLayout rootView, AndesTextfield tfClabeInput,
        AndesTextView title) {
        this.rootView = rootView;
        this.tfClabeInput = tfClabeInput;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static DomiAddAccountFirstStepBinding bind(View rootView) {
        int id;
        // id is set before each lookup so the error path can report it: a tree that has
        // tf_clabe_input but no title leaves id at R.id.title, and the message names title.
        id = R.id.tf_clabe_input;
                AndesTextfield tfClabeInput = (AndesTextfield) ViewBindings.findChildViewById(rootView, id);
        if (tfClabeInput != null) {
            id = R.id.title;
                    AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                return new DomiAddAccountFirstStepBinding((ConstraintLayout) rootView, tfClabeInput, title);
            }
        }
        // Only reached when a lookup returned null. getResourceName turns the numeric ID into its
        // package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DomiAddAccountFirstStepBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root unattached, so the caller must
        // add getRoot() to its own hierarchy.
        View root = inflater.inflate(LayoutIds.moneyin_v2_fragment_domi_add_account_first_step, null, false);
        return bind(root);
    }
}
