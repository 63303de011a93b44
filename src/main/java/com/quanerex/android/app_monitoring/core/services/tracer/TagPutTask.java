/*
 * Deferred write of one key-value pair into a SpanRecorder map. A switchIndex of 0 targets the
 * recorder's attributes; any other value targets its tags.
 */
package com.quanerex.android.app_monitoring.core.services.tracer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TagPutTask
implements Function0 {
    public final int switchIndex;
    public final String key;
    public final SpanRecorder owner;
    public final String value;

    public TagPutTask(SpanRecorder spanRecorder, String key, String value, int switchIndex) {
        this.switchIndex = switchIndex;
        this.owner = spanRecorder;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            default: {
                ((Map)this.owner.tags.getValue()).put(this.key, this.value);
                return Unit.INSTANCE;
            }
            // Case 0 has no body, so control leaves the switch and writes into attributes below.
            case 0: 
        }
        ((Map)this.owner.attributes.getValue()).put(this.key, this.value);
        return Unit.INSTANCE;
    }
}
