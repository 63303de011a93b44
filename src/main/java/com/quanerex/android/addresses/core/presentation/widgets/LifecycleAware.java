/*
 * Contract for widgets bound to a Lifecycle and told of its start, resume, pause and stop.
 */
package com.quanerex.android.addresses.core.presentation.widgets;

import androidx.lifecycle.Lifecycle;

public interface LifecycleAware {
    void bindLifecycle(Lifecycle lifecycle);

    void onPause();

    void onResume();

    void onStart();

    void onStop();
}
