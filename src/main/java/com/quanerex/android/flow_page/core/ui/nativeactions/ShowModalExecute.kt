/*
 * Shows web content in one of three modal forms picked by the type string, but only while the
 * fragment's activity is still alive; otherwise it releases the action's open flag and completes
 * deferred with "close". Each form starts with an empty Ref.ObjectRef holder and builds a close
 * callback on it before the web view exists. The holder is filled only once the modal itself has
 * been built, so that callback and the modal end up sharing the same holder. The deferred is
 * handed to the web view and to the dismiss or close listeners.
 */
package com.quanerex.android.flow_page.core.ui.nativeactions

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton

import com.quanerex.android.andes.components.dropdown.CardModalCallback
import com.quanerex.android.andesui.modal.ModalBuilders
import com.quanerex.android.cash_rails.map.presentation.map.RefCallback
import com.quanerex.android.discounts.payers.detail.view.sections.hybrid_carousel.ClickCallback
import com.quanerex.android.dogfooding.configure.presentation.PresentationCallback
import com.quanerex.android.errorhandler.v2.core.components.screen.ScreenCallback
import com.quanerex.android.errorhandler.v2.ui.TargetCallback
import com.quanerex.android.flow_page.core.R
import com.quanerex.android.flow_page.core.ui.FlowPageFragment

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CompletableDeferred

/**
 * Shows the modal of the given [type] ("transparent", "card" or a full modal).
 * When the activity is gone, the open flag is released and [deferred]
 * completes with "close".
 */
