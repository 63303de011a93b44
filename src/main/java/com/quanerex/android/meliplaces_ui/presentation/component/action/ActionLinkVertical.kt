/*
 * Shows an ActionLink as a clickable vertical block: a bold text label with an optional thumbnail
 * above or below it, styled by whether the link is enabled. The three-argument constructor stores
 * the model and click event, keeps only the thumbnail matching iconPosition, then calls
 * bindComponent. The overrides below supply the base component's inflation, icon, text, image and
 * click hooks. A click on the root reaches actionClickEvent only while the link is enabled.
 */
package com.quanerex.android.meliplaces_ui.presentation.component.action

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.core.view.isVisible
import com.quanerex.android.andesui.textview.bodybolds.AndesBodyBold
import com.quanerex.android.andesui.textview.bodybolds.AndesBodyBolds
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.state.AndesThumbnailState
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.meliplaces_ui.R
import com.quanerex.android.meliplaces_ui.databinding.ComponentActionLinkVerticalBinding
import com.quanerex.android.meliplaces_ui.domain.model.Action
import com.quanerex.android.meliplaces_ui.domain.model.ActionLink
import com.quanerex.android.meliplaces_ui.presentation.architecture.event.actionclick.ActionClickEvent
import com.quanerex.android.meliplaces_ui.presentation.component.action.factory.BaseActionComponent
import com.quanerex.android.tfs_commons.imageutils.ImageProvider

internal class ActionLinkVertical : BaseActionComponent {

    override val actionModel: Action
        get() = actionLinkModel

    /**
     * Only the three-argument constructor assigns this; reading it after either of the other
     * constructors throws UninitializedPropertyAccessException.
     */
    lateinit var actionLinkModel: ActionLink

    /**
     * The kept thumbnail; null when iconPosition is neither TOP nor BOTTOM, so its state and image
     * are left untouched.
     */
    private var thumbnail: AndesThumbnail? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, actionLinkModel: ActionLink, actionClickEvent: ActionClickEvent) : super(context) {
        this.actionLinkModel = actionLinkModel
        this.actionClickEvent = actionClickEvent

        val componentBinding = viewBinding as ComponentActionLinkVerticalBinding

        // Only the thumbnail on the configured side stays; the unused ones are hidden
        thumbnail =
            when (actionModel.iconPosition) {
                // Example: TOP keeps iconTopThumbnail and hides iconBottomThumbnail; BOTTOM does
                // the reverse.
                Action.IconPosition.TOP -> componentBinding.iconTopThumbnail.also { componentBinding.iconBottomThumbnail.isVisible = false }
                Action.IconPosition.BOTTOM -> componentBinding.iconBottomThumbnail.also { componentBinding.iconTopThumbnail.isVisible = false }
                else -> null.also {
                    componentBinding.iconTopThumbnail.isVisible = false
                    componentBinding.iconBottomThumbnail.isVisible = false
                }
            }

        // The thumbnail is chosen before this call, so any hook that bindComponent runs already
        // sees it.
        super.bindComponent()
    }

    override fun configureIcon() {
        // Enablement drives both the thumbnail state and the label color, which comes from the
        // accent or the disabled text theme token.
        thumbnail?.setState(
            if (actionModel.enabled) {
                AndesThumbnailState.ENABLED
            } else {
                AndesThumbnailState.DISABLED
            },
        )
        val textView = (viewBinding as ComponentActionLinkVerticalBinding).contentTextView
        val text = actionModel.text
        val color =
            if (actionModel.enabled) {
                ColorTokenResolver.getThemeAttributeData(context, R.attr.andesColorTextAccent)
            } else {
                ColorTokenResolver.getThemeAttributeData(context, R.attr.andesColorTextDisabled)
            }
        // The label is recolored through setColoredText, which takes the current model text
        // together with the resolved color.
        textView.setColoredText(color, text)
    }

    override fun configureText() {
        (viewBinding as ComponentActionLinkVerticalBinding).contentTextView.run {
            text = actionLinkModel.text
            // The bold range spans the whole text: for a 7-character label this is AndesBodyBold(0, 7).
            setBodyBolds(AndesBodyBolds(listOf(AndesBodyBold(0, actionLinkModel.text.length))))
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ViewBinding {
        // The layout is inflated unattached and then added by hand, so the binding is bound to the
        // layout's own root.
        val inflatedView = inflater.inflate(R.layout.meliplaces_component_action_link_vertical, this, false)
        addView(inflatedView)

        return ComponentActionLinkVerticalBinding.bind(inflatedView)
    }

    override fun setUpClickListener() {
        (viewBinding as ComponentActionLinkVerticalBinding).root.setOnClickListener(onClickListener)
    }

    override fun initViews() {
        thumbnail?.let {
            // A null icon becomes an empty string; the loader's result reaches the thumbnail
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
