/*
 * Runs one card-reading transaction and streams its reader events into a producer channel. invoke
 * links a CardDataStateHolder to the host lifecycle so pause and resume flip its background flag.
 * It builds a reader session whose callbacks feed that holder, and turns on NFC reader mode so
 * each discovered tag bumps a counter and reaches the session. It then collects the repository's
 * event flow, filtering repeated bad taps and playing failure beeps. Bad-tap and card-lost reports
 * share two atomic counters, so at most one of them goes out per counter value. Once collection
 * ends, cleanup removes the observer, disables reader mode and releases the holder.
 */
package com.mercadopago.android.isp.softpos.tte.kernel.domain.usecase

import android.content.Context
import android.nfc.NfcAdapter
import android.nfc.Tag
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.mlkit_vision_common.v4
import com.mercadopago.android.isp.softpos.tte.kernel.domain.model.CardReadingRequest
import com.mercadopago.android.isp.softpos.tte.reader.domain.events.BadTapEvent
import com.mercadopago.android.isp.softpos.tte.reader.domain.events.CardRemovedEvent
import com.mercadopago.android.isp.softpos.tte.reader.domain.events.ErrorEvent
import com.mercadopago.android.isp.softpos.tte.reader.domain.events.ReaderEvent
import com.mercadopago.android.isp.softpos.tte.reader.domain.state.CardDataStateHolder
import com.mercadopago.android.isp.softpos.tte.reader.utils.sound.BeepType
import com.mercadopago.android.isp.softpos.tte.utils.logs.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger

/**
 * Drives the use case's readerDomain, soundPlayer and kernelInitRepository. The context must also
 * be a LifecycleOwner, because invoke casts it.
 */
