/*
 * A Kotlin one-argument function that feeds values into a coroutine ProducerScope, with the
 * classId given at construction choosing what it does. With classId 0 it passes the channel and
 * the ChannelEvent argument to h.c, and returns true unless that result is an instance of g.c. Any
 * other classId wraps the Float argument in an InProgressEvent, offers it to the channel and
 * returns Unit.
 */
package com.quanerex.android.dynamic.core;

import com.mercadopago.android.isp.point.readers.commons.app.commons.event.InProgressEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.ProducerScope;

public final class ChannelFunction implements Function1 {
    public final int classId;
    public final ProducerScope channel;

    public ChannelFunction(ProducerScope channel, int i) {
        this.classId = i;
        this.channel = channel;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        ProducerScope channel = this.channel;
        switch (classId) {
            case 0: {
                java.lang.Object result = kotlinx.coroutines.channels.h.c(channel, (ChannelEvent) obj);
                return !(result instanceof kotlinx.coroutines.channels.g.c);
            }
            default: {
                // Every non-zero classId reaches this branch; a non-Float argument throws
                // ClassCastException, and null throws NullPointerException on unboxing.
                float progress = ((Float) obj).floatValue();

                InProgressEvent event = new InProgressEvent(progress);

                ((kotlinx.coroutines.channels.SendChannel) channel).offer(event);

                return Unit.INSTANCE;
            }
        }
    }
}
