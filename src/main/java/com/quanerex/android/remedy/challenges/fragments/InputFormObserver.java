/*
 * Reacts to LiveData emissions for an InputFormFragment, and the constructor's variant decides how
 * the emitted object is read. Variant 0 takes an ErrorResponse and shows its message on the text
 * field whose input type matches the current ChallengeBody. Variant 1 takes a ValidationResponse,
 * clears that field's error and pushes server-sent editable, required and value settings onto
 * every matching row. Any other variant hands a ChallengeBody to the validation view model.
 * Variants 0 and 1 act only while externalValidationVisible is set, and they keep the adapter's
 * dynamicInputModels in step with the views in inputRecycler by using the same position for both.
 */
package com.quanerex.android.remedy.challenges.fragments;

import android.view.View;

import androidx.lifecycle.Observer;

import com.quanerex.android.andesui.dropdown.AndesDropDownForm;
import com.quanerex.android.andesui.dropdown.state.AndesDropdownState;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState;
import com.quanerex.android.remedy.core.dtos.ErrorResponse;
import com.quanerex.android.remedy.dtos.Accesory;
import com.quanerex.android.remedy.dtos.Input;
import com.quanerex.android.remedy.dtos.Item;
import com.quanerex.android.remedy.dtos.bodies.ChallengeBody;
import com.quanerex.android.remedy.dtos.responses.ValidationResponse;
import com.quanerex.android.remedy.widgets.InputFormDropdown;
import com.quanerex.android.remedy.widgets.KycTextField;
import com.quanerex.android.remedy.widgets.MaskedInputView;

import java.util.Iterator;
import java.util.List;

/**
 * The object cast in onChanged must match the variant: 0 expects an ErrorResponse, 1 a
 * ValidationResponse, and anything else a ChallengeBody; a mismatch throws ClassCastException.
 */
public final class InputFormObserver implements Observer {
    public final int variant;
    public final InputFormFragment fragment;

