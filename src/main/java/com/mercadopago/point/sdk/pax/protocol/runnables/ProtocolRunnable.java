/*
 * Shared state for the protocol runnables; a task marks a replaced runnable cancelled, and start
 * checks cancelled plus finished or done to judge busyness.
 */
package com.mercadopago.point.sdk.pax.protocol.runnables;

import com.mercadopago.point.sdk.pax.PaxSession;
import com.mercadopago.point.sdk.pax.protocol.tasks.ProtocolTask;

public abstract class ProtocolRunnable {
    public boolean cancelled = false;
    public PaxSession device;
    public boolean finished;
    public ProtocolTask task;
}
