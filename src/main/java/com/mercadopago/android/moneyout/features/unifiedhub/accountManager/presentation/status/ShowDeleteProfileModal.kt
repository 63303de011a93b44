/*
 * Status asking for the delete-profile modal, with the profile's image and name.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status

data class ShowDeleteProfileModal(val image: String, val name: String) : AccountStatus2
