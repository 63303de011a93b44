/*
 * Defines a function annotation that carries caching settings: a required feature flag name, named
 * idempotency parameters, a source policy and a time to live that defaults to one day.
 */
package com.quanerex.android.mp3.common.cache.model

/**
 * Runtime retention keeps these values readable through reflection while the app runs.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class FujiCacheable(
    val featureFlag: String,
    val idempotency: Array<IdempotencyParameter> = [],
    val sourcePolicy: SourcePolicy = SourcePolicy.ALL,
    val ttl: TTL = TTL(1, TTL.Unit.DAY)
) {
    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.CLASS)
    annotation class IdempotencyParameter(
        val name: String,
        val type: ParameterType
    )

    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.CLASS)
    annotation class TTL(
        val duration: Int,
        val unit: Unit
    ) {
        enum class Unit { MINUTE, HOUR, DAY }
    }

    enum class SourcePolicy {
        NETWORK_ONLY,
        CACHE_ONLY,
        ALL
    }
}
