/*
 * Creates the AndesTextarea for a textarea brick and wires it in both directions. Brick data
 * arriving through LiveData is rendered by a mode 0 callback, and text typed by the user is sent
 * back through a mode 1 callback attached as the text watcher.
 */
package com.quanerex.android.flox.andes_components.andes_textfield.textarea

import android.view.View
import androidx.lifecycle.LiveData
import com.quanerex.android.andesui.textfield.AndesTextarea
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.flox.utils.FloxUtils

class AndesTextareaBrickViewBuilder : BrickViewBuilder {
    override fun build(flox: Flox, brick: FloxBrick<*>): View? {
        return build(flox)
    }

    override fun build(flox: Flox): View? {
        val activity = flox.safeActivity
        return if (activity != null) {
            AndesTextarea(activity)
        } else {
            // Without an activity there is no context for the view, so the error is logged and no
            // view is built.
            FloxUtils.logError(flox, "Activity is null")
            null
        }
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val textarea = view as AndesTextarea
        val activity = flox.safeActivity
        if (activity == null) {
            FloxUtils.logError(flox, "Activity is null")
            return
        } else {
            val ld = brick.liveData as LiveData<AndesTextareaBrickData?>?
            if (ld != null) {
                // The observer is tied to the activity's lifecycle, so updates stop once the
                // activity is destroyed.
                ld.observe(
                    activity, LiveDataObserverAdapter(
                        AndesTextareaBrickCallback(0, flox, textarea)
                    )
                )
            }

            val textWatcher = TextChangeWatcher(
                AndesTextareaBrickCallback(1, flox, brick)
            )
            textarea.setTextWatcher(textWatcher)
        }
    }

    companion object
}
