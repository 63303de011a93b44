/*
 * Base for attribute decorators; equality goes by runtime class, so any two instances of one class
 * are equal and hash alike.
 */
package com.mercadopago.selling.analytics.decorator

abstract class EventDecorator {

    abstract fun decorate(data: Map<String, Any>?): Map<String, Any>?

    final override fun equals(other: Any?): Boolean =
        if (this === other) true else javaClass == other?.javaClass

    final override fun hashCode(): Int = javaClass.hashCode()
}
