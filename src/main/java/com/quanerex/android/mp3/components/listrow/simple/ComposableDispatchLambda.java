/*
 * Holds two untyped arguments, a change mask and a selector index, and when invoked with a
 * Composer and a boxed int forwards them to one of thirty composable entry points across list
 * rows, messages, drawer, home, payments, person validation, error and app lock screens. The
 * selector picks the branch, and each branch casts the two stored objects to its target's
 * parameter types, so whoever creates an instance must pair the index with matching arguments.
 * Branches differ in the flags they pass: some forward both the stored mask and the per-call
 * value, some only the stored mask, and the rest prepare the mask themselves and return Unit.
 */
package com.quanerex.android.mp3.components.listrow.simple;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.lifecycle.LiveData;

import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle;
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties;
import com.quanerex.android.mp3.components.message.FujiMessageKt;
import com.quanerex.android.mp3.components.message.FujiMessageType;
import com.quanerex.android.mp3.components.text.redactable.FujiRedactable;
import com.quanerex.android.mp3.components.text.redactable.FujiRedactableProviderKt;
import com.quanerex.android.mp3.components.textfield.FujiTextFieldAccessibilityUtilsKt;
import com.quanerex.android.mp3.components.textfield.FujiTextFieldState;
import com.quanerex.android.mp3.components.tracking.FujiPrinter;
import com.quanerex.android.mp3.components.tracking.FujiPrinterKt;
import com.quanerex.android.mp3.components.tracking.FujiSubcomponentVisibilityCallbackKt;
import com.quanerex.android.mp3.components.tracking.SubcomponentVisibilityCallback;
import com.quanerex.android.mp3.components.view.FujiViewStateKt;
import com.quanerex.android.mp3.sdui.core.CommonParams;
import com.quanerex.android.mp3.sdui.cross.print.SDUIPrintableWrapperKt;
import com.quanerex.android.mp_drawer.drawer.domain.model.SeenBadges;
import com.quanerex.android.mp_drawer.drawer.logout.presentation.LogoutActivity;
import com.quanerex.android.mp_drawer.drawer.logout.presentation.LogoutViewState;
import com.quanerex.android.mp_drawer.drawer.presentation.SeenBadgesProviderKt;
import com.quanerex.android.mp_drawer.drawer.presentation.component.banner.DrawerBannerKt;
import com.quanerex.android.mp_home.home.domain.model.instantaction.InstantActionDomain;
import com.quanerex.android.mp_home.home.presentation.HomeUiState;
import com.quanerex.android.mp_home.home.presentation.ui.HomeScreenKt;
import com.quanerex.android.mp_home.home.presentation.ui.instantaction.InstantActionLauncherKt;
import com.quanerex.android.mp_search.search.screen.SearchActivity;
import com.quanerex.android.nfcpayments.payments.presentation.model.CaseScreenViewData;
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.CaseMessageConfig;
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.InitialEntryPayUIKt;
import com.quanerex.android.personvalidation.camera.infrastructure.domain.digitaldocument.PVDigitalDocument;
import com.quanerex.android.personvalidation.camera.presentation.compose.components.digitaldocument.DigitalDocumentSectionKt;
import com.quanerex.android.personvalidation.camera.presentation.compose.extensions.LiveDataExtensionsKt;
import com.quanerex.android.personvalidation.documentation.presentation.PVDocumentationStartViewModel;
import com.quanerex.android.personvalidation.documentation.presentation.compose.PVDocumentationStartComposeHostKt;
import com.quanerex.android.personvalidation.documentationnumber.domain.PVErrorModal;
import com.quanerex.android.personvalidation.documentationnumber.presentation.compose.PVDocumentationNumberComposeHostKt;
import com.quanerex.android.personvalidation.liveness.presentation.PVLivenessResultViewModel;
import com.quanerex.android.personvalidation.liveness.presentation.compose.PVLivenessResultComposeHostKt;
import com.quanerex.android.personvalidation.liveness.presentation.compose.PVLivenessResultScreenKt;
import com.quanerex.android.personvalidation.onboarding.presentation.PVOnboardingViewModel;
import com.quanerex.android.personvalidation.onboarding.presentation.compose.PVOnboardingComposeHostKt;
import com.quanerex.android.portable_widget.compose.components.error.ErrorHandlerKt;
import com.quanerex.android.portable_widget.dtos.responses.ErrorResponse;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.BlockerFeedbackScreensKt;
import com.quanerex.android.remedy.core.activitiesx.BaseMvvmActivityX;
import com.quanerex.android.remedy.core.activitiesx.ErrorState2;
import com.quanerex.android.remedy.dtos.ChallengeError;
import com.quanerex.android.security.security_ui.applock.presentation.compose.ui.components.AppLockLockoutComponentKt;
import com.quanerex.android.security.security_ui.applock.presentation.compose.ui.components.AppLockMainKt;
import com.quanerex.android.security.security_ui.applock.presentation.compose.ui.components.AppLockOverlayKt;
import com.quanerex.android.security.security_ui.applock.presentation.state.AppLockConfig;
import com.quanerex.android.security.security_ui.applock.presentation.state.OverlayUiState;
import com.quanerex.android.security.security_ui.applock.presentation.state.lockout.LockoutState;
import com.quanerex.android.security.security_ui.logout.presentation.compose.ui.components.SecurityLogoutModalKt;
import com.quanerex.android.security.security_ui.logout.presentation.state.LogoutUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KClass;

