/*
 * Gives ConfigurationMapper access to output states and, through them, destinations.
 */
package com.mercadopago.selling.configuration.data.mapper

class NavigationGraphMapper(val outputStateMapper: OutputStateMapper) {}
