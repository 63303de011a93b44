/*
 * Builds a shorter start-up chain that reuses the NfcSkdInitializer loop with four steps: quick
 * configuration, CPS and MG initialization, and a fixed set of post-init actions. Unlike the
 * complete process, it has no feature-constraint step and no already-initialized check. Every
 * initialize call therefore runs all the steps again, serialized only by this instance's own
 * mutex.
 */
package com.quanerex.android.nfcpayments.core.initialization.usecase.initialization

import android.content.Context
import com.quanerex.android.nfcpayments.core.initialization.configuration.quickconfiguration.QuickConfigurationFactory
import com.quanerex.android.nfcpayments.core.initialization.cps.service.CpsServiceFactory
import com.quanerex.android.nfcpayments.core.initialization.mg.service.MgInitializationServiceFactory
import com.quanerex.android.nfcpayments.core.initialization.postinitactions.PostInitActionSet
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.InitializationUseCase
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.SdkInitProcess
import com.quanerex.android.nfcpayments.core.initialization.usecase.process.CpsInitProcess
import com.quanerex.android.nfcpayments.core.initialization.usecase.process.MgInitializationProcess
import com.quanerex.android.nfcpayments.core.initialization.usecase.process.NfcPreEntryReceiverRegister
import com.quanerex.android.nfcpayments.core.initialization.usecase.process.PostInitActionsProcess
import com.quanerex.android.nfcpayments.core.initialization.usecase.process.QuickConfigurationProcess
import com.quanerex.android.nfcpayments.core.utils.UnlockMonitor

/**
 * Lightweight initialization process that launches only the minimal configuration.
 * */
class QuickInitializationProcess(
    initializationProcessList: List<InitializationUseCase>
) : NfcSkdInitializer() {

    override val steps: List<InitializationUseCase> = initializationProcessList

    /**
     * Tags the tracker calls and both result kinds, so a failing step here comes back as
     * Continue(QUICK_INITIALIZATION_PROCESS).
     */
    override val process: SdkInitProcess = SdkInitProcess.QUICK_INITIALIZATION_PROCESS

    companion object {
        @Volatile
        internal var instance: QuickInitializationProcess? = null

        fun create(context: Context): QuickInitializationProcess {
            val appContext = context.applicationContext

            // Placed first, so the base loop tracks the start before any other step runs.
            val quickInitializationProcess = QuickConfigurationProcess(
                quickConfiguration = QuickConfigurationFactory.create(appContext)
            )

            val cpsInitializationProcess = CpsInitProcess(
                service = CpsServiceFactory.create(appContext)
            )

            val mgInitializationProcess = MgInitializationProcess(
                service = MgInitializationServiceFactory.createService(appContext)
            )

            // Post-init work here is limited to the NfcPreEntryReceiverRegister and UnlockMonitor
            // singletons. They are grouped in a PostInitActionSet rather than in the factory-built
            // aggregate that the complete process uses.
            val postInitAction = PostInitActionsProcess(
                postInitAggregate = PostInitActionSet(
                    listOf(
                        NfcPreEntryReceiverRegister.getInstance(appContext),
                        UnlockMonitor.getInstance(appContext)
                    )
                )
            )

            // If any of the four steps returns Continue, the later ones are skipped. For example,
            // a failing CPS step leaves the MG step and the post-init actions unrun, and no
            // SdkReadyEvent is emitted.
            return QuickInitializationProcess(
                listOf(
                    quickInitializationProcess,
                    cpsInitializationProcess,
                    mgInitializationProcess,
                    postInitAction
                )
            )
        }
    }
}
