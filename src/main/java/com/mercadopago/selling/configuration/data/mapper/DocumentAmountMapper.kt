/*
 * Exposes the min-value mapper through which document amount whitelists are reached.
 */
package com.mercadopago.selling.configuration.data.mapper

class DocumentAmountMapper(val minValueMapper: MinValueMapper) {}
