/*
 * Forwards one deferred call to a target object, choosing the call by an integer mode fixed at
 * construction. run casts target to the type that mode expects and makes a single call with it. A
 * mismatched pair fails with ClassCastException when the task runs, not when it is built. Modes 0
 * to 28 each have their own branch, and any other value, including negatives, falls to d4.a. Most
 * branches only forward the call; modes 4, 9 and 10 inspect state on the target before acting.
 */
package androidx.media3.ui

import androidx.work.CoroutineWorker
import androidx.work.impl.utils.futures.AbstractFuture
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.adjust.sdk.ActivityHandler
import com.airbnb.lottie.LottieDrawable
import com.bbpos.bbdevice.BBDeviceController
import com.bbpos.bbdevice.bbb081zz
import com.bbpos.bbdevice.d4
import com.bbpos.bbdevice.k2
import com.bbpos.bbdevice.v3
import com.quanerex.android.mlwebkit.core.WebKitCallbackListener
import java.io.InputStream
import java.util.ArrayList
import java.util.zip.ZipInputStream

/**
 * target and mode must be created as a matching pair, since nothing checks them before the cast in
 * run.
 */
class h(val target: Any?, val mode: Int) : Runnable {
    override fun run() {
        when (this.mode) {
            0 -> {
                k.B2
                (this.target as k).o()
            }
            // Asks the view to redraw on a later frame instead of drawing now.
            1 -> {
                (this.target as PlayerView).invalidate()
            }
            2 -> {
                androidx.room.n.a(this.target as androidx.room.n)
            }
            3 -> {
                androidx.webkit.e.a
                // The listener receives whatever e.a returns for a null argument.
                val status = androidx.webkit.e.a(null)
                (this.target as WebKitCallbackListener).onCallback(status)
            }
            4 -> {
                val worker = this.target as CoroutineWorker
                // J is cancelled only when K's J is an AbstractFuture.b instance; otherwise this
                // mode does nothing.
                if (worker.K.J is AbstractFuture.b) {
                    worker.J.cancel()
                }
            }
            5 -> {
                ConstraintTrackingWorker.b(this.target as ConstraintTrackingWorker)
            }
            6 -> {
                ActivityHandler.b(this.target as ActivityHandler)
            }
            7 -> {
                com.airbnb.lottie.l.a_4
                com.airbnb.lottie.utils.i.b(this.target as InputStream)
            }
            8 -> {
                com.airbnb.lottie.l.a_4
                com.airbnb.lottie.utils.i.b(this.target as ZipInputStream)
            }
            9 -> {
                val drawable = target as LottieDrawable
                val semaphore = drawable.u0
                val compositionLayer = drawable.a0
                // Without a layer in a0 the mode does nothing. Otherwise the layer gets
                // drawable.K.c() while one permit of u0 is held. An InterruptedException thrown by
                // acquire skips the update.
                if (compositionLayer != null) {
                    try {
                        semaphore.acquire()
                        compositionLayer.s(drawable.K.c())
                    } catch (e: InterruptedException) {
                    } finally {
                        semaphore.release()
                    }
                }
            }
            10 -> {
                val asyncTask = target as com.airbnb.lottie.z
                val reqResult = asyncTask.d_3
                // A null d_3 delivers nothing. A non-null a goes to every listener, and a null a
                // passes b to c instead.
                if (reqResult != null) {
                    val value = reqResult.a
                    if (value != null) {
                        synchronized(asyncTask) {
                            // Iterating over a copy lets a listener change asyncTask.a during its
                            // callback without a ConcurrentModificationException, because the lock
                            // on asyncTask is reentrant for the same thread.
                            val copyListeners = ArrayList(asyncTask.a)
                            for (listener in copyListeners) {
                                (listener as com.airbnb.lottie.w).onResult(value)
                            }
                        }
                    } else {
                        asyncTask.c(reqResult.b)
                    }
                }
            }
            11 -> {
                // Modes 11 through 25 each cast the target to the nested type one static
                // BBDeviceController method expects and pass it to that method.
                BBDeviceController.V0(this.target as BBDeviceController.AmountInputType)
            }
            12 -> {
                BBDeviceController.z0(this.target as BBDeviceController.FunctionKey)
            }
            13 -> {
                BBDeviceController.I(this.target as BBDeviceController.ContactlessStatusTone)
            }
            14 -> {
                BBDeviceController.X0(this.target as BBDeviceController.PinEntrySource)
            }
            15 -> {
                BBDeviceController.y0(this.target as ArrayList<*>)
            }
            16 -> {
                BBDeviceController.a1(this.target as BBDeviceController.PowerSource)
            }
            17 -> {
                BBDeviceController.l0(this.target as BBDeviceController.AudioAutoConfigError)
            }
            18 -> {
                BBDeviceController.c0(this.target as BBDeviceController.PrintResult)
            }
            19 -> {
                BBDeviceController.p1(this.target as BBDeviceController.BatteryStatus)
            }
            20 -> {
                BBDeviceController.t(this.target as BBDeviceController.TransactionResult)
            }
            21 -> {
                BBDeviceController.j0(this.target as BBDeviceController.ContactlessStatus)
            }
            22 -> {
                BBDeviceController.Z0(this.target as BBDeviceController.TerminalSettingStatus)
            }
            23 -> {
                BBDeviceController.i0(this.target as BBDeviceController.DisplayPromptResult)
            }
            24 -> {
                BBDeviceController.t0(this.target as com.bbpos.bbdevice.v)
            }
            25 -> {
                BBDeviceController.S(this.target as BBDeviceController.CheckCardMode)
            }
            26 -> {
                // Modes 26 to 28 and the default each call a static a on the target's own class,
                // with the target as the argument.
                k2.a(this.target as k2)
            }
            27 -> {
                bbb081zz.l.a(this.target as bbb081zz.l)
            }
            28 -> {
                v3.a(this.target as v3)
            }
            else -> {
                d4.a(this.target as d4)
            }
        }
    }
}
