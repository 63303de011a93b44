/*
 * Maps dropdown bricks carrying AndesDropdownData to a FloxDropdownView. The view is created
 * without reading the brick. Binding, updates and event rendering are handed to BrickViewHelper
 * with this builder passed as the callbacks, and update applies layout constraints before binding
 * the data.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders

import android.view.View
import com.quanerex.android.addresses.core.framework.flox.bricks.data.AndesDropdownData
import com.quanerex.android.addresses.core.framework.flox.core.BrickBinding
import com.quanerex.android.addresses.core.presentation.widgets.FloxDropdownView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@BrickBinding(
        dataType = AndesDropdownData::class,
        keys = ["xprodfe_dropdown"]
)
internal class AndesDropdownViewBuilder : BrickViewBuilder, BrickViewBuilderCallbacks {

    override fun build(flox: Flox): View = FloxDropdownView(flox.currentContext)

    override fun build(flox: Flox, brick: FloxBrick<*>): View = build(flox)

    override fun update(
            flox: Flox,
            view: View,
            data: Any?
    ) {
        (view as FloxDropdownView).apply {
            // The cast to AndesDropdownData throws if data is null or of another type, and
            // constraints are applied before the data is bound.
            BrickViewHelper.applyConstraints(flox, this, data as AndesDropdownData)
            bind(flox, data)
        }
    }

    override fun bindView(flox: Flox, view: View, oldData: Any?, newData: Any?) {
        BrickViewHelper.applyUpdate(this, flox, view as FloxDropdownView, oldData as AndesDropdownData)
    }

    override fun handleEvent(
            flox: Flox,
            view: View,
            data: Any?
    ) {
        BrickViewHelper.renderDelegate(this, flox, view as FloxDropdownView, data as AndesDropdownData)
    }

    override fun bind(flox: Flox?, view: View?, brick: FloxBrick<*>?) {
        BrickViewHelper.bindBrick(this, flox, view as FloxDropdownView, brick)
    }

}
