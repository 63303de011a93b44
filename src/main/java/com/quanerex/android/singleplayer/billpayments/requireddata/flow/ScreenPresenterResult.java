/*
 * Immutable pair of the Activity class chosen by ScreenPresenter and the RequiredDataScreen it
 * should display. The values are exposed as public final fields set once in the constructor, and
 * toString prints both.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.flow;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.quanerex.android.singleplayer.billpayments.requireddata.common.dto.RequiredDataScreen;

public final class ScreenPresenterResult {

    public final Class<? extends Activity> clazz;

    public final RequiredDataScreen screen;

    public ScreenPresenterResult(@NonNull final Class<? extends Activity> clazz,
        @NonNull final RequiredDataScreen screen) {
        this.clazz = clazz;
        this.screen = screen;
    }

    @Override
    public String toString() {
        return "ScreenPresenterResult{" +
            "clazz=" + clazz +
            ", screen=" + screen +
            '}';
    }
}
