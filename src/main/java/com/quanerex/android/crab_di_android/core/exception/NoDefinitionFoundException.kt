/*
 * Exception that only passes the caller's message on to Exception.
 */
package com.quanerex.android.crab_di_android.core.exception

class NoDefinitionFoundException(message: String) : Exception(message)
