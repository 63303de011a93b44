/*
 * Passes a permanent loss of audio focus on to the onFocusLoss action of the player state.
 */
package com.quanerex.android.advertising.adn.presentation.player;

import android.media.AudioManager;

public final class PlayerAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final PlayerAudioState player;

    public PlayerAudioFocusListener(PlayerAudioState playerAudioState) {
        this.player = playerAudioState;
    }

    @Override
    public final void onAudioFocusChange(int focus)
    {
        // Only AUDIOFOCUS_LOSS triggers it, so transient losses and focus gains are ignored.
        if (focus == AudioManager.AUDIOFOCUS_LOSS)
        {
            this.player.onFocusLoss.invoke();
        }
    }
}
