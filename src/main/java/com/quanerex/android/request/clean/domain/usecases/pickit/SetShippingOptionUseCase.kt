/*
 * Wraps a local request repository and defines a Params pair of an address id and a
 * ShippingOption.
 */
package com.quanerex.android.request.clean.domain.usecases.pickit

import com.quanerex.android.request.clean.domain.entities.pickit.ShippingOption
import com.quanerex.android.request.clean.domain.repositories.RequestLocalRepository

class SetShippingOptionUseCase constructor(
    private val repository: RequestLocalRepository
) {
    /**
     * addressId may be null, while shippingOption must always be given.
     */
    data class Params constructor(
        val addressId: String?,
        val shippingOption: ShippingOption
    )
}
