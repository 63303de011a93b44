/*
 * Runs one of twenty-nine numbered steps or a default step, chosen by caseId, after casting owner
 * and payload to the types that step expects. A mismatched pair fails with ClassCastException
 * inside run. The steps cover several areas: settling completers and observers from an
 * observable's current result, wiring SurfaceTexture-backed Surfaces to SurfaceRequest objects and
 * surface outputs, applying batched playback updates to a media player, forwarding audio and DRM
 * events, and a few view and font callbacks. Each case reads and writes only fields of its own
 * owner and payload. Exceptions raised in a case leave run unless that case catches them.
 */
package androidx.camera.core

import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.view.Surface
import android.view.View
import androidx.camera.core.processing.ImageProcessorRequest
import androidx.camera.core.processing.util.GLUtils
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.Consumer
import androidx.fragment.app.strictmode.Violation
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.offline.DownloadService
import java.util.Arrays
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicReference

class c(
    val owner: Any,
    val payload: Any?,
    val caseId: Int
) : Runnable {

    /**
     * Keeps only the processor and the completer, as owner and payload, with caseId fixed at 13.
     * The request argument is not stored.
     */
    constructor(
        processor: androidx.camera.core.processing.h,
        request: ImageProcessorRequest,
        completer: CallbackToFutureAdapter.a
    ) : this(processor, completer, 13)

    /**
     * The empty synchronized block only takes and releases the monitor of counters. This orders
     * the thread after any writes made under that lock before the event is sent. The event goes to
     * the collector reached through the player's r field, with P of M_2.e, the code 1013 and
     * f(15).
     */
    private fun reportAudioEvent() {
        val audioListener = owner as androidx.media3.exoplayer.audio.k
        val counters = payload as androidx.media3.exoplayer.i
        synchronized(counters) {}
        val collector = (audioListener.b as androidx.media3.exoplayer.E.b).`this$0`.r
                as androidx.media3.exoplayer.analytics.i
        collector.S(
            collector.P(collector.M_2.e),
            1013,
            androidx.media3.exoplayer.analytics.f(15)
        )
    }

    override fun run() {
        when (caseId) {
            // j() runs on owner first and then on payload, which may be null and is then skipped.
            1 -> (owner as o0).j().also { (payload as o0?)?.j() }
            6 -> (owner as androidx.camera.core.impl.v0).a_4.removeObserver(
                payload as androidx.camera.core.impl.v0.a
            )

            7 -> {
                val state = (owner as androidx.camera.core.impl.v0).a_4.value
                        as androidx.camera.core.impl.v0.b?
                val completer = payload as CallbackToFutureAdapter.a
                // A missing value fails the completer with IllegalStateException. Otherwise a
                // non-null error b fails it with that error, and only an error-free result
                // completes it with a_4.
                if (state == null) {
                    completer.d(
                        IllegalStateException("Observable has not yet been initialized with a value.")
                    )
                } else {
                    val error = state.b
                    if (error == null) {
                        if (error != null) {
                            throw IllegalStateException("Result contains an error. Does not contain a value.")
                        }
                        completer.b(state.a_4)
                    } else {
                        completer.d(error)
                    }
                }
            }

            8 -> {
                val this_ = owner as androidx.camera.core.impl.v0.a
                // Deliver the result only while the observer's flag is still set.
                if (this_.J.get()) {
                    val state = payload as androidx.camera.core.impl.v0.b
                    val error = state.b
                    // On success K gets a_4 through a, and on failure the error through onError.
                    // While J is false the result is dropped without either call.
                    val valid = error == null
                    val callback = this_.K
                    if (valid) {
                        if (error != null) {
                            throw IllegalStateException("Result contains an error. Does not contain a value.")
                        }
                        callback.a(state.a_4)
                    } else {
                        callback.onError(error!!)
                    }
                }
            }

            // Completes owner with null first, then calls cancel(true) on payload.
            9 -> {
                (owner as CallbackToFutureAdapter.a).b(null)
                (payload as CallbackToFutureAdapter.b).cancel(true)
            }

            10 -> (owner as androidx.camera.core.processing.f).T.add(
                payload as androidx.camera.core.processing.a
            )

            // Asks the output for a Surface bound to executor L, with internal.d(this_, output, 1)
            // as the close action. That Surface is handed to J.g and recorded in Q under the
            // output. Case 18 does the same for the concurrent processor with tag 2.
            11 -> {
                val this_ = owner as androidx.camera.core.processing.f
                val executor = this_.L
                val output = payload as t0
                val onClose = androidx.camera.core.internal.d(this_, output, 1)
                val surfaceOutput = output as androidx.camera.core.processing.q
                val surface = surfaceOutput.b(executor, onClose)
                this_.J.g(surface)
                this_.Q[surfaceOutput] = surface
            }

            // The Consumer held in the AtomicReference is read when this case runs, not when the
            // task was built, and receives j(0, this_).
            14 -> {
                val this_ = owner as androidx.camera.core.processing.q
                ((payload as AtomicReference<*>).get() as Consumer<Any?>).accept(j(0, this_))
            }

            17 -> {
                val this_ = owner as androidx.camera.core.processing.concurrent.f
                // N is raised once per request, before any GL call.
                this_.N++

                val request = payload as SurfaceRequest
                val isPrimary = request.isPrimary
                val surfaceTextureTransformOES = this_.J
                GLUtils.d(surfaceTextureTransformOES.a_4, true)
                GLUtils.c(surfaceTextureTransformOES.c)
                // GLUtils.d and GLUtils.c run on J's fields before the SurfaceTexture is made. The
                // texture id depends on the request: n for the primary one, o for any other.
                val textureIdToUpdate =
                    if (isPrimary) surfaceTextureTransformOES.n else surfaceTextureTransformOES.o

                // Buffer size follows the request; for example, a 1920x1080 resolution gives
                // 1920x1080 buffers.
                val surfaceTexture = SurfaceTexture(textureIdToUpdate).apply {
                    setDefaultBufferSize(
                        request.resolution.width,
                        request.resolution.height
                    )
                }
                val surface = Surface(surfaceTexture)
                val surfaceReleaser =
                    androidx.camera.core.processing.concurrent.e(this_, surfaceTexture, surface)

                // The Surface goes to the request with executor L and e(this_, surfaceTexture,
                // surface) as the release callback.
                request.provideSurface(
                    surface,
                    this_.L,
                    surfaceReleaser
                )

                // Only the non-primary SurfaceTexture gets a frame listener here, with callbacks
                // on handler M. The primary one is just kept in R.
                if (request.isPrimary) {
                    this_.R = surfaceTexture
                } else {
                    this_.S = surfaceTexture
                    surfaceTexture.setOnFrameAvailableListener(this_, this_.M)
                }
            }

            16 -> {
                val output = payload as t0
                val this_ = owner as androidx.camera.core.processing.u
                // Errors from J.c are not rethrown. After c0.b is called with the tag, the
                // ProcessingException is given to consumer L, so run returns normally.
                try {
                    this_.J.c(output)
                } catch (e: ProcessingException) {
                    c0.b("SurfaceProcessor")
                    this_.L.accept(e)
                }
            }

            15 -> {
                val request = payload as SurfaceRequest
                val this_ = owner as androidx.camera.core.processing.u
                // Same pattern as case 16, with the request passed to J.a.
                try {
                    this_.J.a(request)
                } catch (e: ProcessingException) {
                    c0.b("SurfaceProcessor")
                    this_.L.accept(e)
                }
            }

            18 -> {
                val this_ = owner as androidx.camera.core.processing.concurrent.f
                val executor = this_.L
                val output = payload as t0
                val onClose = androidx.camera.core.internal.d(this_, output, 2)
                val surfaceOutput = output as androidx.camera.core.processing.q
                val surface = surfaceOutput.b(executor, onClose)
                this_.J.g(surface)
                this_.Q[surfaceOutput] = surface
            }

            12 -> {
                val this_ = owner as androidx.camera.core.processing.f
                // R is raised once per request before the texture is made.
                this_.R++
                val surfaceTextureTransformOES = this_.J
                GLUtils.d(surfaceTextureTransformOES.a_4, true)
                GLUtils.c(surfaceTextureTransformOES.c)

                // Set default buffer size to camera resolution.
                val request = payload as SurfaceRequest
                val surfaceTexture = SurfaceTexture(surfaceTextureTransformOES.m).apply {
                    setDefaultBufferSize(
                        request.resolution.width,
                        request.resolution.height
                    )
                }

                // Create new Surface as input of SurfaceRequest.
                val surface = Surface(surfaceTexture)
                val executor = this_.L
                // The transformation-info listener is registered on L before provideSurface. The
                // frame listener is then set on every texture made here, with callbacks delivered
                // on handler M.
                request.setTransformationInfoListener(
                    executor,
                    androidx.camera.camera2.interop.f(this_, request, 4)
                )
                request.provideSurface(
                    surface,
                    executor,
                    androidx.camera.core.processing.e(this_, request, surfaceTexture, surface)
                )
                surfaceTexture.setOnFrameAvailableListener(this_, this_.M)
            }

            13 -> {
                owner as androidx.camera.core.processing.h
                throw NullPointerException()
            }

            0 -> {
                val this_ = owner as d
                (payload as androidx.camera.core.impl.r0).c(this_)
            }

            2 -> {
                val this_ = owner as e0
                (payload as androidx.camera.core.impl.r0).c(this_)
            }

            5 -> {
                val callback = payload as androidx.camera.core.impl.B0
                val this_ = owner as androidx.camera.core.impl.T
                // Only ExecutionException and InterruptedException are routed to onError. Any
                // other exception from a, or from reading a.J, leaves run.
                try {
                    callback.a(this_.a.J)
                } catch (e: ExecutionException) {
                    callback.onError(e)
                } catch (e: InterruptedException) {
                    callback.onError(e)
                }
            }

            3 -> {
                val this_ = owner as h0
                val surfaceProvider = this_.t
                // r.a() runs before the identity check. Because payload is compared by reference,
                // an equal but different object does not trigger m().
                androidx.camera.core.impl.utils.r.a()
                // Only react if the camera has not changed in the meantime.
                if (payload === this_.b()) {
                    surfaceProvider.m()
                }
            }

            4 -> {
                (owner as i0).onSurfaceRequested(payload as SurfaceRequest)
            }

            19 -> {
                val this_ = owner as androidx.constraintlayout.motion.widget.A
                val tagId = this_.p
                val views = payload as Array<View>
                // A value of -1 turns a tag off. If p is set, every view gets the current
                // System.nanoTime() under p. If q is set, every view's q tag is cleared to null.
                // An empty array changes nothing.
                if (tagId != -1) {
                    for (view in views) {
                        view.setTag(this_.p, System.nanoTime())
                    }
                }
                if (this_.q != -1) {
                    for (view in views) {
                        view.setTag(this_.q, null)
                    }
                }
            }

            20 -> (owner as ResourcesCompat.FontCallback).onFontRetrieved(payload as Typeface)

            21 -> {
                val violation = payload as Violation
                "Policy violation with PENALTY_DEATH in " + owner as String?
                throw violation
            }

            22 -> androidx.lifecycle.h.a(owner as androidx.lifecycle.h, payload as Runnable)

            23 -> {
                // Reads c() from owner and passes that value straight to the payload's a.
                val value = (owner as androidx.media3.common.util.z).c()
                (payload as androidx.media3.exoplayer.upstream.l).a(value)
            }

            24 -> {
                val player = owner as androidx.media3.exoplayer.E
                val update = payload as androidx.media3.exoplayer.I.d
                player.H -= update.c
                val pendingAcks = player.H
                if (update.d) {
                    player.I = update.e
                    player.J = true
                }
                // Everything below runs only once no updates remain outstanding.
                if (pendingAcks == 0) {
                    val timeline = update.b.a
                    // When the current timeline's p() is false and the incoming one's p() is true,
                    // j0 and k0 are reset to -1 and 0.
                    if (!player.i0.a.p() && timeline.p()) {
                        player.j0 = -1
                        player.k0 = 0L
                    }
                    if (!timeline.p()) {
                        // The incoming timeline's j array must match o in length, checked through
                        // a.e. Its entries are then copied into o in index order.
                        val timelines = Arrays.asList(*(timeline as androidx.media3.exoplayer.j0).j)
                        androidx.media3.common.util.a.e(timelines.size == player.o.size)
                        for (i in timelines.indices) {
                            (player.o[i] as androidx.media3.exoplayer.E.d).b = timelines[i]
                        }
                    }
                    var positionDiscontinuity = true
                    val discontinuityPositionUs: Long
                    // Without a pending J there is no discontinuity. With one, an unchanged b and
                    // d compared with i0 also gives none. Otherwise the position is d plus the e
                    // that g wrote into period n; for example, 2_000_000 + 500_000 gives
                    // 2_500_000. It stays plain d when timeline.p() or b.b() is true.
                    if (player.J) {
                        if (update.b.b == player.i0.b && update.b.d == player.i0.s) {
                            positionDiscontinuity = false
                        }
                        discontinuityPositionUs = if (positionDiscontinuity) {
                            if (!timeline.p() && !update.b.b.b()) {
                                val playbackInfo = update.b
                                val periodId = playbackInfo.b
                                val positionUs = playbackInfo.d
                                val uid = periodId.a
                                val period = player.n
                                timeline.g(uid, period)
                                positionUs + period.e
                            } else {
                                update.b.d
                            }
                        } else {
                            -9223372036854775807L
                        }
                    } else {
                        positionDiscontinuity = false
                        discontinuityPositionUs = -9223372036854775807L
                    }
                    // J is cleared before W, so the next batch starts without a pending
                    // discontinuity.
                    player.J = false
                    player.W(
                        update.b,
                        1,
                        positionDiscontinuity,
                        player.I,
                        discontinuityPositionUs,
                        -1,
                        false
                    )
                }
            }

            25 -> {
                val message = payload as androidx.media3.exoplayer.h0
                owner as androidx.media3.exoplayer.I
                // The empty synchronized block takes and releases the message's monitor before
                // delivery. b(true) sits in finally, so it runs even when a_4.g throws. An
                // ExoPlaybackException is then logged through t.d and rethrown wrapped in
                // RuntimeException.
                try {
                    synchronized(message) {}
                    try {
                        message.a_4.g(message.e, message.f)
                    } finally {
                        message.b(true)
                    }
                } catch (e: ExoPlaybackException) {
                    androidx.media3.common.util.t.d(
                        "Unexpected error delivering message on external thread.",
                        e
                    )
                    throw RuntimeException(e)
                }
            }

            26 -> reportAudioEvent()

            27 -> {
                val event = payload as androidx.media3.exoplayer.audio.m
                val dispatcher = (owner as androidx.media3.exoplayer.audio.A.a).`this$0`.H2
                val handler = dispatcher.a
                // When the dispatcher's handler a is null, the event is dropped. Otherwise
                // j(dispatcher, event, 2) is posted to it and runs later on that handler's thread.
                if (handler != null) {
                    handler.post(androidx.media3.exoplayer.audio.j(dispatcher, event, 2))
                }
            }

            28 -> {
                val reference = owner as DefaultDrmSessionManager.d
                val manager = reference.`this$0`
                // Nothing happens when manager.p is 0 or the reference's L is set. Otherwise t_2
                // must be non-null, or !! throws. The result of manager.f for the looper, J and
                // the format is kept in K_2, and the reference is added to n.
                if (manager.p != 0 && !reference.L) {
                    val looper = manager.t_2!!
                    val format = payload as androidx.media3.common.t
                    reference.K_2 = manager.f(looper, reference.J, format, false)
                    manager.n.add(reference)
                }
            }

            else -> {
                // Any caseId not listed above falls here. The owner's b.k is passed, with the
                // DownloadService payload, to DownloadService.a.
                val downloads = (owner as DownloadService.a).b.k
                DownloadService.a(payload as DownloadService, downloads)
            }
        }
    }
}
