/*
 * Frequency rule that is due only while the last timestamp is zero, so any recorded run makes it
 * never due again; its string form is "once".
 */
package com.quanerex.android.wallet.home.api.orchestrator.core;

import org.jetbrains.annotations.NotNull;

public final class OnceRule extends AnimationFrequency {
    public OnceRule() {
        super(null);
    }

    @Override
    public final boolean isDue(long lastTimestamp) {
        return lastTimestamp == 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "once";
    }
}