// Shared recomposition entry for several composables; the last constructor argument picks the target.
public final class ComposableDispatchLambda implements Function2 {
    /**
     * Untyped slots shared by every branch; their meaning changes with the selector, for example a
     * RowScope and simple row properties for index 0, or an activity and its view state for index
     * 8.
     */
    public final Object first;
    public final Object second;
    /**
     * Change mask captured from the original call; depending on the branch it is forwarded raw or
     * after setting its low bit and passing it through updateChangedFlags.
     */
    public final int $changed;
    /**
     * Selector fixed at construction: values 0 through 28 each name one target, and any other
     * value reaches the SecurityLogoutModal call after the switch.
     */
    public final int $exhaustive;

    /**
     * Nothing is checked here, so a mismatch between the index and the argument types only
     * surfaces as a ClassCastException when invoke runs.
     */
    public ComposableDispatchLambda(Object object, Object object2, int n, int n2) {
        this.$exhaustive = n2;
        this.first = object;
        this.second = object2;
        this.$changed = n;
    }

    /**
     * The first argument must be a Composer and the second a boxed Integer; both casts happen
     * before the switch, so wrong types fail even in branches that ignore the flag value.
     */
    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Object result;
        int switchIndex = $exhaustive;
        Composer composer = (Composer)composerObject;
        Object firstValue = this.first;
        Object secondValue = this.second;
        int n = this.$changed;
        // Only indices 0 to 6 forward this per-call value; every other branch works from the
        // stored mask alone.
        int n2 = ((Integer)flagsObject).intValue();
        // Java does not care about case order, so case 2 placed at the end still handles index 2;
        // every case returns, so control passes the switch only for unlisted indices.
        switch (switchIndex) {
            case 0: {
                // Index 0 passes the stored mask before the composer and the flag value after it,
                // the same argument layout used by indices 1 to 6.
                result = ListRowSimpleKt.redrawTextContent((RowScope)firstValue, (FujiListRowProperties.Simple)secondValue, n, composer, n2);
                return result;
            }
            case 1:
            {
                result = FujiMessageKt.invokeMessageIcon((FujiMessageType)firstValue, (FujiBadgeFeedbackStyle)secondValue, n, composer, n2);
                return result;
                }
            case 3: {
                result = FujiTextFieldAccessibilityUtilsKt.invokeHandleAccessibilityAnnouncements((String)firstValue, (FujiTextFieldState)secondValue, n, composer, n2);
                return result;
                }
            case 4: {
                // Indices 4 to 6 each wrap the content lambda in second with a printer, a
                // visibility callback or a KClass key taken from first.
                result = FujiPrinterKt.restartFujiPrinter((FujiPrinter)firstValue, (Function2)secondValue, n, composer, n2);
                return result;
                }
            case 5: {
                result = FujiSubcomponentVisibilityCallbackKt.restartFujiSubcomponentVisibilityCallback((SubcomponentVisibilityCallback)firstValue, (Function2)secondValue, n, composer, n2);
                return result;
                }
            case 6: {
                result = FujiViewStateKt.rerunFujiViewStateProvider((KClass)firstValue, (Function2)secondValue, n, composer, n2);
                return result;
                }
            case 7: {
                // Here and in the other branches that return Unit the composable itself is called
                // rather than a restart helper, so the mask is prepared inline: bit 0 is set (a
                // stored 6 becomes 7), the result goes through updateChangedFlags, and Unit is
                // returned because the composable yields no value.
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(n | 1);
                SDUIPrintableWrapperKt.SDUIPrintableWrapper((CommonParams)firstValue, (Function2)secondValue, composer, changed1);
                return Unit.INSTANCE;
                }
            case 8: {
                int stableFlag = LogoutActivity.STABLE_FLAG;
                // The activity instance in first is the receiver of LogoutView, and second carries
                // its view state.
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(n | 1);
                ((LogoutActivity)firstValue).LogoutView((LogoutViewState)secondValue, composer, changed1);
                return Unit.INSTANCE;
                }
            case 9: {
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(n | 1);
                SeenBadgesProviderKt.SeenBadgesProvider((SeenBadges)firstValue, (Function2)secondValue, composer, changed1);
                return Unit.INSTANCE;
                }
            case 10: {
                // Index 10 and the other helper branches that take only the stored mask (11, 14,
                // 15, 19, 24 and 26 to 28) pass it raw after the composer.
                result = DrawerBannerKt.RightIconWithFlags((String)firstValue, (ColorFilter)secondValue, composer, n);
                return result;
                }
            case 11: {
                result = HomeScreenKt.DoomsdayComponentEntry((HomeUiState)firstValue, (Function1)secondValue, composer, n);
                return result;
                }
            case 12: {
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(n | 1);
                InstantActionLauncherKt.LaunchInstantAction((InstantActionDomain)firstValue, (Function1)secondValue, composer, changed1);
                return Unit.INSTANCE;
                }
            case 13: {
                int defaultFlags = SearchActivity.DEFAULT_FLAGS;
                // As with index 8, first is the activity receiver; second is the three-argument
                // content lambda handed to SearchActivityContent.
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(n | 1);
                ((SearchActivity)firstValue).SearchActivityContent((Function3)secondValue, composer, changed1);
                return Unit.INSTANCE;
                }
            case 14: {
                result = InitialEntryPayUIKt.restartCaseScreen((CaseScreenViewData)firstValue, (Function1)secondValue, composer, n);
                return result;
                }
            case 15: {
                result = InitialEntryPayUIKt.restartCaseMessage((CaseMessageConfig)firstValue, (Function1)secondValue, composer, n);
                return result;
                }
            case 16: {
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(n | 1);
                DigitalDocumentSectionKt.PVDigitalDocumentTitleAndDescriptionSection((PVDigitalDocument)firstValue, (Function1)secondValue, composer, changed1);
                return Unit.INSTANCE;
                }
            case 17: {
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(n | 1);
                LiveDataExtensionsKt.observeAsSingleEvent((LiveData)firstValue, (Function1)secondValue, composer, changed1);
                return Unit.INSTANCE;
                }
            case 18: {
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(n | 1);
                PVDocumentationStartComposeHostKt.PVDocumentationStartComposeHost((PVDocumentationStartViewModel)firstValue, (Function1)secondValue, composer, changed1);
                return Unit.INSTANCE;
                }
            case 19: {
                result = PVDocumentationNumberComposeHostKt.DocumentationNumberErrorModalRestart((PVErrorModal)firstValue, (Function0)secondValue, composer, n);
                return result;
                }
            case 20: {
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(n | 1);
                PVLivenessResultComposeHostKt.PVLivenessResultComposeHost((PVLivenessResultViewModel)firstValue, (Function1)secondValue, composer, changed1);
                return Unit.INSTANCE;
                }
            case 21: {
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(n | 1);
                // Unlike most Unit branches, whose second argument is a callback or content
                // lambda, index 21 takes PaddingValues.
                PVLivenessResultScreenKt.PVLivenessResultScreen((String)firstValue, (PaddingValues)secondValue, composer, changed1);
                return Unit.INSTANCE;
                }
            case 22: {
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(n | 1);
                PVOnboardingComposeHostKt.PVOnboardingComposeHost((PVOnboardingViewModel)firstValue, (Function1)secondValue, composer, changed1);
                return Unit.INSTANCE;
                }
            case 23: {
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(n | 1);
                ErrorHandlerKt.ErrorSnackBarDialog((ErrorResponse)firstValue, (Function0)secondValue, composer, changed1);
                return Unit.INSTANCE;
                }
            case 24: {
                result = BlockerFeedbackScreensKt.updateFeedbackActions((ChallengeError)firstValue, (Function1)secondValue, composer, n);
                return result;
                }
            case 25: {
                // Index 25 calls a static helper on BaseMvvmActivityX with the activity and its
                // error state, and places the raw mask before the composer instead of after it.
                result = BaseMvvmActivityX.renderErrorScreenContent((BaseMvvmActivityX)firstValue, (ErrorState2)secondValue, n, composer);
                return result;
                }
            case 26: {
                // Indices 26 and 27 receive a Modifier in first rather than a data object.
                result = AppLockLockoutComponentKt.restartLockoutContent((Modifier)firstValue, (LockoutState)secondValue, composer, n);
                return result;
                }
            case 27: {
                result = AppLockMainKt.updateMainSection((Modifier)firstValue, (AppLockConfig)secondValue, composer, n);
                return result;
                }
            case 28: {
                result = AppLockOverlayKt.restartAnimationContent((OverlayUiState)firstValue, (Function1)secondValue, composer, n);
                return result;
                }
            case 2: {
                // Index 2 uses the same both-flags layout as indices 0 to 6, pairing the
                // redactable value in first with the content lambda in second.
                result = FujiRedactableProviderKt.updateProvider((FujiRedactable)firstValue, (Function2)secondValue, n, composer, n2);
                return result;
                }
        }
        // Any index outside 0 to 28, including negative ones, ends here and renders
        // SecurityLogoutModal with the same inline mask preparation as the other Unit branches.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(n | 1);
        SecurityLogoutModalKt.SecurityLogoutModal((LogoutUiState)firstValue, (Function1)secondValue, composer, changed1);
        return Unit.INSTANCE;
    }
}
