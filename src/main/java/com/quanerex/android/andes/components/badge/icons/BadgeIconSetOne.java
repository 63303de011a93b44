/*
 * Holds one shared, mutable static ImageVector, null until something assigns it.
 */
package com.quanerex.android.andes.components.badge.icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class BadgeIconSetOne {
    public static ImageVector imageVector;
}
