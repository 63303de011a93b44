/*
 * Mutable state shared by one scroll listener and its request.
 */
package com.quanerex.android.flox.engine.view_builders;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PaginationState {
    public PaginationRequest request;
    public final AtomicBoolean loading = new AtomicBoolean(false);
}
