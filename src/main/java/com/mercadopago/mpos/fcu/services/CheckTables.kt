/*
 * Casts posDevice to TablesChecker and calls onDisconnected; the cast fails otherwise.
 */
package com.mercadopago.mpos.fcu.services

import com.mercadopago.point.TablesChecker

internal suspend fun MposPOSConnectionServiceBinder.checkTables() {
    (posDevice as TablesChecker).onDisconnected()
}
