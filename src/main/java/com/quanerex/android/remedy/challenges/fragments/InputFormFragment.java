/*
 * Renders a challenge's input form in a RecyclerView, checks the inputs and sends them through the
 * main view model. onViewCreated fills inputModels either from the fragment arguments (modal mode)
 * or from the challenge response. It copies the visible entries into visibleInputModels, which the
 * InputAdapter displays, and builds the footer action list. Edits are checked per view by
 * validateView, which writes results back through updateInputValidityWithTracking, while
 * applyDynamicVisibility shows or hides inputs and diffs the adapter's list. A "post-challenge"
 * action runs validateAndPostInputs, and link actions need sharedViewModel, which
 * onActivityCreated sets.
 */
package com.quanerex.android.remedy.challenges.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.advertising.adn.presentation.base.Function3Dispatcher;
import com.quanerex.android.andesui.dropdown.state.AndesDropdownState;
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState;
import com.quanerex.android.remedy.adapters.ActionClickListener;
import com.quanerex.android.remedy.adapters.ActionsAdapter;
import com.quanerex.android.remedy.adapters.InputAdapter;
import com.quanerex.android.remedy.adapters.InputDiffCallback;
import com.quanerex.android.remedy.core.tracking.ChallengeFailTracker;
import com.quanerex.android.remedy.core.utils.Linkable;
import com.quanerex.android.remedy.databinding.RemedyFragmentInputFormBinding;
import com.quanerex.android.remedy.decorators.SpacingItemDecoration;
import com.quanerex.android.remedy.dtos.Action;
import com.quanerex.android.remedy.dtos.Input;
import com.quanerex.android.remedy.dtos.InputModel;
import com.quanerex.android.remedy.dtos.bodies.ChallengeBody;
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse;
import com.quanerex.android.remedy.holders.HolderActionListener;
import com.quanerex.android.remedy.holders.InputHolderListener;
import com.quanerex.android.remedy.mvvm.factories.ViewModelFactory2;
import com.quanerex.android.remedy.mvvm.viewmodels.SharedChallengeViewModel;
import com.quanerex.android.remedy.mvvm.viewmodels.ValidationViewModel;
import com.quanerex.android.remedy.utils.KeyboardUtils;
import com.quanerex.android.remedy.validators.InputValidator;
import com.quanerex.android.remedy.widgets.DropdownListener;
import com.quanerex.android.remedy.widgets.InputFormDropdown;
import com.quanerex.android.remedy.widgets.InputWidgetListener;
import com.quanerex.android.remedy.widgets.KycTextField;
import com.quanerex.android.remedy.widgets.MaskedInputView;
import com.quanerex.android.remedy.widgets.TextFieldListener;
import com.quanerex.android.remedy.widgets.WidgetActionListener;
import com.quanerex.android.remedy.widgets.WidgetStatusListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InputFormFragment extends ChallengeBaseFragment<RemedyFragmentInputFormBinding> implements TextFieldListener,
        DropdownListener, InputWidgetListener, InputHolderListener, WidgetActionListener,
        RecyclerView.OnChildAttachStateChangeListener, ActionClickListener, HolderActionListener, WidgetStatusListener {

    /**
     * Every input the form knows about, visible or hidden. Its order sets where
     * applyDynamicVisibility inserts shown inputs, and validateAndPostInputs walks it to build the
     * posted list.
     */
    public final ArrayList inputModels = new ArrayList();
    /**
     * Filled only in modal mode, from the "dynamic_inputs" argument converted to InputModel
     * objects.
     */
    public final ArrayList dynamicInputModels = new ArrayList();
    /**
     * The inputs currently displayed; onViewCreated hands this same list to the adapter.
     * applyDynamicVisibility replaces it with a new list instead of mutating it, so DiffUtil has
     * distinct old and new lists to compare.
     */
    public ArrayList visibleInputModels = new ArrayList();
    public InputAdapter adapter;
    public RecyclerView inputRecycler;
    public RecyclerView actionRecycler;
    public List actions = new ArrayList();
    public SharedChallengeViewModel sharedViewModel;
    public ActionLinkBottomSheetFragment actionLinkBottomSheet;
    /**
     * In modal mode this is restored from the "counter" argument when editing, and otherwise
     * starts at 1.
     */
    public int counter;
    public InputFormDialog inputFormDialog;
    public ValidationViewModel validationViewModel;
    /**
     * Cleared by H and set by O when a masked input with external validation and an accessory is
     * hidden or shown.
     */
    public boolean externalValidationVisible = true;
    /**
     * The "modal_action" argument; when present it becomes the only footer action.
     */
    public Action modalAction;

    public InputFormFragment() {
        super(new Function3Dispatcher(12));
    }

    /**
     * Checks only visible inputs against their stored model values, marking each valid or invalid.
     * Valid ones become ChallengeBody entries. If any input fails, nothing is posted and the
     * recycler scrolls to the first failing input's position in visibleInputModels. Example:
     * inputs A (visible, valid), B (hidden) and C (visible, invalid), with visible list [A, C],
     * give invalidIndex 1.
     */
    public final void validateAndPostInputs() {
        ArrayList listOfChallenge = new ArrayList();
        int invalidIndex = -1;
        // requireContext throws IllegalStateException when the fragment is detached, so this
        // method needs an attached fragment.
        Context context = getContext() != null ? getContext() : requireContext();
        for (int i = 0; i < inputModels.size(); i++) {
            InputModel inputModel = (InputModel) inputModels.get(i);
            if (inputModel.getVisibility()) {
                InputValidator.ValidationResult2 result = InputValidator.INSTANCE.validate(inputModel, inputModel.getValue(), context);
                if (!(result instanceof InputValidator.ValidationResult2.Valid)) {
                    inputModel.setValid(false);
                    inputModel.setModelErrorMessage(((InputValidator.ValidationResult2.Invalid) result).errorMessage);
                    // Remember the first invalid input's position among the visible ones
                    if (invalidIndex == -1) {
                        for (int j = 0; j < visibleInputModels.size(); j++) {
                            // The match is by type, so if two visible inputs share a type, the
                            // index of the first one is used.
                            if (((InputModel) visibleInputModels.get(j)).getType().equals(inputModel.getType())) {
                                invalidIndex = j;
                                break;
                            }
                        }
                    }
                } else {
                    inputModel.setValid(true);
                    // The third field carries the type of the selected prefix item, or null when
                    // the input has no prefix.
                    listOfChallenge.add(new ChallengeBody(inputModel.getType(), inputModel.getValue(),
                            inputModel.getPrefix() == null ? null : inputModel.getPrefix().getItemSelected().getType()));
                }
            }
        }
        if (invalidIndex != -1) {
            inputRecycler.smoothScrollToPosition(invalidIndex);
            // After the scroll starts, a task carrying the same index is queued on the recycler's
            // message queue, so it runs after the pending layout work.
            inputRecycler.post(new androidx.camera.camera2.internal.o(this, invalidIndex, 13));
        } else {
            // Reached only when every visible input passed; if no input is visible, an empty list
            // is posted.
            mainViewModel.postValueList(listOfChallenge);
        }
    }

    /**
     * For a masked input that has external validation and an accessory, hides it and records that
     * state; the reverse is done in O.
     */
    @Override
    public final void H(View child) {
        if (child instanceof MaskedInputView) {
            MaskedInputView maskedInput = (MaskedInputView) child;
            if (maskedInput.input.hasExternalValidation() && maskedInput.input.getAccessory() != null) {
                maskedInput.setVisibility(false);
                externalValidationVisible = false;
            }
        }
    }

    /**
     * Updates every input whose type matches, ignoring case, so duplicate types all change
     * together. A null value leaves the stored value as it is, so validity can be set on its own.
     */
    public final void updateInputValidity(String type, String value, boolean isValid) {
        for (InputModel input : (ArrayList<InputModel>) inputModels) {
            if (input.getType().equalsIgnoreCase(type)) {
                input.setValid(isValid);
                if (value != null) {
                    input.setValue(value);
                }
            }
        }
    }

    /**
     * Same as updateInputValidity, but a failure is also reported to ChallengeFailTracker with the
     * last track id and the error message currently stored on the model.
     */
    public final void updateInputValidityWithTracking(String type, String value, boolean isValid) {
        for (InputModel input : (ArrayList<InputModel>) inputModels) {
            if (input.getType().equalsIgnoreCase(type)) {
                input.setValid(isValid);
                if (!isValid) {
                    ChallengeFailTracker.trackValidationFail(getContext(), mainViewModel.getLastTrackId(),
                            type, value, input.getModelErrorMessage());
                }
                if (value != null) {
                    input.setValue(value);
                }
            }
        }
    }

    /**
     * The type must be non-null, because a switch on a null String throws NullPointerException.
     * "dismiss-modal" does nothing here. Every other type, including unknown ones, becomes a
     * Linkable built from the action's type and link and set on sharedViewModel.
     */
    public final void handleAction(Action action) {
        String typeAction = action.getType();
        switch (typeAction) {
            case "post-value":
                mainViewModel.postValue(action.getValue());
                break;
            case "post-challenge":
                validateAndPostInputs();
                break;
            case "dismiss-modal":
                break;
            default:
                sharedViewModel.setLinkable(new Linkable(new Linkable.LinkableBuilder(action.getType(), action.getLink())));
                break;
        }
    }

    public final void handleStatusChange(String type, String value, HashMap dynamicInputs, boolean isChecked) {
        // The switch state must agree with the value: checked with "on" or unchecked with "off".
        // Example: unchecked with value "on" gives 0 for both, so nothing changes.
        int actionOn = isChecked && "on".equalsIgnoreCase(value) ? 1 : 0;
        int actionOff = !isChecked && "off".equalsIgnoreCase(value) ? 1 : 0;
        if (type.equalsIgnoreCase("change_status") && (actionOn == 1 || actionOff == 1)) {
            applyDynamicVisibility(dynamicInputs);
        }
    }

    /**
     * For a masked input, restores the error text when the field is in ERROR state but the model
     * has no validation error. The model is looked up in inputModels at the child's adapter
     * position. It also re-shows the accessory option view for externally validated inputs.
     */
    @Override
    public final void O(View child) {
        if (child instanceof MaskedInputView) {
            MaskedInputView maskedInput = (MaskedInputView) child;
            if (maskedInput.editText.getState() == AndesTextfieldState.ERROR &&
                    ((InputModel) inputModels.get(inputRecycler.getChildAdapterPosition(maskedInput))).getValidationError() == null) {
                maskedInput.setError(maskedInput.input.getErrorMessage());
            }
            if (maskedInput.input.hasExternalValidation() && maskedInput.input.getAccessory() != null) {
                maskedInput.setVisibility(true);
                externalValidationVisible = true;
                maskedInput.setOptionView(maskedInput.input.getAccessory().viewType,
                        maskedInput.input.getAccessory().title, maskedInput.input.getAccessory().isChecked);
            }
        }
    }

    // Shows or hides inputs according to the "show"/"hide" values keyed by input type, then updates the list
    public final void applyDynamicVisibility(HashMap params) {
        // Works on a copy so the adapter's current list stays intact as the old side of the diff.
        ArrayList newInputModels = new ArrayList(visibleInputModels);
        for (int i = 0; i < inputModels.size(); i++) {
            InputModel inputModel = (InputModel) inputModels.get(i);
            for (Object keyObj : params.keySet()) {
                String key = (String) keyObj;
                // A dynamic input matches when its type contains the key as a substring; any input
                // matches when its type equals the key, ignoring case. Example: key "address"
                // matches dynamic "address_2" but not non-dynamic "address_2".
                if ((inputModel.getType().contains(key) && inputModel.isDynamicInput() != null && inputModel.isDynamicInput())
                        || inputModel.getType().equalsIgnoreCase(key)) {
                    if ("show".equalsIgnoreCase((String) params.get(key))) {
                        inputModel.setVisibility(true);
                        // Layout-only view types (checkbox, subtitle, radio_button, action_link,
                        // divider) count as valid at once; other shown inputs start invalid until
                        // they are checked.
                        if (!"checkbox".equalsIgnoreCase(inputModel.getViewType()) &&
                                !"subtitle".equalsIgnoreCase(inputModel.getViewType()) &&
                                !"radio_button".equalsIgnoreCase(inputModel.getViewType()) &&
                                !"action_link".equalsIgnoreCase(inputModel.getViewType()) &&
                                !"divider".equalsIgnoreCase(inputModel.getViewType())) {
                            inputModel.setValid(false);
                        } else {
                            inputModel.setValid(true);
                        }
                        inputModel.setRequired(true);
                        // Showing resets the value and checked state to their defaults, so
                        // re-shown inputs start fresh.
                        inputModel.setValue(inputModel.getDefaultValue());
                        inputModel.setChecked(inputModel.getDefaultIsChecked());
                        if (!newInputModels.contains(inputModel)) {
                            // Inserts at the input's index in inputModels, capped at the end of
                            // the list. Example: with 2 visible entries, i=5 appends and i=1
                            // inserts at position 1, shifting later entries.
                            if (i >= newInputModels.size()) {
                                newInputModels.add(inputModel);
                            } else {
                                newInputModels.add(i, inputModel);
                            }
                        }
                    }
                }
            }
        }
        // Hides run in a second pass after all shows. If substring matching lets an input match
        // both a "show" key and a "hide" key, it ends hidden. Example: "addr"→show and
        // "address"→hide both match dynamic "address_1".
        for (int i = 0; i < inputModels.size(); i++) {
            InputModel inputModel = (InputModel) inputModels.get(i);
            for (Object keyObj : params.keySet()) {
                String key = (String) keyObj;
                String value = (String) params.get(key);
                if (((inputModel.getType().contains(key) && inputModel.isDynamicInput() != null && inputModel.isDynamicInput())
                        || inputModel.getType().equalsIgnoreCase(key)) && "hide".equalsIgnoreCase(value)) {
                    inputModel.setVisibility(false);
                    // A hidden input counts as valid and not required, with an empty value, so it
                    // cannot block validateAndPostInputs, which skips hidden inputs anyway.
                    inputModel.setValid(true);
                    inputModel.setRequired(false);
                    inputModel.setValue("");
                    newInputModels.remove(inputModel);
                }
            }
        }
        // The diff must use adapter.inputs before it is replaced; in the other order the new list
        // would be diffed against itself.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new InputDiffCallback(adapter.inputs, newInputModels));
        adapter.inputs = newInputModels;
        diffResult.dispatchUpdatesTo(adapter);
        visibleInputModels = newInputModels;
        // Scrolls to the last displayed input.
        inputRecycler.smoothScrollToPosition(adapter.inputs.size() - 1);
    }

    /**
     * For a masked input, checks the view's current text rather than the model value, shows or
     * clears the error, and stores the text and result on the model with tracking. A dropdown is
     * checked with its model value when the fragment has a context. Otherwise it uses the
     * dropdown's own model and selection, and this path does no tracking.
     */
    public final void validateView(View child, InputModel inputModel) {
        if (child instanceof MaskedInputView) {
            KycTextField maskedInput = (MaskedInputView) child;
            // An externally validated input that is already marked invalid is left untouched, so a
            // local check cannot overwrite the external result.
            if (inputModel.hasExternalValidation() && Boolean.FALSE.equals(inputModel.isValid())) {
                return;
            }
            Context context = getContext() != null ? getContext() : requireContext();
            InputValidator.ValidationResult2 result = InputValidator.INSTANCE.validate(inputModel, maskedInput.getText(), context);
            if (!(result instanceof InputValidator.ValidationResult2.Valid)) {
                maskedInput.setError(((InputValidator.ValidationResult2.Invalid) result).errorMessage);
                updateInputValidityWithTracking(inputModel.getType(), maskedInput.getText(), false);
            } else {
                maskedInput.clearError();
                updateInputValidityWithTracking(inputModel.getType(), maskedInput.getText(), true);
            }
        } else if (child instanceof InputFormDropdown) {
            Context context;
            if (getContext() != null) {
                InputFormDropdown dropdown = (InputFormDropdown) child;
                InputValidator.ValidationResult2 result = InputValidator.INSTANCE.validate(inputModel, inputModel.getValue(), getContext());
                boolean isInvalid = !(result instanceof InputValidator.ValidationResult2.Valid);
                if (isInvalid) {
                    String error = ((InputValidator.ValidationResult2.Invalid) result).errorMessage;
                    dropdown.dropdown.setHelper(error);
                    dropdown.dropdown.setState(AndesDropdownState.ERROR);
                    updateInputValidityWithTracking(inputModel.getType(), inputModel.getValue(), false);
                } else if (!isInvalid) {
                    dropdown.dropdown.setHelper(null);
                    // Only an ERROR state is reset, so any other state the dropdown is in is kept.
                    if (dropdown.dropdown.getState() == AndesDropdownState.ERROR) {
                        dropdown.dropdown.setState(AndesDropdownState.ENABLED);
                    }
                    updateInputValidityWithTracking(inputModel.getType(), inputModel.getValue(), true);
                }
            } else {
                // Without a fragment context, validate with the dropdown's own model and selection
                InputFormDropdown dropdown = (InputFormDropdown) child;
                context = dropdown.getContext();
                InputValidator.ValidationResult2 result = InputValidator.INSTANCE.validate(dropdown.model, dropdown.selectedValue, context);
                boolean isInvalid = !(result instanceof InputValidator.ValidationResult2.Valid);
                // Updates go through the dropdown's listener cast to InputFormFragment, so that
                // listener must be an instance of this class or a ClassCastException is thrown.
                // This branch sets ENABLED unconditionally.
                if (isInvalid) {
                    String error = ((InputValidator.ValidationResult2.Invalid) result).errorMessage;
                    dropdown.dropdown.setHelper(error);
                    dropdown.dropdown.setState(AndesDropdownState.ERROR);
                    ((InputFormFragment) dropdown.listener).updateInputValidity(dropdown.model.getType(), dropdown.selectedValue, false);
                } else if (!isInvalid) {
                    dropdown.dropdown.setHelper(null);
                    dropdown.dropdown.setState(AndesDropdownState.ENABLED);
                    ((InputFormFragment) dropdown.listener).updateInputValidity(dropdown.model.getType(), dropdown.selectedValue, true);
                }
            }
        }
    }

    /**
     * Walks the displayed list, not inputModels. When the layout manager yields a view for index
     * i, that view is checked through validateView. Otherwise only the model is checked, and its
     * error message is stored for later.
     */
    public final void validateAllInputs() {
        for (int i = 0; i < adapter.inputs.size(); i++) {
            InputModel inputModel = (InputModel) adapter.inputs.get(i);
            View itemView = inputRecycler.getLayoutManager().C(i);
            if (itemView != null) {
                // The cast assumes externally validated inputs are shown as MaskedInputView; the
                // stale error is reset before checking.
                if (inputModel.hasExternalValidation() && Boolean.FALSE.equals(inputModel.isValid())) {
                    ((MaskedInputView) itemView).resetError();
                }
                validateView(itemView, inputModel);
            } else {
                // Inputs without a bound view are validated on the model only
                Context context = getContext() != null ? getContext() : requireContext();
                InputValidator.ValidationResult2 result = InputValidator.INSTANCE.validate(inputModel, inputModel.getValue(), context);
                if (!(result instanceof InputValidator.ValidationResult2.Valid)) {
                    inputModel.setValid(false);
                    inputModel.setModelErrorMessage(((InputValidator.ValidationResult2.Invalid) result).errorMessage);
                } else {
                    inputModel.setValid(true);
                }
            }
        }
    }

    /**
     * Registers three observers on ValidationViewModel, told apart by InputFormObserver's second
     * argument (0, 1, 2). They are bound to the view lifecycle, so they stop when the view is
     * destroyed. sharedViewModel is scoped to the activity, so other fragments of the same
     * activity share it.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        validationViewModel = new ViewModelProvider(this, ViewModelFactory2.FactoryHolder.instance).get(ValidationViewModel.class);
        validationViewModel.getErrorResponse().observe(getViewLifecycleOwner(), new InputFormObserver(this, 0));
        validationViewModel.getValidationResponse().observe(getViewLifecycleOwner(), new InputFormObserver(this, 1));
        validationViewModel.getChallengeBody().observe(getViewLifecycleOwner(), new InputFormObserver(this, 2));
        sharedViewModel = new ViewModelProvider(getActivity()).get(SharedChallengeViewModel.class);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Hides the soft keyboard as the view is torn down, so it does not stay open over the next
        // screen.
        KeyboardUtils.hideKeyboard(getView());
    }

    /**
     * requireNonNull throws NullPointerException when the main view model has no challenge
     * response yet, so one must be set before this view is created.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ChallengeResponse challengeResponse = (ChallengeResponse) mainViewModel.getChallengeResponse().getValue();
        java.util.Objects.requireNonNull(challengeResponse);
        List<Input> challengeInputList = challengeResponse.challenge.getInputForm();
        Bundle args = getArguments();
        if (args != null && getArguments().getBoolean("is_modal_mode")) {
            // When editing, "inputs" already holds InputModel parcelables and is added directly,
            // with the counter restored. Otherwise the list is converted from inputs and the
            // counter starts at 1.
            if (getArguments().getBoolean("isForEditing", false)) {
                ArrayList selectedInputs = getArguments().getParcelableArrayList("inputs");
                counter = getArguments().getInt("counter");
                inputModels.addAll(selectedInputs);
            } else {
                ArrayList selectedInputs = getArguments().getParcelableArrayList("inputs");
                counter = 1;
                inputModels.addAll(com.quanerex.android.remedy.dtos.InputModel.convertInputList(selectedInputs));
            }
            if (getArguments().getParcelableArrayList("dynamic_inputs") != null) {
                ArrayList dynamicInputs = getArguments().getParcelableArrayList("dynamic_inputs");
                dynamicInputModels.addAll(com.quanerex.android.remedy.dtos.InputModel.convertInputList(dynamicInputs));
            }
            modalAction = getArguments().getParcelable("modal_action");
        } else {
            bindHeader(((RemedyFragmentInputFormBinding) binding).header, null);
            inputModels.addAll(com.quanerex.android.remedy.dtos.InputModel.convertInputList(challengeInputList));
        }
        for (InputModel inputModel : (ArrayList<InputModel>) inputModels) {
            // A null visibility flag means visible. Hidden inputs are marked valid so they cannot
            // block posting.
            if (inputModel.isVisible() == null || inputModel.isVisible()) {
                inputModel.setVisibility(true);
                visibleInputModels.add(inputModel);
            } else {
                inputModel.setValid(true);
                inputModel.setVisibility(false);
            }
        }
        // Footer actions are chosen in priority order: the modal action, then the challenge's
        // action list (which replaces the list object), then its single action.
        if (modalAction != null) {
            actions.add(modalAction);
        } else if (((ChallengeResponse) mainViewModel.getChallengeResponse().getValue()).challenge.getActions() != null) {
            actions = ((ChallengeResponse) mainViewModel.getChallengeResponse().getValue()).challenge.getActions();
        } else if (((ChallengeResponse) mainViewModel.getChallengeResponse().getValue()).challenge.getAction() != null) {
            actions.add(((ChallengeResponse) mainViewModel.getChallengeResponse().getValue()).challenge.getAction());
        }
        // The adapter receives visibleInputModels itself, which is why applyDynamicVisibility must
        // replace adapter.inputs and visibleInputModels together.
        adapter = new InputAdapter(visibleInputModels, this, this, this, this, this, this);
        inputRecycler = ((RemedyFragmentInputFormBinding) getBinding()).inputRecycler;
        inputRecycler.setNestedScrollingEnabled(true);
        inputRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        inputRecycler.setAdapter(adapter);
        inputRecycler.addItemDecoration(new SpacingItemDecoration(
                getResources().getDimensionPixelSize(com.quanerex.android.remedy.RemedyResourceDimens.ui_2_5m),
                getResources().getDimensionPixelSize(com.quanerex.android.remedy.RemedyResourceDimens.ui_2_5m),
                getResources().getDimensionPixelSize(com.quanerex.android.remedy.RemedyResourceDimens.ui_4m)));
        // Registers this fragment for child attach and detach events on the input list.
        inputRecycler.addOnChildAttachStateChangeListener(this);
        // The footer is made visible (0 is View.VISIBLE) only when there is at least one action.
        if (actions != null && actions.size() > 0) {
            ((RemedyFragmentInputFormBinding) getBinding()).footerButtons.setVisibility(0);
            actionRecycler = ((RemedyFragmentInputFormBinding) getBinding()).actionList;
            actionRecycler.setNestedScrollingEnabled(false);
            actionRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            ActionsAdapter actionsAdapter = new ActionsAdapter(actions, this);
            actionRecycler.setAdapter(actionsAdapter);
        }
    }

    @Override
    public final boolean shouldShowActionBar() {
        return true;
    }
}
