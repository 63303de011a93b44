/*
 * A Function0 carrying a target, a payload and a timestamp whose meaning depends on switchIndex.
 * Index 0 appends a timed event to a SpanRecorder; any other index forwards a simple-button click
 * to ButtonSimpleKt.onSimpleButtonClick.
 */
package com.quanerex.android.app_monitoring.core.services.tracer;

import com.quanerex.android.mp3.components.button.FujiButtonProperties;
import com.quanerex.android.mp3.components.button.simple.ButtonSimpleKt;
import com.quanerex.android.mp3.components.utils.SafeClickEventProcessor;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class TracerTask
implements Function0 {
    public final int switchIndex;
    public final long timestamp;
    /**
     * Held as Object because it is a SpanRecorder for case 0 and a FujiButtonProperties.Simple
     * otherwise; a mismatched type fails with ClassCastException in invoke.
     */
    public final Object target;
    public final Object props;

    public TracerTask(Object target, Object props, long timestamp, int switchIndex) {
        this.switchIndex = switchIndex;
        this.target = target;
        this.props = props;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            default: {
                FujiButtonProperties.Simple object = (FujiButtonProperties.Simple)this.target;
                long l2 = this.timestamp;
                return ButtonSimpleKt.onSimpleButtonClick(object, (SafeClickEventProcessor)this.props, l2);
            }
            // Case 0 has no body and drops out of the switch to the event-recording code below.
            case 0: 
        }
        List object = (List)((SpanRecorder)this.target).events.getValue();
        Long l3 = this.timestamp;
        Map map = (Map)this.props;
        // Stores the map paired with the boxed timestamp; for example, props {k=v} and timestamp 5
        // add ({k=v}, 5). The Boolean from List.add is returned.
        return object.add(new Pair(map, l3));
    }
}
