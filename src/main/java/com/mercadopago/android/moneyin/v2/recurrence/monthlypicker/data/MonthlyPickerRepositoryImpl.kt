/*
 * Holds a local and a remote monthly picker source as public properties and declares
 * MonthlyPickerData, with no body of its own.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data

import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.source.MonthlyPickerLocalSource
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.source.MonthlyPickerRemoteSource

class MonthlyPickerRepositoryImpl(
    val localDataSource: MonthlyPickerLocalSource,
    val remoteDataSource: MonthlyPickerRemoteSource
) : MonthlyPickerData
