package com.quanerex.android.nfcpayments.core.enrollment.domain.activationCode

import android.content.Context
import com.quanerex.android.nfcpayments.core.storage.StorageRegistry
import com.quanerex.android.nfcpayments.core.storage.activationCodeConvert.ActivationCodeConverterImpl
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesActivationCodeStorage

internal object ActivationCodeFactory {

    /**
     * Creates and returns an instance of [ActivationCodeRepositoryImpl].
     *
     * This factory method initializes the [ActivationCodeRepositoryImpl] with the provided context and user ID.
     * It also sets up the necessary storage and converter components used for managing activation codes.
     * 
     * @param context The context used for accessing shared preferences.
     * @param userId The unique identifier for the user, used to manage user-specific activation code data.
     * @return An instance of [ActivationCodeRepositoryImpl] initialized with the specified dependencies.
     */

    @JvmStatic
    fun create(context: Context, userId: String): ActivationCodeRepositoryImpl {

        val storage: StorageRegistry = SharedPreferencesActivationCodeStorage(
            context
        )
        val activationCodeConverter: ActivationCodeConverterImpl = ActivationCodeConverterImpl()

        return ActivationCodeRepositoryImpl(
            nfcActivationCodeStorage = storage,
            userId = userId,
            activationCodeConverterImpl = activationCodeConverter
        )
    }
}
