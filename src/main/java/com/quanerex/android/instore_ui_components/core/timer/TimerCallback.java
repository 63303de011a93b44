package com.quanerex.android.instore_ui_components.core.timer;

/**
 * Callback interface used to notify back from a timer.
 */
public interface TimerCallback {

    /**
     * Callback to be invoked on each tick.
     *
     * @param millisUntilFinished interval to the finish in milliseconds.
     */
    void onTick(long millisUntilFinished);

    /**
     * Callback to be invoked on finish.
     */
    void onFinish();
}
