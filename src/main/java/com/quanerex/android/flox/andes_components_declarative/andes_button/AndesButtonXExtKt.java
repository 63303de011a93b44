/*
 * Turns optional string keys into button styling values: a background type int, a hierarchy and a
 * size. Each getter runs inside composition. It opens a replaceable group on the passed Composer
 * and records a trace event when tracing is active. It then picks its value by switching on the
 * string's hash code and confirming with equals, and closes its group before returning. Any null
 * or unrecognised string falls back to a default: DEFAULT background, loud hierarchy, large size.
 * The int parameter of each getter is used only as the flags of the trace event.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_button;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.andes.components.button.AndesButtonBackgroundType;
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2;
import com.quanerex.android.andes.components.button.AndesButtonSize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstract and holding only static methods, so callers reach the getters without an instance.
 */
public abstract class AndesButtonXExtKt {
    // Unknown or null values fall back to the default background type.
    @Composable
    public static final int getBackgroundType(@Nullable String str, @Nullable Composer composer, int i) {
        int backgroundType;
        // Opens a replaceable group with a fixed key. The endReplaceableGroup at the end must
        // close it on every path, which is why each branch assigns and breaks instead of returning
        // early.
        composer.startReplaceableGroup(-698716781);
        // Tracing only runs while a trace is in progress; the int parameter is consumed here and
        // nowhere else.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-698716781, i, -1, "com.quanerex.android.flox.andes_components_declarative.andes_button.getBackgroundType (AndesButtonXExt.kt:21)");
        }
        if (str != null) {
            // The hash picks a candidate and equals confirms it, so any other string ends as
            // DEFAULT, even one sharing a hash with a listed name. Example: "onFillInverse"
            // matches the second case and its equals check, giving ON_FILL_INVERSE, while
            // "onFillX" gives DEFAULT whichever case its hash reaches.
            switch (str.hashCode()) {
                case -1013354494:
                    if (str.equals("onFill")) {
                        backgroundType = AndesButtonBackgroundType.ON_FILL;
                        break;
                    } else {
                        backgroundType = AndesButtonBackgroundType.DEFAULT;
                        break;
                    }
                case -642425650:
                    if (str.equals("onFillInverse")) {
                        backgroundType = AndesButtonBackgroundType.ON_FILL_INVERSE;
                        break;
                    } else {
                        backgroundType = AndesButtonBackgroundType.DEFAULT;
                        break;
                    }
                // This hash needs no equals check since it yields DEFAULT, the same as the default
                // branch.
                case 1544803905:
                    backgroundType = AndesButtonBackgroundType.DEFAULT;
                    break;
                default:
                    backgroundType = AndesButtonBackgroundType.DEFAULT;
                    break;
            }
        } else {
            // Null input gives DEFAULT without calling hashCode.
            backgroundType = AndesButtonBackgroundType.DEFAULT;
        }
        // The trace event closes before the group, the reverse of their opening order, so the two
        // stay nested.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return backgroundType;
    }

    // Unknown or null values fall back to the loud hierarchy.
    @Composable
    @NotNull
    public static final AndesButtonHierarchy2 getHierarchy(@Nullable String str, @Nullable Composer composer, int i) {
        AndesButtonHierarchy2 hierarchy;
        // Outer group for the whole getter, closed just before the return.
        composer.startReplaceableGroup(-1586106161);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1586106161, i, -1, "com.quanerex.android.flox.andes_components_declarative.andes_button.getHierarchy (AndesButtonXExt.kt:7)");
        }
        if (str != null) {
            // Each branch wraps its Companion call in its own replaceable group because loud, mute
            // and quiet take the Composer. Distinct keys let composition tell which call ran if
            // the input changes between recompositions, while every fallback path reuses one
            // shared key.
            switch (str.hashCode()) {
                case 3327826:
                    if (str.equals("loud")) {
                        composer.startReplaceableGroup(1408541064);
                        hierarchy = AndesButtonHierarchy2.Companion.loud(composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    } else {
                        // A string with the hash of "loud" that is not "loud" still gets loud, but
                        // under the fallback key rather than the matched one.
                        composer.startReplaceableGroup(1408545096);
                        hierarchy = AndesButtonHierarchy2.Companion.loud(composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    }
                case 3363353:
                    if (str.equals("mute")) {
                        composer.startReplaceableGroup(1408543816);
                        hierarchy = AndesButtonHierarchy2.Companion.mute(composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    } else {
                        composer.startReplaceableGroup(1408545096);
                        hierarchy = AndesButtonHierarchy2.Companion.loud(composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    }
                case 107947572:
                    if (str.equals("quiet")) {
                        composer.startReplaceableGroup(1408542441);
                        hierarchy = AndesButtonHierarchy2.Companion.quiet(composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    } else {
                        composer.startReplaceableGroup(1408545096);
                        hierarchy = AndesButtonHierarchy2.Companion.loud(composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    }
                default:
                    composer.startReplaceableGroup(1408545096);
                    hierarchy = AndesButtonHierarchy2.Companion.loud(composer, 6);
                    composer.endReplaceableGroup();
                    break;
            }
        } else {
            // Null takes the same fallback group and value as an unrecognised string.
            composer.startReplaceableGroup(1408545096);
            hierarchy = AndesButtonHierarchy2.Companion.loud(composer, 6);
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return hierarchy;
    }

    // Unknown or null values fall back to the large size.
    @Composable
    @NotNull
    public static final AndesButtonSize getSize(@Nullable String str, @Nullable Composer composer, int i) {
        // Named for the fallback but holds whichever size is chosen below.
        AndesButtonSize large;
        composer.startReplaceableGroup(564374579);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(564374579, i, -1, "com.quanerex.android.flox.andes_components_declarative.andes_button.getSize (AndesButtonXExt.kt:14)");
        }
        if (str != null) {
            // Same hash-then-equals scheme as getHierarchy. Example: "small" hits the third case
            // and returns small under its own key, while "Small" or null end in large under the
            // shared fallback key.
            switch (str.hashCode()) {
                case -1078030475:
                    if (str.equals("medium")) {
                        composer.startReplaceableGroup(-2135996900);
                        large = AndesButtonSize.Companion.medium(composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    } else {
                        composer.startReplaceableGroup(-2135994469);
                        large = AndesButtonSize.Companion.large(composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    }
                case 102742843:
                    // An exact "large" uses its own key, separate from the fallback key, though
                    // both paths return large.
                    if (str.equals("large")) {
                        composer.startReplaceableGroup(-2135995621);
                        large = AndesButtonSize.Companion.large(composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    } else {
                        composer.startReplaceableGroup(-2135994469);
                        large = AndesButtonSize.Companion.large(composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    }
                case 109548807:
                    if (str.equals("small")) {
                        composer.startReplaceableGroup(-2135998181);
                        large = AndesButtonSize.Companion.small(composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    } else {
                        composer.startReplaceableGroup(-2135994469);
                        large = AndesButtonSize.Companion.large(composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    }
                default:
                    composer.startReplaceableGroup(-2135994469);
                    large = AndesButtonSize.Companion.large(composer, 6);
                    composer.endReplaceableGroup();
                    break;
            }
        } else {
            composer.startReplaceableGroup(-2135994469);
            large = AndesButtonSize.Companion.large(composer, 6);
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the outer group; the inner group was already closed inside the chosen branch,
        // keeping the groups balanced.
        composer.endReplaceableGroup();
        return large;
    }
}
