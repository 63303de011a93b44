/*
 * Delivers the card form's outcome when the fragment back stack changes, then removes itself from
 * the manager's list m. When there is a card result, it is sent to the form's target fragment as a
 * result intent. When there is none, a cancelled registration is reported.
 */
package com.quanerex.android.cardform.presentation.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quanerex.android.cardform.data.model.response.CardResultDto;
import com.quanerex.android.mobileactions.actions.registration.RegistrationActionNotifier;

import java.util.ArrayList;

public final class CardFormResultDispatcher implements FragmentManager.OnBackStackChangedListener {

    public final CardResultDto cardResult;
    public final CardFormFragment cardFormFragment;
    public final FragmentManager fragmentManager;

    public CardFormResultDispatcher(CardResultDto cardResultDto, CardFormFragment cardFormFragment, FragmentManager fragmentManager) {
        this.cardResult = cardResultDto;
        this.cardFormFragment = cardFormFragment;
        this.fragmentManager = fragmentManager;
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        CardResultDto cardResultDto = this.cardResult;
        // A null result means no card was produced, so no result intent is built.
        if (cardResultDto != null) {
            Fragment targetFragment = this.cardFormFragment.getTargetFragment();
            // Without a target fragment the result is dropped. The -1 passed as result code is the
            // standard RESULT_OK value.
            if (targetFragment != null) {
                CardFormFragment cardFormFragment = this.cardFormFragment;
                targetFragment.onActivityResult(cardFormFragment.getTargetRequestCode(), -1, CardFormFragment.createResultIntent(cardResultDto));
            }
        } else {
            // No card result: the user left the flow
            RegistrationActionNotifier.notifyError("user cancel action");
        }
        // Removal runs after either branch. If m is null, nothing is removed.
        ArrayList arrayList = this.fragmentManager.m;
        if (arrayList != null) {
            arrayList.remove(this);
        }
    }
}
