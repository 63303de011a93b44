/*
 * Each call returns a new ValidateCommentUseCase, which is built without any dependencies.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.rating.domain.ValidateCommentUseCase

internal object ValidateCommentUseCaseInitializer : () -> ValidateCommentUseCase {

    override fun invoke(): ValidateCommentUseCase = ValidateCommentUseCase()
}
