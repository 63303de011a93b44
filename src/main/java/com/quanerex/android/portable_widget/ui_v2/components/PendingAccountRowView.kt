/*
 * Builds a tappable pending-account row from an AccountAction. The constructor inflates the
 * pending layout into this view, then sets the title and badge color. It applies the optional
 * accessibility description to the container and forwards container clicks to the action callback.
 * All setup happens once, in the constructor.
 */
package com.quanerex.android.portable_widget.ui_v2.components

import android.content.Context
import android.view.LayoutInflater
import com.quanerex.android.andesui.badge.iconcolor.AndesBadgeIconColor
import com.quanerex.android.portable_widget.dtos.Accessibility
import com.quanerex.android.portable_widget.dtos.v2.sections.account_actions.AccountAction
import com.quanerex.android.portable_widget.utils.setAccessibilityDescription
import com.quanerex.android.portable_widget.widget.ResourceLayouts
import com.quanerex.android.portable_widget.widget.databinding.PortableWidgetPendingBinding

internal class PendingAccountRowView(
    context: Context,
    accountAction: AccountAction,
    accessibility: Accessibility?,
    val action: () -> Unit
) :
    ImageLayout(context) {

    /**
     * Inflated with attachToRoot true, so the binding wraps content already added to this view.
     * Property initializers run before init, so the views exist when init reads them.
     */
    internal var binding: PortableWidgetPendingBinding =
        PortableWidgetPendingBinding.bind(
            LayoutInflater.from(context).inflate(
                ResourceLayouts.portable_widget_pending_v2,
                this,
                true
            )
        )

    init {
        // Inside this block, action names the AccountAction and shadows the click-callback
        // property. The listener set below sits outside the block, so it calls the callback.
        accountAction?.let { action ->
            action.title?.run { setTitle(this) }

            // The badge is matched as an exact, case-sensitive string. A null badge leaves the
            // icon color at its layout default.
            action.badge?.run {
                binding.pendingIcon.setColor(
                    when (this) {
                        "positive" -> AndesBadgeIconColor.e.b
                        "caution" -> AndesBadgeIconColor.a.b
                        "negative" -> AndesBadgeIconColor.c.b
                        "neutral" -> AndesBadgeIconColor.d.b
                        "informative" -> AndesBadgeIconColor.b.b
                        // Unknown badges fall back to the caution color
                        else -> AndesBadgeIconColor.a.b
                    }
                )
            }
        }

        accessibility?.let {
            binding.pendingContainer.setAccessibilityDescription(it)
        }

        binding.pendingContainer.setOnClickListener { action() }
    }

    private fun setTitle(title: String) {
        binding.title.text = title
    }
}
