/*
 * Builds two public lookup tables once, when the class is first initialized. One is indexed by
 * ResourceType ordinal, with IMAGE 1 and LOTTIE 2. The other is indexed by SourceType ordinal,
 * with ODR 1, LOCAL 2 and FTP 3.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.loadinglottie;

public abstract class LoadingLottieSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$cardscomponents$flox$bricks$components$loadinglottie$ResourceType;
    public static final int[] $SwitchMap$com$mercadolibre$android$cardscomponents$flox$bricks$components$loadinglottie$SourceType;

    static {
        // There is one slot per ResourceType constant, so an unlisted constant reads 0, and a
        // swallowed NoSuchFieldError also leaves its slot at 0.
        int[] iArr = new int[ResourceType.values().length];
        try {
            iArr[ResourceType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ResourceType.LOTTIE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$cardscomponents$flox$bricks$components$loadinglottie$ResourceType = iArr;
        // SourceType uses the same scheme, so the slot at FTP's ordinal holds 3.
        int[] iArr2 = new int[SourceType.values().length];
        try {
            iArr2[SourceType.ODR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[SourceType.LOCAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[SourceType.FTP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$cardscomponents$flox$bricks$components$loadinglottie$SourceType = iArr2;
    }
}
