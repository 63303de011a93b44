/*
 * Stores the legacy flag as true, which clearUserStatus later resets to false.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.data.repository

suspend fun UserStatusRepositoryImpl.setIsUserLegacy() {
    localStorageDataSource.setUserLegacy(true)
}
