/*
 * Wraps a DismissContentRepository, exposed as a public val, and declares no methods or other
 * state of its own.
 */
package com.quanerex.android.mp_home.home.domain.usecase.dismisscontent

import com.quanerex.android.mp_home.home.domain.repository.dismisscontent.DismissContentRepository

class DismissContentUseCase(val dismissContentRepository: DismissContentRepository)
