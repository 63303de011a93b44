/*
 * Abstract base that holds one mutable, nullable, untyped value for its subclasses.
 */
package com.quanerex.android.accountrelationships.commons.networking

abstract class ValueHolder {

    var value: Any? = null

    companion object
}
