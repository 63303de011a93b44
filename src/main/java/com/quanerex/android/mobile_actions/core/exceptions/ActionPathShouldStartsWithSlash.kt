package com.quanerex.android.mobile_actions.core.exceptions

/**
 * Is thrown for a path that does not start with slash.
 * @param host Name of host
 * @param path The path that does not start with slash.
 */
internal class ActionPathShouldStartsWithSlash(host: String, path: String) :
    ActionsException("Path should start with slash. Host: $host, path: $path")
