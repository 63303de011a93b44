/*
 * Carries a target object, an int code and a payload so that a single Runnable can perform any of
 * eighteen numbered deferred calls or a fallback call, with kind choosing which one. Both
 * constructors only store the four values. All the work happens in run, which casts target and
 * data to the types its branch expects and passes code along as an error code, sequence id,
 * radius, spacing, count or position. No state is shared between branches. If kind does not match
 * the stored objects, the failure is a ClassCastException when run executes, not at construction.
 */
package androidx.camera.camera2.internal

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.util.Pair
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.camera.core.impl.CameraCaptureFailure
import androidx.core.view.GravityCompat
import com.bbpos.bbdevice.BBDeviceController
import com.bbpos.bbdevice.bbb081zz
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.button.ButtonBrickData
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.button.ButtonBrickViewBuilder2
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.layouting.row.RowBrickData
import com.quanerex.android.flox.layouting.row.RowLayoutUtils
import com.quanerex.android.flox.layouting.utils.Arrangement
import com.quanerex.android.navigation.navmenu.bricks.notifications.NotificationBadgeBuilder
import com.quanerex.android.navigation_manager.tabbar.tab.NavigationView
import com.quanerex.android.wallet.home.sections.multiwidget.widget.advanced_banner.model.Progress
import com.quanerex.android.wallet.home.sections.multiwidget.widget.advanced_banner.view.AdvancedBannerWidgetView
import com.mercadopago.android.point_ui.components.congratsview.CongratsActionListener
import com.mercadopago.android.point_ui.components.congratsview.CongratsContainerView
import com.mercadopago.android.point_ui.components.modals.ModalDialogPresenter
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.point.sdk.newland.adapter.NewlandEmvAdapter
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Runs one of several deferred callbacks, chosen by [kind], with a [target], an int [code] and a [data] payload.
 */
