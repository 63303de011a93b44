/*
 * Reports any MediaPlayer playback error as a friction event through the holder's bdmReader,
 * whatever error codes are passed in.
 */
package com.quanerex.android.congrats.v2.audio;

import android.media.MediaPlayer;

import com.quanerex.android.congrats.model.track.FrictionInfo;

public final class AudioErrorListener implements MediaPlayer.OnErrorListener {
    public final AudioPlayerHolder tracker;

    public AudioErrorListener(AudioPlayerHolder audioPlayerHolder) {
        this.tracker = audioPlayerHolder;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        this.tracker.bdmReader.trackFriction(new FrictionInfo("Media Player: setOnErrorListener", "Error playing audio"));
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true;
    }
}
