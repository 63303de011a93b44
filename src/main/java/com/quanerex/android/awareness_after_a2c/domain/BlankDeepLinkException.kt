/*
 * Exception with a fixed message reporting an attempt to navigate using a blank deep link.
 */
package com.quanerex.android.awareness_after_a2c.domain

class BlankDeepLinkException : Exception("It can't navigate using a blank deeplink")
