/*
 * Reads the stored map of animation entities from shared preferences under a fixed key and
 * deserializes it with Gson. The type token keeps the generic Map type for Gson.
 */
package com.quanerex.android.wallet.home.sections.tabs

import com.quanerex.android.wallet.home.sections.tabs.di.GsonProviderImpl
import com.quanerex.android.wallet.home.sections.tabs.di.SharedPreferencesProviderImpl
import com.quanerex.android.wallet.home.sections.tabs.di.TabsDependency
import com.quanerex.android.wallet.home.sections.tabs.di.TabsDiComponent
import com.quanerex.android.wallet.home.sections.tabs.domain.data.AnimationEntity

class BankingAnimationStoreImpl(
    private val sharedPreferences: TabsDiComponent,
    private val gson: TabsDependency,
) : TabsContract {

    override fun findAllOrEmpty(): Map<String, AnimationEntity> {
        // The constructor takes the DI interfaces, but this method casts them to the concrete
        // providers; any other implementation fails here with a ClassCastException.
        val response = (sharedPreferences as SharedPreferencesProviderImpl).sharedPreferences
            .getString(ANIMATION_STATE_KEY, null)

        // A missing key yields an empty map instead of null.
        return if (response == null) {
            emptyMap()
        } else {
            (gson as GsonProviderImpl).gson.fromJson(response, BankingAnimationTypeToken().type)
        }
    }

    companion object {
        private const val ANIMATION_STATE_KEY = "banking_hd_animations"
    }
}
