/*
 * Empty class with a bare companion object and no members of its own.
 */
package com.quanerex.android.accountrelationships.commons.provider

class ProviderConstants {

    companion object
}
