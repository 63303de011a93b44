/*
 * Maps "button" bricks to an AndesButton that fills its parent's width. update copies each
 * non-null ButtonData field onto the button, leaving the button's current value in place for null
 * fields. It also installs a ButtonClickListener when an onClick action is present. handleEvent
 * fills in default spacing before handing off to BrickViewHelper.renderDelegate, and bind and
 * bindView likewise delegate to BrickViewHelper with this builder as the callbacks.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders

import android.view.View
import android.widget.LinearLayout
import com.google.firebase.perf.config.u
import com.quanerex.android.addresses.core.framework.flox.bricks.data.ButtonData
import com.quanerex.android.addresses.core.framework.flox.bricks.data.Dimension
import com.quanerex.android.addresses.core.framework.flox.bricks.data.Spacing
import com.quanerex.android.addresses.core.framework.flox.core.BrickBinding
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@BrickBinding(
    dataType = ButtonData::class,
    keys = ["button"]
)
internal class ButtonBrickViewBuilder : BrickViewBuilder, BrickViewBuilderCallbacks {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun bindView(flox: Flox, view: View, oldData: Any?, newData: Any?) {
        BrickViewHelper.applyUpdate(this, flox, view as AndesButton, oldData as ButtonData)
    }

    override fun bind(flox: Flox?, view: View?, brick: FloxBrick<*>?) {
        BrickViewHelper.bindBrick(this, flox, view as AndesButton, brick)
    }

    override fun build(flox: Flox): View {
        val brickView = AndesButton(flox.currentContext).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            isFocusable = true
        }
        return brickView
    }

    override fun build(flox: Flox, brick: FloxBrick<*>): View = build(flox)

    override fun update(
        flox: Flox,
        view: View,
        data: Any?
    ) {
        val button = view as AndesButton
        val buttonData = data as ButtonData

        // With nested receivers, an unqualified name is looked up on buttonData first and then on
        // the button.
        with(button) {
            buttonData.apply {
                BrickViewHelper.applyConstraints(flox, button, buttonData)

                size?.also { u.v(AndesButtonSize.Companion, it, button) }
                style?.also {
                    hierarchy = AndesButtonHierarchy.a(it)
                }
                isLoading?.also { button.isLoading = it }
                text?.also {
                    button.text = it
                    // The text doubles as the content description, so accessibility services
                    // announce the label.
                    button.contentDescription = it
                }
                // disabled=true becomes isEnabled=false, and a null value leaves the current
                // enabled state as it is.
                disabled?.also { isEnabled = !it }
                // Inside run, this is the onClick value, which is passed to the listener together
                // with the data and the button.
                onClick?.run {
                    setOnClickListener(
                            ButtonClickListener(
                                    this,
                                    flox,
                                    buttonData,
                                    button
                            )
                    )
                }
            }
        }
    }

    override fun handleEvent(flox: Flox, view: View, data: Any?) {
        val button = view as AndesButton
        val buttonData = data as ButtonData
        // The default spacing is written back into the data object, so it stays on that ButtonData
        // for later renders.
        buttonData.spacing = buttonData.spacing ?: Spacing(top = Dimension.XXSMALL, bottom = Dimension.MEDIUM)
        BrickViewHelper.renderDelegate(this, flox, button, buttonData)
    }
}
