/*
 * Lists the app's selectable icons by querying the package manager for this package's activity
 * entries and reading an icon-id meta-data value from each. Both public methods rerun the same
 * query, so disabled entries are included. Entries that carry the id become IconAlias pairs, and
 * the one whose id is "default" names the default icon. A null context or a failed query yields
 * null.
 */
package com.quanerex.android.dynamic_app_icon.internal.data.parser

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build

import com.quanerex.android.dynamic_app_icon.internal.domain.model.IconAlias
import com.quanerex.android.rpm_error_tracking.integration.ErrorTracking
import com.quanerex.android.rpm_error_tracking.integration.model.Repository

internal class ManifestIconParser(private val context: Context?) {

    companion object {
        private const val ICON_ID_METADATA = "com.quanerex.android.dynamic_app_icon.ICON_ID"
        private const val ERROR_MANIFEST_PARSE = "MANIFEST_PARSE_ERROR"
        private const val LOCATION = "manifest_parser"
    }

    private fun getLauncherResolveInfo(): List<ResolveInfo>? {
        val intent = Intent(Intent.ACTION_MAIN, null).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
            setPackage(context?.packageName)
        }

        return try {
            when {
                // On API 33 and later the flags must be passed as a ResolveInfoFlags long.
                // MATCH_DISABLED_COMPONENTS keeps entries that are currently turned off in the
                // result.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    context?.packageManager?.queryIntentActivities(
                        intent,
                        PackageManager.ResolveInfoFlags.of(
                            (PackageManager.GET_META_DATA or PackageManager.MATCH_DISABLED_COMPONENTS).toLong()
                        )
                    )

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ->
                    context?.packageManager?.queryIntentActivities(
                        intent,
                        PackageManager.GET_META_DATA or PackageManager.MATCH_DISABLED_COMPONENTS
                    )

                else -> {
                    // Before API 24, every declared activity is read, not only launcher ones. Each
                    // is wrapped in a bare ResolveInfo so callers see one shape.
                    val pi = context?.packageManager?.let { pm ->
                        pm.getPackageInfo(
                            context.packageName ?: "",
                            PackageManager.GET_ACTIVITIES or PackageManager.GET_META_DATA
                        )
                    }

                    pi?.activities?.map { activityInfo ->
                        ResolveInfo().apply {
                            this.activityInfo = activityInfo
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // The failure is reported as friction and then swallowed by returning null.
            ErrorTracking.trackFriction(
                pkg = context?.packageName ?: "",
                repo = Repository.DYNAMIC_APP_ICON,
                location = LOCATION,
                frictionId = ERROR_MANIFEST_PARSE,
                description = e.message ?: "",
                exception = e
            )
            null
        }
    }

    fun getAvailableIcons(): List<IconAlias>? {
        return getLauncherResolveInfo()?.mapNotNull { resolveInfo ->
            val metaData = resolveInfo.activityInfo.metaData
            // Entries with no meta-data or no key are dropped, so three entries where one lacks
            // the key yield two IconAlias values. A null value becomes an empty iconId.
            if (metaData == null || !metaData.containsKey(ICON_ID_METADATA)) {
                null
            } else {
                IconAlias(
                    componentName = resolveInfo.activityInfo.name,
                    iconId = metaData.getString(ICON_ID_METADATA, "")
                )
            }
        }
    }

    fun getDefaultIcon(): String? {
        val defaultTagValue = "default"
        return getLauncherResolveInfo()?.firstOrNull { resolveInfo ->
            val metaData = resolveInfo.activityInfo.metaData
            // A missing key gives null, which never equals "default". If several entries match,
            // the first one wins.
            metaData?.getString(ICON_ID_METADATA) == defaultTagValue
        }?.activityInfo?.name
    }
}
