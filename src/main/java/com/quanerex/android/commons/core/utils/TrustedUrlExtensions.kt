package com.quanerex.android.commons.core.utils

/**
 * Whether this string is a web address of one of the company's own domains: the same check as
 * [TrustedUrlValidator.isTrustedUrl] (listed host or a subdomain of one; backslashes and '@',
 * also percent-encoded, are refused).
 */
fun String.isTrustedUrl(): Boolean = TrustedUrlValidator.isTrustedUrl(this)
