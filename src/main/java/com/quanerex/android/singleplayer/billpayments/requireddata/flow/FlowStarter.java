/*
 * Assembles and launches a required-data screen flow. It builds a fresh FlowManager,
 * ScreenPresenter, RequiredDataFilled and a UtilityManager over the given utility, using two
 * services from the shared BillPaymentsDependencies instance. These are wired into one FlowFacade,
 * which is published on the dependencies config and then asked to start with the listener and
 * screen list. The result is true unless startFlow throws InvalidFlowException, which is reported
 * to error tracking and turned into false.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.flow;

import androidx.annotation.NonNull;

import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies;
import com.quanerex.android.singleplayer.billpayments.utility.PatchUtilityService;
import com.quanerex.android.singleplayer.billpayments.utility.PostUtilityService;
import com.quanerex.android.singleplayer.billpayments.utility.UtilityManager;
import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility;

import java.util.Objects;

import java.util.Collections;
import java.util.List;

/**
 * Class to hold the starting logic for the Screen flow.
 */
public final class FlowStarter {

    private FlowStarter() {

    }

    /**
     * Only InvalidFlowException is caught here; any other exception from the setup or from
     * startFlow propagates to the caller.
     */
    public static boolean start(@NonNull final ScreenPresenterListener listener,
        @NonNull final FlowInitializer initializer,
        @NonNull final List screens,
        @NonNull final Utility utility) {


        boolean success = true;

        final BillPaymentsDependencies dependencies = BillPaymentsDependencies.instance;

        final FlowManager flowManager = new FlowManager();
        final ScreenPresenter screenPresenter = new ScreenPresenter();
        final PostUtilityService postUtilityService = BillPaymentsDependencies.instance.createBillPaymentsDetailApi();
        PatchUtilityService patchUtilityService = BillPaymentsDependencies.instance.createBillPaymentsApi();
        final UtilityManager utilityManager = new UtilityManager(utility, postUtilityService, patchUtilityService);
        final RequiredDataFilled requiredDataFilled = new RequiredDataFilled();
        final FlowFacade flowFacade = new FlowFacade(initializer,
            flowManager,
            screenPresenter,
            utilityManager,
            requiredDataFilled);

        // Set before startFlow runs and not cleared on failure, so the config holds this facade
        // even when false is returned.
        dependencies.config.flowFacade = flowFacade;

        try {
            flowFacade.startFlow(listener, screens);
        } catch (final InvalidFlowException e) {
            AppMonitoring.getErrorTracking().addCustomError(e, Collections.emptyMap());
            Objects.toString(initializer);
            Objects.toString(utility);
            Log.errorSecondary("a");
            success = false;
        }
        return success;
    }
}
