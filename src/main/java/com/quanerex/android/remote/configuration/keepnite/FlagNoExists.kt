package com.quanerex.android.remote.configuration.keepnite

/**
 * Represents an error that occurs when a flag does not exist.
 *
 * @param flag The flag that does not exist.
 */
class FlagNoExists(flag: String) : Throwable("$flag no exists")
