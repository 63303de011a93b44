/*
 * Takes a PixHomeRepository only as a constructor parameter, not as a property.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.usecase

import com.quanerex.android.transfers_components.offlinefirst.domain.repository.PixHomeRepository

internal class PixHomeRepositoryInitUseCase(repository: PixHomeRepository)
