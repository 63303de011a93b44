/*
 * Sends every edit of the search field's text to the activity's view model for validation. Only
 * onTextChanged does any work; beforeTextChanged and afterTextChanged are empty.
 */
package com.mercadopago.android.moneyin.v2.debin.searchaccount;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchAccountTextWatcher implements TextWatcher {

    /**
     * The activity whose view model receives the text. It is set once in the constructor.
     */
    public final DebinV2SearchAccountActivity activity;

    public SearchAccountTextWatcher(DebinV2SearchAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(
        CharSequence return_requestModification,
        int applyInput,
        int boolToBooleanRetrieved,
        int userUpdateModel) {
            
            DebinV2SearchAccountActivity inputControl = activity;

            // String.valueOf turns a null sequence into the text "null", so validateInput is never
            // handed a null reference from here.
            String getNeightbors = String.valueOf(return_requestModification);
            
            // The view model is looked up again on every change instead of being stored in this
            // listener.
            DebinV2SearchAccountViewModel updateTravellerId = inputControl.getViewModel();
            
            updateTravellerId.validateInput(getNeightbors);
    }

    @Override
    public final void beforeTextChanged(
        CharSequence return_requestModification,
        int applyInput,
        int boolToBooleanRetrieved,
        int userUpdateModel) {
        }

    @Override
    public final void afterTextChanged(Editable editable) {}

}
