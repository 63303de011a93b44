/*
 * Exception thrown when a page's permission modal configuration fails validation.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.permissions.model

internal class InvalidModalConfiguration(message: String) : Throwable(message)
