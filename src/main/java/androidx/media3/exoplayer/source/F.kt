/*
 * Runs one deferred task chosen by J, casting the stored K_2 and L to the types that task needs
 * and then acting on them. Branch 0 applies a seek map to a media period. Branches 1 to 3 hand a
 * value, counters or a new surface to the player. Branches 4 to 13 cover a player view bitmap,
 * Room calls, a WebKit listener call and WorkManager futures. Branch 14 onward passes the pair to
 * one static method of BBDeviceController, aaa005zz, P or B2. A pair of the wrong types fails with
 * ClassCastException when run.
 */
package androidx.media3.exoplayer.source

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.webkit.WebSettings
import androidx.media3.extractor.metadata.icy.IcyHeaders
import androidx.media3.ui.PlayerView
import androidx.work.impl.utils.futures.AbstractFuture
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.bbpos.bbdevice.B2
import com.bbpos.bbdevice.BBDeviceController
import com.bbpos.bbdevice.aaa005zz
import com.google.common.util.concurrent.ListenableFuture
import com.quanerex.android.mlwebkit.core.WebKitCallbackListener
import java.util.Hashtable

/**
 * Runnable shared by several posted tasks; [J] selects the task, [K_2] and [L] are its inputs.
 */
class F(
    target: Any?,
    value: Any?,
    kind: Int
) : Runnable {

    /**
     * Fixed at construction. Each value from 0 to 28 has its own branch in run, and every other
     * value takes the last branch.
     */
    @JvmField
    val J: Int = kind

    @JvmField
    val K_2: Any? = target

    @JvmField
    val L: Any? = value

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (J) {
            0 -> {
                val mediaPeriod = K_2 as H
                val icyHeaders: IcyHeaders? = mediaPeriod.b0
                val seekMap = L as androidx.media3.extractor.Q
                // Without ICY headers the seek map is kept as is. Otherwise j0 becomes a P built
                // from Long.MIN_VALUE + 1.
                mediaPeriod.j0 = if (icyHeaders == null) seekMap else androidx.media3.extractor.P(-9223372036854775807L)
                // The duration always comes from the original seek map, even when j0 was replaced.
                mediaPeriod.k0 = seekMap.l()
                // The period counts as live only when q0 is false and the duration equals
                // Long.MIN_VALUE + 1. In that case m0 is 7, and otherwise it is 1.
                val isLive = !mediaPeriod.q0 && seekMap.l() == -9223372036854775807L
                mediaPeriod.l0 = isLive
                mediaPeriod.m0 = if (isLive) 7 else 1
                // When f0 is set, the seekable flag, duration and dynamic flag are reported
                // through P cast to K. Otherwise x() runs instead.
                if (mediaPeriod.f0) {
                    val itemDurationUs = mediaPeriod.k0
                    val isSeekable = seekMap.f()
                    val isItemDynamic = mediaPeriod.l0
                    (mediaPeriod.P as K).v(isSeekable, itemDurationUs, isItemDynamic)
                } else {
                    mediaPeriod.x()
                }
            }
            1 -> {
                val videoRendererEventListenerForwardingCallback = K_2 as androidx.media3.exoplayer.video.s
                // The player is reached through the callback's b field, which must be an E.b.
                val player = (videoRendererEventListenerForwardingCallback.b as androidx.media3.exoplayer.E.b).`this$0`
                val newFormat = L as androidx.media3.common.V
                // The value is stored in g0 before event 25 is sent with a G wrapping it.
                player.g0 = newFormat
                player.l.f(25, androidx.media3.exoplayer.G(newFormat))
            }
            2 -> {
                val videoRendererEventListenerForwardingCallback = K_2 as androidx.media3.exoplayer.video.s
                val counters = L as androidx.media3.exoplayer.i
                // Takes the counters' lock so their latest values are visible.
                synchronized(counters) {}
                val callback = videoRendererEventListenerForwardingCallback.b
                val collector = (callback as androidx.media3.exoplayer.E.b).`this$0`.r as androidx.media3.exoplayer.analytics.i
                // The event time is built from the collector's M_2.e, then event 1020 is reported
                // with a wrapper holding both the event time and the counters.
                val eventTime = collector.P(collector.M_2.e)
                collector.S(eventTime, 1020, androidx.camera.camera2.internal.compat.workaround.o(eventTime, counters, 17))
            }
            3 -> {
                val viewMountSurfaceTextureListener =
                    K_2 as androidx.media3.exoplayer.video.spherical.k
                // The old texture and surface are captured first so they can be released later.
                // Either may be null when none was set before.
                val previousSurfaceTexture =
                    viewMountSurfaceTextureListener.P
                val previousSurface = viewMountSurfaceTextureListener.Q
                val surfaceTexture = L as SurfaceTexture
                val surface = Surface(surfaceTexture)
                viewMountSurfaceTextureListener.P = surfaceTexture
                viewMountSurfaceTextureListener.Q = surface
                // Every listener in J receives the new surface before the old texture and surface
                // are released below.
                for (listener in viewMountSurfaceTextureListener.J) {
                    (listener as androidx.media3.exoplayer.E.b).`this$0`.S(surface)
                }
                previousSurfaceTexture?.release()
                previousSurface?.release()
            }
            4 -> {
                // Both values may be null, and the static PlayerView.a does the work.
                val playerView = K_2 as PlayerView?
                val bitmap = L as Bitmap?
                PlayerView.a(playerView, bitmap)
            }
            5 -> {
                val inv = K_2 as androidx.room.p
                val tableNames = L as Array<String>
                // The table names are spread as varargs into j on whatever d() returns.
                inv.d().j(*tableNames)
            }
            6 -> {
                val runnable = K_2 as Runnable
                val preferredConnectionProvider = L as androidx.room.A
                // The finally block makes a() run on the connection provider even when the
                // runnable throws, and the exception still propagates.
                try {
                    runnable.run()
                } finally {
                    preferredConnectionProvider.a()
                }
            }
            7 -> {
                // g.b() runs before the support check. When supported, the options and a c wrapper
                // around the listener go to the a_4 object. When not supported,
                // getDefaultUserAgent is called only if options.b is set, its result is discarded,
                // and an h wrapper for the listener is posted to the main looper.
                androidx.webkit.internal.g.b()
                val supported = androidx.webkit.internal.f.b.b()
                val options = K_2 as androidx.webkit.i
                val listener = L as WebKitCallbackListener?
                if (supported) {
                    androidx.webkit.internal.g.a.a_4.b(options, androidx.webkit.c(listener, 0))
                } else {
                    if (options.b) {
                        WebSettings.getDefaultUserAgent(null)
                    }
                    Handler(Looper.getMainLooper()).post(androidx.media3.ui.h(listener, 3))
                }
            }
            // L may be null and is passed unchanged to the listener's c.
            8 -> {
                (K_2 as WebKitCallbackListener).c(L as androidx.webkit.j?)
            }
            9 -> {
                // The job spec id may be null and is passed to d with false as the second
                // argument.
                val serviceHelper = K_2 as androidx.work.impl.p
                val jobSpecId = L as androidx.work.impl.model.k?
                serviceHelper.d(jobSpecId, false)
            }
            10 -> {
                val worker = K_2 as androidx.work.impl.I
                val future: AbstractFuture<*> = L as androidx.work.impl.utils.futures.b<*>
                // The future is cancelled, with interruption allowed, only when Z.J is an
                // AbstractFuture.b. Otherwise this branch does nothing.
                if (worker.Z.J is AbstractFuture.b) {
                    future.cancel(true)
                }
            }
            11 -> {
                // Both values may be null and go unchanged to the static g.a.
                val dispatcher = K_2 as List<*>?
                val listener =
                    L as androidx.work.impl.constraints.trackers.g?
                androidx.work.impl.constraints.trackers.g.a(dispatcher, listener)
            }

            12 -> {
                val setForeground = K_2 as androidx.work.impl.utils.D
                val future =
                    L as androidx.work.impl.utils.futures.b<Any?>
                // While J.J is not an AbstractFuture.b, future.m receives the worker's
                // foreground-info future. Otherwise future is cancelled with interruption allowed.
                if (setForeground.J.J !is AbstractFuture.b) {
                    future.m(setForeground.M.getForegroundInfoAsync())
                } else {
                    future.cancel(true)
                }
            }
            13 -> {
                // Both values may be null and go to the static ConstraintTrackingWorker.c.
                val worker = K_2 as ConstraintTrackingWorker?
                val future = L as ListenableFuture<*>?
                ConstraintTrackingWorker.c(worker, future)
            }

            // From here on, each branch casts the pair allowing null and passes K_2 first and L
            // second to one static method.
            14 -> {
                val controller = K_2 as BBDeviceController?
                val hashtable = L as Hashtable<*, *>?
                BBDeviceController.C1(controller, hashtable)
            }

            // Passes the display text value and its string to D0.
            15 -> {
                val displayText = K_2 as BBDeviceController.DisplayText?
                val text = L as String?
                BBDeviceController.D0(displayText, text)
            }

            16 -> {
                val controller = K_2 as BBDeviceController?
                val mask = L as String?
                BBDeviceController.x(controller, mask)
            }

            // Passes the session error and its message to H0.
            17 -> {
                val error = K_2 as BBDeviceController.SessionError?
                val message = L as String?
                BBDeviceController.H0(error, message)
            }

            18 -> {
                val result = K_2 as BBDeviceController.PinEntryResult?
                val data = L as Hashtable<*, *>?
                BBDeviceController.E(result, data)
            }

            19 -> {
                val result = K_2 as BBDeviceController.PhoneEntryResult?
                val phoneNumber = L as String?
                BBDeviceController.J(result, phoneNumber)
            }

            // Passes the power source and battery status to a0.
            20 -> {
                val powerSource = K_2 as BBDeviceController.PowerSource?
                val batteryStatus = L as BBDeviceController.BatteryStatus?
                BBDeviceController.a0(powerSource, batteryStatus)
            }

            21 -> {
                val result = K_2 as BBDeviceController.VASResult?
                val data = L as Hashtable<*, *>?
                BBDeviceController.b(result, data)
            }

            22 -> {
                val error = K_2 as BBDeviceController.SPoCError?
                val message = L as String?
                BBDeviceController.r0(error, message)
            }

            23 -> {
                val result = K_2 as BBDeviceController.NfcDetectCardResult?
                val data = L as Hashtable<*, *>?
                BBDeviceController.U1(result, data)
            }

            // Passes the check-card result and its card data hashtable to d2.
            24 -> {
                val result = K_2 as BBDeviceController.CheckCardResult?
                val cardData = L as Hashtable<*, *>?
                BBDeviceController.d2(result, cardData)
            }

            // Branches 25 to 27 pass the aaa005zz value with a string, a hashtable or an
            // AudioManager.
            25 -> {
                val reader = K_2 as aaa005zz?
                val text = L as String?
                aaa005zz.g(reader, text)
            }

            26 -> {
                val reader = K_2 as aaa005zz?
                val result = L as Hashtable<*, *>?
                aaa005zz.d(reader, result)
            }

            27 -> {
                val reader = K_2 as aaa005zz?
                val audioManager = L as AudioManager?
                aaa005zz.c(reader, audioManager)
            }

            28 -> {
                // Here L is cast before K_2, but K_2 is still the first argument of P.c.
                val data = L as ByteArray?
                com.bbpos.bbdevice.P.c(K_2 as com.bbpos.bbdevice.P?, data)
            }

            else -> {
                // Reached for any J above 28 or below 0.
                val handler = K_2 as B2?
                val text = L as String?
                B2.b(handler, text)
            }
        }
    }
}
