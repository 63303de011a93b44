/*
 * Overrides message with the given value; toError maps this exception to NULL_MODEL_ERROR.
 */
package com.quanerex.android.da_management.commons.error

class NotFoundModelException(override val message: String?) : Exception()
