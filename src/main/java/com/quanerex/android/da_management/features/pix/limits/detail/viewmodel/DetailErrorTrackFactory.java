/*
 * Builds an error event on demand for the TraceableError given at construction. The index chooses
 * the network-error path that tags it: the detail path or the modify-detail path. Each call wraps
 * a new LimitsDetailStatus.Error, holding the error and that path, in a new ConsumableEvent, so
 * repeated calls never share an event instance.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.viewmodel;

import com.quanerex.android.da_management.commons.AccountDataTracks;
import com.quanerex.android.da_management.commons.error.TraceableError;
import com.quanerex.android.da_management.commons.events.ConsumableEvent;
import com.quanerex.android.da_management.features.model.AccountDataTrackDto;

import kotlin.jvm.functions.Function0;

// Builds the error event for the detail and modify-detail screens, chosen by index.
public final class DetailErrorTrackFactory implements Function0 {

    public final TraceableError traceableError;
    public final int index;

    public DetailErrorTrackFactory(TraceableError traceableError, int i) {
        this.index = i;
        this.traceableError = traceableError;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AccountDataTrackDto accountDataTrackDto;
        TraceableError error = this.traceableError;
        // Only two results exist: indexes 0 and 1 both give the detail path, while 2 and any other
        // value give the modify_detail path. For example, index 3 falls to the default and yields
        // the modify_detail network-error path.
        switch (this.index) {
            case 0:
                accountDataTrackDto = AccountDataTracks.accountDataTrack;
                return new ConsumableEvent(new LimitsDetailStatus.Error(error, "/accounts_admin/limits/detail/network_error"));
            case 1:
                accountDataTrackDto = AccountDataTracks.accountDataTrack;
                return new ConsumableEvent(new LimitsDetailStatus.Error(error, "/accounts_admin/limits/detail/network_error"));
            case 2:
                accountDataTrackDto = AccountDataTracks.accountDataTrack;
                return new ConsumableEvent(new LimitsDetailStatus.Error(error, "/accounts_admin/limits/modify_detail/network_error"));
            default:
                accountDataTrackDto = AccountDataTracks.accountDataTrack;
                return new ConsumableEvent(new LimitsDetailStatus.Error(error, "/accounts_admin/limits/modify_detail/network_error"));
        }
    }
}
