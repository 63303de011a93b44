/*
 * Puts many Jetpack Compose preview and screen functions behind one Function2 type. Each instance
 * stores a variant number, which chooses the target, and a changed bitmask. invoke casts its first
 * argument to Composer and calls the chosen target with it. Calls take one of two shapes. Some
 * cases delegate to a recompose helper that receives the raw changed value and returns the result
 * itself. Other cases call the composable directly, pass the flags through
 * RecomposeScopeImplKt.updateChangedFlags(changed | 1), and return Unit themselves.
 */
package com.quanerex.android.congrats.v2.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.congrats.v2.presentation.components.CvvRecoveryRowKt;
import com.quanerex.android.congrats.v2.presentation.components.FeedbackScreenButtonKt;
import com.quanerex.android.credits.ui_components.components.composite.columns.text.text_detail_text_link_column.TextDetailTextLinkColumnComposeViewKt;
import com.quanerex.android.da_management.features.limits_cross_site.update.presentation.screens.LimitsUpdateLoadingScreenKt;
import com.quanerex.android.da_management.features.pix.limits.congrats.presentation.screens.PixLimitsCongratsLoadingScreenKt;
import com.quanerex.android.errorhandler.v2.ui.restyledview.FailureScreenComposables;
import com.quanerex.android.instore.framework.ui.fragments.base.DragIndicatorKt;
import com.quanerex.android.instore.framework.ui.screens.ISMoneyInQRScreenKt;
import com.quanerex.android.instore.framework.ui.views.LoadingViewKt;
import com.quanerex.android.instore.presentation.screens.ISLandingScreenKt;
import com.quanerex.android.instore.presentation.views.screens.WaitingScreenOnboardingKt;
import com.quanerex.android.login.challenges.view.components.LoginFooterComponentKt;
import com.quanerex.android.login.challenges.view.components.LoginHeaderComponentKt;
import com.quanerex.android.login.challenges.view.components.LoginTagViewAndesKt;
import com.quanerex.android.login.challenges.view.components.PasswordContentKt;
import com.quanerex.android.login.challenges.view.components.ProgressIndicatorComponentKt;
import com.quanerex.android.login.challenges.view.components.SecuritySupportComponentsKt;
import com.quanerex.android.mercadopago_login.login.fragments.splash.SplashComposablesKt;
import com.quanerex.android.mobile_actions.ui.screen.AsyncActionLoadingScreenKt;
import com.quanerex.android.mp.pendings.presentation.PendingV2Kt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposablePreviewDispatcher implements Function2 {
    // Selects which composable this instance recomposes.
    public final int variant;
    /**
     * Bitmask captured when the instance is built. It is passed to the target either unchanged or
     * with bit 0 set.
     */
    public final int changed;

    /**
     * The argument order is swapped relative to the fields: the first parameter becomes changed
     * and the second becomes variant. So new ComposablePreviewDispatcher(0, 3) runs case 3 with
     * changed 0.
     */
    public ComposablePreviewDispatcher(int i, int i2) {
        this.variant = i2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Values 0 to 28 each pick a target. Any other value, including a negative number or 29,
        // falls to default and runs PendingV2Kt.recomposeThirdPreview.
        switch (this.variant) {
            case 0:
                // Helpers named recompose... receive the raw changed value, and their return value
                // becomes the result of the switch.
                return FeedbackScreenHeaderKt.recomposePreview(composer, this.changed);
            case 1:
                return CvvRecoveryRowKt.recomposePreview(composer, this.changed);
            case 2:
                return FeedbackScreenButtonKt.recomposePreview(composer, this.changed);
            case 3:
                // Bit 0 is ORed in before updateChangedFlags, so with changed 0 the value passed
                // starts as 1. The call gives no usable result, so Unit is returned explicitly.
                TextDetailTextLinkColumnComposeViewKt.ComponentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                // Cases 4 and 5 each call a function named LoadingScreen, but from two different
                // packages. The import decides which one each case reaches.
                LimitsUpdateLoadingScreenKt.LoadingScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                PixLimitsCongratsLoadingScreenKt.LoadingScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                FailureScreenComposables.FallbackThumbnail(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                return DragIndicatorKt.recomposePreview(composer, this.changed);
            case 8:
                // Cases 8 to 11 each call a different preview of ISMoneyInQRScreenKt. Cases 14 and
                // 15 do the same for WaitingScreenOnboardingKt.
                return ISMoneyInQRScreenKt.recomposeFirstPreview(composer, this.changed);
            case 9:
                return ISMoneyInQRScreenKt.recomposeSecondPreview(composer, this.changed);
            case 10:
                return ISMoneyInQRScreenKt.recomposeThirdPreview(composer, this.changed);
            case 11:
                return ISMoneyInQRScreenKt.recomposeFourthPreview(composer, this.changed);
            case 12:
                LoadingViewKt.ISLoadingView(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 13:
                return ISLandingScreenKt.recomposePreview(composer, this.changed);
            case 14:
                return WaitingScreenOnboardingKt.recomposeFirstPreview(composer, this.changed);
            case 15:
                return WaitingScreenOnboardingKt.recomposeSecondPreview(composer, this.changed);
            case 16:
                LoginFooterComponentKt.LoginFooterComponentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 17:
                LoginHeaderComponentKt.LoginHeaderComponentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 18:
                LoginTagViewAndesKt.LoginTagViewAndesPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 19:
                PasswordContentKt.PasswordContentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 20:
                PasswordContentKt.PasswordContentWithErrorPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 21:
                PasswordContentKt.PasswordContentLoadingPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 22:
                ProgressIndicatorComponentKt.ProgressIndicatorComponentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 23:
                SecuritySupportComponentsKt.DtoComponentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 24:
                SplashComposablesKt.SplashComposeScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 25:
                AsyncActionLoadingScreenKt.AsyncActionLoadingScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 26:
                // Cases 26, 27 and 28 run the first, second and fourth PendingV2Kt previews. The
                // third preview is reached only through default.
                return PendingV2Kt.recomposeFirstPreview(composer, this.changed);
            case 27:
                return PendingV2Kt.recomposeSecondPreview(composer, this.changed);
            case 28:
                return PendingV2Kt.recomposeFourthPreview(composer, this.changed);
            // Default catches every variant outside 0 to 28. A new case added with the next number
            // would take that number away from recomposeThirdPreview.
            default:
                return PendingV2Kt.recomposeThirdPreview(composer, this.changed);
        }
    }
}
