/*
 * Builds the about-screen entries for a site, each a string title paired with a web-view deeplink,
 * and emits them once as a single list. Entries keep a fixed order: terms, privacy, consumer
 * defense, then accessibility.
 */
package com.mercadopago.wallet.about.compose.datasource

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.util.SiteUrls
import com.mercadopago.wallet.R
import com.mercadopago.wallet.about.compose.presentation.Section
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class AboutSectionsDataSource(
    val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    /**
     * Each collection rebuilds the list from scratch.
     */
    fun fetchSections(siteId: String?) = flow {
        val aboutUrlMap = mutableListOf<Section>()
        // A null siteId skips every entry, so collectors still receive one empty list.
        siteId?.let {
            // A site must be valid and keyed in the map; for example, one missing from privacyUrls
            // still gets terms.
            if (SiteId.isValidSite(it) && SiteUrls.termsUrls.containsKey(SiteId.valueOfCheckingNullability(it))) {
                aboutUrlMap.add(
                    Section(
                        title = R.string.about_tyc,
                        deeplink = SiteUrls.getWebViewDeeplink(it, SiteUrls.termsUrls)
                    )
                )
            }
            if (SiteId.isValidSite(it) && SiteUrls.privacyUrls.containsKey(SiteId.valueOfCheckingNullability(it))) {
                aboutUrlMap.add(
                    Section(
                        title = R.string.about_pdp,
                        deeplink = SiteUrls.getWebViewDeeplink(it, SiteUrls.privacyUrls)
                    )
                )
            }
            if (SiteId.isValidSite(it) && SiteUrls.consumerDefenseUrls.containsKey(SiteId.valueOfCheckingNullability(it))) {
                aboutUrlMap.add(
                    Section(
                        title = R.string.about_legal,
                        deeplink = SiteUrls.getWebViewDeeplink(
                            it,
                            SiteUrls.consumerDefenseUrls
                        )
                    )
                )
            }
            // No validity or key check here, so any non-null siteId yields at least this entry.
            aboutUrlMap.add(
                Section(
                    title = R.string.about_landing_access,
                    deeplink = SiteUrls.getWebViewDeeplink(it, SiteUrls.accessibilityUrls)
                )
            )
        }
        // flowOn runs the list building on dispatcher while the collector keeps its own context.
        emit(aboutUrlMap)
    }.flowOn(dispatcher)
}
