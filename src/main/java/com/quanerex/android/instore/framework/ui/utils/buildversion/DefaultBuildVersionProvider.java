/*
 * Final implementation of BuildVersionProvider. It has no members because the interface requires
 * none.
 */
package com.quanerex.android.instore.framework.ui.utils.buildversion;

public final class DefaultBuildVersionProvider implements BuildVersionProvider {
}
