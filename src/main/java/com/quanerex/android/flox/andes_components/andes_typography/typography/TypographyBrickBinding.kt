/*
 * Groups the text view, the brick whose data it shows and the Flox engine in one holder. It also
 * supplies an observer type that turns a plain function into an androidx Observer of the brick's
 * data.
 */
package com.quanerex.android.flox.andes_components.andes_typography.typography

import androidx.lifecycle.Observer
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.flox.andes_components.andes_typography.typography.model.AndesTypographyBrickData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class TypographyBrickBinding(
    val view: AndesTextView,
    val brick: FloxBrick<AndesTypographyBrickData>,
    val flox: Flox
) {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    /** Hands every value the brick's data takes to [onData]. */
    class FunctionObserver(private val onData: (AndesTypographyBrickData) -> Unit) :
        Observer<AndesTypographyBrickData> {
        /**
         * The expression body forwards every delivered value straight to onData, with no check for
         * repeats, so the function runs once per onChanged call.
         */
        override fun onChanged(value: AndesTypographyBrickData) = onData(value)
    }
}
