/*
 * Immutable result of a shortcut, holding a completion flag and an optional map of string data.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class ShortcutResult {
    public static final int $stable = 8;
    private final boolean completion;
    @Nullable
    private final Map<String, String> data;

    public ShortcutResult(boolean completion, @Nullable Map<String, String> map) {
        this.completion = completion;
        this.data = map;
    }

    /**
     * Returns the stored map as is, which may be null; callers must handle that case.
     */
    public final Map getData() {
        return this.data;
    }
}
