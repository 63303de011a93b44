/*
 * Bundles the Android context, error mapper and feedback view factory so they travel as one value.
 */
package com.mercadopago.selling.payment.errors.presentation.factory

import android.content.Context
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorMapper

class AndesErrorFeedbackDependencies(
    val context: Context,
    val andesModelMapper: ErrorMapper,
    val andesErrorFeedbackViewFactory: AndesErrorFeedbackViewFactory,
)
