/*
 * One Function0 class serves as many zero-argument suppliers, and the id given at construction
 * picks which one. Each invoke runs the case for that id and returns its value. That value can be
 * a new tracker, the shared Unit, a new single-thread scheduled executor, a feature-flag boolean,
 * the current time or a new use-case object. Cases that return Unit either do nothing else or
 * first read a static member into a local. Any id outside 0 to 28, negatives included, falls
 * through to the default case.
 */
package com.quanerex.android.accountrecovery.ui.redirections;

import com.quanerex.android.accountrecovery.ui.redirections.tracking.RedirectTracker;
import com.quanerex.android.accountrelationships.commons.components.andes.builder.ModalBuilder;
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ContactsListIconButtonLambda;
import com.quanerex.android.advertising.adn.domain.splash.SplashManager;
import com.quanerex.android.advertising.adn.domain.usecase.IsTimeToFetchUseCase;
import com.quanerex.android.advertising.adn.presentation.error.ErrorReporter;
import com.quanerex.android.advertising.adn.presentation.utils.image.ImageLoadState;
import com.quanerex.android.advertising.adn.presentation.utils.monitoring.CrabDiFeatureFlags;
import com.quanerex.android.amountscreen.di.modules.LazyModules;
import com.quanerex.android.amountscreen.di.provider.BalanceProvider;
import com.quanerex.android.amountscreen.domain.usecases.AmountFieldFocusUseCase;
import com.quanerex.android.amountscreen.domain.usecases.AmountTagSelectedUseCase;
import com.quanerex.android.amountscreen.domain.usecases.ButtonEnableChecker;
import com.quanerex.android.amountscreen.domain.usecases.ButtonEnableChecker2;
import com.quanerex.android.amountscreen.domain.usecases.ButtonVisibilityChecker;
import com.quanerex.android.amountscreen.domain.usecases.ConfigResultFactory;
import com.quanerex.android.amountscreen.domain.usecases.StrategyResolver;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceState;

import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RedirectionSupplier implements Function0 {

    // Selects which of the merged suppliers this instance runs.
    public final int id;

    /**
     * The id is fixed for the object's life, so one instance always returns the same kind of value
     * from every invoke.
     */
    public RedirectionSupplier(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        Object obj;
        // Each case stores into obj and breaks, so exactly one value reaches the single return; a
        // new id needs its own case placed before default.
        switch (this.id) {
            case 0:
                int i = RedirectPostRecoveryActivity.$stable;
                // Passes null, 1 and null to the RedirectTracker constructor, so each call yields
                // a new tracker rather than a shared one.
                obj = new RedirectTracker(null, 1, null);
                break;
            case 1:
                // Ids 1 to 8 all yield Unit.INSTANCE, the same object on every call; ids 2 and 6
                // first read a static member.
                obj = Unit.INSTANCE;
                break;
            case 2:
                int i2 = ModalBuilder.$stable;
                obj = Unit.INSTANCE;
                break;
            case 3:
                obj = Unit.INSTANCE;
                break;
            case 4:
                obj = Unit.INSTANCE;
                break;
            case 5:
                obj = Unit.INSTANCE;
                break;
            case 6:
                ContactsListIconButtonLambda contactsListIconButtonLambda = ContactsListIconButtonLambda.instance;
                obj = Unit.INSTANCE;
                break;
            case 7:
                obj = Unit.INSTANCE;
                break;
            case 8:
                obj = Unit.INSTANCE;
                break;
            case 9:
                int i3 = SplashManager.classVersion;
                // Each call creates a new single-thread scheduled executor; once it has run tasks
                // its worker thread stays alive until the caller shuts it down.
                obj = Executors.newSingleThreadScheduledExecutor();
                break;
            case 10:
                int i4 = SplashManager.classVersion;
                CrabDiFeatureFlags crabDiFeatureFlags = CrabDiFeatureFlags.instance;
                // Ids 10 to 13 each return one FeatureFlagChecker result for a fullscreen flag,
                // boxed as Boolean; the boolean second argument is false for 10 to 12 and true for
                // 13.
                obj = Boolean.valueOf(FeatureFlagChecker.isFeatureEnabled("adn_fullscreen_schedule_enabled", false));
                break;
            case 11:
                int i5 = SplashManager.classVersion;
                CrabDiFeatureFlags crabDiFeatureFlags2 = CrabDiFeatureFlags.instance;
                obj = Boolean.valueOf(FeatureFlagChecker.isFeatureEnabled("adn_fullscreen_placement_expiration_request", false));
                break;
            case 12:
                int i6 = SplashManager.classVersion;
                CrabDiFeatureFlags crabDiFeatureFlags3 = CrabDiFeatureFlags.instance;
                obj = Boolean.valueOf(FeatureFlagChecker.isFeatureEnabled("adn_fullscreen_push_enabled", false));
                break;
            case 13:
                int i7 = SplashManager.classVersion;
                CrabDiFeatureFlags crabDiFeatureFlags4 = CrabDiFeatureFlags.instance;
                obj = Boolean.valueOf(FeatureFlagChecker.isFeatureEnabled("adn_fullscreen_push_metrics_enabled", true));
                break;
            case 14:
                Long l = IsTimeToFetchUseCase.fetchTime;
                // Reads the wall-clock time in milliseconds at every call and boxes it as a Long,
                // so id 14 returns a fresh value each time; IsTimeToFetchUseCase.fetchTime is only
                // read.
                obj = Long.valueOf(System.currentTimeMillis());
                break;
            case 15:
                obj = Unit.INSTANCE;
                break;
            case 16:
                ErrorReporter errorReporter = ErrorReporter.state;
                // Id 16 returns the adn_error_tracking_enabled flag, passing false as the second
                // argument.
                obj = Boolean.valueOf(FeatureFlagChecker.isFeatureEnabled("adn_error_tracking_enabled", false));
                break;
            case 17:
                // Ids 15 and 17 to 21 return Unit.INSTANCE; ids 20 and 21 first read
                // ImageLoadState.$stable.
                obj = Unit.INSTANCE;
                break;
            case 18:
                obj = Unit.INSTANCE;
                break;
            case 19:
                obj = Unit.INSTANCE;
                break;
            case 20:
                int i8 = ImageLoadState.$stable;
                obj = Unit.INSTANCE;
                break;
            case 21:
                int i9 = ImageLoadState.$stable;
                obj = Unit.INSTANCE;
                break;
            case 22:
                LazyModules lazyModules = LazyModules.instance;
                // Wraps BankingBalanceState.INSTANCE in a new BalanceProvider on each call.
                obj = new BalanceProvider(BankingBalanceState.INSTANCE);
                break;
            case 23:
                // Ids 23 to 28 each return a new instance of one use-case class per call, so
                // callers never share these objects.
                obj = new ButtonEnableChecker();
                break;
            case 24:
                obj = new ButtonVisibilityChecker();
                break;
            case 25:
                obj = new AmountTagSelectedUseCase();
                break;
            case 26:
                obj = new ButtonEnableChecker2();
                break;
            case 27:
                obj = new StrategyResolver();
                break;
            case 28:
                obj = new ConfigResultFactory();
                break;
            default:
                // Reached for every id outside 0 to 28, so an id that is out of range yields an
                // AmountFieldFocusUseCase instead of raising an error.
                obj = new AmountFieldFocusUseCase();
                break;
        }
        // Callers get a plain Object and must cast it to the type their id produces; the Boolean
        // and Long results are boxed.
        return obj;
    }
}
