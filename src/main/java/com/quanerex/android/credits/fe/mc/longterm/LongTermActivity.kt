/*
 * Configures a Flox-based screen by feeding fixed settings to AbstractFloxInitActivity through its
 * overrides: an Api endpoint, a crash context, an API key, one client-version header, two optional
 * strings and overlay-hiding settings. Each override returns a constructor value unchanged, so
 * changing a default changes what the base class receives.
 */
package com.quanerex.android.credits.fe.mc.longterm

import com.quanerex.android.credits.floxclient.utils.get
import com.quanerex.android.credits.floxclient.models.Api
import com.quanerex.android.credits.floxclient.models.toFloxRequestParameters
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter

class LongTermActivity(
  private val api: Api = Api("https://frontend.marketplace.example", "credits/mobile/merchant/long-term-loans/offers"),
  private val crashContext: String = "credits-merchant-long-term",
  private val moduleName: String = "MC Long Term",
  private val headers: List<FloxRequestParameter> = listOf(FloxRequestParameter.Builder().apply {
    key = "x-client-version"
    value = "1.0.0"
  }.build()),
  private val errorTeam: String? = "CRD",
  private val defaultError: String? = "65",
  private val requiresOverlayProtection: Boolean = true,
  private val hideOverlayWindowsFeatureFlag: String = "credits_mc_long_term_hide_overlay_windows"
) : AbstractFloxInitActivity() {

  override fun getFloxConfig(): Api = api

  override fun getCrashContext(): String = crashContext

  // The API key is the module name, "MC Long Term" by default.
  override fun getFloxApiKey(): String = moduleName

  // The bundle name comes from defaultError, so it is "65" unless overridden.
  override fun getFloxBundleName(): String? = defaultError

  // The context name comes from errorTeam, so it is "CRD" unless overridden.
  override fun getFloxContextName(): String? = errorTeam

  override fun getCustomParameters(): List<FloxRequestParameter> = headers

  override fun getHideOverlayFeatureFlag(): String = hideOverlayWindowsFeatureFlag

  override fun shouldEvaluateHideOverlay(): Boolean = requiresOverlayProtection

  // Turns the deep link's query parameters into request parameters.
  override fun getQueryParameters2(): List<FloxRequestParameter> {
    // An intent without a data URI contributes no query parameters.
    val uri = intent.data ?: return emptyList()
    // Each query parameter name is paired with the value read through the imported get extension.
    return uri.queryParameterNames.map { key -> Pair(key, intent.data[key]) }.toFloxRequestParameters()
  }

  companion object
}
