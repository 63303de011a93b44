package com.mercadopago.selling.activity.presentation.viewmodel

import com.mercadopago.selling.utils.coroutine.CoroutineDispatcher

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class ActivityViewModel(
    val store: Any?,
    val dispatcherIO: kotlinx.coroutines.CoroutineDispatcher
)
