package com.mercadopago.android.moneyin.v2;

/**
 * Styleable arrays of the money-in custom views and the index of each attribute in its array.
 */
public final class StyleableIds {

    private StyleableIds() {
    }

    public static int[] MoneyInV2RyCComponent = R.styleable.MoneyInV2RyCComponent;
    public static int MoneyInV2RyCComponent_android_subtitle = R.styleable.MoneyInV2RyCComponent_android_subtitle;
    public static int MoneyInV2RyCComponent_android_title = R.styleable.MoneyInV2RyCComponent_android_title;
    public static int MoneyInV2RyCComponent_bankImage = R.styleable.MoneyInV2RyCComponent_bankImage;
    public static int MoneyInV2RyCComponent_header = R.styleable.MoneyInV2RyCComponent_header;
    public static int MoneyInV2RyCComponent_rowType = R.styleable.MoneyInV2RyCComponent_rowType;
}
