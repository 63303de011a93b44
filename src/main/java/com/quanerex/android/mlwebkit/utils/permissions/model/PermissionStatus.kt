/*
 * Lists three permission states; each prints as its lowercase name.
 */
package com.quanerex.android.mlwebkit.utils.permissions.model

import java.util.Locale

enum class PermissionStatus {
    GRANTED,
    PROMPT,
    INVALID;

    /**
     * Locale.ROOT keeps output such as "granted" the same in every device locale.
     */
    override fun toString(): String = name.lowercase(Locale.ROOT)
}
