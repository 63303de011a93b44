/*
 * Lazily produces one of several values, chosen by an integer id fixed at construction. Depending
 * on the id, invoke either touches a class so it initializes or builds a fresh helper object: an
 * ErrorReporter tagged with a component name, an interpolator, an animation controller or a
 * debouncer. Ids outside 0 to 28 instead report whether the app is enrolled in screen lock. The
 * result type differs per id, so each caller must cast to the type its own id yields.
 */
package com.quanerex.android.congrats.v2.presentation.components;

import android.view.animation.PathInterpolator;

import com.quanerex.android.cpg.manager.CpgManager;
import com.quanerex.android.cpg.views.discovery.NavigationHeaderView;
import com.quanerex.android.credit_card.acquisition.TransparentActivity;
import com.quanerex.android.credit_card.acquisition.ViewIds;
import com.quanerex.android.creditcard.dashboard.components.views.AnimatedStatusView;
import com.quanerex.android.credits.merchant.enrollment.views.ActiveLoanBottomSheetFragment;
import com.quanerex.android.credits.ui_components.components.composite.containers.media_container.MediaContainerView;
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_secondary_row.AssetDualSecondaryRowView;
import com.quanerex.android.credits.ui_components.components.utils.Debouncer;
import com.quanerex.android.credits.ui_components.components.utils.ErrorReporter;
import com.quanerex.android.credits.ui_components.components.utils.animators.AnimationController;
import com.quanerex.android.credits.ui_components.components.views.ButtonRowView;
import com.quanerex.android.credits.ui_components.components.views.InstallmentCardView;
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.view.CreditsDatePickerView;
import com.quanerex.android.flox.engine.FloxBehaviour;
import com.quanerex.android.security.security_preferences.ScreenLockManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class DeferredFactory implements Function0 {

    /**
     * This id alone decides which branch invoke takes; any negative value, or any value above 28,
     * reaches the default branch.
     */
    public final int classId;

    public DeferredFactory(int classId) {
        this.classId = classId;
    }

    // Selects the navigation header case; the view itself is not kept.
    public DeferredFactory(NavigationHeaderView view) {
        this.classId = 5;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The unused static reads only make sure the referenced classes are initialized.
        switch (classId) {
            // Ids 0 to 3 behave the same: each only forces ComponentsSingleton to initialize and
            // returns Unit.
            case 0: {
                ComponentsSingleton instance = ComponentsSingleton.INSTANCE;
                return Unit.INSTANCE;
            }
            case 1: {
                ComponentsSingleton instance = ComponentsSingleton.INSTANCE;
                return Unit.INSTANCE;
            }
            case 2: {
                ComponentsSingleton instance = ComponentsSingleton.INSTANCE;
                return Unit.INSTANCE;
            }
            case 3: {
                ComponentsSingleton instance = ComponentsSingleton.INSTANCE;
                return Unit.INSTANCE;
            }
            // Ids 4, 9, 26 and 27 have no side effect and just return Unit.
            case 4:
                return Unit.INSTANCE;
            case 5: {
                CpgManager.Companion companion = CpgManager.Companion;
                return Unit.INSTANCE;
            }
            case 6: {
                int ignored = TransparentActivity.$stable;
                int customLayout = ViewIds.custom_layout;
                // A new FloxBehaviour is built on every call from the custom layout view id, after
                // TransparentActivity has been touched.
                return new FloxBehaviour(customLayout);
            }
            case 7: {
                int ignored = AnimatedStatusView.$stable;
                // The arguments are the control points (0.2, 0) and (0, 1) of a cubic curve
                // running from (0,0) to (1,1); a fresh interpolator is returned on each call.
                PathInterpolator pathInterpolator = new PathInterpolator(0.2f, 0.0f, 0.0f, 1.0f);
                return pathInterpolator;
            }
            case 8: {
                ActiveLoanBottomSheetFragment.Companion companion = ActiveLoanBottomSheetFragment.Companion;
                return Unit.INSTANCE;
            }
            case 9:
                return Unit.INSTANCE;
            case 10: {
                // Ids 10 to 20 each return a new ErrorReporter whose component name identifies the
                // reporting component; instances are never shared between calls.
                ErrorReporter reporter = new ErrorReporter();
                reporter.setComponentName("BarChart");
                return reporter;
            }
            case 11: {
                ErrorReporter reporter = new ErrorReporter();
                reporter.setComponentName("FixableBottomList");
                return reporter;
            }
            case 12: {
                ErrorReporter reporter = new ErrorReporter();
                reporter.setComponentName("ImageBackgroundContainer");
                return reporter;
            }
            case 13: {
                ErrorReporter reporter = new ErrorReporter();
                reporter.setComponentName("ImageContainer");
                return reporter;
            }
            case 14: {
                ErrorReporter reporter = new ErrorReporter();
                reporter.setComponentName("InformationView");
                return reporter;
            }
            case 15: {
                ErrorReporter reporter = new ErrorReporter();
                reporter.setComponentName("MessageCard");
                return reporter;
            }
            case 16: {
                ErrorReporter reporter = new ErrorReporter();
                reporter.setComponentName("MilestoneTracker");
                return reporter;
            }
            case 17: {
                ErrorReporter reporter = new ErrorReporter();
                reporter.setComponentName("MiniBarChart");
                return reporter;
            }
            case 18: {
                ErrorReporter reporter = new ErrorReporter();
                reporter.setComponentName("MovementsRow");
                return reporter;
            }
            case 19: {
                ErrorReporter reporter = new ErrorReporter();
                reporter.setComponentName("RadioButtonGroup");
                return reporter;
            }
            case 20: {
                ErrorReporter reporter = new ErrorReporter();
                reporter.setComponentName("TextLink");
                return reporter;
            }
            case 21: {
                // Ids 21, 24, 25 and 28 only initialize a view class and return Unit.
                int ignored = MediaContainerView.$stable;
                return Unit.INSTANCE;
            }
            case 22: {
                int ignored = AssetDualSecondaryRowView.$stable;
                // Under Kotlin's default-argument convention, mask 3 with the trailing null
                // requests the declared defaults of the first two parameters, so the 0L and 0.0f
                // here are not the values used.
                AnimationController animationController = new AnimationController(0L, 0.0f, 3, null);
                return animationController;
            }
            case 23: {
                int ignored = AssetDualSecondaryRowView.$stable;
                Dispatchers dispatchers = Dispatchers.INSTANCE;
                // MainDispatcherLoader.dispatcher is the dispatcher behind Dispatchers.Main, so
                // work launched in this scope runs on the main thread. The context carries no Job,
                // so CoroutineScope adds its own.
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher);
                // Mask 2 requests the declared default of the second parameter, so the 0L here is
                // not the value used.
                Debouncer debouncer = new Debouncer(scope, 0L, 2, null);
                return debouncer;
            }
            case 24: {
                int ignored = ButtonRowView.$stable;
                return Unit.INSTANCE;
            }
            case 25: {
                int ignored = InstallmentCardView.$stable;
                return Unit.INSTANCE;
            }
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28: {
                int ignored = CreditsDatePickerView.$stable;
                return Unit.INSTANCE;
            }
            default:
                // Any id not listed above, negatives included, returns the screen-lock enrollment
                // result instead of Unit or an object.
                return ScreenLockManager.isEnrolledApp();
        }
    }
}
