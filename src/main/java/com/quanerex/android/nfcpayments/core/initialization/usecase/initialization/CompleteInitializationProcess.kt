/*
 * Builds and runs the full SDK start-up chain. The companion's create wires eight steps, from
 * feature-constraint checks through post-init actions, into one CompleteInitializationProcess, and
 * the inherited NfcSkdInitializer loop runs them in list order under its mutex. Before that loop
 * starts, initialize asks the InitializationChecker whether the SDK is already initialized; if it
 * is, initialize returns at once without running any step. The step list is fixed at construction,
 * so its order is the order in which the chain runs and stops.
 */
package com.quanerex.android.nfcpayments.core.initialization.usecase.initialization

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.core.featureconstraint.AlwaysEnabledConstraint
import com.quanerex.android.nfcpayments.core.core.featureconstraint.FeatureConstraint
import com.quanerex.android.nfcpayments.core.core.featureconstraint.HceFeatureConstraint
import com.quanerex.android.nfcpayments.core.core.featureconstraint.LoggedInConstraint
import com.quanerex.android.nfcpayments.core.core.featureconstraint.NfcPaymentsFeatureConstraint
import com.quanerex.android.nfcpayments.core.core.featureconstraint.NotX86Constraint
import com.quanerex.android.nfcpayments.core.core.featureconstraint.SdkCompatibilityConstraint
import com.quanerex.android.nfcpayments.core.configuration.NfcConfigurationManager
import com.quanerex.android.nfcpayments.core.initialization.blocker.BlockerList
import com.quanerex.android.nfcpayments.core.initialization.checker.InitializationChecker
import com.quanerex.android.nfcpayments.core.initialization.checker.SdkInitializationCheckerFactory
import com.quanerex.android.nfcpayments.core.initialization.configuration.quickconfiguration.QuickConfigurationFactory
import com.quanerex.android.nfcpayments.core.initialization.cps.service.CpsServiceFactory
import com.quanerex.android.nfcpayments.core.initialization.mg.service.MgInitializationServiceFactory
import com.quanerex.android.nfcpayments.core.initialization.postinitactions.PostInitActionsFactory
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.WalletSecureEnrollmentManager
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.InitializationResult2
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.InitializationUseCase
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.SdkInitProcess
import com.quanerex.android.nfcpayments.core.initialization.usecase.process.CpsInitProcess
import com.quanerex.android.nfcpayments.core.initialization.usecase.process.FeatureConstraintProcess
import com.quanerex.android.nfcpayments.core.initialization.usecase.process.MgInitializationProcess
import com.quanerex.android.nfcpayments.core.initialization.usecase.process.NfcConfigurationProcess
import com.quanerex.android.nfcpayments.core.initialization.usecase.process.PostInitActionsProcess
import com.quanerex.android.nfcpayments.core.initialization.usecase.process.QuickConfigurationProcess
import com.quanerex.android.nfcpayments.core.initialization.usecase.process.WseInitializationProcess
import com.quanerex.android.nfcpayments.core.logger.SecureLoggerInitializer
import com.quanerex.android.nfcpayments.core.storage.AuthPreferencesSingleton
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Runs the complete flow to fully launch the SDK components.
 * */
