/*
 * Binds a Button model onto an AndesButton. A model with no action is reported to crash tracking
 * and the button is hidden; otherwise the label, the hierarchy and the click callback are applied.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.presentation.extensions

import android.view.View

import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.Button
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException

import java.util.Locale

internal fun AndesButton.bindButton(button: Button, onButtonClick: () -> Unit) {
    if (button.action == null) {
        CrashReporter.report(
            TrackableException("Button error: there's no info"),
        )
        visibility = View.GONE
        return
    }

    // The destructuring follows the component order of Button: label, action, then hierarchy type.
    val (label, action, hierarchyType) = button
    // Visibility is set explicitly, because an earlier bind may have set the button to GONE.
    visibility = View.VISIBLE
    text = label
    // Uppercasing with Locale.ROOT keeps the result independent of the device language; a missing
    // hierarchy defaults to "LOUD".
    hierarchy = AndesButtonHierarchy.fromString(
        hierarchyType?.uppercase(Locale.ROOT)
            ?: "LOUD",
    )

    setOnClickListener {
        onButtonClick()
    }
}
