/*
 * Picks a StatusWatcher for the device. On hardware with HCE it returns one shared
 * NfcStatusWatcherImpl, built at most once under a lock from a banking constraints adapter, a
 * redirector, a status provider, an activation validator, a coroutine scope and a status
 * subscriber. Without HCE it returns a NoOpStatusWatcher.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.factory

import android.content.Context
import com.quanerex.android.nfcpayments.core.configuration.semaphoreconfig.repository.SemaphoreConfigurationLocalRepository
import com.quanerex.android.nfcpayments.core.core.NfcDeviceSupport
import com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.banking.BankingUseCaseFactory
import com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.banking.NfcBankingConstraintsAdapter
import com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.banking.NfcBankingStatusSubscriber
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.NfcActivatedConstraintValidator
import com.quanerex.android.nfcpayments.core.status.redirector.NfcRedirectorImpl
import com.quanerex.android.nfcpayments.core.status.redirector.RedirectorHolder
import com.quanerex.android.nfcpayments.core.status.tracker.NfcTrackerFactory
import com.quanerex.android.nfcpayments.core.status.watcher.NfcStatusWatcherImpl
import com.quanerex.android.nfcpayments.core.status.watcher.NoOpStatusWatcher
import com.quanerex.android.nfcpayments.core.status.watcher.StatusWatcher
import com.quanerex.android.nfcpayments.core.status.watcher.banking.BankingStatusProviderImpl
import com.quanerex.android.nfcpayments.core.utils.scope.SingleJobCustomCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Holds no state of its own; the shared watcher lives in NfcStatusWatcherImpl.instance and the
 * redirector in RedirectorHolder.
 */
class NfcWatcherFactory {

    fun getNfcStatusWatcher(context: Context): StatusWatcher {
        // The HCE check runs on every call, and the fallback NoOpStatusWatcher is created fresh
        // each time and never cached.
        return if (NfcDeviceSupport.isHceSupported(context)) {
            // Double-checked creation of the shared watcher instance.
            NfcStatusWatcherImpl.instance ?: synchronized(NfcStatusWatcherImpl) {
                // The second check inside the lock makes a thread that waited on the lock return
                // the watcher another thread just stored instead of building a second one.
                NfcStatusWatcherImpl.instance ?: run {
                    val nfcConstraintsBankingUseCase =
                        NfcBankingConstraintsAdapter(BankingUseCaseFactory.createBankingUseCase(context))
                    // An already stored redirector is reused; a newly built one is stored back so
                    // later callers get the same instance.
                    val currentRedirector = RedirectorHolder.currentRedirector
                        ?: NfcRedirectorImpl(context, BankingUseCaseFactory.createBankingUseCase(context))
                            .also { RedirectorHolder.currentRedirector = it }

                    val bankingStatusProvider = BankingStatusProviderImpl(
                        nfcConstraintsBankingUseCase,
                        nfcRedirector = currentRedirector,
                        bankingTracker = NfcTrackerFactory.createTracker(context),
                    )
                    val activatedConstraintValidator = NfcActivatedConstraintValidator.getInstance(context)
                    // The watcher's scope runs on Dispatchers.IO, while the subscriber gets its
                    // own scope on Dispatchers.Default.
                    val watcherScope = SingleJobCustomCoroutineScope(CoroutineScope(Dispatchers.IO))
                    val statusSubscriber = NfcBankingStatusSubscriber(
                        SemaphoreConfigurationLocalRepository(),
                        CoroutineScope(Dispatchers.Default),
                        NfcTrackerFactory.createTracker(context),
                    )
                    // Stored before the lock is released, so later calls take the unlocked fast
                    // path and return this instance.
                    NfcStatusWatcherImpl(
                        bankingStatusProvider,
                        activatedConstraintValidator,
                        watcherScope,
                        statusSubscriber,
                    ).also { NfcStatusWatcherImpl.instance = it }
                }
            }
        } else {
            NoOpStatusWatcher()
        }
    }
}
