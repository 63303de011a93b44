/*
 * Runs the shared setup sequence for an action view: a subclass supplies an Action model and four
 * hooks, and bindComponent calls them as views, text, icon, then click listener. The click
 * listener is wired only when the model is enabled, so a disabled action still gets its text and
 * icon but no listener.
 */
package com.quanerex.android.meliplaces_ui.presentation.component.action.factory

import android.content.Context
import android.util.AttributeSet
import com.quanerex.android.meliplaces_ui.domain.model.Action
import com.quanerex.android.meliplaces_ui.presentation.architecture.base.BaseViewBindingView
import com.quanerex.android.meliplaces_ui.presentation.architecture.event.actionclick.ActionClickEvent

abstract class BaseActionComponent : BaseViewBindingView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    @Suppress("LateinitUsage")
    lateinit var actionClickEvent: ActionClickEvent

    open fun bindComponent() {
        initViews()
        configureText()
        configureIcon()
        if (actionModel.enabled) {
            setUpClickListener()
        }
    }

    abstract fun initViews()
    abstract fun configureText()
    abstract fun configureIcon()
    abstract fun setUpClickListener()
    abstract val actionModel: Action
}
