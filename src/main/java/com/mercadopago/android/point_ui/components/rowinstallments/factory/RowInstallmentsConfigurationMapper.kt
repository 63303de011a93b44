/*
 * Copies each field of RowInstallmentsAttrs, in the same order, into a
 * RowInstallmentsConfiguration, changing no values.
 */
package com.mercadopago.android.point_ui.components.rowinstallments.factory

/**
 * Mapper that converts [RowInstallmentsAttrs] elements to [RowInstallmentsConfiguration]
 */
object RowInstallmentsConfigurationMapper {

    /**
     * The non-null Int installments fits the configuration's nullable Int field unchanged.
     */
    fun toConfiguration(attrs: RowInstallmentsAttrs): RowInstallmentsConfiguration =
        RowInstallmentsConfiguration(
            attrs.site,
            attrs.installments,
            attrs.installmentsAmount,
            attrs.additionalInfo,
            attrs.additionalInfoType,
            attrs.interestFree,
            attrs.totalAmount,
            attrs.hideInterest
        )
}
