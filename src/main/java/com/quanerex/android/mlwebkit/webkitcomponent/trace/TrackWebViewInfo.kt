/*
 * Gathers string facts about one web view session (URL, query parameters, WebView version, app
 * name, deeplink flags) in one map, which a tracker fills and passes on inside a Bundle. Flags are
 * stored as text and parsed back when read. setBrowserInfo relies on getPackageInfo to choose
 * where the version comes from based on API level.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.trace

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.webkit.WebView

class TrackWebViewInfo : Parcelable {
    /**
     * Keys come from the companion constants, so setting the same key again replaces the earlier
     * value.
     */
    val webviewData: MutableMap<String, String> = HashMap()
    var versionNordic: String? = null

    fun setUrl(url: String) {
        webviewData[URL] = url
    }

    fun setQueryParams(queryParams: Set<String>) {
        // Stored as the set's toString, so a set of a and b becomes "[a, b]".
        webviewData[QUERY_PARAMS] = queryParams.toString()
    }

    fun setBrowserInfo(packageManager: PackageManager) {
        // A null version name from either lookup path is recorded as DEFAULT_VALUE, so the key is
        // always present after this call.
        val info = getPackageInfo(packageManager) ?: DEFAULT_VALUE
        webviewData[BROWSER_INFO] = info
    }

    fun setInternalDeeplink(isInternalDeeplink: Boolean = true) {
        webviewData[OPEN_INTERNAL_DEEPLINK] = isInternalDeeplink.toString()
    }

    fun setExternalDeeplink(isExternalDeeplink: Boolean = true) {
        webviewData[OPEN_EXTERNAL_DEEPLINK] = isExternalDeeplink.toString()
    }

    fun isInternalDeeplink(): Boolean {
        val isInternalDeeplink = webviewData[OPEN_INTERNAL_DEEPLINK]
        // A missing key reads as false; otherwise the text is parsed, so only "true" in any letter
        // case gives true.
        return isInternalDeeplink != null && isInternalDeeplink.toBoolean()
    }

    fun isExternalDeeplink(): Boolean {
        val isExternalDeeplink = webviewData[OPEN_EXTERNAL_DEEPLINK]
        return isExternalDeeplink != null && isExternalDeeplink.toBoolean()
    }

    fun setAppName(name: String) {
        webviewData[APP_NAME] = name
    }

    fun setVersionNordic1(version: String) {
        versionNordic = version
    }

    @SuppressLint("WebViewApiAvailability")
    fun getPackageInfo(packageManager: PackageManager?): String? {
        // From API 26 the active WebView provider is asked directly. Older releases look up the
        // fixed package name, and a null manager or an unknown package yields null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WebView.getCurrentWebViewPackage()?.versionName
        } else {
            try {
                packageManager?.getPackageInfo(PACKAGE_WEB_VIEW, 0)?.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }
    }

    companion object {
        const val KEY_TRACK_WEBVIEW = "key_track_webview"

        const val APP_NAME = "app_name"
        const val DEFAULT_VALUE = "not_value"
        private const val URL = "url"
        private const val QUERY_PARAMS = "query_params"
        private const val BROWSER_INFO = "browser_info"
        private const val PACKAGE_WEB_VIEW = "com.google.android.webview"
        private const val OPEN_INTERNAL_DEEPLINK = "open_internal_deeplink"
        private const val OPEN_EXTERNAL_DEEPLINK = "open_external_deeplink"

        @JvmField
        val CREATOR: Parcelable.Creator<TrackWebViewInfo> = object : Parcelable.Creator<TrackWebViewInfo> {
            override fun createFromParcel(source: Parcel): TrackWebViewInfo {
                // Consumes the single int that writeToParcel writes, so the two must stay in step
                // if anything else is written to the parcel.
                source.readInt()
                return TrackWebViewInfo()
            }

            override fun newArray(size: Int): Array<TrackWebViewInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
