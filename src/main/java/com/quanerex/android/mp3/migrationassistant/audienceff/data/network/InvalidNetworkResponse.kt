/*
 * An error whose message contains the given response, and reads "null" when none is passed.
 */
package com.quanerex.android.mp3.migrationassistant.audienceff.data.network

internal class InvalidNetworkResponse(response: FeatureFlagResponse?) :
    Throwable("Invalid Response: $response")
