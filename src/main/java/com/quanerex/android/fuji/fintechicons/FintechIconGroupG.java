/*
 * Exposes a single assignable static vector icon, which starts out null.
 */
package com.quanerex.android.fuji.fintechicons;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class FintechIconGroupG {
   public static ImageVector icon;
}
