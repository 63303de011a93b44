/*
 * Holds a partner name and version string, each defaulting to a companion constant when omitted.
 */
package com.quanerex.android.viewability.sdk.model

class PartnerWrapper(val name: String = INTEGRATION_PARTNER, val version: String = NOT_VERSION) {
  companion object {
    const val INTEGRATION_PARTNER = "Exampleshop"
    const val NOT_VERSION = "0.0.0"
  }
}
