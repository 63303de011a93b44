/*
 * Holds the TokenizationRepository it is constructed with as a private field.
 */
package com.mercadopago.android.isp.point.mpoc.tte.domain

import com.mercadopago.android.isp.point.mpoc.tte.data.TokenizationRepository

internal class TteSettingsUseCase(
    private val repository: TokenizationRepository
)
