/*
 * Packs many parameterless UI callbacks into one class. Each instance holds an event sink and an
 * index fixed at construction, and every invoke() sends one value chosen by that index to the sink
 * and returns Unit. The values are shared singleton events from several screens, clean-input
 * tracking events, Boolean.FALSE, or an empty string. The sink is untyped, so the caller must pair
 * each index with a sink that accepts that value; nothing here checks it.
 */
package com.quanerex.android.personvalidation.liveness.presentation.compose;

import com.quanerex.android.personvalidation.onboarding.presentation.compose.OnboardingAction2;
import com.quanerex.android.remedychallenge.feature.facevalidation.v2.viewmodel.FaceValidationEvent;
import com.quanerex.android.security.security_ui.applock.presentation.state.AppLockUiEvent;
import com.quanerex.android.security.security_ui.logout.presentation.state.LogoutEvent2;
import com.quanerex.android.security.security_ui.reauth.presentation.state.ReauhtShieldUiEvent;
import com.quanerex.android.smarttokenization.mobileactions.presentation.viewmodel.SecurityCodeScreenEvent;
import com.mercadopago.android.digital_accounts_components.confirm_account.composables.ConfirmAccountEvent;
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.DashboardEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LivenessComposeEvents implements Function0 {
    // Selects which event invoke() sends
    public final int index;
    /**
     * Receives exactly one value per invoke() call; the class keeps no other state.
     */
    public final Function1 onEvent;

    public LivenessComposeEvents(Function1 function1, int n) {
        this.index = n;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        Object obj;
        // Explicit cases cover 0 through 28; any other value, including a negative one, falls to
        // the default branch.
        switch (this.index) {
            case 0: {
                // Index 0 sends the liveness result close action. Singleton events like this one
                // are reused on every call rather than created anew.
                obj = PVLivenessResultAction.NavigationAction.CloseFlow.instance;
                this.onEvent.invoke(obj);
                return Unit.INSTANCE;
            }
            case 1: {
                obj = OnboardingAction2.OnboardingEvent.CloseFlow.instance;
                this.onEvent.invoke(obj);
                return Unit.INSTANCE;
            }
            case 2: {
                // Indices 1 and 2 send the onboarding close and back events.
                obj = OnboardingAction2.OnboardingEvent.BackPressed.INSTANCE;
                this.onEvent.invoke(obj);
                return Unit.INSTANCE;
            }
            case 3: {
                // Index 3 sends an empty string as the value instead of an event object.
                obj = "";
                this.onEvent.invoke(obj);
                return Unit.INSTANCE;
            }
            case 4: {
                obj = FaceValidationEvent.OnBackPressed.INSTANCE;
                this.onEvent.invoke(obj);
                return Unit.INSTANCE;
            }
            case 5: {
                // Indices 5 to 8 send the app-lock screen events, 9 to 11 the logout events, and
                // 12 the reauth event.
                obj = AppLockUiEvent.FaqsClicked.INSTANCE;
                this.onEvent.invoke(obj);
                return Unit.INSTANCE;
            }
            case 6: {
                obj = AppLockUiEvent.ScreenLockClicked.INSTANCE;
                this.onEvent.invoke(obj);
                return Unit.INSTANCE;
            }
            case 7: {
                obj = AppLockUiEvent.FacetecClicked.INSTANCE;
                this.onEvent.invoke(obj);
                return Unit.INSTANCE;
            }
            case 8: {
                obj = AppLockUiEvent.OutAnimationEnd.INSTANCE;
                this.onEvent.invoke(obj);
                return Unit.INSTANCE;
            }
            case 9: {
                obj = LogoutEvent2.LogoutClicked.INSTANCE;
                this.onEvent.invoke(obj);
                return Unit.INSTANCE;
            }
            case 10: {
                obj = LogoutEvent2.ConfirmLogout.INSTANCE;
                this.onEvent.invoke(obj);
                return Unit.INSTANCE;
            }
            case 11: {
                obj = LogoutEvent2.CancelLogout.INSTANCE;
                this.onEvent.invoke(obj);
                return Unit.INSTANCE;
            }
            case 12: {
                obj = ReauhtShieldUiEvent.ReauthClicked.INSTANCE;
                this.onEvent.invoke(obj);
                return Unit.INSTANCE;
            }
            case 13: {
                // Index 13 sends the security-code screen's back navigation event.
                obj = SecurityCodeScreenEvent.OnNavigateBack.instance;
                this.onEvent.invoke(obj);
                return Unit.INSTANCE;
            }
            case 14: {
                // Indices 14 and 15 map to the primary and secondary confirm-account actions.
                obj = ConfirmAccountEvent.PrimaryActionClicked.INSTANCE;
                this.onEvent.invoke(obj);
                return Unit.INSTANCE;
            }
            case 15: {
                obj = ConfirmAccountEvent.SecondaryActionClicked.INSTANCE;
                this.onEvent.invoke(obj);
                return Unit.INSTANCE;
            }
            case 16: {
                // Indices 16, 20 and 25 build the clean-input tracking event for the mep path,
                // passing null instead of a data map. createEventTrack is called again on every
                // invoke.
                obj = TrackBuilders.createEventTrack("/money_out/transfers/unified_input_mep/home/input/clean", null);
                this.onEvent.invoke(obj);
                return Unit.INSTANCE;
            }
            case 17: {
                // Indices 17, 21 and 22 build the same clean-input event for the non-mep unified
                // input path.
                obj = TrackBuilders.createEventTrack("/money_out/transfers/unified_input/home/input/clean", null);
                this.onEvent.invoke(obj);
                return Unit.INSTANCE;
            }
            case 18: {
                // Indices 18, 19, 23, 24 and 26 to 28 all send Boolean.FALSE; what false means is
                // decided by the sink.
                obj = Boolean.FALSE;
                this.onEvent.invoke(obj);
                return Unit.INSTANCE;
            }
            case 19: {
                obj = Boolean.FALSE;
                this.onEvent.invoke(obj);
                return Unit.INSTANCE;
            }
            case 20: {
                obj = TrackBuilders.createEventTrack("/money_out/transfers/unified_input_mep/home/input/clean", null);
                this.onEvent.invoke(obj);
                return Unit.INSTANCE;
            }
            case 21: {
                obj = TrackBuilders.createEventTrack("/money_out/transfers/unified_input/home/input/clean", null);
                this.onEvent.invoke(obj);
                return Unit.INSTANCE;
            }
            case 22: {
                obj = TrackBuilders.createEventTrack("/money_out/transfers/unified_input/home/input/clean", null);
                this.onEvent.invoke(obj);
                return Unit.INSTANCE;
            }
            case 23: {
                obj = Boolean.FALSE;
                this.onEvent.invoke(obj);
                return Unit.INSTANCE;
            }
            case 24: {
                obj = Boolean.FALSE;
                this.onEvent.invoke(obj);
                return Unit.INSTANCE;
            }
            case 25: {
                obj = TrackBuilders.createEventTrack("/money_out/transfers/unified_input_mep/home/input/clean", null);
                this.onEvent.invoke(obj);
                return Unit.INSTANCE;
            }
            case 26: {
                obj = Boolean.FALSE;
                this.onEvent.invoke(obj);
                return Unit.INSTANCE;
            }
            case 27: {
                obj = Boolean.FALSE;
                this.onEvent.invoke(obj);
                return Unit.INSTANCE;
            }
            case 28: {
                obj = Boolean.FALSE;
                this.onEvent.invoke(obj);
                return Unit.INSTANCE;
            }
            default: {
                // For example, index 29 sends DashboardEvent.ErrorRetried, and so would an
                // out-of-range index such as -1 or 40.
                obj = DashboardEvent.ErrorRetried.INSTANCE;
                this.onEvent.invoke(obj);
                return Unit.INSTANCE;
            }
        }
    }
}
