/*
 * Returns the activity's own ViewModelStore on every call, so view models obtained through it are
 * scoped to that activity.
 */
package com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class UnifiedContactListViewModelStoreProducer(private val activity: ComponentActivity) :
        () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
