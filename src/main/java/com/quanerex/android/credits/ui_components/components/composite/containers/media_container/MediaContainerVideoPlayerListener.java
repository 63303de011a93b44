/*
 * Adapts the video player callback to the media container. play, pause and release each forward to
 * a different static handler on MediaContainerView (handleVideoFinished, handleVideoFailure and
 * handleReady), and each passes the container captured at construction.
 */
package com.quanerex.android.credits.ui_components.components.composite.containers.media_container;

import com.quanerex.android.credits.ui_components.components.composite.basics.video_player.VideoPlayerCallback;

public final class MediaContainerVideoPlayerListener implements VideoPlayerCallback {
    public final MediaContainerView container;

    public MediaContainerVideoPlayerListener(MediaContainerView container) {
        this.container = container;
    }

    @Override
    public final void play() {
        MediaContainerView.handleVideoFinished(this.container);
    }

    @Override
    public final void pause() {
        MediaContainerView.handleVideoFailure(this.container);
    }

    @Override
    public final void release() {
        MediaContainerView.handleReady(this.container);
    }
}
