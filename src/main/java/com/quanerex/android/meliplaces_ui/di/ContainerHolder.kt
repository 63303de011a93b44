/*
 * Builds the dependency container and registers the webkit deep-link routes to intercept.
 * initialize creates the container that getContainer returns, then calls loadAllowedMonitor. That
 * method picks host scopes by environment and combines them with domains and a path into routes.
 * It registers one page config per route, injecting each native action as a JavaScript function.
 */
package com.quanerex.android.meliplaces_ui.di

import android.content.Context
import com.quanerex.android.meliplaces_ui.MeliplacesEnvironmentConfig
import com.quanerex.android.meliplaces_ui.MeliplacesInstanceHolder
import com.quanerex.android.meliplaces_ui.configurer.utils.DeviceType
import com.quanerex.android.meliplaces_ui.configurer.utils.Environment
import com.quanerex.android.meliplaces_ui.di.container.DependencyContainer
import com.quanerex.android.meliplaces_ui.di.container.DependencyContainer2
import com.quanerex.android.meliplaces_ui.webkit.DeepLinkRoute
import com.quanerex.android.meliplaces_ui.webkit.WebkitNativeActions
import com.quanerex.android.meliplaces_ui.webkit.utils.WebkitUrlConfig
import com.quanerex.android.mlwebkit.page.config.UrlMatcher
import com.quanerex.android.mlwebkit.page.config.WebkitConfigRegistry

object ContainerHolder {
    
    /**
     * Set only by initialize; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var container: DependencyContainer
    
    /**
     * Hands out the same container, typed as DependencyContainer2.
     */
    fun getContainer(): DependencyContainer2 = container
    
    /**
     * Each call builds a new container and registers every route again.
     */
    internal fun initialize(context: Context, deviceType: DeviceType) {
        container = DependencyContainer(
            context = context,
            deviceType = deviceType
        )
        // Carga los Monitors Nativos
        WebkitNativeActions

        loadAllowedMonitor()
    }

    // Registra en manera Global los deeplinks para poder ser interceptados
    private fun loadAllowedMonitor() {

        // Referencing the object alone forces its initialization before the environment is read.
        MeliplacesInstanceHolder

        // Traemos el environment configurado
        val environmentConfig = MeliplacesEnvironmentConfig.ENVIRONMENT

        // DEVELOP takes the allowed subdomains as scopes; every other environment takes the host
        // prefixes.
        if (environmentConfig == Environment.DEVELOP) {
            WebkitNativeActions.scopes = WebkitUrlConfig.allowedSubdomains
        } else {
            WebkitNativeActions.scopes = WebkitUrlConfig.hostPrefixes
        }


        // Routes are scopes times domains times paths: for example, 2 scopes and 3 domains with
        // the single path give 6 routes, each with host "scope.domain" and scheme https. If the
        // meliplaces key is missing, the path is only "/".
        val domains = WebkitUrlConfig.mercadopagoDomains
        /** Encuentre el path map en especifico que se requiere registrar */
        val paths = listOf(
            WebkitUrlConfig.pathPatterns["meliplaces"] ?: ""
        )
        /** Arma todas las combinaciones posibles que el webkit puede interceptar */
        val allowedRoutes = WebkitNativeActions.scopes.flatMap { subdomain ->
            domains.flatMap { domain ->
                paths.map { path ->
                    DeepLinkRoute(
                        host = "$subdomain.$domain",
                        "https",
                        path = "/$path",
                        actions = WebkitNativeActions.nativeActions
                    )
                }
            }
        }

        // Registro el monitor de cada ruta en el webkit
        for (route in allowedRoutes) {
            // The matcher uses the route's host, path and schema; the lambda runs for each
            // matching page.
            WebkitConfigRegistry.registerPageConfig(
                UrlMatcher(
                    route.host,
                    route.path,
                    route.schema
                )
            ) { webkitPage, webkitView ->
                // register system js bridge actions
                for (action in route.actions) {
                    // Every injected action ignores its input JSON and returns the same fixed
                    // success string.
                    webkitPage.javaScriptBridge.injectActionAsJsFunction(action) { inputJson ->
                        val responseJson: String = "{ 'success': true, 'status': 200 }"
                        responseJson
                    }
                }
            }
        }



    }
}
