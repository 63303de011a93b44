/*
 * Holds one static, publicly writable ImageVector slot on an abstract class, so it is used without
 * creating an instance.
 */
package com.quanerex.android.andes.components.progressIndicator.assets;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class ProgressIconVectorOne {
    public static ImageVector icon;
}
