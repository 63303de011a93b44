package com.mercadopago.android.digital_accounts_components.commons

/**
 * The one-shot event wrapper under the name some view models use.
 */
typealias Event2<T> = Event<T>
