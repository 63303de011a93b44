/*
 * Supplies monitoring attributes: site and user ids, a normalized site label, the app version
 * code, and an id requested when the object is built. Site and user ids come from
 * AuthenticationFacade once AuthenticationManager has started, and otherwise from
 * LocalStorageServiceImp.
 */
package com.quanerex.android.app_monitoring.setup.features.attributes

import android.content.Context
import android.os.Build
import com.google.android.gms.internal.appset.p
import com.quanerex.android.app_monitoring.setup.features.model.AppBuildInfo
import com.quanerex.android.app_monitoring.setup.infra.featureEnabler.LocalStorageServiceImp
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.authentication.AuthenticationManager

class AttributesValues(
    val context: Context,
    val appBuildInfo: AppBuildInfo
) {

    val localStorageService = lazy { LocalStorageServiceImp.instance }

    var appSetId: String? = null

    init {
        // Only a success listener is attached, so appSetId stays null if the request fails, and
        // readers also see null until the listener runs.
        p(context).a().addOnSuccessListener { appSetIdInfo ->
            appSetId = appSetIdInfo.id
            localStorageService.value.saveString(appSetIdInfo.id, "localUId")
        }
    }

    fun getNormalizedSiteId(): String {
        // Matching is case-sensitive: "MLB" gives "mlb", while "mlb" or a null site id (turned
        // into "unknown") gives "rola".
        val siteId = this.getSiteId() ?: "unknown"
        // Any site other than MLA, MLB or MLM is reported as "rola"
        return if (siteId in listOf("MLA", "MLB", "MLM")) {
            siteId.lowercase()
        } else {
            "rola"
        }
    }

    fun getSiteId(): String? {
        return if (AuthenticationManager.isStarted()) {
            AuthenticationFacade.getSiteId()
        } else {
            // Before authentication starts, the stored "localSiteId" is read, with null passed as
            // the default.
            localStorageService.value.getString("localSiteId", null)
        }
    }

    fun getUserId(): String? {
        return if (AuthenticationManager.isStarted()) {
            AuthenticationFacade.getUserId()
        } else {
            localStorageService.value.getString("localUserId", null)
        }
    }

    fun getAppVersionCode(): String? {
        // Any failure in the package lookup gives null instead of throwing; API 28 and above read
        // longVersionCode.
        return kotlin.runCatching {
            with(context.packageManager.getPackageInfo(context.packageName, 0)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    this.longVersionCode.toString()
                } else {
                    @Suppress("DEPRECATION")
                    this.versionCode.toString()
                }
            }
        }.getOrNull()
    }
}
