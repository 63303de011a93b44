/*
 * Re-declares Subscriber's onEvent(Bundle), so Bundle event listeners can be typed as this
 * interface.
 */
package com.quanerex.android.in_app_report.capture.emitter;

import android.os.Bundle;

import com.quanerex.android.commons.data.dispatcher.Subscriber;

public interface BundleListener extends Subscriber {

    @Override
    void onEvent(Bundle bundle);
}
