/*
 * Holds an icon repository, another icon use case and a tracker as constructor properties; the
 * class declares no methods.
 */
package com.quanerex.android.dynamic_app_icon.internal.domain.usecase

import com.quanerex.android.dynamic_app_icon.internal.domain.repository.AppIconRepository
import com.quanerex.android.dynamic_app_icon.internal.tracking.IconChangeTracking

internal class ValidateIconEventUseCase(
    val repository: AppIconRepository,
    private val validateEventUseCase: AppIconUseCase,
    private val tracker: IconChangeTracking
)
