/*
 * Holds a RegistrationNetwork adapter as a public property and defines no methods.
 */
package com.quanerex.android.hub.data.source

import com.quanerex.android.hub.networking.RegistrationNetwork

class RegistrationRemoteSource(val adapter: RegistrationNetwork) {
}
