/*
 * Lists the two site kinds, RELEASE and OMEGA; SiteDefaults picks RELEASE as default.
 */
package com.quanerex.android.static_resources.network

internal enum class SiteType {
  RELEASE,
  OMEGA
}
