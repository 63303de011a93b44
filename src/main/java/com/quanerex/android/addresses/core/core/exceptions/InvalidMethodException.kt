package com.quanerex.android.addresses.core.core.exceptions

/**
 * Exception thrown the user tries to add a method not allowed to the method.
 */
class InvalidMethodException(method: String, actualMethod: String) :
    AddressesCoreException("You shouldn't use the method $method. Use $actualMethod instead.")
