/*
 * Only holds a DependencyProvider, exposed as cardFormProvider; it defines no behavior of its own.
 */
package com.quanerex.android.px.pmselector.internal.domain.usecase

import com.quanerex.android.px.pmselector.internal.provider.DependencyProvider

class CardFormUseCase(val cardFormProvider: DependencyProvider)
