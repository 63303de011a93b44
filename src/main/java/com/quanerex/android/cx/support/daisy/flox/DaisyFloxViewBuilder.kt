package com.quanerex.android.cx.support.daisy.flox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.cx.support.daisy.DaisyIds
import com.quanerex.android.cx.support.daisy.DaisyLayoutIds
import com.quanerex.android.cx.support.daisy.core.dto.RequestBody
import com.quanerex.android.cx.support.daisy.presentation.CxDaisyComponent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * View builder for the Daisy inside the Flox.
 */
class DaisyFloxViewBuilder : BrickViewBuilder {
    companion object {

        /**
         * Bundle key to transmit the info from Flox to the Daisy component.
         */
        const val PARAM_DAISY_MODEL = "param_daisy_model"
    }

    /**
     * Binds the brick data and adds a [CxDaisyComponent] built from it.
     */
    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // Null data skips binding. Non-null data of another type throws ClassCastException.
        val daisyRequestBody = brick.data as RequestBody? ?: return

        val param = CxDaisyComponent()
        // The request travels to the component in its arguments under PARAM_DAISY_MODEL.
        param.arguments = Bundle().apply {
            putParcelable(PARAM_DAISY_MODEL, daisyRequestBody)
        }
        // brick.id becomes the fragment tag. commit() is asynchronous, so the fragment attaches
        // after bind returns.
        flox.activity.supportFragmentManager
            .beginTransaction()
            .add(DaisyIds.flDaisyComponent, param, brick.id).commit()
    }

    /**
     * Build the Daisy root view.
     */
    override fun build(flox: Flox): View {
        val inflater = LayoutInflater.from(flox.currentContext)
        // A null root means no parent applies the layout params of the XML root.
        return inflater.inflate(DaisyLayoutIds.cx_support_daisy_flox_component, null)
    }

    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }
}
