/*
 * Turns an incoming deeplink into a webview deeplink and relays the webview's answer back as this
 * activity's result. onCreate reads the configuration from an extra or from the deeplink query,
 * and picks a builder strategy from the path segments. It then resolves a domain from the scheme
 * and site, builds and URL-encodes an https URL, and launches it. Answers arrive over the event
 * bus: the subscriber registered in onCreate calls handleResult, which sets the result and
 * finishes, and onDestroy unregisters it. config must be assigned before resolveStrategy or
 * handleResult read it.
 */
package com.quanerex.android.xprod.modules.webview.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.xprod.modules.webview.presentation.builder.WebViewUrlBuilder
import com.quanerex.android.xprod.modules.webview.presentation.builder.strategy.AddressesWebViewStrategy
import com.quanerex.android.xprod.modules.webview.presentation.builder.strategy.DefaultWebViewStrategy
import com.quanerex.android.xprod.modules.webview.presentation.builder.strategy.MddWebViewStrategy
import com.quanerex.android.xprod.modules.webview.presentation.builder.strategy.StrategyConfigHolder
import com.quanerex.android.xprod.modules.webview.presentation.builder.strategy.WebviewBuilderStrategy
import com.quanerex.android.xprod.modules.webview.presentation.configuration.IntentConfigReader
import com.quanerex.android.xprod.modules.webview.presentation.configuration.data.WebViewConfiguration
import com.quanerex.android.xprod.modules.webview.presentation.data.BundleEventSubscriber
import com.quanerex.android.xprod.modules.webview.presentation.utils.WebviewDomainMappings
import java.net.URI
import java.net.URLEncoder

@Suppress("DEPRECATION")
internal class DeeplinkWrapperActivity : AbstractActivity() {

    /**
     * Empty bundle returned as the response when the encoded URL is too long to launch.
     */
    private val response: Bundle = bundleOf()
    private var eventSubscriber: BundleEventSubscriber? = null
    private lateinit var scheme: String
    private lateinit var config: WebViewConfiguration
    private lateinit var queryParamsString: String

    /**
     * Registered while the activity is being constructed, as the result API requires before the
     * activity starts; whatever the launched webview returns, this activity simply finishes.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered on every onCreate, recreations included, so bus events reach the current
        // instance; onDestroy removes it again.
        eventSubscriber = BundleEventSubscriber(ActivityCallback(this)).also {
            EventBus.register(WEB_EVENT_RESULT_TOPIC, it)
        }

        // Only a fresh start parses the deeplink and launches; on recreation nothing is re-parsed
        // or relaunched.
        if (savedInstanceState == null) {
            scheme = intent.scheme ?: throw IllegalArgumentException("The scheme must not be null")

            // Falls back to reading the configuration from the deeplink query when no extra was sent
            val configReader = IntentConfigReader(intent)
            // Example: the query app-id=a1&result_topic_name=t&k=v&flag gives params {app-id=a1,
            // result_topic_name=t, k=v, flag=""}, so config becomes (a1, t, the URI path segments,
            // {k=v, flag=""}), with the url key also removed. Empty pieces from && are skipped, a
            // repeated key keeps its last value, and a missing app-id or query ends in the
            // exception.
            config = configReader.configuration ?: configReader.intent.data?.let { uri ->
                uri.encodedQuery?.let { query ->
                    val params = query.split(QUERY_PARAMETER_SEPARATOR).asSequence()
                        .filter { it.isNotEmpty() }
                        .map { it.split("=") }
                        .associate { it[0] to if (it.size > 1) it[1] else "" }
                    params[APP_ID_PARAM_KEY]?.let { appId ->
                        WebViewConfiguration(
                            appId,
                            params[RESULT_TOPIC_NAME_PARAM_KEY],
                            uri.pathSegments,
                            params - setOf(APP_ID_PARAM_KEY, URL_KEY_PARAM, RESULT_TOPIC_NAME_PARAM_KEY)
                        )
                    }
                }
            } ?: throw IllegalArgumentException("The config must have an app-id")

            // The strategy's base URL text is later appended to the webview deeplink as extra
            // query text; with no matching strategy it is empty.
            queryParamsString = resolveStrategy()?.getBaseUrl().orEmpty()

            // The site id comes from the logged-in user, or else from SiteProvider, and is looked
            // up in the mapping for the deeplink's scheme; any other scheme, or a site missing
            // from the map, yields null.
            val domain = intent.data?.scheme?.let {
                val site = if (AuthenticationFacade.isUserLogged()) {
                    AuthenticationFacade.getSiteId().toString()
                } else {
                    SiteProvider.getInstance().getSiteId()?.name.toString()
                }

                when (it) {
                    MERCADOLIBRE_SCHEME -> WebviewDomainMappings.ML_DOMAINS[site]
                    MERCADOPAGO_SCHEME -> WebviewDomainMappings.MP_DOMAINS[site]
                    else -> null
                }
            }

            val baseDomain = domain ?: throw IllegalArgumentException(DOMAIN_ERROR_MESSAGE)

            // The query string starts with the app id and appends every remaining param, for
            // example app-id=a1&k=v&flag= for the config above.
            val urlBuilder = WebViewUrlBuilder(config).baseUrl(baseDomain).queryString(
                StringBuilder().apply {
                    append("$APP_ID_PARAM_KEY=${config.appId}")
                    config.queryParams.keys.onEach {
                        append(QUERY_PARAMETER_SEPARATOR)
                        append("$it=${config.queryParams[it]}")
                    }
                }.toString()
            )

            // The strategy may adjust the builder before its parts are read; this call builds a
            // fresh strategy, separate from the one used for queryParamsString.
            resolveStrategy()?.callback?.invoke(urlBuilder)
            // The multi-argument URI constructor quotes illegal characters in each part, and
            // URLEncoder then escapes the whole URL so it can sit as a single url query value.
            val url = URI(URL_BUILDER_SCHEME, urlBuilder.baseUrl, urlBuilder.path, urlBuilder.queryString, null).toString().let {
                URLEncoder.encode(it, URL_ENCODE_CHARSET)
            }

            // If the encoded URL reaches 1000 characters, no webview is launched; the empty
            // response is returned with result code 0 (RESULT_CANCELED).
            if (url.length < URI_MAX_LENGTH) {
                val queryParams = queryParamsString.takeIf { it.isNotEmpty() }?.let { "&$it" }.orEmpty()
                val screenGroupParameter = "&$PARAM_SCREENS_GROUP=$SCREENS_GROUP_VALUE"
                // Each WK_-prefixed deeplink parameter is forwarded without its prefix, so
                // WK_title=Hi becomes &title=Hi.
                val wkParams = intent.data?.queryParameterNames?.filter { it.startsWith("WK_") }?.joinToString("&") { "&${Uri.encode(it.removePrefix("WK_"))}=${Uri.encode(intent.data?.getQueryParameter(it))}" }.orEmpty()
                val newWidgetUrl = "$scheme://$METHOD_WEBVIEW_HOST/?webkit-engine=2${screenGroupParameter}${queryParams}${wkParams}&$URL_KEY_PARAM=${url}"
                resultLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(newWidgetUrl)))
            } else {
                intent.putExtra(EXTRA_RESPONSE_NAME, response)
                setResult(0, intent)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        eventSubscriber?.let {
            EventBus.unregister(WEB_EVENT_RESULT_TOPIC, it)
        }
    }

    /**
     * Keeps only String-valued entries, so {status="ok", count=3} gives {status=ok}. A non-empty
     * map sets RESULT_OK (-1) and reposts the original bundle to the configured result topic, if
     * one is set. An empty map sets RESULT_CANCELED (0). Either way the activity finishes.
     */
    internal fun handleResult(intent: Intent, eventData: Bundle) {
        val data = eventData.keySet()
            .mapNotNull { key -> eventData.getString(key)?.let { value -> key to value } }
            .toMap()

        intent.putExtra(EXTRA_RESPONSE_NAME, HashMap(data))
        if (data.isNotEmpty()) {
            setResult(-1, intent)
            val resultTopicName = config.resultTopicName
            if (!resultTopicName.isNullOrEmpty()) {
                EventBus.post(resultTopicName, eventData)
            }
        } else {
            setResult(0, intent)
        }
        finish()
    }

