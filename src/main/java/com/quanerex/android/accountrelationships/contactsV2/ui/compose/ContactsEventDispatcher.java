/*
 * Function0 used by many unrelated screens to send one fixed value to an event callback. The value
 * is chosen by the action type given at construction. Values range over strings, booleans, screen
 * events and intents, state singletons, and values looked up from the modal dismiss and top action
 * enums. Types 14 and 15 return Boolean.TRUE; every other type returns Unit.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose;

import com.quanerex.android.amountscreen.presentation.compose.AmountScreenEvent;
import com.quanerex.android.andes.components.modal.ModalDismissReason;
import com.quanerex.android.andes.components.topactions.TopActionsType;
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.BackPressedIntent;
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.CopyClickedIntent;
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.HelpClickEvent;
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.OpenHubIntent;
import com.quanerex.android.instore.presentation.viewmodels.error.ISGenericErrorIntent;
import com.quanerex.android.instore.presentation.viewmodels.resolver.OnBackPressed;
import com.quanerex.android.instore.presentation.viewmodels.waiting.OnBackIntent;
import com.quanerex.android.instore.presentation.viewmodels.waiting.RetryScanDataIntent;
import com.quanerex.android.login.challenges.password.ui.model.ChallengeUiState;
import com.quanerex.android.login.challenges.view.model.ChallengeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Each action type forwards a fixed value to the event callback.
public final class ContactsEventDispatcher implements Function0 {

    /**
     * Typed as a raw Function1 because different action types send values of unrelated types. Each
     * creator must pass a callback that accepts what its chosen type sends.
     */
    public final Function1 onEvent;

    /**
     * Values 0 to 28 each have a case; anything else falls into the default branch.
     */
    public final int actionType;

    public ContactsEventDispatcher(Function1 function1, int i) {
        this.actionType = i;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.actionType) {
            case 0:
                // Type 0 sends a String rather than an event object.
                this.onEvent.invoke("");
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(AmountScreenEvent.BackPressedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(AmountScreenEvent.PrimaryActionEvent.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(AmountScreenEvent.SecondaryActionEvent.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            // Types 5 through 10 each send the same Boolean.FALSE.
            case 5:
                this.onEvent.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                ModalDismissReason.INSTANCE.getClass();
                // The dismiss-click constant goes through fromInt, so the callback receives
                // whatever fromInt returns for it, not the raw constant.
                this.onEvent.invoke(ModalDismissReason.fromInt(ModalDismissReason.DISMISS_CLICK));
                return Unit.INSTANCE;
            case 12:
                TopActionsType.INSTANCE.getClass();
                // Types 12 and 13 differ only in the key passed to fromValue: 0 for type 12 and
                // TopActionsType.BACK for type 13.
                this.onEvent.invoke(TopActionsType.fromValue(0));
                return Unit.INSTANCE;
            case 13:
                TopActionsType.INSTANCE.getClass();
                this.onEvent.invoke(TopActionsType.fromValue(TopActionsType.BACK));
                return Unit.INSTANCE;
            case 14:
                // Types 14 and 15 still notify the callback but return Boolean.TRUE instead of
                // Unit, so a caller reading the result sees TRUE for them.
                this.onEvent.invoke(Boolean.FALSE);
                return Boolean.TRUE;
            case 15:
                this.onEvent.invoke(Boolean.TRUE);
                return Boolean.TRUE;
            case 16:
                // Types 16 to 19 send the money-in intents for opening the hub, help, copy and
                // back.
                this.onEvent.invoke(OpenHubIntent.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(HelpClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(CopyClickedIntent.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(BackPressedIntent.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                // Sends the ModalDismissed instance held in ISGenericErrorIntent.
                this.onEvent.invoke(ISGenericErrorIntent.ModalDismissed.instance);
                return Unit.INSTANCE;
            case 22:
                // Types 22 and 23 both send RetryScanDataIntent.
                this.onEvent.invoke(RetryScanDataIntent.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(RetryScanDataIntent.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.onEvent.invoke(OnBackIntent.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                // Types 25 and 26 send ChallengeState values, while 27, 28 and the default send
                // ChallengeUiState values.
                this.onEvent.invoke(ChallengeState.Idle.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(ChallengeState.Success2.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(ChallengeUiState.Initial.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(ChallengeUiState.Success2.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Any type outside 0 to 28, for example 29 or -1, sends ChallengeUiState.Failure.
                this.onEvent.invoke(ChallengeUiState.Failure.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
