/*
 * Holds two int theme ids as static, non-final fields; the private constructor blocks instances.
 */
package com.quanerex.android.andes.components;

public final class EdgeToEdgeThemeIds {
    public static int andes_components_EdgeToEdgeFloatingDialogTheme = 2132018652;
    public static int andes_components_EdgeToEdgeFloatingDialogWindowTheme = 2132018653;

    private EdgeToEdgeThemeIds() {
    }
}
