/*
 * Failure.from maps this exception to StoryFooterNotFoundError; its message may be null.
 */
package com.quanerex.android.acquisition.commons.clean.domain.exceptions

data class StoryFooterNotFoundException(override val message: String?) : Exception(message)