    /**
     * Chooses a strategy from the holder's path segments. With two or more segments, the
     * lower-cased second one picks mdd or addresses, and anything else gives null. Exactly one
     * segment gives the default strategy, and none gives null. Each call builds a new instance.
     */
    private fun resolveStrategy(): WebviewBuilderStrategy? {
        val strategyConfig = StrategyConfigHolder(config).config
        with(strategyConfig.pathSegments) {
            return when {
                this.size > 1 -> when (this[1].lowercase()) {
                    MDD_PATH_SEGMENT -> MddWebViewStrategy(strategyConfig)
                    ADDRESSES_PATH_SEGMENT -> AddressesWebViewStrategy(strategyConfig)
                    else -> null
                }
                this.size == 1 -> DefaultWebViewStrategy(strategyConfig)
                else -> null
            }
        }
    }

    private companion object {
        const val DOMAIN_ERROR_MESSAGE = "The domain came null, the scheme or the SiteId could be wrong"
        const val WEB_EVENT_RESULT_TOPIC = "xprod-modules-web-result"
        const val EXTRA_RESPONSE_NAME = "xprod-module-response"
        const val APP_ID_PARAM_KEY = "app-id"
        const val RESULT_TOPIC_NAME_PARAM_KEY = "result_topic_name"
        const val URL_KEY_PARAM = "url"
        const val QUERY_PARAMETER_SEPARATOR = "&"
        const val MERCADOLIBRE_SCHEME = "meli"
        const val MERCADOPAGO_SCHEME = "mercadopago"
        const val URL_BUILDER_SCHEME = "https"
        const val URL_ENCODE_CHARSET = "UTF-8"
        /**
         * Compared against the length of the URL-encoded https URL, not the full webview deeplink.
         */
        const val URI_MAX_LENGTH = 1000
        const val METHOD_WEBVIEW_HOST = "webview"
        const val PARAM_SCREENS_GROUP = "screens_group"
        const val SCREENS_GROUP_VALUE = "XProdModules"
        const val MDD_PATH_SEGMENT = "mdd"
        const val ADDRESSES_PATH_SEGMENT = "addresses"
    }
}
