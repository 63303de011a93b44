/*
 * Kotlin Function0 that, when invoked, shows the container's cover screen and returns Unit. The
 * action code is stored, but every value, 0, 1 or any other, reaches showCoverScreen, so all
 * instances behave alike.
 */
package com.quanerex.android.credits.ui_components.components.composite.containers.media_container;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MediaContainerAction implements Function0 {
    public final int action;
    public final MediaContainerView container;

    public MediaContainerAction(MediaContainerView container, int i) {
        this.action = i;
        this.container = container;
    }

    /**
     * Returning Unit.INSTANCE meets the Function0 contract for callers that expect a Kotlin lambda
     * with no result.
     */
    @Override
    public final Object invoke() {
        int i = this.action;
        MediaContainerView mediaContainerView = this.container;
        switch (i) {
            case 0:
                int i2 = MediaContainerView.NO_FLAGS;
                mediaContainerView.showCoverScreen();
                return Unit.INSTANCE;
            case 1:
                int i3 = MediaContainerView.NO_FLAGS;
                mediaContainerView.showCoverScreen();
                return Unit.INSTANCE;
            default:
                int i4 = MediaContainerView.NO_FLAGS;
                mediaContainerView.showCoverScreen();
                return Unit.INSTANCE;
        }
    }
}
