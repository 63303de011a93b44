/*
 * Exposes an Android PackageManager as a SecurityGuard so intent checks can query installed
 * activities.
 */
package com.quanerex.android.mlwebkit.security

import android.content.pm.PackageManager

internal class PackageManagerResolver(val packageManager: PackageManager) : SecurityGuard {

    companion object
}
