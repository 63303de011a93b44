/*
 * Stores the modifier and flags from one LoadingScreen call so the Compose runtime can call
 * LoadingScreen again with the same arguments when it restarts that scope.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.loading

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda that re-invokes [LoadingScreen] with its original arguments.
 */
internal class LoadingScreenLambda(
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Sets the lowest bit of the stored changed flags before updateChangedFlags, and passes
        // the default flags unchanged.
        LoadingScreen(
            modifier,
            composer,
            updateChangedFlags(changedFlags or 0x00000001),
            defaultFlags
        )
    }
}
