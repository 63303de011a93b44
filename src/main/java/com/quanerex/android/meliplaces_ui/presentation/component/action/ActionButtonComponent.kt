/*
 * Renders one Action as a single styled button inside this view group. The model constructor
 * stores the Action and the click event, calls render(), and then maps the Action's hierarchy onto
 * the button's visual hierarchy. The overrides below read the icon, the enabled flag and the text
 * from actionModel, and taps go to onClick().
 */
package com.quanerex.android.meliplaces_ui.presentation.component.action

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.meliplaces_ui.R
import com.quanerex.android.meliplaces_ui.databinding.ActionButtonBinding
import com.quanerex.android.meliplaces_ui.domain.model.Action
import com.quanerex.android.meliplaces_ui.presentation.architecture.event.actionclick.ActionClickEvent
import com.quanerex.android.meliplaces_ui.presentation.component.action.factory.BaseActionComponent
import com.quanerex.android.tfs_commons.imageutils.ImageLoader2

class ActionButtonComponent : BaseActionComponent<ActionButtonBinding> {
    /**
     * Only the three-argument constructor assigns this, so with the other constructors any read of
     * actionModel throws because the lateinit is still unset.
     */
    private lateinit var _actionModel: Action

    override val actionModel: Action
        get() = _actionModel

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(
        context: Context,
        actionModel: Action,
        actionClickEvent: ActionClickEvent
    ) : super(context) {
        // Assigned before render() because the overrides below all read actionModel.
        this._actionModel = actionModel
        this.actionClickEvent = actionClickEvent
        render()

        // This runs after render(), so it is the last hierarchy applied here. For example, PRIMARY
        // gives LOUD, SECONDARY gives QUIET, and any other value gives TRANSPARENT.
        val hierarchy = when (actionModel.hierarchy) {
            Action.Hierarchy.PRIMARY -> AndesButtonHierarchy.LOUD
            Action.Hierarchy.SECONDARY -> AndesButtonHierarchy.QUIET
            else -> AndesButtonHierarchy.TRANSPARENT
        }
        viewBinding.actionButton.hierarchy = hierarchy
    }

    override fun initViews() {
        // A null or blank icon skips loading entirely. orEmpty only satisfies the non-null
        // parameter, and the empty failure callback leaves the button without an icon.
        if (!actionModel.icon.isNullOrBlank()) {
            ImageLoader2.loadImage(
                context,
                actionModel.icon.orEmpty(),
                { drawable -> viewBinding.actionButton.setIconDrawable(drawable) },
                { }
            )
        }
    }

    override fun bindData() {
        // A disabled button does not deliver clicks, so the listener from setupClick stays silent
        // while actionModel.enabled is false.
        viewBinding.actionButton.isEnabled = actionModel.enabled
    }

    override fun applyStyle() {
        viewBinding.actionButton.text = actionModel.text
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        // The layout is inflated without attaching it and then added explicitly, so the binding
        // wraps that inflated root.
        val view = inflater.inflate(R.layout.meliplaces_component_action_button, this, false)
        addView(view)
        return ActionButtonBinding.bind(view)
    }

    override fun setupClick() {
        viewBinding.actionButton.setOnClickListener { onClick() }
    }
}
