/*
 * Serves as one global layout listener for several unrelated screens. On each layout pass it casts
 * target to the type that the int kind selects and runs that screen's check. A kind paired with
 * the wrong target type throws ClassCastException at the first callback. Kinds 2 and 4 measure the
 * soft keyboard as the gap between the screen height and the bottom of the window's visible frame.
 * Kind 3 and any kind above 4 keep a search field's focus in step with its container's visibility.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import com.quanerex.android.discounts.payers.StringResourceIds
import com.quanerex.android.discounts.payers.detail.view.sections.header.HeaderLabelsView
import com.quanerex.android.discounts.payers.vip.KeyboardVisibilityHelper
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.OpenPosActivity
import com.mercadopago.android.multiplayer.commons.utils.KeyboardTrigger

// Handles a global layout pass for the target, picking the behaviour by kind
class GlobalLayoutCallback(private val target: Any, private val kind: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                BottomListLayout.checkScrollable(target as BottomListLayout)
            }
            1 -> {
                (target as HeaderLabelsView).apply {
                    val binding = this.binding
                    val state = this.state
                    // The subtitle may have 3 lines when visibleFlag is set on a screen of 240 dpi
                    // or less, and 5 otherwise. The listener is removed in both branches, so this
                    // check runs once after the subtitle is laid out.
                    if (binding.subtitle.lineCount > (if (state.visibleFlag && state.densityDpi <= 240) 3 else 5)) {
                        setExpandLabel(
                            state.model.subtitle,
                            (if (state.visibleFlag && state.densityDpi <= 240) 3 else 5),
                            TextUtils.TruncateAt.END,
                            this.resources.getString(StringResourceIds.discounts_payers_down_chevron)
                        )
                        binding.subtitle.viewTreeObserver.removeOnGlobalLayoutListener(this.layoutListener)
                    } else {
                        binding.expandContainer.visibility = View.GONE
                        binding.subtitle.viewTreeObserver.removeOnGlobalLayoutListener(this.layoutListener)
                    }
                }
            }
            2 -> {
                val r = Rect()
                val helper = target as KeyboardVisibilityHelper
                helper.rootView.getWindowVisibleDisplayFrame(r)
                val screenHeight = helper.rootView.context.resources.displayMetrics.heightPixels
                // With a 2000px screen and a frame bottom of 1200, the keyboard takes 800px. The
                // view's bottom padding then becomes the scroll view's height minus 1200 before
                // the scroll moves to the view.
                val keypadHeight = screenHeight - r.bottom
                val offset = helper.scrollView.height - r.bottom
                if (keypadHeight > 0) {
                    helper.view.setPadding(0, 0, 0, offset)
                    helper.scrollView.scrollTo(0, helper.view.y.toInt())
                } else {
                    helper.view.setPadding(0, 0, 0, 0)
                }
            }
            3 -> {
                (target as OpenPosActivity).let {
                    val visibility = target.binding.searchContainer.visibility
                    // An INVISIBLE container matches neither branch and leaves focus unchanged.
                    if (visibility == View.VISIBLE && !it.binding.searchInput.hasFocus()) {
                        it.binding.searchInput.requestInputFocus()
                    } else if (visibility == View.GONE) {
                        it.binding.searchInput.clearFocus()
                        it.hideKeyboard()
                    }
                }
            }
            4 -> {
                val r = Rect()
                (target as KeyboardTrigger).apply {
                    anchorView.getWindowVisibleDisplayFrame(r)
                    val screenHeight = anchorView.rootView.height

                    val keypadHeight = screenHeight - r.bottom
                    // The keyboard counts as open once it passes 15% of the root height, so a
                    // 2000px root needs more than 300px. The status is written only when it
                    // changes, so repeated layout passes don't reassign it.
                    if (keypadHeight > 0.15 * screenHeight) {
                        if (value != KeyboardTrigger.Status.OPEN) {
                            value = KeyboardTrigger.Status.OPEN
                        }
                    } else {
                        if (value != KeyboardTrigger.Status.CLOSED) {
                            value = KeyboardTrigger.Status.CLOSED
                        }
                    }
                }
            }
            else -> {
                (target as com.mercadopago.mpos.fcu.features.pos.activity.OpenPosActivity).let {
                    // Any kind other than 0 to 4 repeats kind 3's focus handling for the other
                    // OpenPosActivity, whose views are reached directly rather than through a
                    // binding.
                    val visibility = it.searchContainer.visibility
                    if (visibility == View.VISIBLE && !it.searchInput.hasFocus()) {
                        it.searchInput.requestInputFocus()
                    } else if (visibility == View.GONE) {
                        it.searchInput.clearFocus()
                        it.hideKeyboard()
                    }
                }
            }
        }
    }
}
