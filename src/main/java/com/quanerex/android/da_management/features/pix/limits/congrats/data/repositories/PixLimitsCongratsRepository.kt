/*
 * Implements CongratsRepository on top of a PixLimitsCongratsService taken through the
 * constructor; the class body declares nothing beyond that constructor property.
 */
package com.quanerex.android.da_management.features.pix.limits.congrats.data.repositories

import com.quanerex.android.da_management.features.pix.limits.congrats.data.datasources.remote.PixLimitsCongratsService
import com.quanerex.android.da_management.features.pix.limits.congrats.domain.repositories.CongratsRepository

internal class PixLimitsCongratsRepository(
    private val service: PixLimitsCongratsService,
) : CongratsRepository