internal class ShowModalExecute(
    private val provider: ModalProvider,
    private val action: ShowModalNativeAction,
    private val deferred: CompletableDeferred<String>,
    private val type: String,
    private val url: String,
    private val isCloseable: Boolean,
) {
    /**
     * Runs to its end without waiting on the modal; the result reaches callers through deferred
     * instead.
     */
    suspend operator fun invoke() {
        // Fragment.activity is null once the fragment is detached, which the check below treats
        // like a finishing activity.
        val activity = (provider as FlowPageFragment).activity
        // A window cannot be shown on a missing, finishing or destroyed activity. Clearing
        // modalOpen keeps the flag from staying set, and completing deferred lets anyone awaiting
        // it resume with "close".
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            action.modalOpen.set(false)
            deferred.complete("close")
            return
        }

        // Only the exact strings "transparent" and "card" are special. Any other value, including
        // an empty string, opens the full modal.
        when (type) {
            "transparent" -> {
                // The holder stays empty until the dialog is assigned to it below, after the web
                // view and the dialog have both been built.
                val modalRef = Ref.ObjectRef<Any?>()
                val modalCloseCallback = RefCallback(modalRef, 2)

                val webkitWebView = action.createWebView(activity, url, deferred, modalCloseCallback, null)

                val shouldDismissOnCloseTouch = isCloseable
                val onNativeClose = ScreenCallback(16)
                val transparentDialog =
                    Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen).apply modal@{
                        // The blur radius is given in dp and turned into pixels. For example, 8 dp
                        // at density 2.75 gives 22 px.
                        val blurDp = 8
                        window?.let { win ->
                            val blurBgPx = (blurDp * activity.resources.displayMetrics.density).toInt()
                            win.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                            // Dims the activity behind the dialog to 80%, so the transparent web
                            // view sits over a darkened screen.
                            win.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                            win.setDimAmount(0.8f)
                            // Resource 0 sets no animation style, so the dialog appears and goes
                            // away without a window transition.
                            win.setWindowAnimations(0)
                            // Window blur behind is only set on API 31 (S) and above. Older
                            // devices get the dim alone.
                            if (android.os.Build.VERSION.SDK_INT >=
                                android.os.Build.VERSION_CODES.S
                            ) {
                                win.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
                            }
                            win.setAttributes(
                                win.attributes?.apply {
                                    // Filling the whole screen lets the transparent web view cover
                                    // everything under the dim.
                                    width = WindowManager.LayoutParams.MATCH_PARENT
                                    height = WindowManager.LayoutParams.MATCH_PARENT
                                    if (android.os.Build.VERSION.SDK_INT >=
                                        android.os.Build.VERSION_CODES.S
                                    ) {
                                        blurBehindRadius = blurBgPx
                                    }
                                },
                            )
                        }
                        // Without a transparent background the web view would hide the dim and
                        // blur behind it.
                        webkitWebView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                        val container =
                            android.widget
                                .FrameLayout(activity)
                                .apply {
                                    addView(
                                        webkitWebView,
                                        android.widget.FrameLayout.LayoutParams(
                                            android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                                            android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                                        ),
                                    )
                                    // The close button exists only when the modal is closeable.
                                    // Without it, the dialog is left with no native close button.
                                    if (shouldDismissOnCloseTouch) {
                                        val onDismiss = TargetCallback(this@modal, 12)
                                        val dp = activity.resources.displayMetrics.density
                                        val screenH = activity.resources.displayMetrics.heightPixels
                                        // The button's center sits at 25.1% of the screen height.
                                        // For example, with screenH 2400 and density 3, sizePx is
                                        // 120 and topMargin is 602 - 60 = 542.
                                        val r = 0.251f
                                        val sizePx = (40 * dp).toInt()
                                        val btn =
                                            android.widget.ImageButton(activity).apply {
                                                setImageResource(R.drawable.ic_flow_page_modal_close)
                                                setBackgroundColor(android.graphics.Color.TRANSPARENT)
                                                // Gives the icon-only button an accessible label
                                                // taken from the platform "cancel" string.
                                                contentDescription = activity.getString(android.R.string.cancel)
                                                setOnClickListener(ClickCallback(onNativeClose, onDismiss, 21))
                                            }
                                        val params =
                                            android.widget.FrameLayout.LayoutParams(sizePx, sizePx).apply {
                                                gravity = Gravity.END or Gravity.TOP
                                                topMargin = (screenH * r).toInt() - sizePx / 2
                                                marginEnd = (12 * dp).toInt()
                                            }
                                        btn.layoutParams = params
                                        addView(btn)
                                    }
                                }
                        setContentView(
                            container,
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                            ),
                        )
                    }
                // Filled before show(), so the holder already holds the dialog by the time it is
                // visible.
                modalRef.element = transparentDialog
                // Set before show(), so a dismiss at any point reaches the listener along with the
                // web view and deferred.
                transparentDialog.setOnDismissListener(
                    ModalDismissListener(action, webkitWebView, deferred),
                )
                transparentDialog.show()
            }

            "card" -> {
                // The card branch never assigns the holder here. It hands the holder to
                // CardModalCallback and passes that object to createWebView.
                val modalRef = Ref.ObjectRef<Any?>()
                val modalCloseCallback = RefCallback(modalRef, 3)
                val cardDialog =
                    CardModalCallback(activity, action, isCloseable, modalRef, deferred)
                action.createWebView(
                    activity,
                    url,
                    deferred,
                    modalCloseCallback,
                    cardDialog,
                )
            }

            else -> {
                // Here the holder ends up with a TargetCallback wrapping the built fragment, not
                // the fragment itself.
                val modalRef = Ref.ObjectRef<Any?>()
                val modalCloseCallback = RefCallback(modalRef, 4)
                val webkitCardView =
                    action.createWebView(
                        activity, url, deferred, modalCloseCallback
                    )
                val closeListener =
                    ModalCloseListener(webkitCardView, action, deferred, 1)
                val builder = ModalBuilders.fullModal(webkitCardView)
                // The built-in close button follows isCloseable, just like the native button in
                // the transparent form.
                builder.isCloseButtonVisible = isCloseable
                builder.setListeners(PresentationCallback(), closeListener)
                val fragment = builder.build()
                modalRef.element = TargetCallback(fragment, 14)
                // Attached over the activity's android.R.id.content under the tag
                // "flow_page_modal".
                fragment.show(
                    activity,
                    android.R.id.content,
                    "flow_page_modal",
                )
            }
        }
    }
}
