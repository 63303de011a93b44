package com.quanerex.android.cardsnfcwallets.commons.flox.events.nfcEnrollment

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.cardsnfcwallets.configuration.CardsNfcWalletsConfiguration
import com.quanerex.android.cardsnfcwallets.core.NfcStatusReporter
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.nfcpayments.core.status.watcher.WalletNfcStatusWatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

/**
 * Performer class for handling NFC enrollment events.
 */
class NfcEnrollmentEventPerformer : EventPerformer {

    /**
     * Performs the NFC enrollment flow by starting the enrollment on the NFC status reporter.
     *
     * @param flox The Flox instance.
     * @param eventData The Flox event containing the event data.
     * @param listener The PerformerCallback to handle the performer's result.
     */
    override fun perform(flox: Flox, eventData: FloxEvent<*>, listener: PerformerCallback?) {
        // Fires on a new IO scope and returns at once; the event data is not read. Only the first
        // configured NfcStatusReporter is used, and if none is configured nothing happens.
        BannerRightImageUtils.createIoScope(Job()).launch {
            (CardsNfcWalletsConfiguration.values.values
                .filterIsInstance<NfcStatusReporter>()
                .firstOrNull() as WalletNfcStatusWatcher?)?.startEnrollment()
        }
    }

    companion object
}
