/*
 * Abstract Throwable base holding one message, extended by ModuleInstallException and others.
 */
package com.quanerex.android.dynamic.exceptions

abstract class PlayCoreException(exceptionMessage: String) : Throwable(exceptionMessage)
