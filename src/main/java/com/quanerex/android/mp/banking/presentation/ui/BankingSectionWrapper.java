/*
 * Keeps the arguments of one composable call so the call can be run again later with a new
 * Composer, as a (Composer, Int) function. Variants 0 and 1 call BankingSection with the stored
 * section, list state, index, content, modifier and item content. Variant 2 uses the same fields,
 * holding other types, to call FujiOnboardingSheetView2.updateCustomText. The field names only fit
 * the BankingSection case, so the real type in each field depends on which constructor set the
 * variant.
 */
package com.quanerex.android.mp.banking.presentation.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_onboarding_sheet.FujiOnboardingSheetView2;
import com.quanerex.android.mp.banking.domain.model.BankingModel;
import com.quanerex.android.mp3.components.cross.FujiColorToken;
import com.quanerex.android.mp3.components.cross.FujiTypographyToken;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BankingSectionWrapper implements Function2 {
    public final int variant;
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * Declared as Object because in variant 2 this field holds a typography token rather than a
     * content lambda. In the same case listState holds a String and itemContent holds a color
     * token.
     */
    public final Object content;
    public final int index;
    public final Object itemContent;
    public final Object listState;
    public final Modifier modifier;
    public final Object section;

    /**
     * The caller passes the variant, and only 0 and 1 reach the BankingSection call. A larger
     * value would send these BankingSection arguments into the default branch's casts to sheet
     * types.
     */
    public BankingSectionWrapper(BankingModel section, LazyListState listState, int index, Function2 content, Modifier modifier, Function3 itemContent, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.section = section;
        this.listState = listState;
        this.index = index;
        this.content = content;
        this.modifier = modifier;
        this.itemContent = itemContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changed).getClass();
                // The incoming changed value is only checked to be a non-null Integer.
                // BankingSection gets the stored changedFlags with its lowest bit set and passed
                // through updateChangedFlags.
                BankingSectionKt.BankingSection((BankingModel) this.section, (LazyListState) this.listState, this.index, (Function2) this.content, this.modifier, (Function3) this.itemContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) changed).getClass();
                // Same as variant 0: both variants make the same BankingSection call.
                BankingSectionKt.BankingSection((BankingModel) this.section, (LazyListState) this.listState, this.index, (Function2) this.content, this.modifier, (Function3) this.itemContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changed).getClass();
                // Unlike the other branches, this branch returns whatever updateCustomText
                // returns. It also passes changedFlags as stored, without setting bit 1 and
                // without updateChangedFlags.
                return FujiOnboardingSheetView2.updateCustomText((FujiOnboardingSheetView2) this.section, (String) this.listState, (FujiTypographyToken) this.content, this.index, (FujiColorToken) this.itemContent, this.modifier, this.changedFlags, this.defaultFlags, composer);
            }
        }
    }

    /**
     * Always sets variant 2, so these sheet arguments always go to the default branch.
     */
    public BankingSectionWrapper(FujiOnboardingSheetView2 sheet, String text, FujiTypographyToken typographyToken, int index, FujiColorToken colorToken, Modifier modifier, int changedFlags, int defaultFlags) {
        this.variant = 2;
        this.section = sheet;
        this.listState = text;
        this.content = typographyToken;
        this.index = index;
        this.itemContent = colorToken;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
