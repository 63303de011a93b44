/*
 * Declares a sealed base type for data responses, with no members.
 */
package com.quanerex.android.addresses.core.commons.network

sealed class DataResponse
