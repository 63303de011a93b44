/*
 * Collects web view tracking attributes as strings in httpData under the companion keys, with the
 * Nordic version kept apart in versionNordic. The setters write entries, and the two deeplink
 * getters parse their flags back out. Parceling carries only a marker int, so an instance rebuilt
 * through CREATOR starts with both maps empty.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.melidata

import android.content.pm.PackageManager
import android.os.Parcel
import android.os.Parcelable

class TrackWebViewInfo() : Parcelable {

    val httpData: MutableMap<String, String> = HashMap()
    val versionNordic: MutableMap<String, Any> = HashMap()

    /**
     * True only when the stored text is "true", ignoring case; a missing key reads as false.
     */
    val isExternalDeeplink: Boolean
        get() = httpData[OPEN_EXTERNAL_DEEPLINK]?.toBoolean() ?: false

    val isInternalDeeplink: Boolean
        get() = httpData[OPEN_INTERNAL_DEEPLINK]?.toBoolean() ?: false

    /**
     * Returns null when no manager is given. PackageManager throws NameNotFoundException if the
     * web view package is not installed, and that exception propagates out of this method.
     */
    fun getPackageInfo(packageManager: PackageManager?): String? {
        val packageInfo = packageManager?.getPackageInfo(PACKAGE_WEB_VIEW, 0)
        return packageInfo?.versionName
    }

    override fun describeContents(): Int {
        return 0
    }

    // Only a presence marker is parceled; the collected maps are not.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    fun setAppName(name: String) {
        httpData[APP_NAME] = name
    }

    fun setBrowserInfo(packageManager: PackageManager) {
        httpData[BROWSER_INFO] = getPackageInfo(packageManager) ?: DEFAULT_VALUE
    }

    /**
     * Passing false stores "false" rather than removing the key, and the getter reads that as
     * false too.
     */
    fun setExternalDeeplink(isExternalDeeplink: Boolean = true) {
        httpData[OPEN_EXTERNAL_DEEPLINK] = isExternalDeeplink.toString()
    }

    fun setInternalDeeplink(isInternalDeeplink: Boolean = true) {
        httpData[OPEN_INTERNAL_DEEPLINK] = isInternalDeeplink.toString()
    }

    fun setQueryParams(queryParams: Set<String>) {
        // Stored in the set's toString form, so setOf("a", "b") becomes "[a, b]".
        httpData[QUERY_PARAMS] = queryParams.toString()
    }

    fun setUrl(url: String) {
        httpData[URL] = url
    }

    fun setVersionNordic(version: String) {
        versionNordic[NORDIC_VERSION] = version
    }

    companion object {

        const val APP_NAME = "app_name"
        private const val BROWSER_INFO = "browser_info"
        const val DEFAULT_VALUE = "not_value"
        const val KEY_TRACK_WEBVIEW = "key_track_webview"
        const val NORDIC_VERSION = "nordic_version"
        private const val OPEN_EXTERNAL_DEEPLINK = "open_external_deeplink"
        private const val OPEN_INTERNAL_DEEPLINK = "open_internal_deeplink"

        private const val PACKAGE_WEB_VIEW = "com.google.android.webview"
        private const val QUERY_PARAMS = "query_params"
        private const val URL = "url"

        /**
         * Exposed as a static field because Android's Parcelable machinery reads CREATOR from the
         * class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TrackWebViewInfo> = object : Parcelable.Creator<TrackWebViewInfo> {
            override fun createFromParcel(parcel: Parcel): TrackWebViewInfo {
                // Consumes the presence marker written by writeToParcel.
                parcel.readInt()
                return TrackWebViewInfo()
            }

            override fun newArray(size: Int): Array<TrackWebViewInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
