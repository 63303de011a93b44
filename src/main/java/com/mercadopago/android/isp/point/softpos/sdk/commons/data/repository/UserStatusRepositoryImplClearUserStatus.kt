/*
 * Resets the stored legacy flag to false, so isUserLegacy afterwards returns false.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.data.repository

suspend fun UserStatusRepositoryImpl.clearUserStatus() {
    localStorageDataSource.setUserLegacy(false)
}
