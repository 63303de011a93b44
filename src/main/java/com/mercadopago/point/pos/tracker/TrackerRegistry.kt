/*
 * Keeps five separate HashMaps, for controllers, configs, payments, reprints and errors, each
 * mapping an arbitrary key to a list of nullable values.
 */
package com.mercadopago.point.pos.tracker

import java.util.HashMap

internal class TrackerRegistry {
    private val controllersMap: MutableMap<Any, List<Any?>> = HashMap()
    private val configsMap: MutableMap<Any, List<Any?>> = HashMap()
    private val paymentsMap: MutableMap<Any, List<Any?>> = HashMap()
    private val reprintMap: MutableMap<Any, List<Any?>> = HashMap()
    private val errorsMap: MutableMap<Any, List<Any?>> = HashMap()

    companion object
}
