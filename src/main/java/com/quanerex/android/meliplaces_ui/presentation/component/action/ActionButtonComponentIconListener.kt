package com.quanerex.android.meliplaces_ui.presentation.component.action

import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.meliplaces_ui.domain.model.Action
import com.quanerex.android.tfs_commons.imageutils.model.ImageLoadSuccess

/**
 * Success callback of the icon load in ActionButtonComponent.configureIcon.
 *
 * Sets the loaded icon on the button, on the side given by the action's icon position.
 * @see ActionButtonComponent.configureIcon
 */
internal class ActionButtonComponentIconListener(
    private val component: ActionButtonComponent
) : (ImageLoadSuccess) -> Unit {

    override operator fun invoke(result: ImageLoadSuccess) {
        val drawable = result.drawable
        // A null drawable leaves the button unchanged.
        if (drawable != null) {
            // Only START and END set an icon, mapped to LEFT and RIGHT; any other position leaves
            // the button without one.
            when {
                component._actionModel.iconPosition == Action.IconPosition.START -> with(component.viewBinding) {
                    this.actionButton.setIconDrawable(drawable, AndesButtonIconOrientation.LEFT)
                }
                component._actionModel.iconPosition == Action.IconPosition.END -> with(component.viewBinding) {
                    this.actionButton.setIconDrawable(drawable, AndesButtonIconOrientation.RIGHT)
                }
            }
        }
    }
}
