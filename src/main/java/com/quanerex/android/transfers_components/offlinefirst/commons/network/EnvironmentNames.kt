/*
 * Holds two environment name strings, one labelled release and one omega.
 */
package com.quanerex.android.transfers_components.offlinefirst.commons.network

class EnvironmentNames(val release: String, val omega: String)
