package com.quanerex.android.fuji.networkcache.model

/**
 * Enables memory caches on annotated functions.
 * @param featureFlag is the key used to toggle each function cache.
 * @param idempotency is the identifier besides the generated key to ensure memory cache safety.
 * Each entry combines a [ParameterType] (HEADER or QUERY) and a name.
 * @param sourcePolicy is the Cache source (NETWORK_ONLY, CACHE_ONLY or ALL).
 * @param ttl is the Cache key time to live (Example: 1 MINUTE, 1 HOUR, 1 DAY)
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
public annotation class FujiCacheable(
    val featureFlag: String,
    val idempotency: Array<IdempotencyParameter> = [],
    val sourcePolicy: SourcePolicy = SourcePolicy.ALL,
    val ttl: TTL = TTL(1, TTL.Unit.DAY)
) {
    /**
     * Each entry names one query or header parameter whose request value is taken alongside the
     * generated key.
     */
    @Target(AnnotationTarget.CLASS)
    @Retention(AnnotationRetention.RUNTIME)
    public annotation class IdempotencyParameter(
        val name: String,
        val type: ParameterType  // can be HEADER or QUERY
    )

    /**
     * Selects where the name is looked up: the URL query string or the headers.
     */
    public enum class ParameterType {
        QUERY, // Query Param
        HEADER // Header Param
    }

    /**
     * Represents what source to use on the cache policy.
     * [NETWORK_ONLY] - Network results only.
     * [CACHE_ONLY] - Cached results only.
     * [ALL] - Both cache and network.
     */
    public enum class SourcePolicy {
        NETWORK_ONLY,
        CACHE_ONLY,
        ALL
    }

    /**
     * Default on ttl is TTL(1, DAY); duration counts units, so TTL(30, MINUTE) means thirty
     * minutes.
     */
    @Target(AnnotationTarget.CLASS)
    @Retention(AnnotationRetention.RUNTIME)
    public annotation class TTL(
        val duration: Int,
        val unit: Unit // can be MINUTE, HOUR, DAY
    ) {
        public enum class Unit {
            MINUTE,
            HOUR,
            DAY
        }
    }
}
