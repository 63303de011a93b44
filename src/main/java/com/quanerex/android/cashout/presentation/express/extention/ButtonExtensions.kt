/*
 * Shows and configures an AndesButton from a domain Button model, or hides it when the model has
 * no action. With an action, the button becomes visible, takes the model's text and hierarchy, and
 * runs the given callback on click. Without one, an error is reported and the button is set to
 * GONE.
 */
package com.quanerex.android.cashout.presentation.express.extention

import android.view.View
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.cashout.domain.models.Button
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException

internal fun AndesButton.bind(
    buttonModel: Button,
    onClick: () -> Unit
) {
    if (buttonModel.action != null) {
        // Takes the model's first and third components as text and type. The second component is
        // ignored.
        val (text, _, type) = buttonModel
        visibility = View.VISIBLE
        this.text = text

        // Falls back to the LOUD hierarchy when the model has no type
        with(type?.uppercase() ?: "LOUD") {
            // The type is uppercased before lookup, so a type of "quiet" is looked up as "QUIET".
            hierarchy = AndesButtonHierarchy.fromString(this)
        }

        setOnClickListener {
            onClick()
        }
    } else {
        CrashReporter.report(TrackableException("Button error: there's no info"))
        visibility = View.GONE
    }
}
