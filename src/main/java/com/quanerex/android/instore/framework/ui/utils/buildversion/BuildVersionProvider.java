/*
 * Interface with no methods. DefaultBuildVersionProvider implements it without having to add any
 * members.
 */
package com.quanerex.android.instore.framework.ui.utils.buildversion;

public interface BuildVersionProvider {
}
