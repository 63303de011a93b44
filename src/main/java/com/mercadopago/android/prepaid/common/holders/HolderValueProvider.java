/*
 * Exposes a holder, an optional Marker and an optional Action as a ValueProvider. getValue picks
 * which value to report, and getHandler supplies a callback tied to the holder.
 */
package com.mercadopago.android.prepaid.common.holders;

import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account.AccountActionListener;
import com.mercadopago.android.prepaid.common.dto.Action;
import com.mercadopago.android.prepaid.common.dto.ActionValue;
import com.mercadopago.android.prepaid.common.dto.BucketValue;
import com.mercadopago.android.prepaid.common.dto.ChannelDataValue;
import com.mercadopago.android.prepaid.common.dto.Marker;
import com.mercadopago.android.prepaid.common.interfaces.ValueProvider;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class HolderValueProvider implements ValueProvider {

    public final Marker marker;
    public final Action action;

    public final BaseViewHolder2 holder;

    public HolderValueProvider(Marker marker, Action action, BaseViewHolder2 holder) {
        this.marker = marker;
        this.action = action;
        this.holder = holder;
    }

    @Override // com.mercadopago.android.prepaid.common.interfaces.ValueProvider
    public Function2 getHandler() {
        // A new listener bound to the holder is built on every call rather than cached.
        return new AccountActionListener(this.holder, 21);
    }

    @Override // com.mercadopago.android.prepaid.common.interfaces.ValueProvider
    public Marker getValue() {
        ChannelDataValue channelDataValue;
        Marker marker = this.marker;
        // A non-null marker always wins; only when it is null does the code fall back to the
        // action's channel data.
        if (marker == null) {
            Action action = this.action;
            if (action != null) {
                ActionValue value = action.getValue();
                if (value != null) {
                    Map<String, BucketValue> channelData = value.getChannelData();
                    // Example: with a null marker and an action whose value holds a channel-data
                    // map of two buckets, the result is a ChannelDataValue wrapping that map. If
                    // the action, its value or the map is null, getValue returns null.
                    if (channelData != null) {
                        channelDataValue = new ChannelDataValue(channelData);
                        return channelDataValue;
                    }
                }
            }
            channelDataValue = null;
            return channelDataValue;
        }
        return marker;
    }
}
