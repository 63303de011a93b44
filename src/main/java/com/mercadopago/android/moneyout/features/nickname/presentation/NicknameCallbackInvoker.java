/*
 * Reads the current value of a Compose State when invoked and passes one string from it to the
 * stored callback, then returns Unit. Id 0 expects a UserNicknameState and passes its query. Any
 * other id expects a ProfileState and passes the deeplink of its accounts' action.
 */
package com.mercadopago.android.moneyout.features.nickname.presentation;

import androidx.compose.runtime.State;

import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.ProfileResponse;
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.models.ProfileState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NicknameCallbackInvoker implements Function0 {
    // Selects which value of the state is passed to the callback.
    public final int id;
    public final Function1 onResult;
    public final State state;

    public NicknameCallbackInvoker(Function1 function1, State state, int i) {
        this.id = i;
        this.onResult = function1;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // The state must hold a UserNicknameState for this id, or the cast throws.
                String query = ((UserNicknameState) this.state.getValue()).query;
                this.onResult.invoke(query);
                return Unit.INSTANCE;
            default:
                Function1 function1 = this.onResult;
                ProfileState profileState = (ProfileState) this.state.getValue();
                ProfileResponse.Accounts accounts = profileState.accounts;
                // Each link of accounts, then action, then deeplink may be null, and the walk
                // stops at the first null.
                String deeplink = null;
                if (accounts != null) {
                    ProfileResponse.Action action = accounts.getAction();
                    if (action != null) {
                        deeplink = action.getDeeplink();
                    }
                }
                // A missing accounts, action or deeplink all end here, so this branch never passes
                // null. The callback cannot tell a missing deeplink from an empty one.
                if (deeplink == null) {
                    deeplink = "";
                }
                function1.invoke(deeplink);
                return Unit.INSTANCE;
        }
    }
}
