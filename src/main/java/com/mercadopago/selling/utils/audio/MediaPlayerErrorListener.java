/*
 * MediaPlayer error callback that stops audio through the PaymentSoundManager passed to the
 * constructor.
 */
package com.mercadopago.selling.utils.audio;

import android.media.MediaPlayer;

public final class MediaPlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final PaymentSoundManager errorCallback;

    public MediaPlayerErrorListener(PaymentSoundManager soundManager) {
        this.errorCallback = soundManager;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        int status = PaymentSoundManager.STATUS;
        this.errorCallback.stopAudio();
        // Returning true marks the error as handled, so MediaPlayer does not call its completion
        // listener afterwards. The what and extra codes are ignored.
        return true;
    }
}
