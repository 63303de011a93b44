/*
 * Internal class with a private constructor whose only member is an empty companion object.
 */
package com.quanerex.android.restclient

internal class RestClientHolder private constructor() {

    companion object
}
