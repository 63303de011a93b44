/*
 * Offers a single stateless instance; no other can be constructed from outside.
 */
package com.quanerex.android.cx.support.yoshi.util.share;

public final class ShareHolder {
    public static final ShareHolder INSTANCE = new ShareHolder();

    private ShareHolder() {
    }
}
