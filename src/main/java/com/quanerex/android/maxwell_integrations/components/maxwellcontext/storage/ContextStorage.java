/*
 * Process-wide holder of a single untyped value in an AtomicReference, starting as null, alongside
 * a member-less singleton.
 */
package com.quanerex.android.maxwell_integrations.components.maxwellcontext.storage;

import java.util.concurrent.atomic.AtomicReference;

public final class ContextStorage {

    public static final ContextStorage INSTANCE = new ContextStorage();

    private ContextStorage() { }

    public static final AtomicReference reference = new AtomicReference(null);
}
