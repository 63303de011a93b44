/*
 * Builds the SDK initialization use case. The Factory creates seven initialization steps from one
 * Context and passes them as an ordered list to the NfcSkdInitializer base through steps, tagged
 * WIPE_AND_INITIALIZE_PROCESS. The order is wipe data, feature constraints, quick configuration,
 * CPS, MG, secure wallet enrollment, then post-init actions. Whatever sequencing the base class
 * applies follows that order. Each create call builds new process objects.
 */
package com.quanerex.android.nfcpayments.core.initialization.usecase.initialization

import android.content.Context
import com.quanerex.android.nfcpayments.core.core.featureconstraint.AlwaysEnabledConstraint
import com.quanerex.android.nfcpayments.core.core.featureconstraint.HceFeatureConstraint
import com.quanerex.android.nfcpayments.core.core.featureconstraint.NfcPaymentsFeatureConstraint
import com.quanerex.android.nfcpayments.core.core.featureconstraint.NotX86Constraint
import com.quanerex.android.nfcpayments.core.core.featureconstraint.SdkCompatibilityConstraint
import com.quanerex.android.nfcpayments.core.initialization.blocker.BlockerList
import com.quanerex.android.nfcpayments.core.initialization.configuration.quickconfiguration.QuickConfigurationFactory
import com.quanerex.android.nfcpayments.core.initialization.cps.service.CpsServiceFactory
import com.quanerex.android.nfcpayments.core.initialization.mg.service.MgInitializationServiceFactory
import com.quanerex.android.nfcpayments.core.initialization.postinitactions.PostInitActionsFactory
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.WalletSecureEnrollmentManager
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.InitializationUseCase
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.SdkInitProcess
import com.quanerex.android.nfcpayments.core.initialization.usecase.process.CpsInitProcess
import com.quanerex.android.nfcpayments.core.initialization.usecase.process.FeatureConstraintProcess
import com.quanerex.android.nfcpayments.core.initialization.usecase.process.MgInitializationProcess
import com.quanerex.android.nfcpayments.core.initialization.usecase.process.PostInitActionsProcess
import com.quanerex.android.nfcpayments.core.initialization.usecase.process.QuickConfigurationProcess
import com.quanerex.android.nfcpayments.core.initialization.usecase.process.WipeDataProcess
import com.quanerex.android.nfcpayments.core.initialization.usecase.process.WseInitializationProcess
import com.quanerex.android.nfcpayments.core.storage.AuthPreferencesSingleton
import com.quanerex.android.nfcpayments.core.tokenization.domain.SdkDataCleaner
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Holds no logic of its own; it only supplies the step list and the process tag that the base
 * class reads.
 */
class SdkInitUseCase(
    initializationProcessList: List<InitializationUseCase>
) : NfcSkdInitializer() {

    companion object Factory {
        @Volatile
        internal var instance: SdkInitUseCase? = null

        /**
         * Builds a new use case on every call from the given Context. Because it ignores instance,
         * two calls yield two independent step lists.
         */
        fun create(context: Context): SdkInitUseCase {

            val wipeDataProcess = WipeDataProcess(
                sdkDataCleaner = SdkDataCleaner.create(context = context)
            )

            // Constraints are listed in evaluation order. FeatureConstraintProcess stops at the
            // first one that is not enabled, so moving a constraint earlier changes which
            // isEnabled checks run. The compatibility constraint takes its storage from the
            // AuthPreferencesSingleton instance.
            val featureConstraintProcess = FeatureConstraintProcess(
                listOf(
                    NfcPaymentsFeatureConstraint(context = context, featureFlagChecker = FeatureFlagChecker),
                    SdkCompatibilityConstraint(
                        retryPolicyBlocker = BlockerList(context),
                        nfcSDKCompatibilityStorage = AuthPreferencesSingleton.getInstance(context)
                    ),
                    NotX86Constraint(),
                    AlwaysEnabledConstraint(),
                    HceFeatureConstraint(context)
                )
            )

            val quickConfigurationProcess = QuickConfigurationProcess(
                quickConfiguration = QuickConfigurationFactory.create(
                    context = context
                )
            )

            val cpsInitProcess = CpsInitProcess(
                service = CpsServiceFactory.create(context)
            )

            val mgInitProcess = MgInitializationProcess(
                service = MgInitializationServiceFactory.createService(context)
            )

            val wseInitializationProcess = WseInitializationProcess(
                service = WalletSecureEnrollmentManager(context)
            )

            val postInitActionsProcess = PostInitActionsProcess(
                postInitAggregate = PostInitActionsFactory.create(context = context)
            )

            // Each process's position in this list sets its place in the run, so wiping data comes
            // ahead of the constraint checks.
            return SdkInitUseCase(
                listOf(
                    wipeDataProcess,
                    featureConstraintProcess,
                    quickConfigurationProcess,
                    cpsInitProcess,
                    mgInitProcess,
                    wseInitializationProcess,
                    postInitActionsProcess
                )
            )
        }
    }

    /**
     * The constructor list is exposed directly, keeping the caller's order.
     */
    override val steps: List<InitializationUseCase> = initializationProcessList

    override val process: SdkInitProcess = SdkInitProcess.WIPE_AND_INITIALIZE_PROCESS
}
