/*
 * Flox event performer that branches on the device type. It reads the event's data, takes the
 * first value in CardsNfcWalletsConfiguration.values that implements the settings-provider
 * interface, and asks DeviceUtils whether the device matches. It then runs either the matching or
 * the non-matching event list through flox.performEvents. If the data or the provider is missing,
 * nothing is run.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.events.checkDeviceIsXiaomi;

import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender;
import com.quanerex.android.cardsnfcwallets.configuration.CardsNfcWalletsConfiguration;
import com.quanerex.android.cardsnfcwallets.core.XiaomiSettingsProvider;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;
import com.quanerex.android.flox.engine.performers.EventPerformer;
import com.quanerex.android.flox.engine.performers.PerformerCallback;
import com.quanerex.android.nfcpayments.core.utils.DeviceUtils;
import com.quanerex.android.nfcpayments.core.xiaomiSettings.XiaomiSettingsState;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CheckDeviceIsXiaomiPerformer implements EventPerformer {

    @Override // com.quanerex.android.flox.engine.performers.EventPerformer
    public void perform(Flox flox, FloxEvent event, PerformerCallback callback) {
        // A null event data ends the event at once, with no events performed.
        CheckDeviceIsXiaomiData eventData = (CheckDeviceIsXiaomiData) ToStringAppender.getEventData(flox, "flox", event, "eventData");
        if (eventData == null) {
            return;
        }

        CardsNfcWalletsConfiguration configuration = CardsNfcWalletsConfiguration.INSTANCE;

        configuration.getClass();
        Map values = CardsNfcWalletsConfiguration.values;

        // Iteration follows the map's own order, so when several values qualify the first one
        // reached wins; an empty map leaves the provider null.
        Iterator iterator = values.entrySet().iterator();

        XiaomiSettingsProvider adapter = null;

        // first registered value implementing XiaomiSettingsProvider
        while (iterator.hasNext()) {
            Object value = ((Map.Entry) iterator.next()).getValue();

            // A non-matching value is turned into null so that the cast below cannot fail and the
            // loop moves on to the next entry.
            if (!(value instanceof XiaomiSettingsProvider)) {
                value = null;
            }
            adapter = (XiaomiSettingsProvider) value;

            if (adapter != null) {
                break;
            }
        }

        if (adapter == null) {
            adapter = null;
        }

        // With no provider found, neither event list runs.
        if (adapter != null) {
            ((XiaomiSettingsState) adapter).xiaomiUtils.getClass();
            boolean isXiaomi = DeviceUtils.isXiaomiMiuiDevice();
            if (isXiaomi) {
                // Returning here ensures that exactly one of the two lists is performed.
                flox.performEvents((List) eventData.getDeviceIsXiaomi());
                return;
            }
            flox.performEvents((List) eventData.getDeviceNotIsXiaomi());
        }
    }
}
