/*
 * Forwards the end of the cover animation to the media container: onCoverAnimationEnd calls
 * MediaContainerView's static handleFallbackFinished with the container captured at construction.
 */
package com.quanerex.android.credits.ui_components.components.composite.containers.media_container;

import com.quanerex.android.credits.ui_components.components.composite.basics.cover_animated_screen.CoverAnimatedScreenListener;

public final class MediaContainerCoverListener implements CoverAnimatedScreenListener {
    public final MediaContainerView container;

    public MediaContainerCoverListener(MediaContainerView container) {
        this.container = container;
    }

    @Override
    public final void onCoverAnimationEnd() {
        MediaContainerView.handleFallbackFinished(this.container);
    }
}
