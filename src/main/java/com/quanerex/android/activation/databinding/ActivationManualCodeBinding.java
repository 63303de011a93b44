/*
 * Binds the manual code entry layout: a send button, an image, a title and a text field for the
 * code. inflate creates the view tree and passes it to bind. bind fails fast with a
 * NullPointerException naming the first absent view, so a returned binding always has all four
 * views plus the ConstraintLayout root.
 */
package com.quanerex.android.activation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.activation.Id;
import com.quanerex.android.activation.Layout2;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class ActivationManualCodeBinding implements ViewBinding {
    public final AndesButton buttonSendCode;

    public final ImageView manualCodeImage;

    public final AndesTextView manualCodeTitle;

    public final ConstraintLayout rootView;

    /**
     * Field where the code is typed; the binding only finds it and attaches no listeners or
     * validation.
     */
    public final AndesTextfield textFieldCode;

    private ActivationManualCodeBinding(ConstraintLayout rootView, AndesButton buttonSendCode, ImageView manualCodeImage, AndesTextView manualCodeTitle, AndesTextfield textFieldCode) {
        this.rootView = rootView;
        this.buttonSendCode = buttonSendCode;
        this.manualCodeImage = manualCodeImage;
        this.manualCodeTitle = manualCodeTitle;
        this.textFieldCode = textFieldCode;
    }

    /**
     * Checks the button, image, title and text field in that order. i is updated before each
     * lookup, so on the first null result it still holds that view's id for the error message; a
     * missing title, for example, leaves Id.manualCodeTitle in i.
     */
    public static ActivationManualCodeBinding bind(View view) {
        NullPointerException nullPointerException;
        int i = Id.buttonSendCode;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
        if (andesButton != null) {
            i = Id.manualCodeImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = Id.manualCodeTitle;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                if (andesTextView != null) {
                    i = Id.textFieldCode;
                    AndesTextfield andesTextfield = (AndesTextfield) ViewBindings.findChildViewById(view, i);
                    // The root is cast to ConstraintLayout only after all four children are found,
                    // so a wrong root type surfaces as a ClassCastException at this point.
                    if (andesTextfield != null)
                        return new ActivationManualCodeBinding((ConstraintLayout)view, andesButton, imageView, andesTextView, andesTextfield);
                }
            }
        }
        nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        throw nullPointerException;
    }

    public static ActivationManualCodeBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(Layout2.activation_manual_code_container, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
