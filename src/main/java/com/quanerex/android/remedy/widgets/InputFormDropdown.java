/*
 * Wraps an AndesDropDownForm that is bound to one InputModel of an input form. setData fills the
 * entries from the model's item list, preselects the item whose value matches the model's value
 * and can add a search box. On a selection, E2 writes the value into the model, validates it and
 * reports the result to the InputFormFragment. It then applies the item's onItemSelect actions to
 * the fragment's other displayed inputs. The items list and the entries built from it stay in the
 * same order, because E2 indexes items with the selected position.
 */
package com.quanerex.android.remedy.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quanerex.android.andesui.dropdown.AndesDropDownForm;
import com.quanerex.android.andesui.dropdown.state.AndesDropdownState;
import com.quanerex.android.andesui.searchbox.AndesSearchbox;
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState;
import com.quanerex.android.remedy.R;
import com.quanerex.android.remedy.challenges.fragments.InputFormFragment;
import com.quanerex.android.remedy.core.utils.StringUtils2;
import com.quanerex.android.remedy.dtos.InputModel;
import com.quanerex.android.remedy.dtos.Item;
import com.quanerex.android.remedy.dtos.OnItemSelect;
import com.quanerex.android.remedy.dtos.bodies.ChallengeBody;
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse;
import com.quanerex.android.remedy.interfaces.ChallengeMarker;
import com.quanerex.android.remedy.validators.InputValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InputFormDropdown extends FrameLayout implements com.quanerex.android.andesui.dropdown.utils.a {

    public final AndesDropDownForm dropdown;
    public InputFormListener listener;
    public InputModel model;
    public List items;
    public String selectedValue;

    public InputFormDropdown(Context context) {
        this(context, null);
    }

    public InputFormDropdown(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputFormDropdown(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(getContext(), R.layout.remedy_input_form_dropdown, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The dropdown_view id must exist in the inflated layout, or later calls fail on a null
        // dropdown.
        dropdown = (AndesDropDownForm) findViewById(R.id.dropdown_view);

    }

    public void setData(InputModel model, InputFormListener listener) {
        this.model = model;
        this.listener = listener;
        // The entries are built before the label and the preselection, because the preselection
        // loop reads items.
        if (this.model.getEditable()) {
            List<Item> itemList = this.model.getItemList();
            dropdown.setState(AndesDropdownState.ENABLED);
            setDropdownAdapter(itemList, true);
        } else {
            disableDropdown();
        }
        this.dropdown.setLabel(model.getTitle());
        if (!StringUtils2.isNullOrEmpty(this.model.getValue())) {
            // The first item whose value equals the model's value is selected. For example, with a
            // model value "B" and item values A, B and C, the entries are rebuilt with index 1. If
            // nothing matches, the -1 from setDropdownAdapter stays in place.
            for (int i = 0; i < items.size(); i++) {
                if (this.model.getValue().equals(((Item) items.get(i)).value)) {
                    setDropdownItems(i);
                    break;
                }
            }
        }
        // isSearchable returns a Boolean, so it is checked for null before it is unboxed.
        if (this.model.isSearchable() != null && this.model.isSearchable()) {
            this.dropdown.A0(new AndesSearchbox(getContext(), (String) null));
        }
    }

    public final void disableDropdown() {
        // The state is set to DISABLED here and again inside setDropdownAdapter, because z is
        // false.
        this.dropdown.setState(AndesDropdownState.DISABLED);
        List<Item> itemList = this.model.getItemList();
        setDropdownAdapter(itemList, false);
    }

    public void setDropdownAdapter(List<Item> list, boolean z) {
        this.items = list;
        // The entries are rebuilt only for a non-empty list, with -1 passed as the index. An empty
        // or null list still replaces items.
        if (list != null && !list.isEmpty()) {
            setDropdownItems(-1);
        }
        // A true z leaves the current state unchanged; only false forces DISABLED.
        if (!z) {
            this.dropdown.setState(AndesDropdownState.DISABLED);
        }
        this.dropdown.setPlaceholder(this.model.getPlaceholder());
        this.dropdown.setDelegate(this);
    }

    private void setDropdownItems(int i) {
        // One entry is made per Item from its label, in the same order as items, so an entry's
        // index is also its index in items.
        ArrayList<com.quanerex.android.andesui.dropdown.d> arrayList = new ArrayList<>();
        for (Item item : (List<Item>) this.items) {
            com.quanerex.android.andesui.dropdown.d dropDownItem = new com.quanerex.android.andesui.dropdown.d();
            dropDownItem.a(item.label);
            arrayList.add(dropDownItem);
        }
        this.dropdown.setItems(arrayList, i);
    }

    @Override
    public final void E2(com.quanerex.android.andesui.list.utils.g source, int position) {
        // The selected value is written to the model before validation, so the model holds it even
        // when it turns out to be invalid.
        this.selectedValue = ((Item) this.items.get(position)).value;
        this.model.setValue(this.selectedValue);
        InputValidator.ValidationResult validationResult = InputValidator.validate(this.model, this.selectedValue, getContext());
        // Any result that is not Valid is treated as Invalid and its errorMessage is shown as the
        // helper text. Either way the fragment gets the input's type, the value and the validity
        // flag.
        if (validationResult instanceof InputValidator.ValidationResult.Valid) {
            this.dropdown.setState(AndesDropdownState.ENABLED);
            this.dropdown.setHelper(null);
            ((InputFormFragment) this.listener).updateInputValidity(this.model.getType(), this.selectedValue, true);
        } else {
            this.dropdown.setState(AndesDropdownState.ERROR);
            this.dropdown.setHelper(((InputValidator.ValidationResult.Invalid) validationResult).errorMessage);
            ((InputFormFragment) this.listener).updateInputValidity(this.model.getType(), this.selectedValue, false);
        }
        // The cross-input actions run only when the selected item has an onItemSelect list.
        if (((Item) this.items.get(position)).onItemSelectList != null) {
            List<OnItemSelect> onItemSelectList = ((Item) this.items.get(position)).onItemSelectList;
            String value = this.selectedValue;
            String type = this.model.getType();
            InputFormFragment fragment = (InputFormFragment) this.listener;
            // Applies the selected item's actions to the other inputs of the form.
            for (OnItemSelect select : onItemSelectList) {
                // For each action, every displayed input whose type maps to a non-null entry in
                // actionMap is visited. The id decides what happens: "change_status" or
                // "external_request", compared in any case. Any other id does nothing here.
                String id = select.id;
                HashMap actionMap = select.actionMap;
                for (int i = 0; i < fragment.displayedInputs.size(); i++) {
                    if (actionMap.get(((InputModel) fragment.displayedInputs.get(i)).getType()) != null) {
                        boolean changeStatus = id.equalsIgnoreCase("change_status");
                        ArrayList inputs = fragment.inputModels;
                        if (changeStatus) {
                            // Only a view that is a ChallengeMarker, with a non-null status
                            // string, is changed, and it is then handled as a KycTextField.
                            View view = fragment.recyclerView.getLayoutManager().C(i);
                            String status = (String) actionMap.get(((InputModel) fragment.displayedInputs.get(i)).getType());
                            if (view instanceof ChallengeMarker && status != null) {
                                ChallengeMarker marker = (ChallengeMarker) view;
                                switch (status) {
                                    case "enable": {
                                        // The displayed input is found in inputModels with
                                        // indexOf. Nothing changes if it is already editable.
                                        // Otherwise it becomes editable and required, and its
                                        // field goes back to IDLE.
                                        int index = inputs.indexOf((InputModel) fragment.displayedInputs.get(i));
                                        if (!((InputModel) inputs.get(index)).getEditable()) {
                                            InputModel input = (InputModel) inputs.get(index);
                                            input.setEditable(Boolean.TRUE);
                                            ((InputModel) inputs.get(index)).setRequired(Boolean.TRUE);
                                            ((KycTextField) marker).textfield.setState(AndesTextfieldState.IDLE);
                                        }
                                        break;
                                    }
                                    case "disable": {
                                        // Disabling always applies. The input becomes neither
                                        // editable nor required, and its field is cleared, reset
                                        // and set to DISABLED.
                                        int index = inputs.indexOf((InputModel) fragment.displayedInputs.get(i));
                                        InputModel input = (InputModel) inputs.get(index);
                                        input.setEditable(Boolean.FALSE);
                                        ((InputModel) inputs.get(index)).setRequired(Boolean.FALSE);
                                        KycTextField field = (KycTextField) marker;
                                        field.setText("");
                                        field.resetState();
                                        field.textfield.setState(AndesTextfieldState.DISABLED);
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            }
                        } else if (id.equalsIgnoreCase("external_request")) {
                            // The challenge body takes the current challenge's id, the selected
                            // value and this dropdown's type, so the challenge response must
                            // already be loaded.
                            fragment.inputFormViewModel.setChallengeBody(new ChallengeBody(((ChallengeResponse) fragment.challengeViewModel.getChallengeResponse()
                                    .getValue()).challenge.getId(), value, type));
                            InputFormDropdown dropdownView = (InputFormDropdown) fragment.recyclerView.getLayoutManager().C(i);
                            String action = (String) actionMap.get(((InputModel) inputs.get(i)).getType());
                            // The target dropdown's selection and model value are cleared. A
                            // "loading" action, in any case, also turns on its indeterminate mode.
                            if (dropdownView != null) {
                                dropdownView.selectedValue = null;
                                dropdownView.model.setValue(null);
                                InputFormDropdown refreshedView = (InputFormDropdown) fragment.recyclerView.getLayoutManager().C(i);
                                if (action.equalsIgnoreCase("loading")) {
                                    refreshedView.dropdown.setIndeterminate(true);
                                }
                            }
                        }
                    }
                }
                // After the per-input loop, a "change_status" action also passes the whole
                // actionMap to the fragment's updateInputsStatus.
                if (id.equalsIgnoreCase("change_status")) {
                    fragment.updateInputsStatus(actionMap);
                }
            }
        }
    }
}
