/*
 * Declares an internal ReadCardUseCase whose constructor takes an application Context.
 */
package com.mercadopago.android.isp.point.readers.commons.app.domain.usecase

import android.content.Context

internal class ContextAwareUseCase(applicationContext: Context): ReadCardUseCase
