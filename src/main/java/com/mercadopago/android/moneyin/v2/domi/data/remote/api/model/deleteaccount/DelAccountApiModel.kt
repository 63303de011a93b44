/*
 * Carries one account entry from a remote response; every field is nullable, so any of them may be
 * missing.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.deleteaccount

import com.mercadopago.android.moneyin.v2.commons.data.model.api.ModalApiModel

/**
 * Each element of DeletableAccountsApiModel.accounts has this type.
 */
data class DelAccountApiModel(
    val id: String?,
    val icon: String?,
    val bankName: String?,
    val accountNumber: String?,
    val contentDescription: String?,
    val isSelected: Boolean?,
    val modal: ModalApiModel?
)
