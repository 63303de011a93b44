/*
 * Builds the library content and button group for a modal from config objects, and keeps the shown
 * fragment so it can be closed later. The runnables create one controller per modal, call
 * getAndesModalContent and createButtonGroup while building, then assign cardFragment or
 * baseFragment. dismiss() acts only on whichever of those is set, and each button's click listener
 * receives this controller.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.modal

import android.content.Context
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.full.fragment.AndesModalBaseFragment
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.InitializerCallback

internal class ModalController(val context: Context) : com.quanerex.android.andesui.modal.common.b {

    /**
     * Both fragment fields start null and dismiss() skips a null one, so calling it before a
     * fragment is assigned does nothing.
     */
    var cardFragment: AndesModalCardDefaultFragment? = null
    var baseFragment: AndesModalBaseFragment? = null

    override fun dismiss() {
        cardFragment?.dismiss()
        baseFragment?.r1(true)
    }

    fun getAndesModalContent(content: DialogConfigContent) = AndesModalContent(
        content.title,
        content.subtitle,
        suspendedDrawable = {
            // Resolves the illustration drawable from the content's image name
            val drawableId = context.resources.getIdentifier(content.odrImageName, "drawable", context.packageName)
            if (drawableId != 0) ContextCompat.getDrawable(context, drawableId) else null
        }
    )

    fun createButtonGroup(buttonsConfig: List<ButtonModalDialogConfig>): com.quanerex.android.cardscomponents.flox.bricks.components.andesModal.b {
        // This single callback instance is shared by every button's listener.
        val buttonCallback = InitializerCallback(this, 10)
        val buttons = ArrayList<AndesButton>()
        buttonsConfig.forEach { button ->
            buttons.add(
                AndesButton(
                    context,
                    buttonHierarchy = button.buttonHierarchy
                        ?: AndesButtonHierarchy.LOUD,
                    text = button.textButton
                ).apply {
                    // The view id is derived from the actionViewId string, so equal strings give
                    // equal ids.
                    id = kotlin.math.abs(button.actionViewId.hashCode())
                    setOnClickListener(ButtonClickListener(button, buttonCallback, this@ModalController))
                }
            )
        }

        val buttonGroup = AndesButtonGroup(
            context,
            buttons,
            distribution = AndesButtonGroupDistribution.VERTICAL
        )
        return com.quanerex.android.cardscomponents.flox.bricks.components.andesModal.b(
            com.quanerex.android.andesui.modal.common.a(buttonGroup, null),
            4
        )
    }
}
