/*
 * Declares a class with no members, visible only inside its module.
 */
package com.quanerex.android.mlwebkit.core.utils

internal class WebKitCookieManager
