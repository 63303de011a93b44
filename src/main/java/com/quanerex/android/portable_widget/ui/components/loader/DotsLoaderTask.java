/*
 * Advances the selected dot of a linear dots loader on each timer tick, then posts a redraw of the
 * component to the UI thread of the activity that hosts it.
 */
package com.quanerex.android.portable_widget.ui.components.loader;

import android.app.Activity;
import android.content.Context;

import com.quanerex.android.mlwebkit.utils.network.monitor.ActionRunnable;

import java.util.TimerTask;

public final class DotsLoaderTask extends TimerTask {
    public final LinearDotsLoaderComponent loaderComponent;
    public static final int INITIAL_DOT_INDEX = 0;

    public DotsLoaderTask(LinearDotsLoaderComponent loaderComponent) {
        this.loaderComponent = loaderComponent;
    }

    @Override
    public final void run() {
        LinearDotsLoaderComponent component = loaderComponent;
        // Single-direction mode cycles through positions 1 to noOfDots and wraps around, so with 3
        // dots the positions go 1, 2, 3, 1.
        if (component.isSingleDirection) {
            component.setSelectedDotPos(component.getSelectedDotPos() + 1);
            if (component.getSelectedDotPos() > component.getNoOfDots()) {
                component.setSelectedDotPos(1);
            }
        } else if (component.isMovingForward) {
            component.setSelectedDotPos(component.getSelectedDotPos() + 1);
            if (component.getSelectedDotPos() == component.getNoOfDots()) {
                component.isMovingForward = !component.isMovingForward;
            }
        } else {
            component.setSelectedDotPos(component.getSelectedDotPos() - 1);
            if (component.getSelectedDotPos() == 1) {
                component.isMovingForward = !component.isMovingForward;
            }
        }
        DotsLoaderContextUtils dotsLoaderContextUtils = DotsLoaderContextUtils.instance;
        Context context = component.getContext();
        dotsLoaderContextUtils.getClass();
        // TimerTask runs off the main thread, so the view update is posted to the UI thread; if no
        // activity is found, the position still advances but nothing is redrawn.
        Activity findActivity = DotsLoaderContextUtils.findActivity(context);
        if (findActivity != null) {
            findActivity.runOnUiThread(new ActionRunnable(component, 18));
        }
    }
}
