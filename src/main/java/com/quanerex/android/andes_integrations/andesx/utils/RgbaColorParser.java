/*
 * Turns a text color in rgba form into a packed Compose color value, or into Color Unspecified
 * when the text can't be read. The input passes through StringsKt.D, F and S with the literals
 * "rgba(", ")" and ",". Each resulting piece is trimmed, and exactly four pieces are required. The
 * first three must be integers from 0 to 255 and the fourth a float from 0 to 1. A failure at any
 * step, including a thrown exception, yields Unspecified rather than an error.
 */
package com.quanerex.android.andes_integrations.andesx.utils;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class RgbaColorParser {

    /**
     * Returns a long because Compose packs a color into a long value; a caller can compare the
     * result with Color.Companion.getUnspecified_0d7_KjU() to detect a rejected input.
     */
    public static final long parseRgba(String rgba) {
        long unspecified;
        try {
            if (rgba != null) {
                // Null and empty input skip parsing and fall through to the Unspecified return
                // below.
                if (rgba.length() != 0) {
                    Iterable<String> elements = (Iterable<String>) StringsKt.S(StringsKt.F(StringsKt.D(rgba, "rgba("), ")"), new String[]{","}, 0, 6);
                    // collectionSizeOrDefault falls back to 10 when the pieces don't report a
                    // size; the value sets only the list's starting capacity.
                    List<String> trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(elements, 10));
                    for (String element : elements) {
                        trimmed.add(StringsKt.trim(element).toString());
                    }
                    // Any count other than four is rejected, so three channel values with no alpha
                    // return Unspecified.
                    if (trimmed.size() != 4) {
                        return Color.Companion.getUnspecified_0d7_KjU();
                    }
                    Integer red = StringsKt.toIntOrNull(trimmed.get(0));
                    if (red != null) {
                        int redRaw = red.intValue();
                        // Accepts only 0 through 255: -1 and 256 both map to null and end parsing.
                        // Text that isn't an integer, such as "12.5", makes toIntOrNull return
                        // null and also ends with Unspecified.
                        Integer validRed = redRaw < 0 ? null : redRaw < 256 ? red : null;
                        if (validRed == null) {
                            return Color.Companion.getUnspecified_0d7_KjU();
                        }
                        int redValue = validRed.intValue();
                        Integer green = StringsKt.toIntOrNull(trimmed.get(1));
                        if (green != null) {
                            int greenRaw = green.intValue();
                            Integer validGreen = greenRaw < 0 ? null : greenRaw < 256 ? green : null;
                            if (validGreen == null) {
                                return Color.Companion.getUnspecified_0d7_KjU();
                            }
                            int greenValue = validGreen.intValue();
                            Integer blue = StringsKt.toIntOrNull(trimmed.get(2));
                            if (blue != null) {
                                int blueRaw = blue.intValue();
                                Integer validBlue = blueRaw < 0 ? null : blueRaw < 256 ? blue : null;
                                if (validBlue == null) {
                                    return Color.Companion.getUnspecified_0d7_KjU();
                                }
                                int blueValue = validBlue.intValue();
                                Float alpha = StringsKt.toFloatOrNull(trimmed.get(3));
                                if (alpha != null) {
                                    float alphaRaw = alpha.floatValue();
                                    // NaN fails both comparisons, so "NaN" is rejected just like
                                    // 1.5 or -0.1.
                                    Float validAlpha = (0.0f <= alphaRaw && alphaRaw <= 1.0f) ? alpha : null;
                                    if (validAlpha == null) {
                                        return Color.Companion.getUnspecified_0d7_KjU();
                                    }
                                    float alphaValue = validAlpha.floatValue();
                                    // Alpha is scaled to 0..255 and truncated by the int cast: 0.5
                                    // gives 127.5, which becomes 127, and 1.0 gives 255. Trimmed
                                    // pieces "255", "0", "0", "0.5" therefore produce Color(255,
                                    // 0, 0, 127).
                                    return ColorKt.Color(redValue, greenValue, blueValue, (int) (alphaValue * 255));
                                }
                                return Color.Companion.getUnspecified_0d7_KjU();
                            }
                            return Color.Companion.getUnspecified_0d7_KjU();
                        }
                        return Color.Companion.getUnspecified_0d7_KjU();
                    }
                    return Color.Companion.getUnspecified_0d7_KjU();
                }
            }
            return Color.Companion.getUnspecified_0d7_KjU();
        } catch (Exception e) {
            unspecified = Color.Companion.getUnspecified_0d7_KjU();
        }
        return unspecified;
    }
}
