package com.quanerex.android.dynamic.exceptions

/**
 * Exception thrown when a request for a module install fails because an
 * unknown internal error occurred.
 */
class PlayCoreInternalError(val exception : Exception) : PlayCoreException("Internal error in google play service")
