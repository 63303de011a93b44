package com.quanerex.android.restclient

import android.content.Context
import com.quanerex.android.app_monitoring.instrumentation.Instrumentation
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.adapter.CustomAnnotationsCallAdapterFactory
import com.quanerex.android.restclient.adapter.RestClientResultCallAdapterFactory
import com.quanerex.android.restclient.call.CallFactory
import com.quanerex.android.restclient.interceptor.DnsOverHttpsInterceptor
import com.quanerex.android.restclient.interceptor.retry.RetryInterceptorFactory
import com.quanerex.networking_configurer.restclient.configurator.RestClientConfigurator
import com.quanerex.networking_configurer.restclient.configurator.decorator.client.appMonitoring.AppMonitoringListener
import java.lang.ref.WeakReference
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.ConnectionSpec
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Factory class to create remote api proxies.
 */
class RestClient private constructor() {
    /**
     * Throwing here means even private construction fails; only the nested builder and the
     * companion are usable.
     */
    init {
        throw IllegalAccessException("You shouldn't be trying to instantiate this")
    }

    class RestClientBuilder {

        private var client: OkHttpClient
        private var baseUrl: HttpUrl? = null
        private var converterFactories: ArrayList<Converter.Factory>? = null
        private var callAdapterFactories: ArrayList<CallAdapter.Factory>? = null
        private var callbackExecutor: Executor? = null

        private val serviceMethodCache: MutableMap<Any, Any> = LinkedHashMap()

        /**
         * Tags put on every request of the services this builder creates, by their type (e.g. the
         * RequesterId the bus uses).
         */
        @JvmField
        val tags: MutableMap<Class<*>, Any> = LinkedHashMap()

        /**
         * The factory lists are copied so that adding to or clearing them never changes the shared
         * configurator's lists.
         */
        init {
            // Start from the shared configuration when one has been installed
            val configurator = sharedConfigurator
            if (configurator != null) {
                client = configurator.client
                baseUrl = configurator.baseUrl
                configurator.converterFactories?.let { converterFactories = ArrayList(it.map { f -> f as Converter.Factory }) }
                configurator.callAdapterFactories?.let { callAdapterFactories = ArrayList(it.map { f -> f as CallAdapter.Factory }) }
                callbackExecutor = configurator.callbackExecutor
            } else {
                // With no configurator, baseUrl stays null until setBaseUrl is called, and
                // createService throws until then.
                client = OkHttpClient()
            }
        }

        // region basics
        /**
         * Add a retrofit custom type adapter factory to the current factories list
         *
         * @see ArrayList.add
         */
        fun addCallAdapterFactory(factory: CallAdapter.Factory): RestClientBuilder {
            // The list is created on first use, so a builder with no configurator starts with no
            // factories.
            callAdapterFactories = callAdapterFactories ?: arrayListOf()
            callAdapterFactories!!.add(factory)
            return this
        }

        /**
         * Add a retrofit custom type converter factory to the current factories list
         *
         * @see ArrayList.add
         */
        fun addConverterFactory(factory: Converter.Factory): RestClientBuilder {
            converterFactories = converterFactories ?: arrayListOf()
            converterFactories!!.add(factory)
            return this
        }

        /**
         * Clear all the custom type converter factories
         */
        fun clearConverterFactories(): RestClientBuilder {
            // This only clears this builder's copy. When no list exists yet, it does nothing.
            converterFactories?.clear()
            return this
        }
        // endregion

        // region client methods. all of them transform client to a clientBuilder, apply setting, and transform it back
        private fun toClientBuilder(): OkHttpClient.Builder = client.newBuilder()

        /**
         * Sets the default read timeout for new connections. A value of 0 means no timeout, otherwise
         * values must be between 1 and [java.lang.Integer.MAX_VALUE] when converted to milliseconds.
         *
         * @see OkHttpClient.Builder#readTimeout(long, TimeUnit)
         */
        fun setReadTimeout(timeout: Long, unit: TimeUnit): RestClientBuilder {
            client = toClientBuilder().apply {
                readTimeout(timeout, unit)
            }.build()
            return this
        }

        /**
         * Sets the default write timeout for new connections. A value of 0 means no timeout, otherwise
         * values must be between 1 and [java.lang.Integer.MAX_VALUE] when converted to milliseconds.
         *
         * @see OkHttpClient.Builder#writeTimeout(long, TimeUnit)
         */
        fun setWriteTimeout(timeout: Long, unit: TimeUnit): RestClientBuilder {
            client = toClientBuilder().apply {
                writeTimeout(timeout, unit)
            }.build()
            return this
        }

        /**
         * Sets the default connect timeout for new connections. A value of 0 means no timeout,
         * otherwise values must be between 1 and [java.lang.Integer.MAX_VALUE] when
         * converted to milliseconds.
         *
         * @see OkHttpClient.Builder#connectTimeout(long, TimeUnit)
         */
        fun setConnectTimeout(timeout: Long, unit: TimeUnit): RestClientBuilder {
            client = toClientBuilder().apply {
                connectTimeout(timeout, unit)
            }.build()
            return this
        }

        /**
         * Sets the default call timeout for complete calls. A value of 0 means no timeout,
         * otherwise values must be between 1 and [java.lang.Integer.MAX_VALUE] when
         * converted to milliseconds.
         *
         * @see OkHttpClient.Builder#callTimeout(long, TimeUnit)
         */
        fun setCallTimeout(timeout: Long, unit: TimeUnit): RestClientBuilder {
            client = toClientBuilder().apply {
                callTimeout(timeout, unit)
            }.build()
            return this
        }

