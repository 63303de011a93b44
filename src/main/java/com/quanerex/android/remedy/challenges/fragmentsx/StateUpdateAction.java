/*
 * Runs one of several state changes for a fragment chosen by branch: 0 dismisses an input dialog,
 * 1 hides a pop-up, 2 and 3 reveal all options, and any other value asks the shared view model to
 * exit.
 */
package com.quanerex.android.remedy.challenges.fragmentsx;

import androidx.fragment.app.Fragment;

import com.quanerex.android.remedy.core.utils.Linkable;
import com.quanerex.android.remedy.mvvm.viewmodels.SharedChallengeViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction implements Function0 {

    public final int branch;
    public final Fragment fragment;

    public StateUpdateAction(Fragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        // The branch value must match the fragment's type, or the cast in that branch throws
        // ClassCastException.
        switch (this.branch) {
            case 0:
                ((InputFormDialogFragmentX) fragment).dismiss();
                return Unit.INSTANCE;
            case 1:
                MultipleOptionsFragmentX.Companion companion = MultipleOptionsFragmentX.Companion;
                MultipleOptionsFragmentX x = (MultipleOptionsFragmentX) fragment;
                // Both the visibility flag and the stored pop-up are reset, so nothing of the old
                // pop-up is kept after it is hidden.
                x.popUpVisible.setValue(Boolean.FALSE);
                x.popUp.setValue(null);
                return Unit.INSTANCE;
            case 2:
                OptionsFragmentX.Companion companion2 = OptionsFragmentX.Companion;
                OptionsFragmentX x2 = (OptionsFragmentX) fragment;
                // visibleOptions is replaced with the full list and showAllOptions set to true, so
                // a shortened list becomes complete; if allOptions holds null, visibleOptions
                // becomes null too.
                List allOptions = (List) x2.allOptions.getValue();
                x2.visibleOptions.setValue(allOptions);
                x2.showAllOptions.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                OptionsListFragmentX.Companion companion3 = OptionsListFragmentX.Companion;
                OptionsListFragmentX x3 = (OptionsListFragmentX) fragment;
                List allOptions2 = (List) x3.allOptions.getValue();
                x3.visibleOptions.setValue(allOptions2);
                x3.showAllOptions.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                // The fragment must be a StylizedFragmentX whose viewModel holder yields a
                // SharedChallengeViewModel.
                SharedChallengeViewModel value = (SharedChallengeViewModel) ((StylizedFragmentX) fragment).viewModel.getValue();
                // The view model receives a Linkable of type "exit" with an empty link.
                value.setLinkable(new Linkable(new Linkable.LinkableBuilder("exit", "")));
                return Unit.INSTANCE;
        }
    }
}
