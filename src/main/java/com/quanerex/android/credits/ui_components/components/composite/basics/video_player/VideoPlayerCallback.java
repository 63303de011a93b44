/*
 * Component delegate contract for a video player, exposing play, pause and release calls to its
 * owner.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.video_player;

import com.quanerex.android.credits.ui_components.components.composite.base.ComponentDelegate;

public interface VideoPlayerCallback extends ComponentDelegate {
    void pause();

    void play();

    void release();
}
