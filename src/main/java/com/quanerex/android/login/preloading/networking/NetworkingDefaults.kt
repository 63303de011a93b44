/*
 * Concrete PreloadingNetworkingBase that adds nothing, for use where an instance is needed.
 */
package com.quanerex.android.login.preloading.networking

class NetworkingDefaults : PreloadingNetworkingBase()
