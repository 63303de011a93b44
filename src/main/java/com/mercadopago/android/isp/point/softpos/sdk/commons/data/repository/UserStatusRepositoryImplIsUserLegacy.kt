/*
 * Reads the stored legacy flag and returns true only when it is exactly true.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.data.repository

suspend fun UserStatusRepositoryImpl.isUserLegacy(): Boolean {
    return localStorageDataSource.getUserLegacy() == true
}