class DispatchRunnable(
    val target: Any,
    val code: Int,
    val data: Any?,
    val kind: Int,
) : Runnable {

    /**
     * Takes the same four values in a different order and maps them by name: listener becomes
     * target, payload becomes data, value becomes code and kindCode becomes kind.
     */
    constructor(listener: Any, payload: Any?, value: Int, kindCode: Int) :
            this(
                kind = kindCode,
                target = listener,
                code = value,
                data = payload,
            )

    /**
     * Runs on whatever thread executes the Runnable and returns nothing; every branch uses
     * unchecked casts, so target and data must already have the types that branch names.
     */
    override fun run() {
        when (kind) {
            // Kinds 0 and 1 cast target to the same type but call different methods, c with a
            // CameraCaptureFailure payload and b with a t payload, each taking code first.
            0 -> (target as androidx.camera.core.impl.p).c(
                code,
                data as CameraCaptureFailure
            )

            1 -> (target as androidx.camera.core.impl.p).b(
                code,
                data as androidx.camera.core.impl.t
            )

            // Uses the session callback held in the target's a field; in onCaptureSequenceAborted,
            // data is the CameraCaptureSession and code is the sequence id.
            2 -> (target as androidx.camera.camera2.internal.compat.f.a).a.onCaptureSequenceAborted(
                data as CameraCaptureSession,
                code
            )

            // Reports a camera device error through the callback in the target's a field, with
            // data as the CameraDevice and code as the error code.
            3 -> (target as androidx.camera.camera2.internal.compat.q.a).a.onError(
                data as CameraDevice,
                code
            )

            4 -> {
                // A CopyOnWriteArraySet iterator works on a snapshot, so entries added or removed
                // while the callbacks run do not disturb this loop.
                val it = (target as CopyOnWriteArraySet<androidx.media3.common.util.q.a>).iterator()
                while (it.hasNext()) {
                    val event = it.next()
                    // Entries whose d flag is set are skipped entirely: code is not recorded, c is
                    // not set and the payload is not invoked for them.
                    if (!event.d) {
                        // -1 means no event flag to record
                        if (code != -1) {
                            // Code is passed to b.a before the payload runs, so it is already
                            // recorded when the payload is invoked with that entry's a value.
                            event.b.a(code)
                        }
                        // The c flag is set on each entry that is not skipped, whether or not code
                        // was recorded.
                        event.c = true
                        (data as androidx.media3.common.util.o).invoke(event.a)
                    }
                }
            }

            5 -> {
                // The object that receives the call is h, reached through the target's this$0
                // field, not the target itself.
                val analyticsSession: Any = (target as androidx.media3.exoplayer.c0.a).`this$0`.h
                // The payload must be an android.util.Pair whose first value is an Int and whose
                // second is a v; these are passed to p in that order, followed by code.
                val payload = data as Pair<*, *>
                (analyticsSession as androidx.media3.exoplayer.analytics.i).p(
                    payload.first as Int,
                    payload.second as androidx.media3.exoplayer.source.v,
                    code,
                )
            }

            6 -> {
                // Here the roles are reversed: data is the receiver of p, and target only supplies
                // the a and b arguments that come before code.
                val event = target as androidx.media3.exoplayer.drm.g
                (data as androidx.media3.exoplayer.drm.h).p(
                    event.a,
                    event.b,
                    code,
                )
            }

            // The payload is cast to a nullable Serializable, so a null data value is passed
            // through to c.a unchanged.
            7 -> (target as androidx.profileinstaller.b).c.a(
                code,
                data as Serializable?
            )

            // Kinds 8 and 9 call static helpers that take the target instance, the payload and
            // code, in that order.
            8 -> BBDeviceController.y(
                target as BBDeviceController,
                data as ByteArray,
                code
            )

            9 -> bbb081zz.b(
                target as bbb081zz,
                data as Array<String>,
                code
            )

            10 -> {
                // Uses code as the button's corner radius in pixels; for example, code 12 gives a
                // radius of 12f.
                val button = target as AndesButton
                val brickData = data as ButtonBrickData
                val defaultColor = ButtonBrickViewBuilder2.DEFAULT_FLAG
                try {
                    when (val background = button.background) {
                        is GradientDrawable -> {
                            // An existing GradientDrawable is changed in place, so its colour and
                            // other settings are kept and only the radius changes.
                            background.cornerRadius = code.toFloat()
                        }

                        else -> {
                            // Without an enabled background colour the new drawable is white;
                            // Color.parseColor throws on a malformed string, the catch below
                            // absorbs it, and the old background stays in place.
                            val color = brickData.backgroundColor?.enabled ?: "#FFFFFF"
                            val drawable = GradientDrawable().apply {
                                cornerRadius = code.toFloat()
                                setColor(Color.parseColor(color))
                            }
                            button.background = drawable
                        }
                    }
                } catch (exception: Exception) {
                    exception.message
                }
            }

            11 -> {
                // Lays out the row in the LinearLayout payload from the brick's RowBrickData, with
                // code as the spacing value.
                val brick = target as FloxBrick
                // Vertical alignment is matched case-insensitively; a missing brick data, a
                // missing value or an unknown value all give TOP.
                val brickData = brick.data as RowBrickData?
                val verticalGravity = when (brickData?.verticalAlignment?.lowercase()) {
                    "center" -> Gravity.CENTER_VERTICAL
                    "bottom" -> Gravity.BOTTOM
                    "top" -> Gravity.TOP
                    else -> Gravity.TOP
                }
                val layout = data as LinearLayout
                val data = (brick.data as RowBrickData?)
                val customArrangement = data?.customArrangement
                // When a custom arrangement is present it takes priority over arrangement, and
                // this path leaves layout.gravity unchanged.
                if (data != null && customArrangement != null) {
                    // Comma-separated weights, one per child; entries that are not numbers are skipped
                    val splitArrangement = customArrangement.split(",")
                    for (index in 0 until layout.childCount) {
                        val view = layout.getChildAt(index)
                        // Example: "1,2,x" over four children gives weights 1 and 2 to the first
                        // two; the third ("x") and the fourth (no entry) keep their layout params.
                        if (splitArrangement.getOrNull(index)?.toFloatOrNull() != null) {
                            view.layoutParams = LinearLayout.LayoutParams(
                                view.layoutParams.width,
                                view.layoutParams.height,
                                splitArrangement[index].toFloat(),
                            )
                        }
                    }
                    layout.dividerDrawable =
                        RowLayoutUtils.createTransparentDrawable(code, 1, layout.context)
                    // 2 is LinearLayout.SHOW_DIVIDER_MIDDLE, so the transparent divider built from
                    // code appears only between children.
                    layout.showDividers = 2
                } else {
                    val value = data?.arrangement
                    // Matching is case-insensitive, and a null or unknown arrangement falls back
                    // to START.
                    val arrangement = when ((value)?.lowercase()) {
                        "center" -> Arrangement.CENTER
                        "end" -> Arrangement.END
                        "evenly" -> Arrangement.EVENLY
                        "around" -> Arrangement.AROUND
                        "between" -> Arrangement.BETWEEN
                        "equal" -> Arrangement.EQUAL
                        else -> Arrangement.START
                    }
                    val horizontalGravity = when (arrangement) {
                        Arrangement.START -> {
                            layout.showDividers = 2
                            layout.dividerDrawable = RowLayoutUtils.createTransparentDrawable(
                                code,
                                1,
                                layout.context
                            )
                            GravityCompat.START
                        }

                        // Every child gets weight 1 and the row gets horizontal padding equal to
                        // code on both sides.
                        Arrangement.EQUAL -> {
                            for (index in 0 until layout.childCount) {
                                layout.getChildAt(index).layoutParams = LinearLayout.LayoutParams(
                                    layout.getChildAt(index).layoutParams.width,
                                    layout.getChildAt(index).layoutParams.height,
                                    1.0f,
                                )
                            }
                            layout.dividerDrawable = RowLayoutUtils.createTransparentDrawable(
                                code,
                                1,
                                layout.context
                            )
                            layout.showDividers = 2
                            layout.setPadding(code, 0, code, 0)
                            Gravity.CENTER
                        }

                        Arrangement.CENTER -> {
                            layout.showDividers = 2
                            layout.dividerDrawable = RowLayoutUtils.createTransparentDrawable(
                                code,
                                1,
                                layout.context
                            )
                            Gravity.CENTER
                        }

                        Arrangement.END -> {
                            layout.showDividers = 2
                            layout.dividerDrawable = RowLayoutUtils.createTransparentDrawable(
                                code,
                                1,
                                layout.context
                            )
                            GravityCompat.END
                        }

                        Arrangement.EVENLY -> {
                            // An empty row returns gravity 0 without touching dividers or padding,
                            // which also avoids dividing by zero below.
                            if (layout.childCount == 0) {
                                0
                            } else {
                                // Example: width 300, children 100 wide in total, 2 children gives
                                // (300 - 100) / 4 = 50, which is used for the divider and for each
                                // side's padding; integer division drops any remainder.
                                val width =
                                    (layout.width - RowLayoutUtils.getChildrenWidth(layout)) / (layout.childCount * 2)
                                layout.dividerDrawable = RowLayoutUtils.createTransparentDrawable(
                                    width,
                                    2,
                                    layout.context
                                )
                                layout.showDividers = 2
                                layout.setPadding(width, 0, width, 0)
                                Gravity.CENTER
                            }
                        }

                        Arrangement.BETWEEN -> {
                            // With one child or none there is nothing to space out, so 0 is
                            // returned and the row is left as it was; this also keeps the divisor
                            // below from being zero.
                            if (layout.childCount <= 1) {
                                0
                            } else {
                                // Example: width 300, children 100 wide in total, 2 children gives
                                // 200 / 1 = 200, passed as the divider's first argument for the
                                // one gap between them.
                                val width =
                                    (layout.width - RowLayoutUtils.getChildrenWidth(layout)) / (layout.childCount - 1)
                                layout.dividerDrawable = RowLayoutUtils.createTransparentDrawable(
                                    width,
                                    1,
                                    layout.context
                                )
                                layout.showDividers = 2
                                Gravity.CENTER_HORIZONTAL
                            }
                        }

                        else -> {
                            // Reached only for AROUND, since every other Arrangement value has its
                            // own branch; an empty row returns 0 unchanged.
                            if (layout.childCount == 0) {
                                0
                            } else {
                                // Example: 200 free pixels over 2 children gives 200 / 3 = 66
                                // after truncation, used for the divider and for the padding on
                                // each side.
                                val width =
                                    (layout.width - RowLayoutUtils.getChildrenWidth(layout)) / (layout.childCount + 1)
                                layout.showDividers = 2
                                layout.dividerDrawable = RowLayoutUtils.createTransparentDrawable(
                                    width,
                                    1,
                                    layout.context
                                )
                                layout.setPadding(width, 0, width, 0)
                                // Horizontal gravity 0 adds no horizontal bits, so in this case
                                // only the vertical gravity reaches the layout.
                                0
                            }
                        }
                    }
                    // The two gravities are combined bitwise; for example, "bottom" with END gives
                    // Gravity.BOTTOM or GravityCompat.END.
                    layout.gravity = verticalGravity or horizontalGravity
                }
            }

            12 -> {
                val badgeConstructor = target as NotificationBadgeBuilder
                val badgePill = data as AndesBadgePill
                // A positive count is shown as text on the pill and added to the description; zero
                // or a negative count hides the pill and leaves the description as it is.
                if (code > 0) {
                    badgePill.text = code.toString()
                    badgePill.visibility = android.view.View.VISIBLE
                    // Example: a description of "Alerts" with code 3 becomes "Alerts,3"; every run
                    // with a positive count appends to whatever the description already holds.
                    badgeConstructor.description =
                        badgeConstructor.description + "," + code
                } else {
                    badgePill.visibility = android.view.View.GONE
                }
            }

            13 -> NavigationView.runRestoreTabbar(
                target as NavigationView,
                data as Context,
                code
            )

            // The argument roles differ from kind 13: target is the ViewGroup and data is the
            // NavigationView, with code as the position.
            14 -> NavigationView.runAnimateIndicatorToPosition(
                target as ViewGroup,
                data as NavigationView,
                code
            )

            15 -> AdvancedBannerWidgetView.animateProgress(
                target as AdvancedBannerWidgetView,
                data as Progress,
                code
            )

            // A new presenter is created for the activity on every run, and the modal config and
            // code are passed to showFullODRModal.
            16 -> ModalDialogPresenter(target as AbstractActivity).showFullODRModal(
                data as ModalODRDialogConfig,
                code
            )

            // Forwards code and the pressed AndesButton to the listener.
            17 -> {
                val defaultValue = CongratsContainerView.DEFAULT_VALUE
                (target as CongratsActionListener).onActionButtonPressed(
                    code,
                    data as AndesButton
                )
            }

            else -> (target as NewlandEmvAdapter).listener.onError(
                code,
                data as Map<String, String>
            )
        }
    }
}
