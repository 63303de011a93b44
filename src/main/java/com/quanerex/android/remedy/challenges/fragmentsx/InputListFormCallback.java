/*
 * Supplies the list form fragment's parameterless callbacks from one class. An int variant picks
 * the behavior: emptiness checks on the filtered rows, running the list form's action, or
 * dismissing the pop-up dialog. Each instance acts on the fragment's own state objects and fields,
 * so effects show up wherever that state is read.
 */
package com.quanerex.android.remedy.challenges.fragmentsx;

import com.quanerex.android.remedy.dtos.Action;
import com.quanerex.android.remedy.dtos.InputListForm;
import com.quanerex.android.remedy.dtos.PopUp;
import com.quanerex.android.remedy.mvvm.viewmodels.SharedChallengeViewModel;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Instances differ only by variant and fragment. Any variant outside 0 to 4 runs the dismiss
 * branch.
 */
public final class InputListFormCallback implements Function0 {
    // Selects which of the merged callbacks this instance runs.
    public final int variant;
    public final InputListFormFragmentX fragment;

    public InputListFormCallback(InputListFormFragmentX inputListFormFragmentX, int i) {
        this.variant = i;
        this.fragment = inputListFormFragmentX;
    }

    @Override
    public final Object invoke() {
        InputListFormFragmentX inputListFormFragmentX;
        switch (this.variant) {
            case 0:
                // Variants 0 and 2 return true when the filtered rows hold at least one item.
                // Variants 1 and 3 return the opposite, true for an empty list.
                return Boolean.valueOf(((Collection) this.fragment.getFilteredRows()).isEmpty() ^ true);
            case 1:
                return Boolean.valueOf(this.fragment.getFilteredRows().isEmpty());
            case 2:
                return Boolean.valueOf(((Collection) this.fragment.getFilteredRows()).isEmpty() ^ true);
            case 3:
                return Boolean.valueOf(this.fragment.getFilteredRows().isEmpty());
            case 4:
                Action action;
                inputListFormFragmentX = this.fragment;
                InputListForm inputListForm = inputListFormFragmentX.listForm;
                PopUp popUp = null;
                // Type and pop-up are read null-safely. A missing list form or action leaves both
                // null.
                String type = (inputListForm == null || (action = inputListForm.getAction()) == null) ? null : action.getType();
                InputListForm inputListForm2 = inputListFormFragmentX.listForm;
                if (!(inputListForm2 == null || (action = inputListForm2.getAction()) == null)) {
                    popUp = action.getPopUp();
                }
                // The type comparison ignores case, so "Open-Modal" also matches. A null type
                // never matches and falls to the else branch.
                if (StringsKt.equals(type, "open-modal", true)) {
                    if (popUp == null) {
                        // With no pop-up attached, the fragment's own input form dialog opens
                        // instead, with the arguments false, -1 and null.
                        inputListFormFragmentX.showInputFormDialog(false, -1, null);
                    } else {
                        // The pop-up is stored before showDialog turns true, so the dialog sees
                        // its content when it appears. Any pending action is cleared first.
                        inputListFormFragmentX.popUp.setValue(popUp);
                        inputListFormFragmentX.pendingAction = null;
                        inputListFormFragmentX.showDialog.setValue(Boolean.valueOf(true));
                    }
                } else {
                    // For any other type, the action goes to the shared view model. When the list
                    // form is null, this passes null.
                    SharedChallengeViewModel sharedViewModel = (SharedChallengeViewModel) inputListFormFragmentX.sharedViewModel.getValue();
                    InputListForm inputListForm3 = inputListFormFragmentX.listForm;
                    sharedViewModel.setAction(inputListForm3 != null ? inputListForm3.getAction() : null);
                }
                return Unit.INSTANCE;
            default:
                // Dismissal resets the dialog flag, pop-up, pending action and pending remove
                // position together, so no stale state survives the next opening.
                inputListFormFragmentX = this.fragment;
                inputListFormFragmentX.showDialog.setValue(Boolean.valueOf(false));
                inputListFormFragmentX.popUp.setValue(null);
                inputListFormFragmentX.pendingAction = null;
                inputListFormFragmentX.pendingRemovePosition = null;
                return Unit.INSTANCE;
        }
    }
}
