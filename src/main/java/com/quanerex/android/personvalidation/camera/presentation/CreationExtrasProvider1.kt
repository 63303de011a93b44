/*
 * Produces view-model creation extras, taken from the optional producer when one is given,
 * otherwise from the activity.
 */
package com.quanerex.android.personvalidation.camera.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider1(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * The fallback is used only when the producer itself is null, because the producer's result is
     * non-null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
