/*
 * Immutable value pairing a flag for whether the status bar is empty with a measured status bar
 * height. Two instances are equal when both fields match, and hashCode combines them so equal
 * values hash alike. toString prints the fields under the label AndesStatusBarHeight.
 */
package com.quanerex.android.andesui.coachmark.utils;

import org.jetbrains.annotations.NotNull;

public final class StatusBarHeight {

    public final boolean isStatusBarEmpty;
    public final int heightMeasureStatusBar;

    public StatusBarHeight(boolean isStatusBarEmpty, int heightMeasureStatusBar) {
        this.isStatusBarEmpty = isStatusBarEmpty;
        this.heightMeasureStatusBar = heightMeasureStatusBar;
    }

    @Override
    public final int hashCode() {
        // Uses 1231 for true and 1237 for false, as Boolean.hashCode does, then mixes in the
        // height; for example (true, 24) gives 1231 * 31 + 24 = 38185.
        return (this.isStatusBarEmpty ? 1231 : 1237) * 31 + this.heightMeasureStatusBar;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof is false for null, so comparing with null returns false here.
        if (!(object instanceof StatusBarHeight)) {
            return false;
        }
        StatusBarHeight statusBarHeight = (StatusBarHeight) object;
        if (this.isStatusBarEmpty != statusBarHeight.isStatusBarEmpty) {
            return false;
        }
        return this.heightMeasureStatusBar == statusBarHeight.heightMeasureStatusBar;
    }

    @Override
    @NotNull
    public String toString() {
        return "AndesStatusBarHeight(isStatusBarEmpty=" +this.isStatusBarEmpty +", heightMeasureStatusBar=" + this.heightMeasureStatusBar +')';
    }
}
