/*
 * Declares a skeleton view type that has no members of its own.
 */
package com.quanerex.android.discounts.payers.vsp.ui.skeleton;

public interface SkeletonView2 {
}
