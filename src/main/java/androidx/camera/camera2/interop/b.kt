/*
 * Runs one of several small actions chosen by caseId, each applying the boolean flag to target
 * after casting target to the type that case expects. A target of the wrong type for its caseId
 * fails with ClassCastException only when run is called. The two constructors build the same
 * object and differ only in argument order. Cases 0 and 1 act only when their stored flag actually
 * changes, so repeating the same value does nothing there.
 */
package androidx.camera.camera2.interop

import android.app.Activity
import android.view.View
import androidx.camera.camera2.internal.j
import androidx.camera.core.CameraControl
import androidx.camera.core.impl.utils.futures.l
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.exoplayer.B
import androidx.media3.exoplayer.E
import androidx.media3.exoplayer.audio.k
import com.adjust.sdk.ActivityHandler
import com.bbpos.bbdevice.BBDeviceController
import com.bbpos.bbdevice.aaa005zz
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetState
import com.quanerex.android.instore_ui_components.core.ResourceIds
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.items.CarouselItemViewImp
import com.quanerex.android.instore_ui_components.core.utils.DimensionHelper
import com.quanerex.android.isp_bluetooth_tools.ui_settings.fragment.BluetoothSettingsFragment
import com.quanerex.android.security.security_ui.presentation.applock.AppLockFlagLayoutListener
import com.mercadopago.point.PointProgressListener
import com.mercadopago.point.sdk.newland.adapter.NewlandEmvAdapter
import com.samsung.android.sdk.samsungpay.v2.payment.MstManager

class b(
    val target: Any,
    val flag: Boolean,
    val caseId: Int
) : Runnable {

    /**
     * Takes the flag first and forwards everything unchanged to the primary constructor.
     */
    constructor(flag: Boolean, target: Any, caseId: Int) : this(target, flag, caseId)

    override fun run() {
        when (caseId) {
            0 -> {
                val this_ = target as d
                // Field a holds the last applied state, so a repeated value returns without
                // touching b, the pending call or the completer in g.
                if (this_.a != flag) {
                    this_.a = flag

                    if (flag) {
                        if (this_.b) {
                            val control = this_.c
                            // When turning on with b set, the call built from j(control, 0) is
                            // started and androidx.activity.b(this_, 6) is attached to run on
                            // executor d. Clearing b afterwards means a second true flag will not
                            // start it again.
                            l.f(CallbackToFutureAdapter.a(j(control, 0))).a(
                                androidx.activity.b(this_, 6),
                                this_.d
                            )
                            this_.b = false
                        }
                    } else {
                        val operationCanceledException =
                            CameraControl.OperationCanceledException(
                                "The camera control has became inactive."
                            )
                        // When turning off, a completer left in g receives the cancellation
                        // exception through d and is then nulled, so a later false flag cannot
                        // complete it a second time.
                        val completer = this_.g
                        if (completer != null) {
                            completer.d(operationCanceledException)
                            this_.g = null
                        }
                    }
                }
            }

            1 -> {
                val this_ = target as k
                val player = (this_.b as E.b).`this$0`
                // b0 is rewritten and l.f called with 23 and B(flag, 1) only when the flag
                // differs, so an equal value sends nothing.
                if (player.b0 != flag) {
                    player.b0 = flag
                    player.l.f(23, B(flag, 1))
                }
            }

            2 -> ActivityHandler.a(target as ActivityHandler, flag)
            3 -> {
                val deviceResetReason = target as BBDeviceController.DeviceResetReason
                BBDeviceController.I1(flag, deviceResetReason)
            }

            4 -> aaa005zz.e(target as aaa005zz, flag)
            5 -> {
                val view = target as CarouselItemViewImp
                val footer: View? = view.findViewById(
                    ResourceIds.instore_ui_components_card_product_large_footer_container
                )
                if (footer != null) {
                    // Footer height in dp is 93 when flag is true and 75 otherwise, converted to
                    // pixels for this view's context. With no footer in the layout nothing
                    // changes.
                    val heightFooter = if (flag) 93 else 75
                    val params = footer.layoutParams
                    if (params != null) {
                        params.height = DimensionHelper.dpToPx(heightFooter, view.context)
                    }
                    footer.layoutParams = params
                    footer.requestLayout()
                }
            }

            6 -> {
                val this_ = target as BluetoothSettingsFragment
                // Only a false flag is handled. The sheet state is read through nullable links, so
                // a missing sheet gives null and skips the refresh.
                if (!flag) {
                    val currentState =
                        this_.bottomSheet?.bottomSheet?.state
                    if (currentState == AndesBottomSheetState.COLLAPSED) {
                        // runCatching catches any failure, including a null binding reaching !!,
                        // so this case never throws out of run.
                        kotlin.runCatching {
                            // Refresh the available devices only while the bottom sheet is collapsed.
                            this_.viewModel.getEachBluetoothAvailableDevice()
                            BluetoothSettingsFragment.showView(
                                this_.binding!!.layoutAvailableDevices.progressIndicator,
                                false
                            )
                        }
                    }
                }
            }

            7 -> (target as AppLockFlagLayoutListener).activity.flagHandler.onFlagChanged(flag)
            8 -> {
                // Only a PointProgressListener receives onFinished with the flag. Any other
                // listener type, or a null listener, is ignored.
                when (val listener = (target as NewlandEmvAdapter).listener) {
                    is PointProgressListener -> listener.onFinished(flag)
                }
            }

            else -> MstManager.i(target as Activity, flag)
        }
    }
}
