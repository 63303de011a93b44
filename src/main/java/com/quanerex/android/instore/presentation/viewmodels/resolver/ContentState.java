/*
 * Immutable screen state holding one showLoading flag. equals compares just that flag, toString
 * prints it as Content(showLoading=...), and hashCode returns Boolean's constants, 1231 for true
 * and 1237 for false, so equal states hash alike.
 */
package com.quanerex.android.instore.presentation.viewmodels.resolver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContentState implements ScreenState2 {

    public final boolean showLoading;

    public int hashCode() {
        return this.showLoading ? 1231 : 1237;
    }

    @NotNull
    public String toString() {
        return "Content(showLoading=" + this.showLoading + ')';
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ContentState) && this.showLoading == ((ContentState) obj).showLoading;
    }

    public ContentState(boolean showLoading) {
        this.showLoading = showLoading;
    }
}
