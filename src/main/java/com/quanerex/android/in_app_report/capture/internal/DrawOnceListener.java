/*
 * Runs an action on the first pre-draw pass of a view tree and then stops listening. onPreDraw
 * unregisters itself, invokes the action, and returns whether that frame may draw.
 */
package com.quanerex.android.in_app_report.capture.internal;

import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DrawOnceListener implements ViewTreeObserver.OnPreDrawListener {

    public final boolean cancelDraw;
    public final Function0<Unit> action;
    public final ViewTreeObserver observer;

    public DrawOnceListener(ViewTreeObserver observer, Function0<Unit> action, boolean cancelDraw) {
        this.observer = observer;
        this.action = action;
        this.cancelDraw = cancelDraw;
    }

    @Override
    public final boolean onPreDraw() {
        // Removing a listener from a dead ViewTreeObserver throws IllegalStateException, so only a
        // live observer is touched.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        }
        action.invoke();
        return !cancelDraw;
    }
}
