package com.quanerex.android.dami_ui_components.track_handler;

import com.quanerex.android.dami_ui_components.track_handler.model.ModalTrack;

/**
 * This interface has a single abstract method, so a lambda or a method reference can serve as the
 * handler.
 */
public interface ModalTrackHandler {
    void handleTrack(ModalTrack track);
}
