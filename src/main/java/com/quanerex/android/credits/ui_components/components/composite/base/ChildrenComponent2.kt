/*
 * Model-bound frame layout that keeps keyed child views and restyles itself from the model's
 * modifiers; bindModel swaps the model and reapplies them through one reused ModifierListParser.
 */
package com.quanerex.android.credits.ui_components.components.composite.base

import android.content.Context
import android.util.AttributeSet
import com.quanerex.android.credits.ui_components.components.composite.modifiers.base.ModifierListParser

abstract class ChildrenComponent2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, internal open var model: ComponentModel2): ComponentFrameLayout(context, attrs, defStyleAttr) {

    /**
     * A repeated key replaces the earlier child, and null is an allowed key.
     */
    internal val children: HashMap<Any?, ComponentFrameLayout> = HashMap()
    internal var modifierCreator = ModifierListParser()

    fun addChild(key: Any?, subView: ComponentFrameLayout) {
        children.put(key, subView)
    }

    fun applyModifiers() {
        // With no modifiers nothing changes, and unlike ModelComponent the background is not
        // cleared first.
        model.modifiers?.let {
            modifierCreator.rawModifiers = it
            modifierCreator.parseModifiers()
            for (modifier in modifierCreator.modifiers) {
                modifier.apply(this)
            }
        }
    }

    fun bindModel(model: ComponentModel2) {
        this.model = model
        applyModifiers()
    }
}
