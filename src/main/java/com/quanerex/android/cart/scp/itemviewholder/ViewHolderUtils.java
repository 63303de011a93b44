/*
 * Final class with no members, holding nothing to call or extend.
 */
package com.quanerex.android.cart.scp.itemviewholder;

public final class ViewHolderUtils {
}
