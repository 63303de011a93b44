/*
 * Creates and wires a dropdown form view for bricks of the credits_dropdown UI type. build makes
 * the view without reading the brick. bind casts that view back and observes the brick's liveData
 * on the activity's lifecycle, passing each value to a BrickBinder that holds this builder, the
 * form and flox. bind therefore expects a view produced by build.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.quanerex.android.andesui.dropdown.AndesDropDownForm
import com.quanerex.android.credit_card_overduelate_and.overduelate.flox.bricks.BrickBinder
import com.quanerex.android.credits.ui_components.components.builders.DropdownBuilder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * The AndesDropdownBrickViewBuilder builds Dropdown's native component.
 */
@FloxUiType(uiType = "credits_dropdown")
class AndesDropdownBrickViewBuilder(val builder: DropdownBuilder = DropdownBuilder()) : BrickViewBuilder {

    /**
     * Throws ClassCastException if view is not an AndesDropDownForm. When the brick has no
     * liveData, nothing is observed and the form stays as built.
     */
    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        (view as AndesDropDownForm).apply {
            // Every call adds a new observer instance, so binding the same liveData twice delivers
            // each value twice.
            brick.liveData?.observe(
                flox.activity,
                DropdownObserver(
                    BrickBinder(
                        11,
                        this@AndesDropdownBrickViewBuilder,
                        this,
                        flox
                    )
                )
            )
        }
    }

    /**
     * The attribute set is null, so the form starts with default styling. LinearLayout params make
     * it fill the parent's width and wrap its content height.
     */
    override fun build(flox: Flox): View =
        AndesDropDownForm(flox.currentContext, null).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }

    /**
     * The brick is ignored here. Its values reach the form only through bind.
     */
    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    /**
     * Observer that forwards every change of the FloxBrick's liveData to the given function.
     */
    internal class DropdownObserver<T>(private val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            function(value)
        }
    }
}
