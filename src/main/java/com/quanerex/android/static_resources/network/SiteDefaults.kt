/*
 * Exposes RELEASE as the default SiteType through a Java-visible static field.
 */
package com.quanerex.android.static_resources.network

internal class SiteDefaults private constructor() {
  companion object {
    @JvmField
    val defaultSiteType = SiteType.RELEASE
  }
}
