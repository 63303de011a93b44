/*
 * Base for views styled from a ComponentModel2: construction runs initView and then
 * applyModifiers, and bindModel swaps the model and reapplies them. Each application clears the
 * background to transparent before running the parsed modifiers in order.
 */
package com.quanerex.android.credits.ui_components.components.composite.base

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.quanerex.android.credits.ui_components.components.composite.modifiers.base.ModifierListParser

/**
 * Base of model-driven views. It provides the modifier helpers as well as the modifierCreator
 */
abstract class ModelComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    open var model: ComponentModel2
) : ComponentFrameLayout(context, attrs, defStyleAttr) {

    internal var modifierCreator = ModifierListParser()

    init {
        // initView runs during this superclass constructor, before subclass property initializers,
        // so overrides must not rely on subclass fields.
        initView()
        applyModifiers()
    }

    open fun initView() {
    }

    fun applyModifiers() {
        this.setBackgroundColor(Color.TRANSPARENT) // Clear the background color first.
        model.modifiers?.let {
            modifierCreator.rawModifiers = it
            modifierCreator.parseModifiers()
            for (modifier in modifierCreator.modifiers) {
                modifier.apply(this)
            }
        }
    }

    open fun bindModel(model: ComponentModel2) {
        this.model = model
        applyModifiers()
    }
}
