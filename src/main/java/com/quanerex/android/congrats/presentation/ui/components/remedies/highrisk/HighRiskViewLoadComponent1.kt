/*
 * Receives a loaded AndesButton and only adds it to the HighRiskView, with no stored reference,
 * margin or enabled-state change.
 */
package com.quanerex.android.congrats.presentation.ui.components.remedies.highrisk

import com.quanerex.android.andesui.button.AndesButton

internal class HighRiskViewLoadComponent1(private val highRiskView: HighRiskView) : (AndesButton) -> Unit {

    override fun invoke(view: AndesButton) {
        highRiskView.addView(view)
    }
}
