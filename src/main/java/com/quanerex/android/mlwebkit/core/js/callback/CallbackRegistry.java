/*
 * Holds callbacks in an insertion-ordered LinkedHashMap exposed through a public mutable field.
 */
package com.quanerex.android.mlwebkit.core.js.callback;

import java.util.LinkedHashMap;

public final class CallbackRegistry {
    public final LinkedHashMap callbacks = new LinkedHashMap<>();
}
