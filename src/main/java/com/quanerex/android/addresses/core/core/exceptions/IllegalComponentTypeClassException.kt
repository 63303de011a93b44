package com.quanerex.android.addresses.core.core.exceptions

/**
 * Exception thrown when a class doesn't have an ui type associated with.
 */
class IllegalComponentTypeClassException(clazz: Class<*>) :
    AddressesCoreException("The class ${clazz.simpleName} doesn't have an ui type associated. Use the ComponentTypes annotation.")
