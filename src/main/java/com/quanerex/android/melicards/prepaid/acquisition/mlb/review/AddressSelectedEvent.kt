package com.quanerex.android.melicards.prepaid.acquisition.mlb.review

import com.quanerex.android.melicards.prepaid.acquisition.model.AddressesDialogDTO

/**
 * Event sended when address is selected
 */
class AddressSelectedEvent(val selectedAddress: AddressesDialogDTO)
