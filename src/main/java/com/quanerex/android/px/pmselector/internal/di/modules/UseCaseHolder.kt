/*
 * Takes a SayHiUseCase as a constructor parameter only and stores no property.
 */
package com.quanerex.android.px.pmselector.internal.di.modules

class UseCaseHolder(
    useCase: SayHiUseCase
)
