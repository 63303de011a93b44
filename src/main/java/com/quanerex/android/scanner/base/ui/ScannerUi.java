/*
 * Contract for a scanner UI: create its view for a lifecycle owner and size, take options and a
 * listener, toggle the torch, and start, stop and release it.
 */
package com.quanerex.android.scanner.base.ui;

import android.content.Context;
import android.util.Size;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public interface ScannerUi {
    View createView(LifecycleOwner lifecycleOwner, Context context, Size size);

    void release();

    void setListener(ScannerListener scannerListener);

    void setOptions(ScannerOptions scannerOptions);

    void setTorchEnabled(boolean z);

    void start();

    void stop();
}
