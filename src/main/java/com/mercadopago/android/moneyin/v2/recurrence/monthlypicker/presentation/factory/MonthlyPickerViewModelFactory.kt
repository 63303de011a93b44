/*
 * Builds the monthly picker view model for the AndroidX ViewModelProvider and hands it the
 * repository and mapper that the factory was constructed with.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.MonthlyPickerData
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.RecurrenceMonthlyPickerViewModel
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.mapper.MonthlyPickerMapper

class MonthlyPickerViewModelFactory(
    val repository: MonthlyPickerData,
    val mapper: MonthlyPickerMapper
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This compares the exact requested class, so a subclass or any other ViewModel falls
        // through to the exception, and the unchecked cast runs only in the matching branch.
        return when (modelClass) {
            RecurrenceMonthlyPickerViewModel::class.java -> RecurrenceMonthlyPickerViewModel(repository, mapper) as T
            else -> {
                throw ClassNotFoundException("You should register your ViewModel here so as to create it")
            }
        }
    }
}
