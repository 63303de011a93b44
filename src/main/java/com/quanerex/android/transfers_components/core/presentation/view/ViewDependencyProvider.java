/*
 * Supplies dependencies through one Function0 whose constructor id chooses what invoke builds: new
 * DI module instances, objects fetched from the CheckoutDataModule and GeoLocationModule
 * singletons, generated keys and ids, default track handlers, location options or Unit. Nothing is
 * cached in this class, so cases that construct objects return a fresh instance per call. Cases
 * that call get() return whatever those providers hand back. The id is fixed at construction and
 * must match the type the caller casts the result to.
 */
package com.quanerex.android.transfers_components.core.presentation.view;

import com.quanerex.android.location.api.GeoLocationModule;
import com.quanerex.android.location.api.utils.LocationOptions;
import com.quanerex.android.transfers_components.core.utils.TransfersUtilsCompanion;
import com.quanerex.android.transfers_components.offlinefirst.di.locator.DependencyLocator;
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.di.SmartSuggestionsDependencies;
import com.quanerex.android.transferscheckout.calculatorrouter.di.CalculatorRouterCommonModule;
import com.quanerex.android.transferscheckout.calculatorrouter.di.CalculatorRouterDollarMepModule;
import com.quanerex.android.transferscheckout.calculatorrouter.di.CalculatorRouterLatamToPixModule;
import com.quanerex.android.transferscheckout.calculatorrouter.di.CalculatorRouterMLAModule;
import com.quanerex.android.transferscheckout.calculatorrouter.di.CalculatorRouterMLBModule;
import com.quanerex.android.transferscheckout.calculatorrouter.di.CalculatorRouterMLMModule;
import com.quanerex.android.transferscheckout.calculatorrouter.di.CalculatorRouterScheduledModule;
import com.quanerex.android.transferscheckout.calculatorrouter.di.TransferAccountMLBModule;
import com.quanerex.android.transferscheckout.calculatorrouter.di.TransferValidationsDollarMepModule;
import com.quanerex.android.transferscheckout.calculatorrouter.di.TransferValidationsLatamToPixModule;
import com.quanerex.android.transferscheckout.calculatorrouter.di.TransferValidationsMLAModule;
import com.quanerex.android.transferscheckout.calculatorrouter.di.TransferValidationsMLMModule;
import com.quanerex.android.transferscheckout.calculatorrouter.di.TransferValidationsScheduledModule;
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.activities.CalculatorRouterErrorActivity;
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.activities.CalculatorRouterErrorRestyledActivity;
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.viewmodels.CalculatorRouterBaseViewModel;
import com.quanerex.android.transferscheckout.checkout.data.di.CheckoutDataModule;
import com.quanerex.android.transferscheckout.checkout.mobileactions.CheckoutLazyHolder;
import com.quanerex.android.transferscheckout.checkout.mobileactions.CheckoutTracingSpans;
import com.quanerex.android.transferscheckout.checkout.mobileactions.di.CheckoutPreBuilderModule;
import com.quanerex.android.transferscheckout.checkout.presentation.CheckoutInitializerErrorRestyledActivity;
import com.quanerex.android.transferscheckout.checkout.presentation.CheckoutViewModel;
import com.quanerex.android.transferscheckout.commons.activities.BaseActivity;
import com.quanerex.android.transferscheckout.commons.fragment.BaseFragment;
import com.quanerex.android.transferscheckout.commons.location.TransferCheckoutLocation;
import com.quanerex.android.transferscheckout.commons.tracking.CompositeTrackHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewDependencyProvider implements Function0 {
    /**
     * Read on every invoke. Values 0 through 28 each pick their own case, and every other value,
     * including negatives, falls to the default branch that builds LocationOptions.
     */
    public final int $r8$classId;

    public ViewDependencyProvider(int i) {
        this.$r8$classId = i;
    }

    /* The unused marker reads below only force the owning class to be initialized. */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$r8$classId;
        switch (i) {
            case 0: {
                int marker = SmartSuggestionsView.CLASS_INIT_MARKER;
                // After the companion is touched, a new TransfersUtilsCompanion is built with a
                // null argument on each call.
                TransfersUtilsCompanion.Companion.getClass();
                return new TransfersUtilsCompanion(null);
            }
            case 1:
                // Wraps SmartSuggestionsDependencies.FACTORY in a new DependencyLocator each time.
                return new DependencyLocator(SmartSuggestionsDependencies.FACTORY);
            // Ids 2 and 3 build nothing, and the caller receives Unit.INSTANCE.
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            // Ids 4 through 16 each return a new instance of one DI module type per call, with no
            // sharing between calls.
            case 4:
                return new CalculatorRouterCommonModule();
            case 5:
                return new CalculatorRouterLatamToPixModule();
            case 6:
                return new TransferValidationsMLAModule();
            case 7:
                return new TransferValidationsMLMModule();
            case 8:
                return new TransferValidationsScheduledModule();
            case 9:
                return new TransferValidationsDollarMepModule();
            case 10:
                return new TransferValidationsLatamToPixModule();
            case 11:
                return new CalculatorRouterMLBModule();
            case 12:
                return new TransferAccountMLBModule();
            case 13:
                return new CalculatorRouterMLMModule();
            case 14:
                return new CalculatorRouterMLAModule();
            case 15:
                return new CalculatorRouterScheduledModule();
            case 16:
                return new CalculatorRouterDollarMepModule();
            // Yields the same module type as id 4. Ids 17 and 18 differ from it only in which
            // class they initialize first.
            case 17: {
                int marker = CalculatorRouterErrorActivity.CLASS_INIT_MARKER;
                return new CalculatorRouterCommonModule();
            }
            case 18: {
                int marker = CalculatorRouterErrorRestyledActivity.CLASS_INIT_MARKER;
                return new CalculatorRouterCommonModule();
            }
            // Delegates every call to createIdempotencyKey, and nothing here reuses an earlier
            // result.
            case 19:
                return CalculatorRouterBaseViewModel.createIdempotencyKey();
            // Ids 20 through 22 call get() on providers held by the CheckoutDataModule singleton,
            // so that singleton, not this class, decides whether the result is shared.
            case 20: {
                int marker = CheckoutLazyHolder.CLASS_INIT_MARKER;
                return CheckoutDataModule.INSTANCE.getRum().get();
            }
            case 21: {
                int marker = CheckoutTracingSpans.CLASS_INIT_MARKER;
                return CheckoutDataModule.INSTANCE.getTrace().get();
            }
            case 22:
                return CheckoutDataModule.INSTANCE.getTrackHandler().get();
            // Each call delegates to generateUuid, so ids come straight from that method.
            case 23:
                return CheckoutPreBuilderModule.generateUuid();
            // Ids 24, 26 and 27 share the same body and differ only in the class whose
            // initialization they trigger.
            case 24: {
                int marker = CheckoutInitializerErrorRestyledActivity.CLASS_INIT_MARKER;
                CompositeTrackHandler.Companion.getClass();
                return ((CompositeTrackHandler.Companion) null).createDefault();
            }
            // Unlike ids 24, 26 and 27, the default track handler here comes from
            // CheckoutViewModel.
            case 25:
                return CheckoutViewModel.createDefaultTrackHandler();
            case 26: {
                int marker = BaseActivity.CLASS_INIT_MARKER;
                CompositeTrackHandler.Companion.getClass();
                return ((CompositeTrackHandler.Companion) null).createDefault();
            }
            case 27: {
                int marker = BaseFragment.CLASS_INIT_MARKER;
                CompositeTrackHandler.Companion.getClass();
                return ((CompositeTrackHandler.Companion) null).createDefault();
            }
            case 28: {
                // Returns the manager from the GeoLocationModule singleton's provider, while the
                // default branch builds new options on every call.
                int marker = TransferCheckoutLocation.CLASS_INIT_MARKER;
                return GeoLocationModule.INSTANCE.getManager().get();
            }
            default: {
                int marker = TransferCheckoutLocation.CLASS_INIT_MARKER;
                // A fresh builder per call keeps the flags of one result from leaking into the
                // next.
                LocationOptions.Builder builder = new LocationOptions.Builder();
                // The chained assignment sets builder.enabled to FALSE and keeps that same value
                // in disabled, which is reused below for cacheEnabled. The result has enabled
                // false, networkEnabled true and cacheEnabled false.
                Boolean disabled = builder.enabled = Boolean.FALSE;
                builder.networkEnabled = Boolean.TRUE;
                builder.cacheEnabled = disabled;
                return new LocationOptions(builder);
            }
        }
    }
}
