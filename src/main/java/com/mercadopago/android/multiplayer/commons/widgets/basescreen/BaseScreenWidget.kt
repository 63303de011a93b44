/*
 * Renders a BaseScreen model into an inflated layout with a title, an image, an optional styled
 * subtitle, a close button and a vertical group of action buttons. setContent reads the model and
 * wires every click to the BaseScreenListener stored by setListener. That listener is lateinit, so
 * setListener must be called before the user can tap anything.
 */
package com.mercadopago.android.multiplayer.commons.widgets.basescreen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.mercadopago.android.multiplayer.commons.LayoutResources
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.databinding.BaseScreenBinding
import com.mercadopago.android.multiplayer.commons.dto.requestv1.Action
import com.mercadopago.android.multiplayer.commons.extensions.loadImageFromOdr
import com.mercadopago.android.multiplayer.commons.utils.TextFormatter
import com.mercadopago.android.multiplayer.commons.utils.UiUtils

@StabilityInferred(parameters = 0)
internal class BaseScreenWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: BaseScreenBinding
    private lateinit var listener: BaseScreenListener

    init {
        // The layout is inflated with attachToRoot false and then added by hand, so binding is
        // bound to the inflated child rather than to this layout.
        val view = LayoutInflater.from(context).inflate(LayoutResources.multiplayer_commons_base_screen, this, false)
        addView(view)
        binding = BaseScreenBinding.bind(view)
    }

    fun setContent(baseScreen: BaseScreen) {
        ViewCompat.E0(this, false)
        with(binding) {
            titleText.text = baseScreen.title
            baseScreenImage.loadImageFromOdr(baseScreen.image)
            closeButton.setOnClickListener { listener.onClose() }
            // A null subtitle leaves whatever text subtitleText already had.
            baseScreen.subtitle?.let { subtitle ->
                subtitleText.text = TextFormatter.applyStyleTags(subtitle)
            }
        }
        baseScreen.actions?.let { actions ->
            val buttons = ArrayList<View>()
            for (action in actions) {
                // Each DTO action becomes a request Action, with link and type each filling two
                // constructor slots. The same object is handed to the listener on click.
                val ctaAction =
                    Action(
                        action.id,
                        action.link,
                        action.label,
                        action.link,
                        action.type,
                        action.type,
                        action.trackingPath,
                    )
                val button = UiUtils.createActionButton(
                    ctaAction,
                    context as BaseBindingActivity<*>
                )
                // The button is tagged with the action id, so it can be matched to its action
                // elsewhere.
                button.tag = action.id
                button.setOnClickListener { listener.onAction(ctaAction, button) }
                buttons.add(button)
            }
            // With a null or empty action list the button group is never touched and keeps its
            // previous buttons and distribution.
            if (buttons.isNotEmpty()) {
                with(binding) {
                    buttonGroup.setButtons(buttons)
                    buttonGroup.distribution = AndesButtonGroupDistribution.VERTICAL
                }
            }
        }
    }

    fun setListener(listener: BaseScreenListener) {
        this.listener = listener
    }
}
