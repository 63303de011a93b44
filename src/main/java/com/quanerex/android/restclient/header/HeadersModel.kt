package com.quanerex.android.restclient.header

/**
 * The values the client headers are built from (User-Agent, X-Client-Info, X-D2id, X-Meli-Apps,
 * X-Meli-Session-Id, X-App-Theme). Values that may be missing are kept as empty text where the
 * headers test them for blankness.
 */
class HeadersModel(
    val appName: String,
    val appId: String,
    val androidId: String?,
    deviceProfileId: String?,
    val userId: String?,
    val appPackage: String,
    val siteId: String?,
    val connectivity: String?,
    val melidataId: String?,
    timezone: String?,
    theme: String?
) {
    val deviceProfileId: String = deviceProfileId.orEmpty()
    val timezone: String = timezone.orEmpty()
    val theme: String = theme.orEmpty()
}
