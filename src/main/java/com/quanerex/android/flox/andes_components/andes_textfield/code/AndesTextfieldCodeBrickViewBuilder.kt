/*
 * Builds a code text field and hands each update of the brick's data to an
 * AndesTextfieldCodeBinder, made once per bind, with this builder passed along.
 */
package com.quanerex.android.flox.andes_components.andes_textfield.code

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.andesui.textfield.AndesTextfieldCode
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * "flox:andes_textfield_code": a code input (groups of digits) whose value goes to the brick's
 * form.
 */
class AndesTextfieldCodeBrickViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View? = flox.safeActivity?.let { AndesTextfieldCode(it) }

    /**
     * The brick plays no part in building; its data is applied in bind.
     */
    override fun build(flox: Flox, floxBrick: FloxBrick<*>): View? = build(flox)

    @Suppress("UNCHECKED_CAST")
    override fun bind(flox: Flox, view: View, floxBrick: FloxBrick<*>) {
        val textfield = view as? AndesTextfieldCode ?: return
        val activity = flox.safeActivity ?: return
        val brick = floxBrick as FloxBrick<AndesTextfieldCodeBrickData>
        val binder = AndesTextfieldCodeBinder(textfield, flox, this, brick)
        // Data of another type reaches the binder as null instead of being dropped here.
        brick.liveData?.observe(activity, Observer<Any?> { data -> binder(data as? AndesTextfieldCodeBrickData) })
    }
}
