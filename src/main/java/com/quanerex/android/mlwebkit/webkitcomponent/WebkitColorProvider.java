/*
 * Supplies one fixed color, ColorRes.andes_white, to every caller of getColor.
 */
package com.quanerex.android.mlwebkit.webkitcomponent;

import com.quanerex.android.action.bar.ColorRes;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ColorProvider;

public class WebkitColorProvider implements ColorProvider {

    @Override
    public final int getColor() {
        return ColorRes.andes_white;
    }
}
