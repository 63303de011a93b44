/*
 * Binds an ActionDto to a section button. bindButton first adjusts padding and width. Only when
 * the DTO has text does it show and fill the button, resolve an optional icon by drawable name,
 * map hierarchy and size by enum name, and wrap action type, link, track and share text into a
 * ViewAction sent on click. Last, it stores the DTO and calls the base bind, which got the
 * coachmark listener and config from the constructor.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.da_management.R
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.ui.ActionFeedback
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.databinding.AndesButtonSectionBinding
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.quanerex.android.da_management.features.pix.home.dto.CoachMarkDto
import com.quanerex.android.da_management.features.pix.home.viewholder.CoachmarkStepListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ButtonViewHolder(
    private val view: AndesButtonSectionBinding,
    coachmarkStepListener: CoachmarkStepListener?,
    coachmarkConfig: CoachMarkDto?,
    private val viewAction: (ViewAction) -> Unit,
) : BaseSectionViewHolder(view, coachmarkStepListener, coachmarkConfig) {
    override fun bind(itemData: ComponentIdProvider) {
        bindButton(itemData as ActionDto)
    }

    fun bindButton(
        itemData: ActionDto,
    ) {
        // Padding and full width are set only when their flags are true and are never reset when
        // false, so a recycled holder keeps them from an earlier DTO.
        if (itemData.enableHorizontalPadding) {
            val horizontalPadding = view.root.context.resources.getDimensionPixelOffset(R.dimen.da_management_dimen_16)
            val bottomPadding = view.root.context.resources.getDimensionPixelOffset(R.dimen.da_management_dimen_20)
            // Top padding becomes 0, replacing whatever top padding the layout declared.
            view.layout.setPadding(horizontalPadding, 0, horizontalPadding, bottomPadding)
        }
        // Both the root and the button are set to MATCH_PARENT; widening only the button would
        // leave it bounded by a narrower root.
        if (itemData.isFullWidth) {
            val params = view.root.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            view.root.layoutParams = params
            view.button.layoutParams = view.button.layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        with(view.button) {
            // Null or empty text returns from this with block only, so the button is not shown or
            // wired, but itemData and super.bind below still run.
            if (itemData.text.isNullOrEmpty()) return@with
            this.isVisible = true
            isEnabled = !itemData.disabled
            text = itemData.text
            if (!itemData.icon.isNullOrEmpty()) {
                CoroutineScope(Dispatchers.Main).launch {
                    // Resolves the icon name to a drawable of the app
                    val iconRes = context.resources.getIdentifier(itemData.icon, "drawable", context.packageName)
                    // getIdentifier gives 0 for a name with no matching drawable, which leaves the
                    // current icon in place.
                    if (iconRes != 0) {
                        ContextCompat.getDrawable(context, iconRes)?.let { setIconDrawable(it) }
                    }
                }
            }
            itemData.hierarchy?.let {
                setHierarchy(AndesButtonHierarchy.a(it.name))
            }
            itemData.size?.let {
                setSize(AndesButtonSize.a(it.name))
            }

            // The ViewAction is built once per bind, so a click sends the values this DTO had at
            // bind time.
            val action = ViewAction(
                action = itemData.actionType,
                deeplink = itemData.link,
                track = itemData.track,
                feedback = ActionFeedback(
                    shareText = itemData.shareText,
                ),
            )
            setOnClickListener { viewAction(action) }
        }
        // The DTO is stored before super.bind, so it is already current if the base bind reads
        // itemData.
        this.itemData = itemData
        super.bind(itemData)
    }
}
