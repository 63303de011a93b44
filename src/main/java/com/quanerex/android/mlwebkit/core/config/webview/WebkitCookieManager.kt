/*
 * Writes cookies for a URL into the platform CookieManager, using whatever CookieConfigProvider
 * classes have been registered in a shared set. addStrategyClass adds a class to that set.
 * setAsyncCookie then runs on a coroutine: it builds a fresh instance of each registered class,
 * asks it for cookie values for the parsed URL, and writes one cookie string for each result that
 * is not null. Both methods lock on this object, so registering a class and building cookies never
 * run at the same time. A provider is only used if it is registered before the coroutine takes the
 * lock.
 */
package com.quanerex.android.mlwebkit.core.config.webview

import android.net.Uri
import android.webkit.CookieManager
import com.quanerex.android.mlwebkit.core.config.webview.cookiemanager.CookieConfigProvider
import com.quanerex.android.mlwebkit.core.config.webview.cookiemanager.WebkitCookieArgs
import com.quanerex.android.mlwebkit.utils.AllowedDomainsHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.reflect.KClass
import kotlin.reflect.full.createInstance

internal object WebkitCookieManager {

    /**
     * The set holds classes, not instances, so registering a class twice keeps one entry and each
     * call to setAsyncCookie gets new provider objects.
     */
    private val strategyClasses: MutableSet<KClass<*>> = mutableSetOf<KClass<*>>()

    /**
     * Registers a [CookieConfigProvider] class; registering the same class again has no effect.
     */
    fun addStrategyClass(strategyClass: KClass<out CookieConfigProvider>) {
        synchronized(this) {
            strategyClasses.add(strategyClass)
        }
    }

    /**
     * Returns at once; the cookies are written later on the dispatcher's thread, and each one is
     * set against the URL's full text.
     */
    fun setAsyncCookie(url: String, dispatcher: CoroutineDispatcher = Dispatchers.IO) {
        CoroutineScope(dispatcher).launch {
            synchronized(this@WebkitCookieManager) {
                val urlProd = Uri.parse(url)
                val cookieManager = CookieManager.getInstance()
                val sameSiteNoneFlag = " SameSite=None;"
                val domainFlag = " Domain="
                val pathFlag = " Path="
                val maxAgeFlag = " max-age="
                val expiresFlag = " expires="
                val secureFlag = " Secure;"
                val replaceFlag = ""
                val finalFlag = ";"

                // The Domain attribute comes from the URL host, not from the provider; if
                // normalizing gives null or empty text, the attribute is left out.
                val domain = AllowedDomainsHolder.normalizeDomain(urlProd.host.toString())

                val cookiesArgs: MutableList<WebkitCookieArgs> = mutableListOf()
                // createInstance needs a constructor that can be called with no arguments; a
                // provider class without one throws inside the coroutine.
                strategyClasses.map { classKClass ->
                    classKClass.createInstance() as CookieConfigProvider
                }.forEach { cookieClass ->
                    cookieClass.getCookie(urlProd)?.let { cookiesArgs.add(it) }
                }
                // For example, name "a", value "1", path "/", domain "example.com" and secure
                // true, with no maxAge and sameSiteNone false, give "a=1; Path=/;
                // Domain=example.com; Secure;".
                cookiesArgs.forEach { args ->
                    cookieManager.setCookie(
                        urlProd.toString(),
                        args.name + "=" + args.value   + finalFlag +
                                (takeIf { args.path.isNotEmpty() }?.let { "$pathFlag${args.path}$finalFlag" } ?: replaceFlag) +
                                (takeIf { domain.isNullOrEmpty().not() }?.let { "$domainFlag$domain$finalFlag" } ?: replaceFlag) +
                                (takeIf { args.maxAge.isNullOrEmpty().not() }?.let { "$maxAgeFlag${args.maxAge};$expiresFlag${args.maxAge}${finalFlag}" } ?: replaceFlag) +
                                (takeIf { args.sameSiteNone }?.let { sameSiteNoneFlag } ?: replaceFlag) +
                                (takeIf { args.secure }?.let { secureFlag } ?: replaceFlag)
                    )
                }
            }
        }
    }
}
