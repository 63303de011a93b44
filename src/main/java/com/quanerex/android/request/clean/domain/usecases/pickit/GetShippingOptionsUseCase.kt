/*
 * Wraps a local request repository; the class declares no operations of its own.
 */
package com.quanerex.android.request.clean.domain.usecases.pickit

import com.quanerex.android.request.clean.domain.repositories.RequestLocalRepository

class GetShippingOptionsUseCase constructor(
    private val repository: RequestLocalRepository
) {
}
