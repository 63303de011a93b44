/*
 * Empty BaseViewModel subclass created by TransferTypesActivity; it holds no state.
 */
package com.mercadopago.android.multiplayer.fundsmovements.entities.transfertypes.viewmodel

import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel

class TransferTypesViewModel : BaseViewModel() {
}
