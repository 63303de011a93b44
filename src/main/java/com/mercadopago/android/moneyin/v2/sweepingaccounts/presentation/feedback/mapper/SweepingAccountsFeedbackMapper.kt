/*
 * Declares the feedback screen's mapper, which holds the ActionMapper it is given.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.feedback.mapper

import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ActionMapper

class SweepingAccountsFeedbackMapper(private val actionMapper: ActionMapper)
