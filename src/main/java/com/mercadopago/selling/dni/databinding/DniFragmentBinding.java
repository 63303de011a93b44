/*
 * Turns the fragment layout into a typed binding. inflate creates the view tree with no parent and
 * passes it to bind. bind finds the keyboard, the text field, the title and the toolbar by id, in
 * that order, and throws NullPointerException naming the first one missing. The root is cast to
 * ConstraintLayout. The title is checked but not stored, so callers reach only the root, keyboard,
 * text field and toolbar.
 */
package com.mercadopago.selling.dni.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;
import com.mercadopago.android.point_ui.components.keyboard.Keyboard;
import com.mercadopago.selling.dni.DniResourceIds;
import com.mercadopago.selling.dni.LayoutRes;

public final class DniFragmentBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final Keyboard keyboard;
    public final AndesTextfield textfield;
    public final MeliToolbar toolbar;

    private DniFragmentBinding(ConstraintLayout rootView, Keyboard keyboard, AndesTextfield textfield, AndesTextView titleText, MeliToolbar toolbar) {
        this.rootView = rootView;
        this.keyboard = keyboard;
        this.textfield = textfield;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * findChildViewById searches the view's descendants, not the view itself, so each id must
     * belong to a child of the root.
     */
    public static DniFragmentBinding bind(View view) {
        // k is reused for each lookup, so the exception message always uses the id that was just
        // searched.
        int k = DniResourceIds.dniKeyboard;
        Keyboard keyboard = (Keyboard) androidx.viewbinding.ViewBindings.findChildViewById(view, k);
        if (keyboard == null) {
            // getResourceName converts the numeric id to its resource name so the message is
            // readable.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(k)));
        }

        k = DniResourceIds.tfDniInput;
        AndesTextfield tfDniInput = (AndesTextfield) androidx.viewbinding.ViewBindings.findChildViewById(view, k);
        if (tfDniInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(k)));
        }

        k = DniResourceIds.titleText;
        AndesTextView titleText = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, k);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(k)));
        }

        k = DniResourceIds.toolbar;
        MeliToolbar toolbar = (MeliToolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, k);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(k)));
        }

        // The root cast happens only after all four lookups succeed; a root of another type then
        // fails with ClassCastException.
        return new DniFragmentBinding((ConstraintLayout) view, keyboard, tfDniInput, titleText, toolbar);
    }

    public static DniFragmentBinding inflate(LayoutInflater layoutInflater) {
        // Inflating with a null parent and attachToRoot false returns the layout root detached,
        // ready for bind.
        View view = layoutInflater.inflate(LayoutRes.fragment_document, null, false);
        return bind(view);
    }
}
