package com.quanerex.android.login;

/**
 * The Andes UI resources the login screens read through the class name, one static int per name.
 * Each field holds the id of the resource of the same name.
 */
public final class AndesResourceIds {

    /**
     * You should not instantiate {@link AndesResourceIds}
     */
    private AndesResourceIds() {
    }

    public static int andes_ui_arrow_left_24 = R.drawable.andes_ui_arrow_left_24;
}
