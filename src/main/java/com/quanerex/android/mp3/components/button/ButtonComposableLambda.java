/*
 * Holds every argument of one button call and, when invoked with a Composer and an Integer, passes
 * all of them unchanged to ButtonKt.recomposeButton together with those two values, returning
 * whatever that call returns. Because the instance is a Function2, code that accepts a
 * two-argument function can rerun the same button call later with only a Composer and an int.
 */
package com.quanerex.android.mp3.components.button;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp3.components.cross.FujiTypographyToken;
import com.quanerex.android.mp3.components.image.FujiImageSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposableLambda implements Function2 {
    public final int changed;
    public final int changed1;
    public final int flags;
    public final PaddingValues contentPadding;
    public final boolean enabled;
    public final boolean loading;
    public final FujiButtonBadgeStyle badgeStyle;
    public final ButtonColors colors;
    public final FujiImageSource image;
    public final FujiButtonIconPosition iconPosition;
    public final Modifier modifier;
    public final Function0 onClick;
    public final String subtitle;
    public final String title;
    public final FujiTypographyToken typography;
    public final float firstDimension;
    public final float secondDimension;
    public final float thirdDimension;

    /**
     * Parameters arrive in the order recomposeButton receives them, not the order the fields are
     * declared in, so adding or reordering an argument means editing the constructor, the field
     * list and the forwarding call together.
     */
    public ButtonComposableLambda(String title, String subtitle, FujiImageSource image, float firstDimension, float secondDimension, float thirdDimension, ButtonColors colors, FujiTypographyToken typography, boolean enabled, PaddingValues contentPadding, Modifier modifier, boolean loading, FujiButtonIconPosition iconPosition, FujiButtonBadgeStyle badgeStyle, Function0 onClick, int changed, int changed1, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.firstDimension = firstDimension;
        this.secondDimension = secondDimension;
        this.thirdDimension = thirdDimension;
        this.colors = colors;
        this.typography = typography;
        this.enabled = enabled;
        this.contentPadding = contentPadding;
        this.modifier = modifier;
        this.loading = loading;
        this.iconPosition = iconPosition;
        this.badgeStyle = badgeStyle;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 an Integer: any other type throws ClassCastException, and a
        // null p2 throws NullPointerException when it is unboxed.
        return ButtonKt.recomposeButton(this.title, this.subtitle, this.image, this.firstDimension, this.secondDimension, this.thirdDimension, this.colors, this.typography, this.enabled, this.contentPadding, this.modifier, this.loading, this.iconPosition, this.badgeStyle, this.onClick, this.changed, this.changed1, this.flags, (Composer) p1, ((Integer) p2).intValue());
    }
}
