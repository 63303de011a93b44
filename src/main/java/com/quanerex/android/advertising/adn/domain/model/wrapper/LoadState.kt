/*
 * Models a load as Loading, Success or Failure; each subclass overrides one property, so the other
 * two read as the base defaults, null or UNKNOWN.
 */
package com.quanerex.android.advertising.adn.domain.model.wrapper

import com.quanerex.android.advertising.adn.domain.model.ErrorThrowable
import com.quanerex.android.advertising.adn.domain.model.PreviewTemplateType

internal sealed class LoadState constructor(
    open val content: Any? = null,
    open val shimmerId: PreviewTemplateType = PreviewTemplateType.UNKNOWN,
    open val error: ErrorThrowable? = null
) {
   data class Loading(
        override val shimmerId: PreviewTemplateType
    ) : LoadState()

    /**
     * content is typed Any?, so callers must cast it themselves.
     */
    data class Success(
        override val content: Any?
    ) : LoadState()

    data class Failure(
        override val error: ErrorThrowable? = null
    ) : LoadState()
}
