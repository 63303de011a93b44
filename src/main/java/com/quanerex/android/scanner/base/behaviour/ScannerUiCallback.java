/*
 * Receives UI updates: an integer view state, messages, a flash enabled flag and a camera-ready
 * signal.
 */
package com.quanerex.android.scanner.base.behaviour;

import com.quanerex.android.scanner.base.ui.Message;

public interface ScannerUiCallback {
    void setViewState(int state);

    void showMessage(Message message);

    void setFlashEnabled(boolean enabled);

    void onCameraReady();
}
