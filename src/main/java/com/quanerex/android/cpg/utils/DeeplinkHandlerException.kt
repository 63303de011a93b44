/*
 * Unchecked exception whose message is the given text, thrown by DeeplinkHandler on deeplink
 * failures.
 */
package com.quanerex.android.cpg.utils

internal class DeeplinkHandlerException(private val name: String?) : RuntimeException(name)
