/*
 * Defines an Exception subclass that carries only a message, passed straight to Exception.
 */
package com.quanerex.android.da_management.features.pix.securityhub.viewmodel

class ControlledException(message: String) : Exception(message)
