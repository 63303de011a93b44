/*
 * Runnable for the playback thread; run hands the player to AudioPlayer2.runPlayback.
 */
package com.newland.audio;

public class PlaybackTask implements Runnable {
    final AudioPlayer2 player;

    public PlaybackTask(AudioPlayer2 player) {
        this.player = player;
    }

    @Override
    public void run() {
        AudioPlayer2.runPlayback(this.player);
    }
}
