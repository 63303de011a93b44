package com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import java.lang.reflect.Proxy
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class PlaybackEndListenerTest {

    @Test
    fun endedStateCancelsTheFallbackRunsOnEndedAndDetachesTheHeldListener() {
        // A player that records the listeners removed from it (building a real ExoPlayer needs
        // media3-decoder, which the build does not carry).
        val removed = mutableListOf<Any?>()
        val player = Proxy.newProxyInstance(
            ExoPlayer::class.java.classLoader, arrayOf(ExoPlayer::class.java)
        ) { _, method, args ->
            if (method.name == "removeListener") removed.add(args?.get(0))
            null
        } as ExoPlayer
        val fallback = Job()
        var ended = 0
        val listenerRef = Ref.ObjectRef<Player.Listener?>()
        val listener = PlaybackEndListener(fallback, { ended++ }, listenerRef, player)
        listenerRef.element = listener

        // Other states and callbacks do nothing.
        listener.onPlaybackStateChanged(Player.STATE_READY)
        listener.onIsPlayingChanged(true)
        assertEquals(0, ended)
        assertTrue(removed.isEmpty())

        listener.onPlaybackStateChanged(Player.STATE_ENDED)

        assertTrue(fallback.isCancelled)
        assertEquals(1, ended)
        assertEquals(1, removed.size)
        assertSame(listener, removed[0])
    }
}
