/*
 * Declares an empty holder class whose only member is a companion object.
 */
package com.quanerex.android.local.storage.kvs.defaults.repositories

internal class KeyValueRepositoryHolder {
    companion object
}
