/*
 * Renders an Action as one button. The three-argument constructor stores the model and click
 * event, runs the base class's bindComponent, then maps the action's hierarchy onto the button
 * style. The overrides inflate and attach the button layout, copy text and enabled state from the
 * model, load the icon when one is given, and forward clicks to the event.
 */
package com.quanerex.android.meliplaces_ui.presentation.component.action

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.meliplaces_ui.R
import com.quanerex.android.meliplaces_ui.databinding.ComponentActionButtonBinding
import com.quanerex.android.meliplaces_ui.domain.model.Action
import com.quanerex.android.meliplaces_ui.presentation.architecture.event.actionclick.ActionClickEvent
import com.quanerex.android.meliplaces_ui.presentation.component.action.factory.BaseActionComponent
import com.quanerex.android.tfs_commons.imageutils.ImageProvider

internal class ActionButton2 : BaseActionComponent {

    /**
     * Only the three-argument constructor sets this, so reading actionModel after either other
     * constructor throws UninitializedPropertyAccessException.
     */
    private lateinit var _actionModel: Action

    override val actionModel: Action
        get() = _actionModel

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(
        context: Context,
        actionModel: Action,
        actionClickEvent: ActionClickEvent
    ) : super(context) {
        this._actionModel = actionModel
        this.actionClickEvent = actionClickEvent
        super.bindComponent()
        val componentBinding = viewBinding as ComponentActionButtonBinding
        // Any hierarchy besides PRIMARY or SECONDARY falls back to TRANSPARENT; for example,
        // SECONDARY becomes QUIET.
        componentBinding.button.hierarchy =
            when (actionModel.hierarchy) {
                Action.Hierarchy.PRIMARY -> AndesButtonHierarchy.LOUD
                Action.Hierarchy.SECONDARY -> AndesButtonHierarchy.QUIET
                else -> AndesButtonHierarchy.TRANSPARENT
            }
    }

    /**
     * Applies the model's enabled flag to the button rather than an icon; the icon image is loaded
     * in initViews.
     */
    override fun configureIcon() {
        (viewBinding as ComponentActionButtonBinding).button.isEnabled = actionModel.enabled
    }

    override fun configureText() {
        (viewBinding as ComponentActionButtonBinding).button.text = actionModel.text
    }

    /**
     * Passing attachToRoot false makes inflate return the layout's own root, which is then added
     * by hand and handed to bind.
     */
    override fun inflateViewBinding(inflater: LayoutInflater): ViewBinding {
        val inflatedView =
            inflater.inflate(R.layout.meliplaces_component_action_button, this, false)
        this.addView(inflatedView)

        return ComponentActionButtonBinding.bind(inflatedView)
    }

    override fun setUpClickListener() {
        (viewBinding as ComponentActionButtonBinding).button.setOnClickListener {
            // The payload carries the same Action instance this button was built with.
            actionClickEvent.onActionClick.invoke(ActionClickEvent.ActionClickPayload(actionModel))
        }
    }

    override fun initViews() {
        val icon = actionModel.icon
        // A null or blank icon skips loading and leaves the button without an icon; a failed load
        // is ignored by the empty second callback.
        if (!icon.isNullOrBlank()) {
            ImageProvider.load(
                context,
                actionModel.icon ?: "",
                { drawable -> (viewBinding as ComponentActionButtonBinding).button.setIconDrawable(drawable) },
                { },
            )
        }
    }
}
