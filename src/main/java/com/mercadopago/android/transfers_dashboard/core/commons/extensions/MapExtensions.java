/*
 * Builds tracking parameter maps stamped with flow and journey identifiers read from the shared
 * transfer session. mergeTrackingParams combines two maps and then delegates to
 * addFlowAndJourneyIds, which writes flow_id and journey_id into the map it receives and returns
 * that same map.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.extensions;

import com.mercadopago.android.prepaid.checkout.fragments.DependencyFactory;
import com.mercadopago.android.transfers_dashboard.core.commons.transfer.TransferSession;
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.ModeType;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class MapExtensions {

    public static final Lazy transferInfoLazy = LazyKt.lazy(new DependencyFactory(20));

    public static final HashMap mergeTrackingParams(HashMap hashMap, HashMap hashMap2) {
        // A non-null first map is changed in place, and entries from the second map override equal
        // keys; for example, {a=1} merged with {a=2} gives {a=2}.
        HashMap map = hashMap == null ? new HashMap() : hashMap;
        map.putAll(hashMap2 == null ? new HashMap() : hashMap2);
        return addFlowAndJourneyIds(map);
    }

    public static final HashMap addFlowAndJourneyIds(HashMap hashMap) {
        String flowId;

        Lazy lazy = transferInfoLazy;
        ((TransferSession) lazy.getValue()).getClass();
        ModeType modeType = TransferSession.modeType;
        // The flow id falls back from the mode's flow id, to the session user id, to the literal
        // Unknown.
        flowId = modeType != null ? modeType.getFlowId() : null;
        if (flowId == null) {
            ((TransferSession) lazy.getValue()).getClass();
            flowId = TransferSession.userId;
            if (flowId == null) {
                flowId = "Unknown";
            }
        }
        // A null map is replaced by a new one that already holds flow_id, and the put below writes
        // the same value again.
        HashMap map = hashMap == null ? MapsKt.hashMapOf(TuplesKt.to("flow_id", flowId)) : hashMap;
        map.put("flow_id", flowId);
        ((TransferSession) lazy.getValue()).getClass();
        String journeyId = TransferSession.getOrCreateSessionId();
        if (journeyId == null) {
            journeyId = "Unknown";
        }
        map.put("journey_id", journeyId);
        return map;
    }
}
