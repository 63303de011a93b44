/*
 * Exception whose message comes only from the overriding property, because the superclass
 * constructor receives none.
 */
package com.quanerex.android.da_management.commons.error.exception.data

class RedirectException(override val message: String?) : Exception()
