package com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication

import androidx.media3.common.B
import androidx.media3.common.G
import androidx.media3.common.H
import androidx.media3.common.J
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Q
import androidx.media3.common.S
import androidx.media3.common.V
import androidx.media3.common.y
import androidx.media3.exoplayer.E
import androidx.media3.exoplayer.ExoPlayer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * Acts only on playback state 4. It cancels the job, runs onEnded, then removes the listener held
 * in listenerRef from the player. All other callbacks do nothing.
 */
internal class PlaybackEndListener(
    private val job: Job,
    private val onEnded: () -> Unit,
    private val listenerRef: Ref.ObjectRef<androidx.media3.common.I?>,
    private val player: ExoPlayer
) : androidx.media3.common.I {
    /**
     * Every other state is ignored. If the listener stays registered, a later state 4 repeats all
     * three steps.
     */
    override fun c(playbackState: Int) {
        // 4 is the ended playback state
        if (playbackState == 4) {
            // The job is cancelled before onEnded runs, so onEnded is invoked after the cancel
            // request.
            job.cancel()
            onEnded.invoke()
            // If listenerRef is still null, nothing is removed and the listener stays attached.
            // The cast throws ClassCastException if the player is not an E.
            listenerRef.element?.let { (player as E).L(it) }
        }
    }

    override fun G(p0: androidx.media3.common.text.c) {
        // This method is required by the androidx.media3.common.I interface
    }
    override fun K(p0: PlaybackException) {
        // This method is required by the androidx.media3.common.I interface
    }
    override fun a(p0: Int) {
        // This method is required by the androidx.media3.common.I interface
    }
    override fun l() {
        // This method is required by the androidx.media3.common.I interface
    }
    override fun J(p0: Int, p1: Boolean) {
        // This method is required by the androidx.media3.common.I interface
    }
    override fun s(p0: Int, p1: Int) {
        // This method is required by the androidx.media3.common.I interface
    }
    override fun n(p0: List<Metadata>) {
        // This method is required by the androidx.media3.common.I interface
    }
    override fun y(p0: H) {
        // This method is required by the androidx.media3.common.I interface
    }
    override fun f(p0: androidx.media3.common.E) {
        // This method is required by the androidx.media3.common.I interface
    }
    override fun h(p0: Int) {
        // This method is required by the androidx.media3.common.I interface
    }
    override fun d(p0: V) {
        // This method is required by the androidx.media3.common.I interface
    }
    override fun B(p0: Float) {
        // This method is required by the androidx.media3.common.I interface
    }
    override fun I(p0: S) {
        // This method is required by the androidx.media3.common.I interface
    }
    override fun x(p0: Int, p1: J, p2: J) {
        // This method is required by the androidx.media3.common.I interface
    }
    override fun M(p0: Boolean) {
        // This method is required by the androidx.media3.common.I interface
    }
    override fun e(p0: Boolean) {
        // This method is required by the androidx.media3.common.I interface
    }
    override fun m(p0: Boolean) {
        // This method is required by the androidx.media3.common.I interface
    }
    override fun q(p0: PlaybackException) {
        // This method is required by the androidx.media3.common.I interface
    }
    override fun z(p0: Boolean) {
        // This method is required by the androidx.media3.common.I interface
    }
    override fun k(p0: Q) {
        // This method is required by the androidx.media3.common.I interface
    }
    override fun F(p0: Int) {
        // This method is required by the androidx.media3.common.I interface
    }
    override fun H(p0: Metadata) {
        // This method is required by the androidx.media3.common.I interface
    }
    override fun A(p0: Int, p1: Boolean) {
        // This method is required by the androidx.media3.common.I interface
    }
    override fun i(p0: B) {
        // This method is required by the androidx.media3.common.I interface
    }
    override fun t(p0: G) {
        // This method is required by the androidx.media3.common.I interface
    }
    override fun o(p0: y, p1: Int) {
        // This method is required by the androidx.media3.common.I interface
    }
}
