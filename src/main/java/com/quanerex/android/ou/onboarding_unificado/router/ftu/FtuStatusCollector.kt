/*
 * Turns each FtuStatus it receives into UI changes on the given FTURouterActivity. A loading
 * status only logs, and a failure shows the no-internet error screen. A redirect builds a web page
 * address and shows it in a fragment, reading the site from AuthenticationInstance, the base
 * address from FTURouterActivity.productionUrlsBySite and the experiment fields the activity
 * filled in onCreate.
 */
package com.quanerex.android.ou.onboarding_unificado.router.ftu

import android.net.Uri
import android.view.View
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.ou.onboarding_unificado.exception.NetworkRequestException
import com.quanerex.android.ou.onboarding_unificado.exception.NoInternetException
import kotlinx.coroutines.flow.FlowCollector

class FtuStatusCollector(private val activity: FTURouterActivity) :
    FlowCollector<FTURouterViewModel.FtuStatus> {

    override suspend fun emit(value: FTURouterViewModel.FtuStatus) {
        value.toString()
        when (value) {
            is FTURouterViewModel.FtuStatus.LoadingStatus -> {
                android.util.Log.d("FTURouterActivity", "FTU status: NotRequested - waiting for initialization")
            }

            is FTURouterViewModel.FtuStatus.FailedStatus -> {
                // Mostrar pantalla de error
                activity.showError(NoInternetException())
            }

            is FTURouterViewModel.FtuStatus.RedirectedStatus -> {
                val urls = FTURouterActivity.productionUrlsBySite

                // The error screen, toolbar and progress are hidden first; a later showError makes
                // only the error screen visible again, and the toolbar stays hidden.
                activity.binding.errorScreen.visibility = View.GONE
                activity.binding.toolbar.visibility = View.GONE
                activity.binding.progress.visibility = View.GONE

                // A null siteId falls back to MLA, while a non-null site missing from the map
                // gives null here.
                val baseUrl = urls[AuthenticationInstance.siteId ?: "MLA"]
                if (baseUrl == null) {
                    activity.showError(NetworkRequestException("ftu", 404))
                    return
                }
                val baseUri = Uri.parse(baseUrl)
                val uriBuilder = baseUri.buildUpon()
                // For example, the base address with experimentName "a" and the other two fields
                // empty becomes base?show_native_header=true&experiment_name=a.
                uriBuilder.appendQueryParameter("show_native_header", "true")
                if (activity.experimentName.isNotEmpty()) {
                    uriBuilder.appendQueryParameter("experiment_name", activity.experimentName)
                }
                if (activity.experimentVariantId.isNotEmpty()) {
                    uriBuilder.appendQueryParameter(
                        "experiment_variant_id",
                        activity.experimentVariantId
                    )
                }
                if (activity.experimentValue.isNotEmpty()) {
                    uriBuilder.appendQueryParameter("experiment_value", activity.experimentValue)
                }
                val finalUrl = uriBuilder.build().toString()


                // The full page address is nested as the url parameter, and appendQueryParameter
                // encodes it so its own query survives intact.
                val webkitUri = Uri.parse("mercadopago://webview/").buildUpon()
                    .appendQueryParameter("webkit-engine", "2")
                    .appendQueryParameter("authentication_mode", "required")
                    .appendQueryParameter(
                        "collaborator_validation_mode",
                        "fend"
                    )
                    .appendQueryParameter("use_web_title", "true")
                    .appendQueryParameter("url", finalUrl)
                    .appendQueryParameter("bar_right_button_icon", "close")
                    .appendQueryParameter("bar_left_button_style", "none")
                    .appendQueryParameter("bar_visibility", "gone")
                    .build()
                webkitUri.toString()
                // Any exception from creating the fragment or from building and committing the
                // transaction is shown as a 500 error instead.
                try {
                    val webkitFragment = WebkitPageFragment.newInstance(webkitUri)
                    activity.supportFragmentManager.beginTransaction()
                        .replace(activity.binding.webkitPageContainer.id, webkitFragment)
                        .commit()
                    // The container is made visible only once the commit call returns without
                    // throwing.
                    activity.binding.webkitPageContainer.visibility = View.VISIBLE
                } catch (e: Exception) {
                    activity.showError(NetworkRequestException("ftu", 500))
                }
            }
        }
    }
}
