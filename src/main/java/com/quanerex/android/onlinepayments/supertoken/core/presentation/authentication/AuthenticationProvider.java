/*
 * Builds one of the authentication screen's dependencies on demand for a given activity, choosing
 * what to create from an integer type fixed at construction. Each invoke call creates a new
 * object, so two calls give two separate bindings or players rather than a shared one.
 */
package com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication;

import android.app.Activity;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.exoplayer.ExoPlayer;

import com.quanerex.android.onlinepayments.supertoken.core.StyleResources;
import com.quanerex.android.onlinepayments.supertoken.core.databinding.AuthenticationActivityBinding;
import com.quanerex.android.onlinepayments.supertoken.core.di.AppDependencyModule;

import kotlin.jvm.functions.Function0;

public final class AuthenticationProvider implements Function0
{
    /**
     * Picks the branch in invoke; any value other than 0 to 3, negatives included, falls through
     * to the view model.
     */
    public final int providerType;
    public final SuperTokenAuthenticationActivity activity;

    public AuthenticationProvider(final SuperTokenAuthenticationActivity activity, final int providerType)
    {
        this.providerType = providerType;
        this.activity = activity;
    }

    // 0: view binding; 1-3: players for the entrance, loading and exit media; otherwise the view model.
    @Override
    public Object invoke()
    {
        Activity host = this.activity;
        switch (providerType)
        {
            case 0:
                return AuthenticationActivityBinding.inflate(host.getLayoutInflater());
            case 1:
            {
                // The caller owns the returned player and must release it, since no reference is
                // kept here.
                ExoPlayer player = new ExoPlayer.Builder(host).build();
                MediaItem.Builder itemBuilder = new MediaItem.Builder();
                itemBuilder.setUri(RawResourceDataSource.buildRawResourceUri(StyleResources.supertoken_entrance));
                player.setMediaItem(itemBuilder.build());
                // Preparing loads the media, but playback is not started here; the caller has to
                // start it.
                player.prepare();
                return player;
            }
            case 2:
            {
                ExoPlayer player = new ExoPlayer.Builder(host).build();
                // Repeat mode 1 is Player.REPEAT_MODE_ONE, so the loading clip loops until
                // stopped, while the entrance and exit clips play once.
                player.setRepeatMode(1);
                MediaItem.Builder itemBuilder = new MediaItem.Builder();
                itemBuilder.setUri(RawResourceDataSource.buildRawResourceUri(StyleResources.supertoken_loading));
                player.setMediaItem(itemBuilder.build());
                player.prepare();
                return player;
            }
            case 3:
            {
                ExoPlayer player = new ExoPlayer.Builder(host).build();
                MediaItem.Builder itemBuilder = new MediaItem.Builder();
                itemBuilder.setUri(RawResourceDataSource.buildRawResourceUri(StyleResources.supertoken_exit));
                player.setMediaItem(itemBuilder.build());
                player.prepare();
                return player;
            }
            default:
                // The view model comes from the dependency module with the activity as host, while
                // the other branches build their objects directly.
                return (SuperTokenAuthenticationViewModel) new AppDependencyModule().getSuperTokenAuthViewModel()
                        .get(host);
        }
    }
}
