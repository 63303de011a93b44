/*
 * Holds an omega and a release string as plain Java-visible fields.
 */
package com.quanerex.android.dami_ui_components.network

internal class ScopeValues(@JvmField val omega: String, @JvmField val release: String)
