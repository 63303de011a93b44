/*
 * One-shot pre-draw hook. Before the next frame it unregisters itself, runs the callback, and then
 * lets the frame draw or cancels it, depending on cancelDraw.
 */
package com.quanerex.android.screenshots.core.internal;

import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenshotPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final Function0 callback;
    public final boolean cancelDraw;
    public final ViewTreeObserver observer;

    public ScreenshotPreDrawListener(ViewTreeObserver observer, Function0<Unit> callback, boolean cancelDraw) {
        this.observer = observer;
        this.callback = callback;
        this.cancelDraw = cancelDraw;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        ViewTreeObserver viewTreeObserver = this.observer;
        // Removing a listener from a dead observer throws, so the removal happens only while the
        // observer is alive. Either way, the callback still runs once.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(this);
        }
        this.callback.invoke();
        // Returning false cancels this frame, so cancelDraw set to true suppresses the frame right
        // after the callback.
        return !this.cancelDraw;
    }
}
