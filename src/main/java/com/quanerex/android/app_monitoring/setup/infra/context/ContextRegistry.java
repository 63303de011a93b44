/*
 * Holds a mutable, initially empty, untyped list that callers fill directly.
 */
package com.quanerex.android.app_monitoring.setup.infra.context;

import java.util.ArrayList;

public final class ContextRegistry  {
    public final ArrayList entries;

    public ContextRegistry() {
        this.entries = new ArrayList();
    }
}
