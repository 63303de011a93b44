/*
 * Holds the views of the CVV recovery layout: an instruction title, a code text field and a
 * security-code input, all under a ConstraintLayout root. inflate creates the tree without a
 * parent and passes it to bind. bind finds the three children in order and either returns a filled
 * holder or throws, naming the first missing id. Field values come only from the private
 * constructor, which bind calls after every check passes.
 */
package com.quanerex.android.congrats.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textfield.AndesTextfieldCode;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.congrats.CongratsIds;
import com.quanerex.android.congrats.CongratsLayouts;
import com.quanerex.android.secureinputs.presentation.securitycode.SecurityCodeInputAndes;

public final class CvvRecoveryViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AndesTextfieldCode andesTextfieldCode;

    @NonNull
    public final SecurityCodeInputAndes securityCode;

    @NonNull
    public final AndesTextView instructionTitle;

    /**
     * The parameter order (title, text field, security code) differs from the field declaration
     * order, so bind must pass the arguments in this order.
     */
    private CvvRecoveryViewBinding(@NonNull ConstraintLayout rootView, @NonNull AndesTextView instructionTitle, @NonNull AndesTextfieldCode andesTextfieldCode, @NonNull SecurityCodeInputAndes securityCode) {
        this.rootView = rootView;
        this.instructionTitle = instructionTitle;
        this.andesTextfieldCode = andesTextfieldCode;
        this.securityCode = securityCode;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CvvRecoveryViewBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(CongratsLayouts.congrats_sdk_cvv_recovery_view, null, false);
        return bind(root);
    }

    @NonNull
    public static CvvRecoveryViewBinding bind(@NonNull View rootView) {

        // The instruction title is checked first, then andes_textfield_code, then security_code.
        int id = CongratsIds.andes_text_view_instruction_title;
        // Any failed lookup leaves this block and reports the missing id.
        missingId: {
            AndesTextView instructionTitleView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (instructionTitleView == null) {
                break missingId;
            }

            id = CongratsIds.andes_textfield_code;
            AndesTextfieldCode andesTextfieldCode = (AndesTextfieldCode) ViewBindings.findChildViewById(rootView, id);
            if (andesTextfieldCode == null) {
                break missingId;
            }

            id = CongratsIds.security_code;
            // The result is cast to SecurityCodeInputAndes, so a view of another class under this
            // id throws ClassCastException instead of breaking out of the block.
            SecurityCodeInputAndes securityCode = (SecurityCodeInputAndes) ViewBindings.findChildViewById(rootView, id);
            if (securityCode == null) {
                break missingId;
            }

            return new CvvRecoveryViewBinding((ConstraintLayout) rootView, instructionTitleView, andesTextfieldCode, securityCode);
        }
        // Example: if the title and text field are found but security_code is absent, id equals
        // CongratsIds.security_code here and the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
