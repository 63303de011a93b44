/*
 * Mutable heights read by ExpandAnimation and CollapseAnimation, plus an expanded flag.
 */
package com.quanerex.android.cart.scp.itemviewholder;

public class ExpandState {
    public int targetHeight;
    public int startHeight;
    public boolean expanded;
}
