/*
 * Immutable height value carried as an ObservableValue and compared by height alone.
 */
package com.quanerex.android.mlwebkit.core.config.observable;

import org.jetbrains.annotations.NotNull;

import unnamed.ToStringHelper;

public final class WebHeightChangedEvent implements ObservableValue {
    public final int height;

    public WebHeightChangedEvent(int height) {
        this.height = height;
    }

    @Override
    @NotNull
    public String toString() {
        return ToStringHelper.appendAndBuild(this.height, ")", new StringBuilder("WebHeightChanged(height="));
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Because equality depends only on height, a StateFlow skips an event equal to its current
        // value, for example a second 480 arriving after 480.
        return this == obj || (obj instanceof WebHeightChangedEvent) && this.height == ((WebHeightChangedEvent) obj).height;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Integer.hashCode returns the height itself, so a height of 480 hashes to 480, which
        // keeps hashCode consistent with equals.
        return Integer.hashCode(this.height);
    }
}