    public InputFormObserver(InputFormFragment inputFormFragment, int i) {
        this.variant = i;
        this.fragment = inputFormFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // This index is shared with the variant 1 while loop below.
        int i = 0;
        switch (this.variant) {
            case 0:
                ErrorResponse errorResponse = (ErrorResponse) obj;
                InputFormFragment inputFormFragment = this.fragment;
                // Errors are ignored unless the fragment has external validation showing.
                if (inputFormFragment.externalValidationVisible) {
                    for (int i2 = 0; i2 < inputFormFragment.adapter.dynamicInputModels.size(); i2++) {
                        // The ChallengeBody value is read on every iteration and must be present,
                        // since its type field is dereferenced; the matching row is the one whose
                        // model type equals that type exactly.
                        if (inputFormFragment.adapter.dynamicInputModels.get(i2).getType().equals(((ChallengeBody) inputFormFragment.validationViewModel.getChallengeBody().getValue()).type)) {
                            View itemView = inputFormFragment.inputRecycler.getLayoutManager().C(i2);
                            // Text rows and dropdown rows are told apart by view class; a matching
                            // index whose view is of any other class is skipped.
                            if (itemView instanceof MaskedInputView) {
                                KycTextField textField = (MaskedInputView) inputFormFragment.inputRecycler.getLayoutManager().C(i2);
                                if (textField != null) {
                                    Accesory accessory = inputFormFragment.adapter.dynamicInputModels.get(i2).getAccessory();
                                    // With no accessory, the option area is reset to the "none"
                                    // option with empty texts; otherwise the model's accessory is
                                    // put back so the error state keeps it.
                                    if (accessory == null) {
                                        textField.applyOption("none", "", Boolean.FALSE, "");
                                    } else {
                                        textField.setOptionView(accessory.viewType, accessory.title, accessory.isChecked);
                                    }
                                    inputFormFragment.adapter.dynamicInputModels.get(i2).setModelErrorMessage(errorResponse.getMessage());
                                    // A required input is recorded as invalid together with its
                                    // current text, while an optional one is recorded as valid
                                    // with an empty value, so the error does not block an optional
                                    // field.
                                    if (inputFormFragment.adapter.dynamicInputModels.get(i2).getRequired()) {
                                        inputFormFragment.updateInputValidityWithTracking(inputFormFragment.adapter.dynamicInputModels.get(i2).getType(), textField.getEditText().getText().toString(), false);
                                    } else {
                                        inputFormFragment.updateInputValidityWithTracking(inputFormFragment.adapter.dynamicInputModels.get(i2).getType(), "", true);
                                    }
                                    textField.setError(errorResponse.getMessage());
                                    // Returning here stops at the first matching text field, so
                                    // later rows of the same type get no error.
                                    return;
                                }
                            } else if (itemView instanceof InputFormDropdown) {
                                ((InputFormDropdown) inputFormFragment.inputRecycler.getLayoutManager().C(i2)).dropdown.setIndeterminate(false);
                            }
                        }
                    }
                    return;
                }
                return;
            case 1:
                ValidationResponse validationResponse = (ValidationResponse) obj;
                InputFormFragment inputFormFragment2 = this.fragment;
                // As in variant 0, nothing happens unless external validation is showing.
                if (inputFormFragment2.externalValidationVisible) {
                    while (i < inputFormFragment2.adapter.dynamicInputModels.size()) {
                        View itemView2 = inputFormFragment2.inputRecycler.getLayoutManager().C(i);
                        if (itemView2 instanceof MaskedInputView) {
                            KycTextField textField2 = (MaskedInputView) inputFormFragment2.inputRecycler.getLayoutManager().C(i);
                            if (textField2 != null) {
                                // The field that was validated has its accessory restored, its
                                // value marked valid with the current text, and its error cleared.
                                if (inputFormFragment2.adapter.dynamicInputModels.get(i).getType().equals(((ChallengeBody) inputFormFragment2.validationViewModel.getChallengeBody().getValue()).type)) {
                                    Accesory accessory2 = inputFormFragment2.adapter.dynamicInputModels.get(i).getAccessory();
                                    if (accessory2 == null) {
                                        textField2.applyOption("none", "", Boolean.FALSE, "");
                                    } else {
                                        textField2.setOptionView(accessory2.viewType, accessory2.title, accessory2.isChecked);
                                    }
                                    inputFormFragment2.updateInputValidityWithTracking(inputFormFragment2.adapter.dynamicInputModels.get(i).getType(), textField2.getText(), true);
                                    textField2.clearError();
                                }
                                // Every text row, not just the validated one, then takes overrides
                                // from the response inputs.
                                if (validationResponse.getInputs() != null) {
                                    Iterator<Input> it = validationResponse.getInputs().iterator();
                                    while (true) {
                                        if (!it.hasNext()) {
                                            break;
                                        }
                                        Input next = it.next();
                                        // Types are compared ignoring case here, while dropdown
                                        // rows below use exact equals; for example, a model type
                                        // "Name" matches an input "name" on a text row but not on
                                        // a dropdown row.
                                        if (next.getType().equalsIgnoreCase(inputFormFragment2.adapter.dynamicInputModels.get(i).getType())) {
                                            // A null flag leaves the field as it is; an explicit
                                            // flag is copied into the model and chooses between
                                            // the IDLE and DISABLED field states.
                                            if (next.getEditable() != null) {
                                                inputFormFragment2.adapter.dynamicInputModels.get(i).setEditable(next.getEditable());
                                                if (next.getEditable().booleanValue()) {
                                                    AndesTextfield andesTextfield = textField2.editText;
                                                    AndesTextfieldState andesTextfieldState = AndesTextfieldState.IDLE;
                                                    andesTextfield.setState(andesTextfieldState);
                                                } else {
                                                    AndesTextfield andesTextfield2 = textField2.editText;
                                                    AndesTextfieldState andesTextfieldState2 = AndesTextfieldState.DISABLED;
                                                    andesTextfield2.setState(andesTextfieldState2);
                                                }
                                            }
                                            if (next.getRequired() != null) {
                                                inputFormFragment2.adapter.dynamicInputModels.get(i).setRequired(next.getRequired());
                                            }
                                            // A non-null value replaces the field text.
                                            if (next.getValue() != null) {
                                                textField2.setText(next.getValue());
                                            }
                                            // Only the first matching input is applied
                                            break;
                                        }
                                    }
                                }
                            }
                        } else if (itemView2 instanceof InputFormDropdown) {
                            InputFormDropdown inputFormDropdown2 = (InputFormDropdown) inputFormFragment2.inputRecycler.getLayoutManager().C(i);
                            if (validationResponse.getInputs() != null) {
                                Iterator<Input> it2 = validationResponse.getInputs().iterator();
                                while (it2.hasNext()) {
                                    Input next2 = it2.next();
                                    // Unlike the text branch, there is no break here, so every
                                    // matching input in the response is applied in turn and the
                                    // last one wins.
                                    if (inputFormFragment2.adapter.dynamicInputModels.get(i).getType().equals(next2.getType()) && inputFormDropdown2 != null) {
                                        AndesDropDownForm andesDropDownForm = inputFormDropdown2.dropdown;
                                        andesDropDownForm.setIndeterminate(false);
                                        if (next2.getEditable() != null) {
                                            // An editable dropdown is enabled and refilled from
                                            // the input's item list, and a non-editable one is
                                            // disabled; required only updates the model.
                                            inputFormFragment2.adapter.dynamicInputModels.get(i).setEditable(next2.getEditable());
                                            if (next2.getEditable().booleanValue()) {
                                                List<Item> itemList = next2.getItemList();
                                                andesDropDownForm.setState(AndesDropdownState.ENABLED);
                                                inputFormDropdown2.setDropdownAdapter(itemList, true);
                                            } else {
                                                inputFormDropdown2.disableDropdown();
                                            }
                                        }
                                        if (next2.getRequired() != null) {
                                            inputFormFragment2.adapter.dynamicInputModels.get(i).setRequired(next2.getRequired());
                                        }
                                    }
                                }
                            }
                        }
                        // The index advances for every row, handled or not, so each model position
                        // is visited once.
                        i++;
                    }
                    return;
                }
                return;
            default:
                // Any variant other than 0 or 1 forwards the emitted ChallengeBody to
                // validateInput.
                this.fragment.validationViewModel.validateInput((ChallengeBody) obj);
                return;
        }
    }
}
