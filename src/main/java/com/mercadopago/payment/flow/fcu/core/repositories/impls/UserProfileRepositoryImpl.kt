/*
 * Decodes the saved user profile from the JSON stored under the "user_profile" key.
 */
package com.mercadopago.payment.flow.fcu.core.repositories.impls

import com.google.gson.Gson
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.DeviceRepo
import com.mercadopago.payment.flow.fcu.core.vo.UserProfile2

@Suppress("NestedBlockDepth")
class UserProfileRepositoryImpl(
    private val dataSource: AdviceDataSourceFactory,
    private val gson: Gson,
) : DeviceRepo {

    fun getUserProfile(): UserProfile2? {
        // A null default lets the method detect a missing entry and return null without calling
        // Gson.
        val savedUser = dataSource.getString("user_profile", null)
        return if (savedUser != null) {
            gson.fromJson(savedUser, UserProfile2::class.java)
        } else {
            null
        }
    }
}
