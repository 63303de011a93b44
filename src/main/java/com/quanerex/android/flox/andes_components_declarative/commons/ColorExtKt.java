/*
 * Turns an optional color string into a Compose Color inside a replaceable composition group. Each
 * exit path ends any trace event it started and closes the group, so callers get balanced composer
 * state whether the result is a color or null. The hex branch checks the value against
 * HEX_COLOR_REGEX before parsing, and the token branch passes the Composer on to the token parser.
 */
package com.quanerex.android.flox.andes_components_declarative.commons;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import com.quanerex.android.andes.components.theme.util.AndesTokenParser;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

/**
 * Color parser shared by the declarative andes components. Resolves a {@code #}-prefixed hex
 * value through {@link android.graphics.Color#parseColor} or an {@code andes-} token name through
 * the AndesTokenParser. Returns null when the value is null, blank, unknown or fails to parse.
 */
public abstract class ColorExtKt {

    /**
     * Accepts # followed by exactly 3, 4, 6 or 8 hex digits: "#fff" or "#80FF0000" match, while
     * "#12345" does not, so the hex branch returns null without calling the platform parser.
     */
    public static final Regex HEX_COLOR_REGEX =
        new Regex("^#([A-Fa-f0-9]{3}|[A-Fa-f0-9]{4}|[A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$");

    @Nullable
    @Composable
    public static final Color parseColor(@Nullable String str, @Nullable Composer composer, int i) {
        Color color;
        // This group must be closed by endReplaceableGroup before every return below, or the
        // composer's group structure becomes unbalanced.
        composer.startReplaceableGroup(-780145535);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-780145535, i, -1, "com.quanerex.android.flox.andes_components_declarative.commons.parseColor (ColorExt.kt:25)");
        }
        Object obj = null;
        if (str != null) {
            // Blank input such as "   " is treated like null and reaches the final return.
            if (StringsKt.isBlank(str)) {
                str = null;
            }
            if (str != null) {
                Object result;
                // Any exception thrown by parsing or by the token lookup is caught and wrapped as
                // a Result failure, so it never escapes the composable.
                try {
                    Result.Companion companion = Result.Companion;
                    if (StringsKt.Z(2, str, "#")) {
                        color = HEX_COLOR_REGEX.matches(str) ? Color.box_impl(ColorKt.Color(android.graphics.Color.parseColor(str))) : null;
                    } else if (StringsKt.Z(2, str, "andes-")) {
                        color = AndesTokenParser.Instance.getColor_8tov2TA(str, composer, AndesTokenParser.defaultCount << 3);
                    } else {
                        color = null;
                    }
                    result = color;
                } catch (Throwable throwable) {
                    Result.Companion companion = Result.Companion;
                    result = ResultKt.createFailure(throwable);
                }
                // A failed parse yields null instead of propagating the error
                if (!(result instanceof Result.Failure)) {
                    obj = result;
                }
                color = (Color) obj;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceableGroup();
                return color;
            }
        }
        // Only reached when the input is null or blank.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return null;
    }
}