        /**
         * Sets the url of the server you want to use to make http calls
         */
        fun setBaseUrl(url: String): RestClientBuilder {
            val parsedUrl = url.toHttpUrlOrNull()
            requireNotNull(parsedUrl) { "Illegal URL: $url" }
            require("" == parsedUrl.pathSegments[parsedUrl.pathSegments.size - 1]) { "baseUrl must end in /: $parsedUrl" }
            baseUrl = parsedUrl
            return this
        }

        /**
         * Sets the cache for on behalf caching for http responses, see [okhttp3.OkHttpClient]
         */
        fun setCache(cache: Cache): RestClientBuilder {
            client = toClientBuilder().apply { this.cache(cache) }.build()
            return this
        }

        /**
         * Sets the connection specs for http responses, see [okhttp3.OkHttpClient]
         */
        fun setConnectionSpecs(specs: List<ConnectionSpec>): RestClientBuilder {
            client = toClientBuilder().apply {
                connectionSpecs(specs)
            }.build()
            return this
        }

        /**
         * Interceptors run in the order they are added here.
         */
        fun addInterceptor(interceptor: Interceptor): RestClientBuilder {
            client = toClientBuilder().apply {
                addInterceptor(interceptor)
            }.build()
            return this
        }

        /**
         * Configures whether the client retries when a connectivity problem is encountered
         */
        fun setRetryOnConnectionFailure(retryOnConnectionFailure: Boolean): RestClientBuilder {
            client = toClientBuilder().apply {
                retryOnConnectionFailure(retryOnConnectionFailure)
            }.build()
            return this
        }
        // endregion

        /**
         * Takes a specified interface with annotated endpoints and creates an object for making api calls
         */
        fun <T : Any> createService(service: Class<T>): T {
            val baseUrlNotNull = baseUrl ?: throw IllegalStateException("Base URL is required for performing an api call")
            // The context may be null if no reference was set or it has already been collected.
            val context = appContextRef?.get()
            // The flag is checked on each call, and the interceptor is added to this builder's
            // stored client, so later services also keep it.
            if (FeatureFlagChecker.isFeatureEnabled("dns_interceptor_enabled", false)) {
                addInterceptor(DnsOverHttpsInterceptor(context))
            }
            val callFactory = client.let { cl ->
                if (cl is OkHttpClient) {
                    // By default, move logger interceptor to last
                    val clientBuilder = cl.newBuilder()
                    if (tags.isNotEmpty()) {
                        val requestTags = LinkedHashMap(tags)
                        @Suppress("UNCHECKED_CAST")
                        clientBuilder.interceptors().add(0, Interceptor { chain ->
                            val tagged = chain.request().newBuilder()
                            requestTags.forEach { (type, value) -> tagged.tag(type as Class<Any>, value) }
                            chain.proceed(tagged.build())
                        })
                    }
                    // Only the first logging interceptor is moved. Placing it last means it logs
                    // the request after earlier interceptors have changed it.
                    val logger = clientBuilder.interceptors().firstOrNull { it is HttpLoggingInterceptor }
                    if (logger != null) {
                        clientBuilder.interceptors().remove(logger)
                        clientBuilder.addInterceptor(logger)
                    }
                    // These derived clients are never stored back into client, so calling
                    // createService again does not stack retry interceptors.
                    val lastInterceptorsClient = clientBuilder.build()
                    // Add retry interceptor as last
                    val retryClient =
                        lastInterceptorsClient.newBuilder().addInterceptor(RetryInterceptorFactory.create())
                            .build()

                    // The monitoring factory is used only when a shared listener is set and the
                    // factory is non-null. Otherwise the retry client is used.
                    if (sharedAppMonitoring != null) {
                        val factory = Instrumentation.networkListener.createCallFactory(retryClient)
                        // All services created by this builder share one serviceMethodCache.
                        if (factory != null) return@let CallFactory(factory, serviceMethodCache)
                    }

                    CallFactory(retryClient, serviceMethodCache)
                } else {
                    CallFactory(cl, serviceMethodCache)
                }
            }

            return Retrofit.Builder().apply {
                baseUrl(baseUrlNotNull)
                callFactory(callFactory)
                // Retrofit asks call adapter factories in the order they were added, so these two
                // take precedence over the ones added by callers.
                addCallAdapterFactory(CustomAnnotationsCallAdapterFactory.create(callFactory))
                addCallAdapterFactory(RestClientResultCallAdapterFactory.create())
                // Service method annotations are checked on first invocation, not when create()
                // runs.
                validateEagerly(false)
                converterFactories?.forEach {
                    addConverterFactory(it)
                }
                callAdapterFactories?.forEach {
                    addCallAdapterFactory(it)
                }
                // Without an executor, Retrofit delivers callbacks on its platform default, which
                // is the main thread on Android.
                callbackExecutor?.let {
                    callbackExecutor(it)
                }
            }.build().create(service)
        }
    }

    companion object {

        /**
         * This is read only when a builder is constructed, so later changes do not affect existing
         * builders.
         */
        @JvmField
        internal var sharedConfigurator: RestClientConfigurator? = null
        @JvmField
        internal var sharedAppMonitoring: AppMonitoringListener? = null
        @JvmField
        var sharedSetting: String? = null
        /**
         * The reference is weak so that holding it does not keep the context alive.
         */
        @JvmField
        var appContextRef: WeakReference<Context>? = null

        /**
         * builds a new simple builder
         * @param url           documentation section RestClientBuilder.setBaseUrl
         * baseUrl must end in /
         * baseUrl needs to be an absolute url
         */
        @JvmStatic
        fun createBuilder(url: String): RestClientBuilder {
            // This throws IllegalArgumentException when the URL is invalid or does not end in "/".
            val builder = RestClientBuilder()
            builder.setBaseUrl(url)
            return builder
        }
    }
}
