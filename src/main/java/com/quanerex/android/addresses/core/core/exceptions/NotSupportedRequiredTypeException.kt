package com.quanerex.android.addresses.core.core.exceptions

/**
 * Exception thrown when a Type is not supported by the Required constraint.
 */
internal class NotSupportedRequiredTypeException(type: Class<*>) :
    AddressesCoreException("${type.simpleName} is not supported by required constraint, please add id.")
