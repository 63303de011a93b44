/*
 * Maps a free-form size string to an AndesMoneyAmountDiscountSize during composition. The one
 * composable method passes the string through h.s, matches the result against twelve fixed
 * lowercase keys, and asks the size companion for the matching size. Anything unmatched, including
 * null, yields small. Each branch runs in its own replaceable group, nested inside an outer group
 * that the method opens first and closes last, so the composer's group structure stays balanced on
 * every path.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.discount;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.media3.exoplayer.h;

import com.quanerex.android.andes.components.moneyamount.discount.AndesMoneyAmountDiscountSize;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AndesMoneyAmountDiscountExtensionKt {
    @Composable
    @NotNull
    public static final AndesMoneyAmountDiscountSize toAndesMoneyAmountDiscountSize(@Nullable String str, @Nullable Composer composer, int i) {
        // The outer group opens before any branching and closes just before return; dropping
        // either end would unbalance the group stack for the caller.
        composer.startReplaceableGroup(2017150998);
        // Tracing only fires while a trace is in progress and is paired with the traceEventEnd
        // call below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2017150998, i, -1, "com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.discount.toAndesMoneyAmountDiscountSize (AndesMoneyAmountDiscountExtension.kt:7)");
        }
        // The string goes through h.s with the ROOT locale, and that result is what the switch
        // compares; a null str skips the call and takes the else branch.
        String lowerCaseLocalized = str != null ? h.s(Locale.ROOT, "ROOT", str, Locale.ROOT, "toLowerCase(...)") : null;
        AndesMoneyAmountDiscountSize size;
        if (lowerCaseLocalized != null) {
            // A String switch compares with equals, so only exact key matches pick a size:
            // "xlarge" calls xLarge, while "jumbo" reaches default and gets small.
            switch (lowerCaseLocalized) {
                case "medium":
                    // Each branch wraps its size call in a group with its own key, so the composer
                    // can tell the branches apart when the chosen size changes between
                    // recompositions.
                    composer.startReplaceableGroup(-11061789);
                    size = AndesMoneyAmountDiscountSize.Companion.medium(composer, 6);
                    composer.endReplaceableGroup();
                    break;
                case "xlarge":
                    composer.startReplaceableGroup(-11057501);
                    size = AndesMoneyAmountDiscountSize.Companion.xLarge(composer, 6);
                    composer.endReplaceableGroup();
                    break;
                case "xsmall":
                    composer.startReplaceableGroup(-11066077);
                    size = AndesMoneyAmountDiscountSize.Companion.xSmall(composer, 6);
                    composer.endReplaceableGroup();
                    break;
                case "xultra":
                    composer.startReplaceableGroup(-11044893);
                    size = AndesMoneyAmountDiscountSize.Companion.xUltra(composer, 6);
                    composer.endReplaceableGroup();
                    break;
                case "huge":
                    composer.startReplaceableGroup(-11055391);
                    size = AndesMoneyAmountDiscountSize.Companion.huge(composer, 6);
                    composer.endReplaceableGroup();
                    break;
                case "mega":
                    composer.startReplaceableGroup(-11051231);
                    size = AndesMoneyAmountDiscountSize.Companion.mega(composer, 6);
                    composer.endReplaceableGroup();
                    break;
                case "tiny":
                    composer.startReplaceableGroup(-11068191);
                    size = AndesMoneyAmountDiscountSize.Companion.tiny(composer, 6);
                    composer.endReplaceableGroup();
                    break;
                case "large":
                    composer.startReplaceableGroup(-11059646);
                    size = AndesMoneyAmountDiscountSize.Companion.large(composer, 6);
                    composer.endReplaceableGroup();
                    break;
                case "small":
                    composer.startReplaceableGroup(-11063934);
                    size = AndesMoneyAmountDiscountSize.Companion.small(composer, 6);
                    composer.endReplaceableGroup();
                    break;
                case "ultra":
                    composer.startReplaceableGroup(-11047038);
                    size = AndesMoneyAmountDiscountSize.Companion.ultra(composer, 6);
                    composer.endReplaceableGroup();
                    break;
                case "xhuge":
                    composer.startReplaceableGroup(-11053310);
                    size = AndesMoneyAmountDiscountSize.Companion.xHuge(composer, 6);
                    composer.endReplaceableGroup();
                    break;
                case "xmega":
                    composer.startReplaceableGroup(-11049150);
                    size = AndesMoneyAmountDiscountSize.Companion.xMega(composer, 6);
                    composer.endReplaceableGroup();
                    break;
                default:
                    // Default shares its group key with the null branch; only one of the two can
                    // run in a call, so the key never clashes.
                    composer.startReplaceableGroup(-11042846);
                    size = AndesMoneyAmountDiscountSize.Companion.small(composer, 6);
                    composer.endReplaceableGroup();
                    break;
            }
        } else {
            // Unknown or missing size falls back to small
            composer.startReplaceableGroup(-11042846);
            size = AndesMoneyAmountDiscountSize.Companion.small(composer, 6);
            composer.endReplaceableGroup();
        }
        // The trace ends before the outer group closes, mirroring the start order at the top.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return size;
    }
}
