/*
 * No-argument callback that sends one fixed event object to a stored Function1, with the event
 * chosen by classId. The cases cover challenge states, site selection, logout, home, camera and
 * documentation actions. Every case except 14 invokes the callback exactly once and returns Unit.
 * Case 14 instead passes the callback to createHeaderScrollBehaviour and returns that result
 * without invoking it. The mapping from tag to event is fixed, so renumbering a case changes what
 * every caller using that tag sends.
 */
package com.quanerex.android.login.challenges.view.components;

import com.quanerex.android.login.challenges.password.ui.model.ChallengeUiState;
import com.quanerex.android.login.challenges.view.model.ChallengeState;
import com.quanerex.android.mercadopago_login.login.siteselectioncompose.state.SiteSelectionUiEvent;
import com.quanerex.android.mp3.components.header.FujiHeaderScrollBehaviourKt;
import com.quanerex.android.mp_drawer.drawer.logout.presentation.LogoutActivity;
import com.quanerex.android.mp_drawer.drawer.logout.presentation.LogoutEvent;
import com.quanerex.android.mp_home.home.presentation.HomeEvent;
import com.quanerex.android.personvalidation.camera.presentation.compose.PVCameraComposeEvent;
import com.quanerex.android.personvalidation.documentation.presentation.compose.PVDocumentationStartAction;
import com.quanerex.android.personvalidation.documentationnumber.presentation.compose.PVDocumentationNumberAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UiEventDispatcher implements Function0 {
    // selects which event is sent to the callback
    public final int classId;
    public final Function1 onEvent;

    public UiEventDispatcher(Function1 function1, int i) {
        this.classId = i;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        Function1 function1 = this.onEvent;
        switch (i) {
            // Cases 0 and 2 both send ChallengeUiState.Loading, so either tag gives the same
            // result.
            case 0:
                function1.invoke(ChallengeUiState.Loading.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                function1.invoke(ChallengeUiState.Completed.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                function1.invoke(ChallengeUiState.Loading.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                function1.invoke(ChallengeUiState.Empty.INSTANCE);
                return Unit.INSTANCE;
            // Cases 4 through 8 use ChallengeState, a different type from the ChallengeUiState
            // sent by cases 0 to 3, 9 and 10. Cases 4 and 6 both send Dismissed.
            case 4:
                function1.invoke(ChallengeState.Dismissed.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                function1.invoke(ChallengeState.Cancelled.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                function1.invoke(ChallengeState.Dismissed.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                function1.invoke(ChallengeState.Empty.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                function1.invoke(ChallengeState.Loading.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                function1.invoke(ChallengeUiState.Initial.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                function1.invoke(ChallengeUiState.Finished.INSTANCE);
                return Unit.INSTANCE;
            // Cases 11 to 13 send site-selection events: retrying the country load, confirming the
            // selection, and dismissing the error.
            case 11:
                function1.invoke(SiteSelectionUiEvent.RetryLoadCountries.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                function1.invoke(SiteSelectionUiEvent.ConfirmSelectionClicked.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                function1.invoke(SiteSelectionUiEvent.DismissError.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                // This is the only branch that does not call the callback here; callers using tag
                // 14 get the created scroll behaviour back instead of Unit.
                return FujiHeaderScrollBehaviourKt.createHeaderScrollBehaviour(function1);
            case 15:
                int i2 = LogoutActivity.STABLE_FLAG;
                function1.invoke(LogoutEvent.ConfirmLogout.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                int i3 = LogoutActivity.STABLE_FLAG;
                function1.invoke(LogoutEvent.Dismiss.INSTANCE);
                return Unit.INSTANCE;
            // Cases 17 to 23 forward home screen events, including dismissing the modal, closing
            // the bottom sheet, retrying, and pull-to-refresh.
            case 17:
                function1.invoke(HomeEvent.ConfirmModalDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                function1.invoke(HomeEvent.CloseBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                function1.invoke(HomeEvent.ClearOnboardingNavigation.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                function1.invoke(HomeEvent.RetryHome.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                function1.invoke(HomeEvent.PullToRefresh.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                function1.invoke(HomeEvent.ClearSnackbarMessage.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                function1.invoke(HomeEvent.ShowPendingError.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                // Cases 24 to 27 send camera and documentation flow actions: opening the gallery,
                // requesting a capture, closing the flow, and going back.
                function1.invoke(PVCameraComposeEvent.UserAction.OpenGallery.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                function1.invoke(PVCameraComposeEvent.UserAction.CaptureRequested.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                function1.invoke(PVDocumentationStartAction.NavigationAction.CloseFlow.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                function1.invoke(PVDocumentationNumberAction.UserAction.BackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                // This passes a String instead of an event object, so a callback built for tag 28
                // must accept String input.
                function1.invoke("");
                return Unit.INSTANCE;
            // Any tag outside 0 to 28, including negative ones, lands here and sends the same
            // BackPressed action as case 27.
            default:
                function1.invoke(PVDocumentationNumberAction.UserAction.BackPressed.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
