/*
 * Implements the function type returning u, so each invoke yields a newly assembled u. Each call
 * builds two objects from the repository reached through viewModelProvider's component and one
 * object without arguments, then passes all three to u.
 */
package com.quanerex.android.onlinepayments.supertoken.core.di

import com.quanerex.android.onlinepayments.supertoken.core.domain.usecase.a
import com.quanerex.android.onlinepayments.supertoken.core.domain.usecase.b
import com.quanerex.android.onlinepayments.supertoken.core.domain.usecase.d
import com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication.u

internal class SuperTokenAuthenticationViewModelInitializer(
    private val viewModelProvider: ViewModelProvider
) : () -> u {
    override fun invoke(): u {
        val establishSessionUseCase =
            b(viewModelProvider.component.repositoryProvider.repository())
        val establishSessionAsVisitorUseCase =
            a(viewModelProvider.component.repositoryProvider.repository())
        val configureUseCase = d()
        // u takes them by position, in the order b, a, d.
        return u(
            establishSessionUseCase,
            establishSessionAsVisitorUseCase,
            configureUseCase
        )
    }
}
