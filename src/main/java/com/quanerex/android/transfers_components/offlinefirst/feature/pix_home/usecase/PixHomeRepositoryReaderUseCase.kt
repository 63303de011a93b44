/*
 * Holds a PixHomeRepository in a public property so callers can reach it through this holder.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.usecase

import com.quanerex.android.transfers_components.offlinefirst.domain.repository.PixHomeRepository

internal class PixHomeRepositoryReaderUseCase(val repository: PixHomeRepository)
