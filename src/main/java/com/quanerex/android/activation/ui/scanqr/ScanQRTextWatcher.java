/*
 * Watches the activity's code text field. At exactly 10 characters, it locks the field, marks the
 * input as manual and has the view model validate the typed code. At any other length it returns
 * the field to idle, sets the helper text from the loaded screen information and disables the
 * flagged view. The field is looked up through getContentBinding() on every change, so the content
 * binding must exist before typing begins.
 */
package com.quanerex.android.activation.ui.scanqr;

import android.text.Editable;
import android.text.TextWatcher;

import com.quanerex.android.activation.core.dto.scanqr.ScanQRTextResponse;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState;

public final class ScanQRTextWatcher implements TextWatcher {
    public final ScanQRActivationActivity activity;

    public ScanQRTextWatcher(ScanQRActivationActivity scanQRActivationActivity) {
        this.activity = scanQRActivationActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        ScanQRActivationActivity scanQRActivationActivity = this.activity;
        // A complete 10-character code is validated right away; otherwise the field is reset to idle.
        if (charSequence != null && charSequence.length() == 10) {
            int i4 = ScanQRActivationActivity.DEFAULT_INT;
            AndesTextfield andesTextfield = scanQRActivationActivity.getContentBinding().lanternButton;
            // Disabling and unfocusing the field before validation keeps the 10 characters being
            // checked from being edited. This watcher never enables it again.
            andesTextfield.setFocusable(false);
            andesTextfield.setEnabled(false);
            andesTextfield.clearFocus();
            scanQRActivationActivity.getViewModel().setInput("manual");
            // This validates the changed text passed to the callback, whereas the manual-code
            // watcher reads the field again.
            String obj = charSequence.toString();
            scanQRActivationActivity.getViewModel().validateQRCode(obj);
            return;
        }
        int i5 = ScanQRActivationActivity.DEFAULT_INT;
        AndesTextfield andesTextfield2 = scanQRActivationActivity.getContentBinding().lanternButton;
        // For example, 9 or 11 characters land here, since only exactly 10 starts validation. A
        // null state or text passes null as the helper.
        ScanQRState.ScanQRTextInformationState scanQRTextInformationState = (ScanQRState.ScanQRTextInformationState) scanQRActivationActivity.getViewModel().getTextInformationLiveData().getValue();
        ScanQRTextResponse text;
        String str;
        if (scanQRTextInformationState != null && (text = scanQRTextInformationState.text) != null) {
            str = text.getHelperText();
        } else {
            str = null;
        }
        andesTextfield2.setHelper(str);
        andesTextfield2.setState(AndesTextfieldState.IDLE);
        andesTextfield2.setShowCounter(true);
        scanQRActivationActivity.getContentBinding().flagged.setEnabled(false);
    }
}
