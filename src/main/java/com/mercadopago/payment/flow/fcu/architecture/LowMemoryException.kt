/*
 * Exception whose message puts "Low memory identified: " before the given view, so "Home" yields
 * "Low memory identified: Home".
 */
package com.mercadopago.payment.flow.fcu.architecture

class LowMemoryException(view: String) : Exception("Low memory identified: $view")
