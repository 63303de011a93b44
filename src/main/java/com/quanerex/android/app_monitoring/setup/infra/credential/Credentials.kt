package com.quanerex.android.app_monitoring.setup.infra.credential

/**
 * The credentials handed to one SDK activator, in the order they were added.
 */
class Credentials {
    @JvmField
    val credentials: MutableList<Credential> = ArrayList()

    fun add(credential: Credential) {
        credentials.add(credential)
    }

    /**
     * The first credential of the given type, or null when none was added.
     */
    fun <T : Credential> getCredential(type: Class<T>): T? =
        credentials.firstOrNull { type.isInstance(it) }?.let { type.cast(it) }
}
