/*
 * Reports posDevice's isActive, and false when there is no device.
 */
package com.mercadopago.mpos.fcu.services

internal suspend fun MposPOSConnectionServiceBinder.isConnect(): Boolean = posDevice?.isActive ?: false
