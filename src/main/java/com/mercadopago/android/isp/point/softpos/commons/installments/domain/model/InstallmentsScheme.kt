/*
 * Lists the installment schemes an InstallmentModel can carry; they are parcelled by constant
 * name.
 */
package com.mercadopago.android.isp.point.softpos.commons.installments.domain.model

@Suppress("EnumEntryName")
enum class InstallmentsScheme {
    AHORA,
    REGULAR
}
