/*
 * Profile state that holds only a string-keyed text map and no modal type.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.profile

data class ShowDeleteSingleAccountModal(val text: Map<String, String>): ProfileState
