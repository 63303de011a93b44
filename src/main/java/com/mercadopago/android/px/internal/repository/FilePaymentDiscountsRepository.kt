/*
 * Stores payment discounts in a file named "payment_discounts_repository", resolved once per
 * instance through the same FileStorage handed to the OneTapItemDataSource2 parent. It reads that
 * file back as a parcelable PaymentDiscounts.
 */
package com.mercadopago.android.px.internal.repository

import com.mercadopago.android.px.internal.core.FileStorage
import com.mercadopago.android.px.internal.datasource.DataSourceMarker
import com.mercadopago.android.px.internal.datasource.OneTapItemDataSource2
import com.mercadopago.android.px.internal.datasource.PaymentDiscountRepository.PaymentDiscounts

internal class FilePaymentDiscountsRepository(private val fileManager: FileStorage) :
    OneTapItemDataSource2(fileManager), DataSourceMarker {

    private val discountsFile = fileManager.resolveFile("payment_discounts_repository")

    override fun getDiscountsFile() = discountsFile

    override fun loadDiscounts(): PaymentDiscounts? {
        // The nullable result is whatever readParcelable returns for this file, passed through
        // unchanged.
        return fileManager.readParcelable(discountsFile, PaymentDiscounts::class)
    }
}
