/*
 * Wraps a ResourceStringProvider in a class that exposes it as a plain Java field through
 * @JvmField.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.mappers

import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.datasource.ResourceStringProvider

class StringProviderMapper(
    @JvmField val stringProvider: ResourceStringProvider
)
