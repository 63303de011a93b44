package com.quanerex.android.inappupdates.core.strategy.banner

/**
 * The team whose screen showed the in-app update banner, by its team key; tracked as the key.
 */
class BannerTeam(val key: String) {
    override fun toString(): String = key

    override fun equals(other: Any?): Boolean = other is BannerTeam && other.key == key

    override fun hashCode(): Int = key.hashCode()
}
