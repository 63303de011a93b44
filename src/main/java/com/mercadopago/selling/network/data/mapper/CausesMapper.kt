/*
 * Declares CausesMapper, a class with no members or behavior.
 */
package com.mercadopago.selling.network.data.mapper

class CausesMapper
