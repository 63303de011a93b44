/*
 * Plugs the maskable feature into webkit pages. Every URL load passes through the cookie
 * interceptor, and no native actions are added. On configure, it restores the masked flag into the
 * shared instance, reading the current team's key first and the older team's key only as a
 * fallback. The restored value is written to the flow directly, so it is neither broadcast nor
 * saved again.
 */
package com.quanerex.android.fuji.maskable

import android.content.Context
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator
import java.io.Serializable

internal class FujiMaskableConfigurator : WebkitAppExtensionConfigurator() {
    override fun getInterceptors(): WebkitPageInterceptors {
        return WebkitPageInterceptors(
            beforeLoadUrlInterceptors = listOf(FujiMaskableCookieInterceptor()),
        )
    }

    override fun getNativeActions(): List<Nothing> {
        return emptyList()
    }

    override fun configure(context: Context) {
        super.configure(context)

        val fujiAmountMaskable = FujiAmountMaskable.getInstance()

        // Falls back to the value stored under the previous team and copies it to the current storage
        val newValue = fujiAmountMaskable.let { maskable ->
            maskable.kvs.getAndMigrate(maskable.maskedProperty)
        }?.let { it as? Boolean } ?: let {
            // This runs when the current store holds nothing or holds a non-Boolean value. A
            // Boolean found here is also put into the current store, so later launches succeed on
            // the first lookup.
            val oldKvs = SimpleKVS(
                teamId = TeamId("mp3-android"),
            )

            oldKvs
                .getAndMigrate(PropertyId<Serializable>("is_fuji_amount_redacted"))
                ?.let { it as? Boolean }
                ?.also {
                    fujiAmountMaskable.kvs.put(
                        id = fujiAmountMaskable.maskedProperty,
                        value = it,
                    )
                }
        }

        // When neither store yields a Boolean, the flow keeps its prior value, which is false on a
        // fresh instance.
        newValue?.let { value ->
            fujiAmountMaskable.let { maskable ->
                maskable.maskedFlow.value = value
            }
        }
    }
}
