/*
 * Frequency rule whose isDue returns true for any last timestamp, including zero, and whose string
 * form is "always".
 */
package com.quanerex.android.wallet.home.api.orchestrator.core;

import org.jetbrains.annotations.NotNull;

public final class AlwaysRule extends AnimationFrequency {
    public AlwaysRule() {
        super(null);
    }

    @Override
    public final boolean isDue(long lastTimestamp) {
        return true;
    }

    @Override
    @NotNull
    public String toString() {
        return "always";
    }
}
