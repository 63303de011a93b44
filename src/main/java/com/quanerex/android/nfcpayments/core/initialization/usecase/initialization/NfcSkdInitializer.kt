/*
 * Provides the shared run loop for SDK initialization. Subclasses supply an ordered list of steps
 * and a process tag, and initialize runs each step on Dispatchers.IO while holding a per-instance
 * mutex. A Continue result from any step ends the run early as a failure for this process.
 * Reaching the end tracks success and publishes an SdkReadyEvent.
 */
package com.quanerex.android.nfcpayments.core.initialization.usecase.initialization

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.initialization.tracks.initTracker.InitTracker
import com.quanerex.android.nfcpayments.core.initialization.tracks.initTracker.SdkInitTrackerImpl
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.InitializationResult2
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.InitializationUseCase
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.SdkInitProcess
import com.quanerex.android.nfcpayments.core.initialization.usecase.process.QuickConfigurationProcess
import com.quanerex.android.nfcpayments.core.messaging.SdkReadyEvent
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.NfcListenableEventPublisher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

abstract class NfcSkdInitializer(
    private val nfcSdkInitTracker: InitTracker = SdkInitTrackerImpl()
) : InitializationUseCase {

    /**
     * Serializes concurrent initialize calls on the same instance only; separate instances, such
     * as the complete and quick processes, do not share it.
     */
    private val mutex = Mutex()

    /**
     * Returns the corresponding [SdkInitProcess] enum type for this,
     * to identify the initialization process.
     */
    abstract val process: SdkInitProcess

    /**
     * Steps executed to initialize the SDK
     * */
    abstract val steps: List<InitializationUseCase>

    /**
     * Because the class implements InitializationUseCase, one initializer can be used as a step
     * inside another's list.
     */
    override suspend fun execute(): InitializationResult2 = initialize()

    open suspend fun initialize(): InitializationResult2 = withContext(Dispatchers.IO) {
        Log.debug("NFC-INIT", "$process")

        mutex.withLock {
            var result: InitializationResult2

            Log.debug("NFC-INIT", "$process")
            for (step in steps) {
                // The start is tracked just before a QuickConfigurationProcess step runs. A steps
                // list without one reaches trackSuccess or trackError with no start tracked.
                if (step is QuickConfigurationProcess) {
                    nfcSdkInitTracker.trackStart(process)
                }
                result = step.execute()
                // Continue from a step halts the chain here. The step's own process is tracked and
                // logged, but the caller receives Continue carrying this initializer's process.
                if (result is InitializationResult2.Continue) {
                    when (result.process) {
                        SdkInitProcess.FEATURE_CONSTRAINT_VERIFICATION -> {
                            // feature constraint failures are not tracked as errors
                        }
                        else -> nfcSdkInitTracker.trackError(result.process)
                    }
                    Log.debug("NFC-INIT", "${result.process}")
                    return@withLock InitializationResult2.Continue(process)
                }
            }

            // Reached only when no step returned Continue. If steps is empty, this also runs, so
            // success is tracked and the event published without any step having run.
            nfcSdkInitTracker.trackSuccess(process)
            NfcListenableEventPublisher.emit(SdkReadyEvent())

            Log.debug("NFC-INIT", "$process")
            return@withLock InitializationResult2.Stop(process)
        }
    }
}
