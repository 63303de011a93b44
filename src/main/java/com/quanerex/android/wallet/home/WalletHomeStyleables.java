/*
 * Holds the DoubleAvatarView attribute id array and the index of each attribute within it, for
 * reading a TypedArray.
 */
package com.quanerex.android.wallet.home;

public final class WalletHomeStyleables {
    public static int[] DoubleAvatarView = {2130969841, 2130969842, 2130969889};
    public static int DoubleAvatarView_avatarSize = 0;
    public static int DoubleAvatarView_avatarThumbnailSize = 1;
    public static int DoubleAvatarView_borderColor = 2;

    private WalletHomeStyleables() {
    }
}
