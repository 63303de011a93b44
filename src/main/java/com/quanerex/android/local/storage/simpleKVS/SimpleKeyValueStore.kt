package com.quanerex.android.local.storage.simpleKVS

/** [SimpleKVS] under the name some callers use. */
typealias SimpleKeyValueStore = SimpleKVS
