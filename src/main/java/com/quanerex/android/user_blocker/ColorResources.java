package com.quanerex.android.user_blocker;

/**
 * The colour resources of the user blocker, one static int per name, read through the class name.
 * Each field holds the id of the colour resource of the same name.
 */
public final class ColorResources {

    /**
     * You should not instantiate {@link ColorResources}
     */
    private ColorResources() {
    }

    public static int andesColorFillAccent = R.color.andesColorFillAccent;
}