class StartTransactionUseCaseInvoke(
    private val transactionParams: CardReadingRequest,
    private val context: Context,
    private val useCase: StartTransactionUseCase
) {

    // Moves the gate to the current counter; returns false if it was already there
    private fun trySendBadTap(
        current: AtomicInteger,
        gate: AtomicInteger
    ): Boolean {
        // Example: with the counter at 3 and the gate at -1, compareAndSet moves the gate to 3 and
        // returns true. Another call while the counter is still 3 returns false until a new tag
        // makes it 4. The loop repeats only when another thread changes the gate between the get
        // and the compareAndSet.
        val target = current.get()
        while (true) {
            val last = gate.get()
            if (last == target) {
                return false
            }
            if (gate.compareAndSet(last, target)) {
                return true
            }
        }
    }

    /**
     * Suspends until the producer channel is closed; on normal completion of the flow the channel
     * is closed below, so awaitClose returns at once.
     */
    suspend operator fun invoke(producer: ProducerScope<ReaderEvent>) {
        val cardDataStateHolder = CardDataStateHolder().apply {
            startedAt = System.currentTimeMillis()
            readingRequest = transactionParams.readingRequest
        }

        // A context that is not a LifecycleOwner throws ClassCastException here, before any
        // observer or NFC setup exists.
        val lifecycleOwner = context as LifecycleOwner
        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onCreate(lifecycleOwner: LifecycleOwner) {
                super.onCreate(lifecycleOwner)
            }

            override fun onStart(lifecycleOwner: LifecycleOwner) {
                super.onStart(lifecycleOwner)
            }

            // Only resume and pause change state; the other overrides just delegate to the
            // defaults.
            override fun onResume(owner: LifecycleOwner) {
                cardDataStateHolder.inBackground = false
                AppLogger.log("CardDataStateHolder: App returned to foreground")
            }

            override fun onPause(owner: LifecycleOwner) {
                cardDataStateHolder.inBackground = true
                AppLogger.log("CardDataStateHolder: App moved to background")
            }

            override fun onStop(lifecycleOwner: LifecycleOwner) {
                super.onStop(lifecycleOwner)
            }

            override fun onDestroy(lifecycleOwner: LifecycleOwner) {
                super.onDestroy(lifecycleOwner)
            }
        }

        // Lifecycle observers must be added on the main thread, hence the switch to
        // Dispatchers.Main.
        withContext(Dispatchers.Main) {
            lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        }

        val lastCounter = AtomicInteger(0)
        // Starting the gate at -1 and the counter at 0 lets the first bad tap or card loss be
        // reported even before any tag is discovered.
        val lastEmittedCounter = AtomicInteger(-1)

        val session = useCase.readerDomain.createSession(
            onTagFound = { cardDataStateHolder.onTagFound() },
            onCardLost = {
                if (cardDataStateHolder.isBeepAllowed && trySendBadTap(lastCounter, lastEmittedCounter)) {
                    useCase.soundPlayer.playBeep(BeepType.FAILURE)
                    // After one reported loss the beep is disabled, so later losses are also held
                    // back by isBeepAllowed, not only by the counter gate.
                    cardDataStateHolder.disableBeep()
                    producer.trySend(CardRemovedEvent)
                }
            },
            onApduResponse = { cardDataStateHolder.onApduResponse(it) }
        )

        // The counter is incremented before the tag reaches the session, so a bad tap or loss
        // caused by this tag compares against the new value and can be reported once.
        val onNfcTagDiscovered: (Tag) -> Unit = { tag ->
            lastCounter.incrementAndGet()
            session.onTagDiscovered(tag)
        }

        // Enable NFC reader mode on the hosting activity
        try {
            val activity = v4.a(context)
            if (activity != null) {
                AppLogger.log("SetupNFCAdapterUseCase: Setting up NFC with activity: " + activity::class.simpleName)
                val defaultAdapter = NfcAdapter.getDefaultAdapter(activity)
                if (defaultAdapter != null) {
                    // Polls NFC-A and NFC-B, skips the NDEF check and mutes platform sounds, so
                    // only soundPlayer beeps are heard.
                    defaultAdapter.enableReaderMode(
                        activity,
                        { tag -> onNfcTagDiscovered(tag) },
                        NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or
                            NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK or NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS,
                        null
                    )
                } else {
                    AppLogger.log("SetupNFCAdapterUseCase: Cannot extract Activity from provided Context")
                }
            } else {
                AppLogger.log("SetupNFCAdapterUseCase: Cannot extract Activity from provided Context")
            }
        } catch (e: Exception) {
            // Setup failures are logged and swallowed, so the transaction flow still runs without
            // reader mode.
            AppLogger.log("SetupNFCAdapterUseCase: Exception setting up NFC: " + e.message)
        }

        try {
            useCase.kernelInitRepository.startTransaction(lifecycleOwner, transactionParams, session, cardDataStateHolder)
                .collect { event ->
                    val shouldSend = when (event) {
                        // Shares the gate with onCardLost, so a bad tap and a card loss for the
                        // same tag produce a single beep and a single event.
                        BadTapEvent -> {
                            val sent =
                                trySendBadTap(lastCounter, lastEmittedCounter)
                            if (sent) {
                                useCase.soundPlayer.playBeep(BeepType.FAILURE)
                            }
                            sent
                        }

                        // Removals and errors are never deduplicated: each one beeps and is
                        // forwarded.
                        CardRemovedEvent, is ErrorEvent -> {
                            useCase.soundPlayer.playBeep(BeepType.FAILURE)
                            true
                        }
                        else -> true
                    }

                    if (shouldSend) {
                        // trySend does not suspend and its result is ignored, so an event is
                        // dropped if the channel is full or closed.
                        producer.trySend(event)
                    }
                }

            // Skipped if collect throws; the finally block still cleans up and the exception
            // propagates past awaitClose.
            producer.close()

        } finally {
            cleanup(cardDataStateHolder, lifecycleOwner, lifecycleObserver)
        }

        producer.awaitClose { }
    }

    private suspend fun cleanup(
        cardDataStateHolder: CardDataStateHolder,
        lifecycleOwner: LifecycleOwner,
        lifecycleObserver: DefaultLifecycleObserver
    ) {
        // NonCancellable lets cleanup finish even when the calling coroutine is being cancelled.
        withContext(NonCancellable) {
            withContext(Dispatchers.Main) {
                lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
            }
            try {
                val activity = v4.a(context)
                if (activity != null) {
                    AppLogger.log("DisableNFCReaderModeUseCase: Disabling NFC for activity: " + activity::class.simpleName)
                    val defaultAdapter = NfcAdapter.getDefaultAdapter(activity)
                    if (defaultAdapter != null) {
                        defaultAdapter.disableReaderMode(activity)
                    } else {
                        AppLogger.log("DisableNFCReaderModeUseCase: Cannot extract Activity to disable NFC")
                    }
                } else {
                    AppLogger.log("DisableNFCReaderModeUseCase: Cannot extract Activity to disable NFC")
                }
            } catch (e: Exception) {
                AppLogger.log("DisableNFCReaderModeUseCase: Exception disabling NFC: " + e.message)
            }
            // The holder is released last, after the observer is removed and reader mode has been
            // disabled.
            cardDataStateHolder.release()
            AppLogger.log("StartTransactionUseCase: Flow closed, resources released")
        }
    }
}
