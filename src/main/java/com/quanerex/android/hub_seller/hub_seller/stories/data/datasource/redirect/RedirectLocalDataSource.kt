/*
 * Keeps a list of Redirect values under HubSellerCatalog.redirectKey and hubSeller, reached by
 * unwrapping two nested a.c results. getCachedRedirect gives null when either result is not an
 * a.c, while putRedirect skips only when the outer one is not.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.data.datasource.redirect

import com.quanerex.android.hub_seller.hub_seller.stories.data.HubSellerCatalog
import com.quanerex.android.hub_seller.hub_seller.stories.data.model.Redirect
import com.quanerex.android.local.storage.kvs.defaults.e
import com.quanerex.android.local.storage.provider.f
import com.quanerex.android.local.storage.result.a

class RedirectLocalDataSource {

    // Finds a stored redirect with the same id and deeplink as the given one.
    suspend fun getCachedRedirect(redirect: Redirect): Redirect? =
        f.c(HubSellerCatalog.redirectKey, HubSellerCatalog.hubSeller).run {
            (this as? a.c<*>)?.b?.run {
                ((this as e).g() as? a.c<*>)?.b?.run {
                    (this as ArrayList<Redirect>).find {
                        // Both fields must match, and when duplicates exist the first stored entry
                        // wins.
                        it.id == redirect.id && it.deeplink == redirect.deeplink
                    }
                }
            }
        }

    suspend fun putRedirect(redirect: Redirect) {
        f.c(HubSellerCatalog.redirectKey, HubSellerCatalog.hubSeller).run {
            when (this) {
                is a.c<*> -> {
                    val redirectStorage = this.b as e

                    // A null b or a result that is not an a.c starts from an empty list, so the
                    // first put stores one entry.
                    val redirectList = when (val v = redirectStorage.g()) {
                        is a.c<*> -> v.b as ArrayList<Redirect>? ?: arrayListOf()
                        else -> arrayListOf()
                    }

                    // No duplicate check is made, so putting the same redirect twice keeps two
                    // entries.
                    redirectList.add(redirect)
                    redirectStorage.j(redirectList)
                }

                else -> Unit
            }
        }
    }
}
