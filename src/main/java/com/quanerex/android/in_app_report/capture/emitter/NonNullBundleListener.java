/*
 * Re-declares Subscriber's onEvent with the Bundle annotated @NotNull, marking null events as
 * unexpected.
 */
package com.quanerex.android.in_app_report.capture.emitter;

import android.os.Bundle;

import com.quanerex.android.commons.data.dispatcher.Subscriber;

import org.jetbrains.annotations.NotNull;

public interface NonNullBundleListener extends Subscriber {

    @Override
    void onEvent(@NotNull Bundle bundle);

}
