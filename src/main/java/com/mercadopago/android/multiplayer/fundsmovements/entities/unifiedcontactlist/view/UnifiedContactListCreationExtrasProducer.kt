/*
 * Supplies ViewModel creation extras. It uses the given producer's result when one is passed and
 * otherwise falls back to the activity's default extras.
 */
package com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class UnifiedContactListCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
