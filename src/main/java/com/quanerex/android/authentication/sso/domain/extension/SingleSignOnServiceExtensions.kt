package com.quanerex.android.authentication.sso.domain.extension

/**
 * Removes the current package from the packages that support sso. The list is changed in place and returned.
 */
internal fun MutableList<String>.removeCurrentPackage(packageName: String): MutableList<String> {
    // Removes only the first match; an empty list is returned unchanged.
    takeIf { it.isNotEmpty() }?.remove(packageName)
    return this
}
