/*
 * Shows an Action as a vertical link, with an optional thumbnail icon above or below the text. The
 * model constructor uses iconPosition to pick the top or bottom thumbnail, keeps it in
 * iconThumbnail, and then calls render(). The overrides load the icon into that thumbnail, set its
 * enabled state, color the text and make the whole label bold. Container taps become LinkClicked
 * events only for enabled links.
 */
package com.quanerex.android.meliplaces_ui.presentation.component.action

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.mlkit_vision_face.h5
import com.quanerex.android.andesui.textview.bodybolds.BodyBoldRange
import com.quanerex.android.andesui.textview.bodybolds.AndesBodyBolds
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.state.AndesThumbnailState
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.meliplaces_ui.R
import com.quanerex.android.meliplaces_ui.databinding.ActionLinkVerticalBinding
import com.quanerex.android.meliplaces_ui.domain.model.Action
import com.quanerex.android.meliplaces_ui.domain.model.ActionLink
import com.quanerex.android.meliplaces_ui.presentation.architecture.event.actionclick.ActionClickEvent
import com.quanerex.android.meliplaces_ui.presentation.component.action.factory.BaseActionComponent
import com.quanerex.android.tfs_commons.imageutils.ImageLoader2

class ActionLinkVerticalComponent : BaseActionComponent<ActionLinkVerticalBinding> {

    lateinit var actionLinkModel: ActionLink
        private set

    override val actionModel: Action
        get() = actionLinkModel

    /**
     * Null when iconPosition is neither TOP nor BOTTOM. In that case no icon is loaded and no
     * thumbnail state is set.
     */
    private var iconThumbnail: AndesThumbnail? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context,attributeSet)

    constructor(context: Context, actionLinkModel: ActionLink, actionClickEvent: ActionClickEvent): super(context){
        this.actionLinkModel = actionLinkModel
        this.actionClickEvent = actionClickEvent

        // The thumbnail is picked before render() so the overrides can use it. For example, TOP
        // keeps iconTopThumbnail as the icon.
        with(viewBinding){
            iconThumbnail = when (actionLinkModel.iconPosition){
                Action.IconPosition.TOP -> iconTopThumbnail.also {
                    h5.b(iconBottomThumbnail)
                }
                Action.IconPosition.BOTTOM -> iconBottomThumbnail.also {
                    h5.b(iconTopThumbnail)
                }
                else -> {
                    h5.b(iconTopThumbnail)
                    h5.b(iconBottomThumbnail)
                    null
                }
            }
        }

        render()
    }

    override fun initViews() {
        // If the load fails, the thumbnail is set to GONE, so it no longer takes up space in the
        // layout.
        iconThumbnail?.let { thumbnail ->
            ImageLoader2.loadImage(
                context,
                actionModel.icon.orEmpty(),
                { drawable -> thumbnail.image = drawable },
                { thumbnail.visibility = View.GONE }
            )
        }
    }

    override fun bindData() {
        iconThumbnail?.let {
            it.state =
                if (actionModel.enabled) AndesThumbnailState.ENABLED else AndesThumbnailState.DISABLED
        }
        // The text color comes from the text attributes (accent when enabled, disabled otherwise),
        // and it is applied together with the text in a single call.
        viewBinding.actionTextView.setTextWithColor(
            AndesColorUtils.resolveColor(
                context,
                if (actionModel.enabled) R.attr.andesColorTextAccent else R.attr.andesColorTextDisabled
            ),
            actionModel.text
        )
    }

    override fun applyStyle() {
        viewBinding.actionTextView.text = actionLinkModel.text
        // A single range from 0 to the text length bolds the whole label. For example, a
        // 7-character text gives BodyBoldRange(0, 7), and an empty text gives (0, 0).
        val standardRange = listOf(BodyBoldRange(0, actionLinkModel.text.length))
        viewBinding.actionTextView.setBodyBolds(AndesBodyBolds(standardRange))
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.meliplaces_component_action_link_vertical, this, false)
        addView(view)
        return ActionLinkVerticalBinding.bind(view)
    }

    override fun setupClick() {
        viewBinding.container.setOnClickListener(clickListener)
    }

    /**
     * The enabled flag is read at tap time. bindData only changes colors and the thumbnail state,
     * not whether the container is clickable, so this check is what ignores taps on disabled
     * links.
     */
    private val clickListener = View.OnClickListener {
        if (actionLinkModel.enabled) {
            actionClickEvent.callback.invoke(
                ActionClickEvent.LinkClicked(actionLinkModel)
            )
        }
    }
}
