package com.quanerex.android.liveness_detection.liveness.activities;

import android.media.MediaPlayer;

/**
 * Liveness Activity player prepared listener
 */
public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    /**
     * Variant selector; every variant starts the player the same way.
     */
    public final int type;

    /**
     * @param type variant selector
     */
    public PlayerPreparedListener(int type) {
        this.type = type;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // Playback starts only after the player reports it is prepared; every type value starts it
        // the same way.
        switch (type) {
            case 0:
                mp.start();
                break;
            default:
                mp.start();
                break;
        }
    }
}
