/*
 * Wraps a single AppRater in a final field set once at construction.
 */
package com.quanerex.apprater.utils;

import com.quanerex.android.apprater.AppRater;

public final class AppRaterHolder {
    public final AppRater rater;

    public AppRaterHolder(AppRater appRater) {
        this.rater = appRater;
    }
}
