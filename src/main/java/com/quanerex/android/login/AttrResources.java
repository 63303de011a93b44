package com.quanerex.android.login;

/**
 * The Andes theme attributes the login screens read through the class name, one static int per
 * name. Each field holds the id of the Andes attribute of the same name.
 */
public final class AttrResources {

    /**
     * You should not instantiate {@link AttrResources}
     */
    private AttrResources() {
    }

    public static int andesColorFillBrand = com.quanerex.android.andesui.R.attr.andesColorFillBrand;
    public static int andesColorIconAccent = com.quanerex.android.andesui.R.attr.andesColorIconAccent;
    public static int andesColorTextBrand = com.quanerex.android.andesui.R.attr.andesColorTextBrand;
}
