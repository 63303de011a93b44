/*
 * Holds the parts of the home screen built from one partial response: sections, tracking data, a
 * message, its contingency message, a forced-hidden flag and cache-verification data. All fields
 * are final and set once in the constructor; only sections is normalized, so any other field may
 * be null.
 */
package com.quanerex.android.wallet.home.loading.partial;

import com.quanerex.android.wallet.home.api.model.HomeContent;
import com.quanerex.android.wallet.home.loading.DeviceCacheVerification;
import com.quanerex.android.wallet.home.loading.KeyValue;
import com.quanerex.android.wallet.home.loading.MessageContingency;
import com.quanerex.android.wallet.home.tracking.model.TrackingModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class PartialHomeState {
    public final List sections;
    public final TrackingModel trackingInfo;
    public final KeyValue message;
    public final MessageContingency messageContingency;
    public final Boolean forcedHiddenState;
    public final DeviceCacheVerification deviceCacheVerification;

    public PartialHomeState(List<HomeContent> sections, TrackingModel trackingInfo, KeyValue message, MessageContingency messageContingency, Boolean forcedHiddenState, DeviceCacheVerification deviceCacheVerification) {
        List collection;
        // A null section list is replaced by an empty list, so readers can iterate sections
        // without a null check.
        if (sections == null) {
            collection = CollectionsKt.emptyList();
        } else {
            collection = sections;
        }
        this.sections = collection;
        this.trackingInfo = trackingInfo;
        this.message = message;
        this.messageContingency = messageContingency;
        this.forcedHiddenState = forcedHiddenState;
        this.deviceCacheVerification = deviceCacheVerification;
    }
}
