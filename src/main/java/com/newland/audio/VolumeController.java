/*
 * Reads and changes the volume of one audio stream through AudioManager. Each setter returns the
 * volume held before the call, so a caller can restore it later with setVolume. The stream is
 * written only when the value differs, with flags 0 so that no volume UI is shown and no sound is
 * played.
 */
package com.newland.audio;

import android.media.AudioManager;

public final class VolumeController {
    private AudioManager audioManager;
    private int streamType;

    public VolumeController(AudioManager aManager, int styp) {
        this.audioManager = aManager;
        this.streamType = styp;
    }

    /**
     * @return 以前的音量
     */
    public int mute() {
        int oldVolume = getVolume();
        if (oldVolume != 0) {
            this.audioManager.setStreamVolume(this.streamType, 0, 0);
        }
        return oldVolume;
    }

    public int maximize() {
        int maxVolume = getMaxVolume();
        int oldVolume = getVolume();
        if (oldVolume != maxVolume) {
            this.audioManager.setStreamVolume(this.streamType, maxVolume, 0);
        }
        return oldVolume;
    }

    /**
     * The given value is passed to AudioManager without checking it against 0 and getMaxVolume.
     */
    public int setVolume(int volume) {
        int oldVolume = getVolume();
        if (oldVolume != volume) {
            this.audioManager.setStreamVolume(this.streamType, volume, 0);
        }
        return oldVolume;
    }

    public int getVolume() {
        return this.audioManager.getStreamVolume(this.streamType);
    }

    public int getMaxVolume() {
        return this.audioManager.getStreamMaxVolume(this.streamType);
    }
}
