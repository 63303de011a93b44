/*
 * Abstract base whose only state is a single nullable, untyped value, exposed to Java as a plain
 * field.
 */
package com.quanerex.android.meliuser.common.networking

abstract class NetworkingBase {

    @JvmField
    var value: Any? = null

    companion object
}
