package com.quanerex.android.uicomponents.toolbar;

/** Theme attribute ids of the Andes colour tokens that the toolbar reads. */
public final class AndesColorIds {

    public static final int andesColorFillBrand = R.attr.andesColorFillBrand;

    public static final int andesColorGray900 = R.attr.andesColorGray900;

    public static final int andesColorTextBrand = R.attr.andesColorTextBrand;

    private AndesColorIds() {
    }
}
