/*
 * Flox event performer that branches on whether NFC is turned on. It reads the event's
 * NfcCheckNfcSettingsData and takes the first value in CardsNfcWalletsConfiguration.values that
 * implements NfcAdapterProvider. It then queries that provider's tapAndPayHelper and runs either
 * the enabled or the disabled event list through flox.performEvents. A null event data or an
 * absent provider means nothing runs.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.events.checkNfcSettingsEvent;

import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender;
import com.quanerex.android.cardsnfcwallets.configuration.CardsNfcWalletsConfiguration;
import com.quanerex.android.cardsnfcwallets.core.NfcAdapterProvider;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;
import com.quanerex.android.flox.engine.performers.EventPerformer;
import com.quanerex.android.flox.engine.performers.PerformerCallback;
import com.quanerex.android.nfcpayments.core.nfcadapter.CardsNfcWalletAdapter;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CheckNfcSettingsPerformer implements EventPerformer {

    @Override // com.quanerex.android.flox.engine.performers.EventPerformer
    public void perform(Flox flox, FloxEvent event, PerformerCallback callback) {
        // A null event data stops the event immediately.
        NfcCheckNfcSettingsData eventData = (NfcCheckNfcSettingsData) ToStringAppender.getEventData(flox, "flox", event, "eventData");
        if (eventData == null) {
            return;
        }

        CardsNfcWalletsConfiguration configuration = CardsNfcWalletsConfiguration.INSTANCE;
        configuration.getClass();
        Map values = CardsNfcWalletsConfiguration.values;

        // Entries are scanned in the map's iteration order and the first qualifying value wins; an
        // empty map leaves the provider null.
        Iterator iterator = values.entrySet().iterator();

        NfcAdapterProvider provider = null;

        // first registered value implementing NfcAdapterProvider
        while (iterator.hasNext()) {
            Object value = ((Map.Entry) iterator.next()).getValue();

            // A non-matching value becomes null so that the cast cannot fail and the scan
            // continues.
            if (!(value instanceof NfcAdapterProvider)) {
                value = null;
            }

            provider = (NfcAdapterProvider) value;

            if (provider != null) {
                break;
            }
        }

        if (provider == null) {
            provider = null;
        }

        // Without a provider, neither event list is performed.
        if (provider != null) {
            // The provider must actually be a CardsNfcWalletAdapter, since this cast throws
            // ClassCastException for any other implementation.
            boolean isNFCEnabled = ((CardsNfcWalletAdapter) provider).tapAndPayHelper.isNfcEnabled();
            if (isNFCEnabled) {
                // The early return keeps the disabled-list call from also running.
                flox.performEvents((List) eventData.getOnNfcEnabledEvents());
                return;
            }
            flox.performEvents((List) eventData.getOnNfcDisabledEvents());
        }
    }
}
