/*
 * Maps size names to the money amount component's two size types: toAndesSize gives an
 * AndesMoneyAmountSize and toAndesMaskSize an AndesMoneyAmountMaskSize. Both accept the same
 * eleven names, from xsmall up to xultra, compare them case-insensitively and fall back to huge
 * for anything else, including null. Each method wraps its work in one outer replaceable group
 * with optional trace events. Each switch branch opens a nested group of its own around the one
 * composable factory call it makes. The two methods share no state and can be called in any order.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountMaskSize;
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountSize;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SizeExtensionsKt {

    /**
     * Returns the display size for a money amount; e.g. "XLarge" lowers to "xlarge" and yields
     * xLarge, while "extra-large" yields huge.
     */
    @Composable
    @NotNull
    public static final AndesMoneyAmountSize toAndesSize(@Nullable String str, @Nullable Composer composer, int i) {
        AndesMoneyAmountSize medium;
        composer.startReplaceableGroup(-483182865);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-483182865, i, -1, "com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toAndesSize (SizeExtensions.kt:8)");
        }
        // a null size falls through to the default branch
        String lowerCase = "";
        if (str != null) {
            // Locale.ROOT avoids locale-specific case rules; under a Turkish locale "MEDIUM" would
            // otherwise lower-case with a dotless ı and fall to the default.
            lowerCase = str.toLowerCase(Locale.ROOT);
        }
        // Names must match exactly after lower-casing; there is no trimming, so "small " with a
        // trailing space is not matched and gives huge.
        switch (lowerCase) {
            case "xultra":
                // Each case opens its own group with a distinct key before the composable call and
                // closes it right after, so Compose can tell which branch ran when the input
                // string changes between recompositions.
                composer.startReplaceableGroup(1801809559);
                medium = AndesMoneyAmountSize.companion.xUltra(composer, 6);
                composer.endReplaceableGroup();
                break;
            case "ultra":
                composer.startReplaceableGroup(1801807990);
                medium = AndesMoneyAmountSize.companion.ultra(composer, 6);
                composer.endReplaceableGroup();
                break;
            case "xmega":
                composer.startReplaceableGroup(1801806454);
                medium = AndesMoneyAmountSize.companion.xMega(composer, 6);
                composer.endReplaceableGroup();
                break;
            case "mega":
                composer.startReplaceableGroup(1801804949);
                medium = AndesMoneyAmountSize.companion.mega(composer, 6);
                composer.endReplaceableGroup();
                break;
            case "xhuge":
                composer.startReplaceableGroup(1801803446);
                medium = AndesMoneyAmountSize.companion.xHuge(composer, 6);
                composer.endReplaceableGroup();
                break;
            case "huge":
                composer.startReplaceableGroup(1801801941);
                medium = AndesMoneyAmountSize.companion.huge(composer, 6);
                composer.endReplaceableGroup();
                break;
            case "xlarge":
                composer.startReplaceableGroup(1801800407);
                medium = AndesMoneyAmountSize.companion.xLarge(composer, 6);
                composer.endReplaceableGroup();
                break;
            case "large":
                composer.startReplaceableGroup(1801798838);
                medium = AndesMoneyAmountSize.companion.large(composer, 6);
                composer.endReplaceableGroup();
                break;
            case "medium":
                composer.startReplaceableGroup(1801797271);
                medium = AndesMoneyAmountSize.companion.medium(composer, 6);
                composer.endReplaceableGroup();
                break;
            case "small":
                composer.startReplaceableGroup(1801795702);
                medium = AndesMoneyAmountSize.companion.small(composer, 6);
                composer.endReplaceableGroup();
                break;
            case "xsmall":
                composer.startReplaceableGroup(1801794135);
                medium = AndesMoneyAmountSize.companion.xSmall(composer, 6);
                composer.endReplaceableGroup();
                break;
            // Null, empty and unknown names end here and get huge, the same value as the "huge"
            // case but under a separate group key.
            default:
                composer.startReplaceableGroup(1801811029);
                medium = AndesMoneyAmountSize.companion.huge(composer, 6);
                composer.endReplaceableGroup();
                break;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the outer group after the trace ends; each branch has already closed its nested
        // group, which keeps the nesting balanced.
        composer.endReplaceableGroup();
        return medium;
    }

    /**
     * Mask-size counterpart of toAndesSize, with the same names, matching rules and huge fallback,
     * but it returns values from AndesMoneyAmountMaskSize; a size added to one method is not
     * recognised by the other unless it is added there too.
     */
    @Composable
    @NotNull
    public static final AndesMoneyAmountMaskSize toAndesMaskSize(@Nullable String str, @Nullable Composer composer, int i) {
        AndesMoneyAmountMaskSize medium;
        composer.startReplaceableGroup(811819143);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(811819143, i, -1, "com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toAndesMaskSize (SizeExtensions.kt:26)");
        }
        // a null size falls through to the default branch
        String lowerCase = "";
        if (str != null) {
            // Uses the same Locale.ROOT lower-casing as toAndesSize, so "Xultra" and "XULTRA" both
            // reach the xultra case.
            lowerCase = str.toLowerCase(Locale.ROOT);
        }
        switch (lowerCase) {
            case "xultra":
                composer.startReplaceableGroup(736876611);
                medium = AndesMoneyAmountMaskSize.Companion.xUltra(composer, 6);
                composer.endReplaceableGroup();
                break;
            case "ultra":
                composer.startReplaceableGroup(736874914);
                medium = AndesMoneyAmountMaskSize.Companion.ultra(composer, 6);
                composer.endReplaceableGroup();
                break;
            case "xmega":
                composer.startReplaceableGroup(736873250);
                medium = AndesMoneyAmountMaskSize.Companion.xMega(composer, 6);
                composer.endReplaceableGroup();
                break;
            case "mega":
                composer.startReplaceableGroup(736871617);
                medium = AndesMoneyAmountMaskSize.Companion.mega(composer, 6);
                composer.endReplaceableGroup();
                break;
            case "xhuge":
                composer.startReplaceableGroup(736869986);
                medium = AndesMoneyAmountMaskSize.Companion.xHuge(composer, 6);
                composer.endReplaceableGroup();
                break;
            case "huge":
                composer.startReplaceableGroup(736868353);
                medium = AndesMoneyAmountMaskSize.Companion.huge(composer, 6);
                composer.endReplaceableGroup();
                break;
            case "xlarge":
                composer.startReplaceableGroup(736866691);
                medium = AndesMoneyAmountMaskSize.Companion.xLarge(composer, 6);
                composer.endReplaceableGroup();
                break;
            case "large":
                composer.startReplaceableGroup(736864994);
                medium = AndesMoneyAmountMaskSize.Companion.large(composer, 6);
                composer.endReplaceableGroup();
                break;
            case "medium":
                composer.startReplaceableGroup(736863299);
                medium = AndesMoneyAmountMaskSize.Companion.medium(composer, 6);
                composer.endReplaceableGroup();
                break;
            case "small":
                composer.startReplaceableGroup(736861602);
                medium = AndesMoneyAmountMaskSize.Companion.small(composer, 6);
                composer.endReplaceableGroup();
                break;
            case "xsmall":
                composer.startReplaceableGroup(736859907);
                medium = AndesMoneyAmountMaskSize.Companion.xSmall(composer, 6);
                composer.endReplaceableGroup();
                break;
            // Unmatched input, e.g. "jumbo", ends here and gets the huge mask size under its own
            // group key.
            default:
                composer.startReplaceableGroup(736878209);
                medium = AndesMoneyAmountMaskSize.Companion.huge(composer, 6);
                composer.endReplaceableGroup();
                break;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Must stay the last composer call before returning, so that the group opened on entry is
        // closed on every path.
        composer.endReplaceableGroup();
        return medium;
    }
}
