/*
 * An open, empty HashMap subclass mapping String keys to String values.
 */
package com.mercadopago.payment.flow.fcu.pdv.services

import java.util.HashMap

open class CatalogV3ApiHeaders : HashMap<String, String>()
