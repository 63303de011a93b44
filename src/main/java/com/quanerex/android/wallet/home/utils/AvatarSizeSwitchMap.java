/*
 * Builds a lookup from PortableWidgetAvatarSize ordinals to case numbers: SIZE_32 gives 1, SIZE_48
 * gives 2, and any other constant keeps 0. Each entry has its own NoSuchFieldError guard, so a
 * missing constant leaves only its own slot at 0.
 */
package com.quanerex.android.wallet.home.utils;

public abstract /* synthetic */ class AvatarSizeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$wallet$home$utils$PortableWidgetAvatarSize;

    static {
        int[] iArr = new int[PortableWidgetAvatarSize.values().length];
        try {
            iArr[PortableWidgetAvatarSize.SIZE_32.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PortableWidgetAvatarSize.SIZE_48.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$wallet$home$utils$PortableWidgetAvatarSize = iArr;
    }
}
