package com.quanerex.android.user_blocker.networking.exceptions

import java.io.IOException

/**
 * Thrown by NoConnectivityInterceptor when no active network with internet access is there, so
 * the request fails before it is sent. An IOException, so OkHttp hands it to the caller as a
 * failed call.
 */
class NoConnectivityException : IOException("No network with internet access is available")
