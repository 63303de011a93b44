/*
 * Shows an ActionLink as a clickable horizontal row: a text label with an optional icon at its
 * start or end, tinted by whether the link is enabled. The three-argument constructor stores the
 * model and click event, keeps only the icon view matching iconPosition, then calls bindComponent.
 * The overrides below supply the base component's inflation, icon, text, image and click hooks.
 */
package com.quanerex.android.meliplaces_ui.presentation.component.action

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import androidx.core.view.isVisible
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.meliplaces_ui.R
import com.quanerex.android.meliplaces_ui.databinding.ComponentActionLinkHorizontalBinding
import com.quanerex.android.meliplaces_ui.domain.model.Action
import com.quanerex.android.meliplaces_ui.domain.model.ActionLink
import com.quanerex.android.meliplaces_ui.presentation.architecture.event.actionclick.ActionClickEvent
import com.quanerex.android.meliplaces_ui.presentation.component.action.factory.BaseActionComponent
import com.quanerex.android.tfs_commons.imageutils.ImageProvider

internal class ActionLinkHorizontal : BaseActionComponent {

    override val actionModel: Action
        get() = actionLinkModel

    /**
     * Only the three-argument constructor assigns this; reading it after either of the other
     * constructors throws UninitializedPropertyAccessException.
     */
    lateinit var actionLinkModel: ActionLink

    /**
     * The kept icon view; null when iconPosition is neither START nor END, so icon loading and
     * tinting skip it.
     */
    private var iconView: ImageView? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, actionLinkModel: ActionLink, actionClickEvent: ActionClickEvent) : super(context) {
        this.actionLinkModel = actionLinkModel
        this.actionClickEvent = actionClickEvent

        val componentBinding = viewBinding as ComponentActionLinkHorizontalBinding

        // Only the icon view on the configured side stays; the unused ones are hidden
        iconView =
            when (actionModel.iconPosition) {
                // Example: START keeps startIconImageView as the icon and hides endIconImageView;
                // END does the reverse.
                Action.IconPosition.START -> componentBinding.startIconImageView.also { componentBinding.endIconImageView.isVisible = false }
                Action.IconPosition.END -> componentBinding.endIconImageView.also { componentBinding.startIconImageView.isVisible = false }
                else -> null.also {
                    componentBinding.startIconImageView.isVisible = false
                    componentBinding.endIconImageView.isVisible = false
                }
            }

        // The icon view is chosen before this call, so any hook that bindComponent runs already
        // sees it.
        super.bindComponent()
    }

    override fun configureIcon() {
        val color =
            if (actionModel.enabled) {
                // Enabled and disabled map to different theme fill colors, and that one color
                // tints both the icon and the label.
                ColorTokenResolver.getThemeAttributeData(context, R.attr.andesColorFillAccent)
            } else {
                ColorTokenResolver.getThemeAttributeData(context, R.attr.andesColorFillDisabled)
            }

        iconView?.setColorFilter(color)
        (viewBinding as ComponentActionLinkHorizontalBinding).contentTextView.setTextColor(color)
    }

    override fun configureText() {
        (viewBinding as ComponentActionLinkHorizontalBinding).contentTextView.text = actionModel.text
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ViewBinding {
        // The layout is inflated unattached and then added by hand, so the binding is bound to the
        // layout's own root.
        val inflatedView = inflater.inflate(R.layout.meliplaces_component_action_link_horizontal, this, false)
        addView(inflatedView)
        return ComponentActionLinkHorizontalBinding.bind(inflatedView)
    }

    override fun setUpClickListener() {
        (viewBinding as ComponentActionLinkHorizontalBinding).root.setOnClickListener(onClickListener)
    }

    override fun initViews() {
        iconView?.let {
            // A null icon becomes an empty string; the loader's result reaches the kept view
            // through its drawable setter or its resource setter.
            ImageProvider.load(
                context,
                actionModel.icon ?: "",
                it::setImageDrawable,
                it::setImageResource,
            )
        }
    }

    private fun handleClick() {
        // Disabled links ignore the click; enabled ones send a payload wrapping this model.
        if (actionLinkModel.enabled) actionClickEvent.onActionClick.invoke(ActionClickEvent.ActionClickPayload(actionLinkModel))
    }

    private val onClickListener: View.OnClickListener = View.OnClickListener {
        handleClick()
    }
}
