/*
 * Runnable that calls startPostponedEnterTransition on the given activity, so a postponed enter
 * transition begins at the moment this runs.
 */
package com.quanerex.android.portable_widget.ui.transition;

import android.view.View;

public final class PostponedEnterTransitionRunnable implements Runnable {

    public final View sharedView;
    public final PortableWidgetTransitionActivity activity;

    /**
     * The shared view is kept alongside the activity it belongs to.
     */
    public PostponedEnterTransitionRunnable(final View sharedView, final PortableWidgetTransitionActivity activity) {
        this.sharedView = sharedView;
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.startPostponedEnterTransition();
    }
}
