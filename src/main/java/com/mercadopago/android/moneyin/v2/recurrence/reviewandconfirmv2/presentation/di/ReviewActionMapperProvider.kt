/*
 * Returns a new ReviewActionMapper on every call, built with no arguments and reading nothing from
 * the DI modules.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.di

import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.mapper.ReviewActionMapper

internal object ReviewActionMapperProvider : () -> ReviewActionMapper {

    override fun invoke(): ReviewActionMapper {
        return ReviewActionMapper()
    }
}
