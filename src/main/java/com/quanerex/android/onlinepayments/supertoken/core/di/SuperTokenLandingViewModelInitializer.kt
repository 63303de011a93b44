/*
 * Works as a factory function for i: each invoke builds a new d and returns a new i holding it.
 */
package com.quanerex.android.onlinepayments.supertoken.core.di

import com.quanerex.android.onlinepayments.supertoken.core.domain.usecase.d
import com.quanerex.android.onlinepayments.supertoken.core.presentation.landing.i

internal class SuperTokenLandingViewModelInitializer(
    private val viewModelProvider: ViewModelProvider
) : () -> i {
    override fun invoke(): i = i(d())
}
