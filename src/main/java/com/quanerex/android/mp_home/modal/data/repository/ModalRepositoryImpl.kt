/*
 * Provides a ModalRepository implementation that keeps the ModalApiService it receives at
 * construction.
 */
package com.quanerex.android.mp_home.modal.data.repository

import com.quanerex.android.mp_home.modal.data.remote.service.ModalApiService
import com.quanerex.android.mp_home.modal.domain.repository.ModalRepository

class ModalRepositoryImpl(
    val api: ModalApiService
) : ModalRepository
