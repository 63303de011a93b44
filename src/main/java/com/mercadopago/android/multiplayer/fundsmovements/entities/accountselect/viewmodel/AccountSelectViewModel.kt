/*
 * Adds nothing to BaseViewModel; the account screen gets it through ViewModelProvider.
 */
package com.mercadopago.android.multiplayer.fundsmovements.entities.accountselect.viewmodel

import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel

class AccountSelectViewModel : BaseViewModel() {

}
