/*
 * Binds a "form" brick to an AddressesContainer and shares its FormData with the children through
 * CurrentFormHolder. The holder is set just before the inherited child binding and cleared right
 * after. Code that reads the form during binding therefore depends on this exact order.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.addresses.core.framework.flox.bricks.data.FormData
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.CurrentFormHolder
import com.quanerex.android.addresses.core.framework.flox.core.BrickBinding
import com.quanerex.android.addresses.core.presentation.widgets.AddressesContainer
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

@BrickBinding(dataType = FormData::class, keys = ["form"])
class FormBrickViewBuilder : AbstractContainerBrickViewBuilder() {

    override fun bindChildren(flox: Flox, view: ViewGroup, brick: FloxBrick) {
        // The form's data is exposed to the child bricks only while they are being bound.
        CurrentFormHolder.currentForm = brick.data.let {
            it as FormData? ?: FormData()
        }

        super.bindChildren(flox, view, brick)

        // Clearing the holder keeps this form from leaking into bricks bound after this form.
        CurrentFormHolder.currentForm = null
    }

    override fun build(flox: Flox): View = AddressesContainer(flox.currentContext)
}
