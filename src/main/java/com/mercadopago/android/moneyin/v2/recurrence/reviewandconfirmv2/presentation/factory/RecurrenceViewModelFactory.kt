/*
 * Builds the screen's view model through ViewModelProvider.Factory, giving it the shared
 * repository and mapper passed into this factory.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.ReviewAndConfirmV2Data
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.RecurrenceRyCV2ViewModel
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.mapper.ReviewAndConfirmMapper

internal class RecurrenceViewModelFactory(
    private val repository: ReviewAndConfirmV2Data,
    private val mapper: ReviewAndConfirmMapper
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass == RecurrenceRyCV2ViewModel::class.java) {
            // The unchecked cast holds because this branch only runs when T is this view model
            // class.
            RecurrenceRyCV2ViewModel(
                repository = repository,
                mapper = mapper
            ) as T
        } else {
            throw ClassNotFoundException("You should register your ViewModel here so as to create it")
        }
}
