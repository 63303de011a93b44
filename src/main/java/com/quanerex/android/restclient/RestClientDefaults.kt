package com.quanerex.android.restclient

/**
 * Makes API services with the app's default REST client set-up: a [RestClient.createBuilder] for
 * the base URL (which must be absolute and end in "/"), from which each [Builder.create] makes a
 * service.
 */
object RestClientDefaults {

    /** A builder of services against [baseUrl], with the default client set-up. */
    @JvmStatic
    fun newBuilder(baseUrl: String): Builder = Builder(RestClient.createBuilder(baseUrl))

    /** Same as [newBuilder]. */
    @JvmStatic
    fun forBaseUrl(baseUrl: String): Builder = newBuilder(baseUrl)

    /** Makes services against the base URL of the builder it holds. */
    class Builder internal constructor(private val restClientBuilder: RestClientBuilder) {

        /** The service for the interface [service], with its annotated endpoints. */
        fun <T : Any> create(service: Class<T>): T = restClientBuilder.createService(service)
    }
}
