/*
 * Handles clicks for a FormFieldContainer, with the behaviour fixed by mode. Modes 0 and 1 both
 * pass the clicked view to the host's onRadioOptionSelected with false. Any other mode toggles the
 * host's body section. A toggle reads host.collapsed, starts a 300 ms expand or collapse animation
 * on the body layout and adjusts header spacing and icon rotation. It then writes the flipped flag
 * back and requests a relayout of the root.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.customviews.formfieldcontainer

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import com.quanerex.android.singleplayer.billpayments.DimenRes
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewAnimationUtils2
import kotlin.math.roundToInt

internal class FormFieldToggleListener(
    private val host: FormFieldContainer,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(button: View) {
        when (mode) {
            0 -> this.host.onRadioOptionSelected(button, false)
            1 -> this.host.onRadioOptionSelected(button, false)
            else -> {
                // Example: if collapsed is false, shouldCollapse is true, so the expand branch
                // runs, the icon turns to 180 and collapsed is stored as true. The next click
                // takes the other branch.
                val shouldCollapse = !this.host.collapsed
                with(this.host.binding) {
                    if (shouldCollapse) {
                        // Expand the body: hide the summary values and grow the body from zero height
                        headerValues.visibility = View.GONE
                        // Each child gets new wrap_content params, which drops any margins or
                        // weights it had before.
                        billpaymentsFormFieldBodyLayout.children.forEach {
                            it.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                        }
                        billpaymentsFormFieldBodyLayout.layoutParams.height = 0
                        billpaymentsFormFieldBodyLayout.visibility = View.VISIBLE
                        ExpandAnimation(this@FormFieldToggleListener.host).apply {
                            duration = 300
                            billpaymentsFormFieldBodyLayout.startAnimation(this)
                        }
                            .also { this@FormFieldToggleListener.host.applyHeaderSpacing() }
                    } else {
                        this@FormFieldToggleListener.host.showSelectedValues()
                        CollapseAnimation(this@FormFieldToggleListener.host).apply {
                            duration = 300
                            billpaymentsFormFieldBodyLayout.startAnimation(this)
                        }
                        ViewAnimationUtils2.applyMargins(billpaymentsFormFieldHeaderLayout)
                        // The divider's top margin is the ui_1m dimension in pixels, rounded to an
                        // int.
                        ViewAnimationUtils2.applyMargins(
                            billpaymentsDivider,
                            top = this@FormFieldToggleListener.host.resources.getDimension(DimenRes.ui_1m).roundToInt()
                        )
                    }
                    // Written after the branch, so anything called above that reads host.collapsed
                    // still sees the old value.
                    this@FormFieldToggleListener.host.collapsed = shouldCollapse
                    if (shouldCollapse) {
                        headerIcon.rotation = 180f
                    } else {
                        headerIcon.rotation = 0f
                    }
                    rootLayout.requestLayout()
                }
            }
        }
    }
}
