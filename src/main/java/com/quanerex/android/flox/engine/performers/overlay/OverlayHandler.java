/*
 * Contract for showing a given view as an overlay and hiding it again.
 */
package com.quanerex.android.flox.engine.performers.overlay;

import android.view.View;

import androidx.annotation.NonNull;

@SuppressWarnings("unused")
public interface OverlayHandler {

    void showOverlay(@NonNull final View view);

    void hideOverlay();
}
