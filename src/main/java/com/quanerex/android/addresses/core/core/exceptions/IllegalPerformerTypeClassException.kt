package com.quanerex.android.addresses.core.core.exceptions

/**
 * Exception thrown when a class doesn't have a performer type associated with.
 */
class IllegalPerformerTypeClassException(clazz: Class<*>) :
    AddressesCoreException("The class ${clazz.simpleName} doesn't have a performer type associated. Use the PerformerType annotation.")
