/*
 * Contract for objects that reset, update and query tracking state as a flow advances, including
 * whether a stack should be cleaned.
 */
package com.quanerex.android.instore.core.tracking.flow;

public interface TrackingFlowObserver {
    void clearTrackAdditionalInfo();

    void clearSession();

    void applyEntryFlowData(EntryFlowData entryFlowData);

    void applySubFlowId(com.quanerex.android.instore.dtos.TrackingInfo info);

    void updateTrackingEnabled();

    boolean shouldCleanStack(int code, String qrDynamicId);
}
