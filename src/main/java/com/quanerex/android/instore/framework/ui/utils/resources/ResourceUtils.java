/*
 * Final class with no members, only the implicit public constructor.
 */
package com.quanerex.android.instore.framework.ui.utils.resources;

public final class ResourceUtils {
}
