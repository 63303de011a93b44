/*
 * Watches the manual-code text field and reacts on every change. Once the text reaches exactly 10
 * characters, it locks the field, marks the input as manual and has the activity's view model
 * validate the code. At any other length it returns the field to idle and sets the helper text
 * from the screen information the view model has already loaded. It keeps no state beyond the
 * field and the activity it was given.
 */
package com.quanerex.android.activation.ui.manualcode;

import android.text.Editable;
import android.text.TextWatcher;

import com.quanerex.android.activation.core.dto.scanqr.ScanQRTextResponse;
import com.quanerex.android.activation.ui.scanqr.ScanQRState;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState;

public final class ManualCodeTextWatcher implements TextWatcher {
    public final AndesTextfield textfield;
    public final ManualCodeActivity activity;

    public ManualCodeTextWatcher(AndesTextfield andesTextfield, ManualCodeActivity manualCodeActivity) {
        this.textfield = andesTextfield;
        this.activity = manualCodeActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        AndesTextfield andesTextfield = this.textfield;
        ManualCodeActivity manualCodeActivity = this.activity;
        // A complete 10-character code is validated right away; otherwise the field is reset to idle.
        if (charSequence != null && charSequence.length() == 10) {
            // The field is made unfocusable and disabled before validation, so the 10 characters
            // being checked cannot be edited in the meantime. Nothing in this watcher enables it
            // again.
            andesTextfield.setFocusable(false);
            andesTextfield.setEnabled(false);
            andesTextfield.clearFocus();
            manualCodeActivity.getViewModel().setInput("manual");
            String valueOf = String.valueOf(andesTextfield.getText());
            manualCodeActivity.getViewModel().validateQRCode(valueOf);
            return;
        }
        // For example, deleting one character from a 10-character code gives length 9 and lands
        // here. If the text information has not loaded, or it has no text, null is passed as the
        // helper.
        ScanQRState.ScanQRTextInformationState scanQRTextInformationState = (ScanQRState.ScanQRTextInformationState) manualCodeActivity.getViewModel().getTextInformationLiveData().getValue();
        ScanQRTextResponse text;
        String str;
        if (scanQRTextInformationState != null && (text = scanQRTextInformationState.text) != null) {
            str = text.getHelperText();
        } else {
            str = null;
        }
        andesTextfield.setHelper(str);
        andesTextfield.setState(AndesTextfieldState.IDLE);
        manualCodeActivity.getContentBinding().flagged.setEnabled(false);
        andesTextfield.setShowCounter(true);
    }
}
