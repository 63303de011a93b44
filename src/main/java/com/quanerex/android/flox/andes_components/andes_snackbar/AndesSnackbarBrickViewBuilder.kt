/*
 * Shows a snackbar brick as an Andes snackbar over the activity's content view. bind observes the
 * brick's data on the Flox activity. It builds and shows a new snackbar for every update of the
 * snackbar type, so repeated data shows it again. Type and duration strings are mapped ignoring
 * case.
 */
package com.quanerex.android.flox.andes_components.andes_snackbar

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * "flox:andes_snackbar": the brick takes no room; each time its data arrives the snackbar is
 * shown over the screen.
 */
class AndesSnackbarBrickViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View? = flox.safeActivity?.let { View(it) }

    override fun build(flox: Flox, floxBrick: FloxBrick<*>): View? = build(flox)

    override fun bind(flox: Flox, view: View, floxBrick: FloxBrick<*>) {
        val activity = flox.safeActivity ?: return
        floxBrick.liveData?.observe(activity, Observer<Any?> { data ->
            val snackbarData = data as? AndesSnackbarBrickData ?: return@Observer
            // Without the android.R.id.content view there is nowhere to attach the snackbar, so
            // that update is skipped.
            val root = activity.findViewById<ViewGroup>(android.R.id.content) ?: return@Observer
            val snackbar = AndesSnackbar(activity, root, typeOf(snackbarData.type), snackbarData.text.orEmpty(), durationOf(snackbarData.duration))
            // A missing action text becomes empty, and a click runs onClick only when there is
            // one.
            snackbarData.action?.let { action ->
                snackbar.setAction(AndesSnackbarAction(action.text.orEmpty()) { action.onClick?.let(flox::performEvent) })
            }
            snackbar.show()
        })
    }

    private fun typeOf(type: String?) = when (type?.lowercase()) {
        "success" -> AndesSnackbarType.SUCCESS
        "error" -> AndesSnackbarType.ERROR
        else -> AndesSnackbarType.NEUTRAL
    }

    /**
     * Unknown or null values give NEUTRAL and SHORT; "infinite" and "indefinite" both mean
     * INFINITE.
     */
    private fun durationOf(duration: String?) = when (duration?.lowercase()) {
        "normal" -> AndesSnackbarDuration.NORMAL
        "long" -> AndesSnackbarDuration.LONG
        "infinite", "indefinite" -> AndesSnackbarDuration.INFINITE
        else -> AndesSnackbarDuration.SHORT
    }
}
