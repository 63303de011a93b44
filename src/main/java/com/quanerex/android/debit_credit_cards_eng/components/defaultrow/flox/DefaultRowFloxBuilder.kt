/*
 * Connects the default row to the Flox brick engine. build inflates an OptionsListDefaultBinding
 * into the shared DefaultRowNativeHolder and returns its root view. bind then subscribes to the
 * brick's live data and passes each emitted value to the holder's bind. The holder keeps a single
 * binding, so build has to run before bind, and a second build replaces the binding that later
 * updates draw into.
 */
package com.quanerex.android.debit_credit_cards_eng.components.defaultrow.flox

import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.debit_credit_cards_eng.components.databinding.OptionsListDefaultBinding
import com.quanerex.android.debit_credit_cards_eng.components.defaultrow.native_.DefaultRowNativeHolder
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import java.lang.ref.WeakReference

public class DefaultRowFloxBuilder : BrickViewBuilder {

    val nativeHolder = DefaultRowNativeHolder()

    override fun build(flox: Flox, brick: FloxBrick<*>): View = build(flox)
    override fun build(flox: Flox): View {
        val context = flox.currentContext
        nativeHolder.binding = OptionsListDefaultBinding.inflate(LayoutInflater.from(context))
        return nativeHolder.binding.root
    }
    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {

        val weakView = WeakReference(view)

        // The observer is tied to the Flox activity's lifecycle, and a brick without liveData
        // never gets bound here.
        brick.liveData?.observe(flox.activity) {
            // The holder is refreshed only while the weak reference still points at the view.
            if (weakView.get() != null) {
                nativeHolder.bind(flox, view, brick)
            }
        }
    }
}
