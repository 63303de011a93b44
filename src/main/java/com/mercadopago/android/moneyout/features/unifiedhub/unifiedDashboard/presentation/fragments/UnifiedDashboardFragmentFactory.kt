/*
 * Builds the dashboard and search fragments by mapping two alias class names to a concrete
 * fragment, chosen by site and, for MLA, by whether the uri counts as MEP. The constructor values
 * are read on each instantiate call, so changes to the mutable query and message affect fragments
 * created afterwards. Arguments are put together here and read back by the fragments through the
 * companion keys. Search fragments get query and message, while dashboard fragments get the Bundle
 * returned by f0.b for the uri, and some variants add extra entries to it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.google.android.gms.internal.mlkit_vision_face.f0
import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.android.moneyout.commons.extensions.isMep
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mla.SearchDashboardMEPFragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mla.SearchDashboardMLAFragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mla.UnifiedDashboardMEPFragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mla.UnifiedDashboardMLAFragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mlb.SearchDashboardMLBFragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mlb.UnifiedDashboardMLBFragment

class UnifiedDashboardFragmentFactory(
    val uri: Uri?,
    var query: String?,
    var message: String?,
    val siteId: SiteId?
) : FragmentFactory() {

    // Resolves the dashboard aliases per site; any other class name uses the default factory.
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            // Any site other than MLA or MLB, including a null siteId, throws; for example a null
            // site with the search alias gives the message "Unsupported site: null for alias
            // unified.dashboard.HOME.SEARCH".
            SEARCH__ALIAS -> when (siteId) {
                SiteId.MLA -> {
                    // isMep is called on the nullable uri, so this branch runs even when no uri
                    // was given, and its result picks the MEP or the MLA variant.
                    val isMEP = uri.isMep
                    
                    when {
                        isMEP -> SearchDashboardMEPFragment().also {
                            // A null query or message is still stored under its key, so the
                            // fragment reads null back.
                            it.arguments = Bundle().apply {
                                putString(FRAGMENT_SEARCH_QUERY_KEY, query)
                                putString(FRAGMENT_MESSAGE_KEY, message)
                            }
                        }
                        else -> SearchDashboardMLAFragment().also {
                            it.arguments = Bundle().apply {
                                putString(FRAGMENT_SEARCH_QUERY_KEY, query)
                                putString(FRAGMENT_MESSAGE_KEY, message)
                            }
                        }
                    }
                }
                SiteId.MLB -> SearchDashboardMLBFragment().also {
                    // With a null uri no Bundle is created, so the fragment gets null arguments
                    // and no query is stored.
                    val deepLinkBundle: Bundle? = uri?.let { target -> f0.b(target) }
                    deepLinkBundle?.putString(FRAGMENT_SEARCH_QUERY_KEY, it.query)
                    it.arguments = deepLinkBundle
                }
                else -> throw IllegalArgumentException("Unsupported site: $siteId for alias $className")
            }

            DASHBOARD__ALIAS -> when (siteId) {
                SiteId.MLA -> {
                    val isMEP = uri.isMep

                    when {
                        // The MEP dashboard is created without arguments, so the uri is not passed
                        // to it.
                        isMEP -> UnifiedDashboardMEPFragment()
                        else -> UnifiedDashboardMLAFragment().also {
                            // The uri string is added under FRAGMENT_URI_KEY on top of the f0.b
                            // Bundle; a null uri leaves the arguments null.
                            val data = uri?.let { target ->
                                f0.b(target).apply {
                                    putString(FRAGMENT_URI_KEY, uri.toString())
                                }
                            }
                            it.arguments = data
                        }
                    }
                }
                // Unlike the MLA dashboard, the MLB dashboard receives only the f0.b Bundle,
                // without the FRAGMENT_URI_KEY entry.
                SiteId.MLB -> UnifiedDashboardMLBFragment().also {
                    val deepLinkBundle = uri?.let { target -> f0.b(target) }
                    it.arguments = deepLinkBundle
                }
                else -> throw IllegalArgumentException("Unsupported site: $siteId for alias $className")
            }

            else -> super.instantiate(classLoader, className)
        }
    }

    /**
     * The key constants must match what the fragments read from their arguments. The search alias
     * begins with the dashboard alias text, but when compares whole strings, so each alias reaches
     * only its own branch.
     */
    companion object {
        const val FRAGMENT_URI_KEY = "uri"
        const val FRAGMENT_SEARCH_QUERY_KEY = "query"
        const val FRAGMENT_MESSAGE_KEY = "message"
        const val DASHBOARD__ALIAS = "unified.dashboard.HOME"
        const val SEARCH__ALIAS = "unified.dashboard.HOME.SEARCH"
    }
}