class CompleteInitializationProcess(
    private val sdkInitializationChecker: InitializationChecker,
    initializationProcessList: List<InitializationUseCase>
) : NfcSkdInitializer() {

    /**
     * Passed to the base loop unchanged. The first step to return Continue ends the run, so each
     * later step runs only if every earlier one returned something else.
     */
    override val steps: List<InitializationUseCase> = initializationProcessList

    /**
     * The base class reports this value to the tracker and wraps it into both the Continue and
     * Stop results, so callers see COMPLETE_INITIALIZATION rather than the failing step's own
     * process.
     */
    override val process: SdkInitProcess = SdkInitProcess.COMPLETE_INITIALIZATION

    override suspend fun initialize(): InitializationResult2 {
        // This check runs before the base initialize and outside its mutex. When it reports true,
        // no step runs, nothing is tracked and no SdkReadyEvent is emitted, and the returned
        // Stop(COMPLETE_INITIALIZATION) is the same value a full successful run returns.
        return if (sdkInitializationChecker.isSDKInitialized()) {
            Log.debug("NFC-INIT", "CompleteInitializationProcess already executed")
            InitializationResult2.Stop(SdkInitProcess.COMPLETE_INITIALIZATION)
        } else {
            super.initialize()
        }
    }

    companion object {

        @Volatile
        internal var instance: CompleteInitializationProcess? = null

        fun create(context: Context): CompleteInitializationProcess {
            // The checker is the only collaborator built from the passed-in context; everything
            // below receives the application context.
            val checker = SdkInitializationCheckerFactory.create(context)

            val appContext = context.applicationContext

            // The compatibility constraint gets a BlockerList as its retry-policy blocker and the
            // AuthPreferencesSingleton instance as its compatibility storage.
            val sdkCompatibilityConstraint = SdkCompatibilityConstraint(
                retryPolicyBlocker = BlockerList(appContext),
                nfcSDKCompatibilityStorage = AuthPreferencesSingleton.getInstance(appContext)
            )

            val nfcPaymentsFeatureConstraint = NfcPaymentsFeatureConstraint(
                appContext,
                FeatureFlagChecker
            )

            // All six constraints go to FeatureConstraintProcess in this order. If that step
            // returns Continue tagged FEATURE_CONSTRAINT_VERIFICATION, the base loop stops the run
            // without tracking an error.
            val constraints: List<FeatureConstraint> = listOf(
                sdkCompatibilityConstraint,
                nfcPaymentsFeatureConstraint,
                NotX86Constraint(),
                AlwaysEnabledConstraint(),
                HceFeatureConstraint(appContext),
                LoggedInConstraint()
            )

            val featureConstraintProcess = FeatureConstraintProcess(
                constraintList = constraints
            )

            val secureLoggerInitializer = SecureLoggerInitializer(appContext)

            // The user id is evaluated once, when create runs, and is passed into this step as a
            // value.
            val nfcConfigurationProcess = NfcConfigurationProcess(
                nfcConfigurationManager = NfcConfigurationManager.create(appContext),
                configurationId = AuthenticationFacade.getUserId()
            )

            // The base loop calls trackStart just before a QuickConfigurationProcess step, so the
            // start is tracked only after the three steps above have finished. An error tracked
            // from the secure logger or the configuration step therefore has no start before it.
            val quickConfigurationProcess = QuickConfigurationProcess(
                quickConfiguration = QuickConfigurationFactory.create(appContext)
            )

            val cpsInitializationProcess = CpsInitProcess(
                service = CpsServiceFactory.create(appContext)
            )

            val mgInitializationProcess = MgInitializationProcess(
                service = MgInitializationServiceFactory.createService(appContext)
            )

            val wseInitializationProcess = WseInitializationProcess(
                service = WalletSecureEnrollmentManager(appContext)
            )

            val postInitActionsProcess = PostInitActionsProcess(
                postInitAggregate = PostInitActionsFactory.create(appContext)
            )

            // Worked example: if mgInitializationProcess returns Continue(X), the loop tracks an
            // error for X and skips wseInitializationProcess and postInitActionsProcess, and
            // initialize returns Continue(COMPLETE_INITIALIZATION). Success is tracked and
            // SdkReadyEvent emitted only when all eight steps return a non-Continue result.
            return CompleteInitializationProcess(
                checker,
                listOf(
                    featureConstraintProcess,
                    secureLoggerInitializer,
                    nfcConfigurationProcess,
                    quickConfigurationProcess,
                    cpsInitializationProcess,
                    mgInitializationProcess,
                    wseInitializationProcess,
                    postInitActionsProcess
                )
            )
        }
    }
}
