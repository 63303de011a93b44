/*
 * Forwards save, load and clear to one ReauthStore that is chosen when the adapter is built.
 * getInstance shares a single adapter and rebuilds it whenever the flag no longer matches that
 * adapter's store. An adapter never swaps its delegate, so a caller holding an old reference keeps
 * the old store.
 */
package com.quanerex.android.reauth_native_adapter.reauth_adapter.adapter

import android.content.Context
import com.quanerex.android.reauth_native_adapter.reauth_adapter.data.model.ReauthenticationModel
import com.quanerex.android.reauth_native_adapter.reauth_adapter.data.repository.ReauthStoreImpl
import com.quanerex.android.reauth_native_adapter.reauth_adapter.data.repository.SharedPrefsReauthRepository
import com.quanerex.android.reauth_native_adapter.reauth_adapter.interfaces.ReauthStore
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Adaptador que decide de qué fuente leer/escribir datos de autenticación
 * según el feature flag 'reauth_adapter_use_shared_prefs'.
 *
 * - Si OFF -> usa ReauthStoreImpl.
 * - Si ON -> usa SharedPrefsReauthRepository.
 *
 * La implementación seleccionada se cachea y se actualiza solo si el flag cambia.
 */
class ReauthAdapter private constructor(
    context: Context,
    useSharedPrefs: Boolean
) : ReauthStore {

    /**
     * Fixed at construction, so a flag change needs a new adapter rather than a reassignment.
     */
    private val delegate: ReauthStore = if (useSharedPrefs) {
        SharedPrefsReauthRepository(context)
    } else {
        ReauthStoreImpl()
    }

    override fun save(model: ReauthenticationModel) = delegate.save(model)

    override fun load(): ReauthenticationModel? = delegate.load()

    override fun clear() = delegate.clear()
    
    companion object {
        private var instance: ReauthAdapter? = null

        fun getInstance(context: Context): ReauthAdapter {
            // The flag is read on every call, even when an instance already exists.
            val useFlag = FeatureFlagChecker.isFeatureEnabled(
                context,
                "reauth_adapter_use_shared_prefs",
                false
            )

            val current = instance
            if (current != null) {
                val isInMemory = current.delegate is ReauthStoreImpl
                // Unequal means the store still fits the flag: flag false with ReauthStoreImpl
                // (true != false) or flag true with shared prefs (false != true). Equal values
                // mean the store is stale and falls through to a rebuild.
                if (isInMemory != useFlag) {
                    return current
                }
            }

            instance = ReauthAdapter(context, useFlag)
            return instance!!
        }
    }

}
