/*
 * Shows an Action as a horizontal text link with an optional icon before or after the text. The
 * model constructor uses the ActionLink's iconPosition to pick one of the two icon views, keeps it
 * in iconImageView, and then calls render(). initViews, bindData and applyStyle fill that icon and
 * the text from the model. Taps anywhere on the container are reported as LinkClicked, but only
 * while the link is enabled.
 */
package com.quanerex.android.meliplaces_ui.presentation.component.action

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.mlkit_vision_face.h5
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.meliplaces_ui.R
import com.quanerex.android.meliplaces_ui.databinding.ActionLinkHorizontalBinding
import com.quanerex.android.meliplaces_ui.domain.model.Action
import com.quanerex.android.meliplaces_ui.domain.model.ActionLink
import com.quanerex.android.meliplaces_ui.presentation.architecture.event.actionclick.ActionClickEvent
import com.quanerex.android.meliplaces_ui.presentation.component.action.factory.BaseActionComponent
import com.quanerex.android.tfs_commons.imageutils.ImageLoader2

class ActionLinkHorizontalComponent : BaseActionComponent<ActionLinkHorizontalBinding> {
    lateinit var actionLinkModel: ActionLink
        private set

    override val actionModel: Action
        get() = actionLinkModel

    /**
     * Holds the icon view chosen for START or END, or null for any other position. When it is
     * null, initViews and bindData skip all icon work.
     */
    private var iconImageView: ImageView? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, actionLinkModel: ActionLink, actionClickEvent: ActionClickEvent) : super(context) {
        this.actionLinkModel = actionLinkModel
        this.actionClickEvent = actionClickEvent

        // The icon view is chosen before render() so that the overrides find iconImageView already
        // set. For example, END keeps endIconImageView as the icon.
        with(viewBinding) {
            iconImageView = when (actionLinkModel.iconPosition) {
                Action.IconPosition.START -> startIconImageView.also {
                    h5.b(endIconImageView)
                }
                Action.IconPosition.END -> endIconImageView.also {
                    h5.b(startIconImageView)
                }
                else -> {
                    h5.b(startIconImageView)
                    h5.b(endIconImageView)
                    null
                }
            }
        }
        render()
    }

    override fun initViews() {
        // A missing or blank icon still starts a load with an empty string. A failed load clears
        // the image but leaves the view in place.
        iconImageView?.let { view ->
            ImageLoader2.loadImage(
                context,
                actionModel.icon.orEmpty(),
                { drawable -> view.setImageDrawable(drawable) },
                { view.setImageDrawable(null) }
            )
        }
    }

    override fun bindData() {
        // One resolved color tints both the icon and the text: accent when the link is enabled,
        // and the disabled fill otherwise.
        val textColorResId = if (actionModel.enabled) R.attr.andesColorFillAccent else R.attr.andesColorFillDisabled
        val textColor = AndesColorUtils.resolveColor(context, textColorResId)
        iconImageView?.setColorFilter(textColor)

        viewBinding.actionTextView.setTextColor(textColor)
    }

    override fun applyStyle() {
        viewBinding.actionTextView.text = actionModel.text
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.meliplaces_component_action_link_horizontal, this, false)
        addView(view)
        return ActionLinkHorizontalBinding.bind(view)
    }

    override fun setupClick() {
        viewBinding.container.setOnClickListener(clickListener)
    }

    /**
     * bindData never disables the container, so this check is what drops taps on a disabled link.
     * The event carries the ActionLink model itself.
     */
    private val clickListener = View.OnClickListener {
        if (actionLinkModel.enabled) {
            actionClickEvent.callback.invoke(
                ActionClickEvent.LinkClicked(actionLinkModel)
            )
        }
    }
}
