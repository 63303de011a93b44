/*
 * Holds a single vector icon in a public static field, null until assigned.
 */
package com.quanerex.android.andes.components.commons.assets;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class AssetIconsC {
    public static ImageVector icon;
}
