/*
 * Exception that passes its nullable message to Exception and also exposes it through an
 * overriding property.
 */
package com.quanerex.android.da_management.commons.error.exception.data

class InvalidSiteException(override val message: String?) : Exception(message)
