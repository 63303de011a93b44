/*
 * Runs that event. Inside the activity's lifecycle coroutine scope, it asks the first
 * NfcEventListener component for the card's wallet compatibility and reads that component's config
 * map. It turns both into request parameters, appends them as a query string to every success
 * deeplink URL, and then performs those deeplinks. When there is no activity or scope, or the
 * launch throws, the error events run instead.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.events.wallets

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.cardsnfcwallets.configuration.CardsNfcWalletsConfiguration
import com.quanerex.android.cardsnfcwallets.core.NfcEventListener
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.flox.engine.performers.deeplink.DeeplinkEventPerformer
import com.quanerex.android.nfcpushprovisioning.core.configurer.CompatibilityConfigProvider
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class RequestWalletsEventPerform(
    private val deeplinkEventPerformer: DeeplinkEventPerformer = DeeplinkEventPerformer()
) : EventPerformer<RequestWalletsCustomEventData> {

    override fun perform(
        flox: Flox,
        eventData: FloxEvent<RequestWalletsCustomEventData>,
        listener: PerformerCallback?
    ) {
        try {
            // If safeActivity or its lifecycleScope is null, the elvis falls back to the error
            // events, so nothing is launched.
            flox.safeActivity?.lifecycleScope?.launch {
                handleLastFourDigits(flox, eventData, listener)
            } ?: flox.performEvents(eventData.data?.onErrorEvents)
        } catch (exception: Exception) {
            flox.performEvents(eventData.data?.onErrorEvents)
        }
    }

    private suspend fun handleLastFourDigits(
        flox: Flox,
        eventData: FloxEvent<RequestWalletsCustomEventData>,
        listener: PerformerCallback?
    ) {
        // When the payload or the digits are missing, this returns quietly and neither success nor
        // error events run.
        val lastFourDigits = eventData.data?.lastFourDigits ?: return

        val constraintsList = buildListConstraints(flox, lastFourDigits)

        // Each parameter contributes its toString text, so two parameters give "a&b". An empty
        // list gives an empty string, which leaves a bare trailing "?" on each URL.
        val queryUrlBuilder: String = constraintsList.joinToString(
            separator = "&",
            transform = FloxRequestParameter::toString
        )

        eventData.data?.onSuccessDeepLinkEvents?.forEach { flowEvent ->
            flowEvent.data?.also {
                // This reassigns the url on the event's own data, so performing the same event
                // again appends a second query string.
                it.url = "${it.url}?$queryUrlBuilder"
            }
            // Success deeplinks are performed in list order with the same listener, including ones
            // whose data is null.
            deeplinkEventPerformer.perform(flox, flowEvent, listener)
        }
    }

    /**
     * Returns a wallet_compatible parameter carrying the repository's result, or null when no
     * NfcEventListener is registered or the repository returns null.
     */
    private suspend fun addWalletCompatibility(
        flox: Flox,
        lastFourDigits: String
    ): FloxRequestParameter? {
        // First registered component that is an NFC event listener
        val configEventListener = CardsNfcWalletsConfiguration.components
            .firstNotNullOfOrNull { it.value as? NfcEventListener }
            ?: return null

        // Requires safeActivity to be non-null, because the non-nullable cast throws otherwise.
        // The activity reaches the repository only through a weak reference.
        val activityRef = WeakReference(flox.safeActivity as Activity)
        // The found listener must also implement CompatibilityConfigProvider, or this cast throws.
        val data = (configEventListener as CompatibilityConfigProvider).compatibilityRepository
            .getWalletCompatibility(activityRef, lastFourDigits)

        return data?.let {
            FloxRequestParameter(
                FloxRequestParameter.Builder().apply {
                    key = "wallet_compatible"
                    value = it
                }
            )
        }
    }

    /**
     * The list order is the compatibility parameter first, if present, then one parameter per
     * config map entry.
     */
    private suspend fun buildListConstraints(flox: Flox, lastFourDigits: String):
            List<FloxRequestParameter> = buildList {
        addWalletCompatibility(flox, lastFourDigits)?.run { add(this) }

        // This uses the same lookup as addWalletCompatibility. A missing listener or a null
        // configMap adds nothing, but a found listener that is not a CompatibilityConfigProvider
        // makes the cast throw.
        val configParams = (CardsNfcWalletsConfiguration.components
            .firstNotNullOfOrNull { it.value as? NfcEventListener } as CompatibilityConfigProvider?)
            ?.configMap?.entries?.map { (key, value) ->
                FloxRequestParameter(
                    FloxRequestParameter.Builder().apply {
                        this.key = key
                        this.value = value
                    }
                )
            } ?: emptyList()

        addAll(configParams)
    }

    companion object {
        const val initialValue = 0
    }
}
