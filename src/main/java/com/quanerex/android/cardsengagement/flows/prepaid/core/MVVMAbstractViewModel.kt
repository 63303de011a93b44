package com.quanerex.android.cardsengagement.flows.prepaid.core

import androidx.lifecycle.ViewModel

/**
 * Base of the prepaid flows' view models, the counterpart of [MVVMAbstractActivity]: each one is
 * made through [CreatorViewModelFactory] and keeps its own coroutine scope and LiveData state.
 */
abstract class MVVMAbstractViewModel : ViewModel()
