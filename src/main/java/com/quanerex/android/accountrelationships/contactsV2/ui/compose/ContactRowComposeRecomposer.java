/*
 * Holds every argument of one composable call so the call can be replayed later with the same
 * values. kind selects the target: 0 calls ARContactsRowV2Composable, and any other value calls
 * BannerView. Both targets receive the same seven captured values in the same order, plus the
 * composer and adjusted flags.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.BannerViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Re-invokes the contact row or banner composable with the captured arguments on recomposition.
public final class ContactRowComposeRecomposer implements Function2 {
    public final String caption;

    public final String detail;
    public final String footer;
    public final Modifier modifier;
    public final String text;
    public final int kind;
    public final String actionLabel;

    public final Function0 callback;
    public final int changed;
    public final int defaultMask;

    /**
     * Arguments are stored in the order they are passed on to the composable: modifier, text,
     * detail, caption, actionLabel, footer, callback. kind comes last here, but invoke reads it
     * first.
     */
    public ContactRowComposeRecomposer(Modifier modifier, String text, String detail, String caption, String actionLabel, String footer, Function0 callback, int changed, int defaultMask, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.detail = detail;
        this.caption = caption;
        this.actionLabel = actionLabel;
        this.footer = footer;
        this.callback = callback;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The Integer argument is unboxed but not used; the captured changed value
                // supplies the flags instead.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Modifier modifier = this.modifier;
                String str = this.text;
                String str2 = this.detail;
                String str3 = this.caption;
                String str4 = this.actionLabel;
                String str5 = this.footer;
                Function0 function0 = this.callback;
                int changedFlags = changed;
                // ORing in bit 0 sets the lowest flag before updateChangedFlags adjusts it. For
                // example, a captured 4 becomes 5 and a captured 5 stays 5.
                ContactRowComposablesKt.ARContactsRowV2Composable(modifier, str, str2, str3, str4, str5, function0, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), this.defaultMask);
                break;
            // Any kind other than 0, including negative values, routes to the banner.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                Modifier modifier2 = this.modifier;
                String str6 = this.text;
                String str7 = this.detail;
                String str8 = this.caption;
                String str9 = this.actionLabel;
                String str10 = this.footer;
                Function0 function02 = this.callback;
                int changedFlags2 = changed;
                // Receives the same argument positions as the row call, so text, detail, caption,
                // actionLabel and footer map onto BannerView's parameters by position.
                BannerViewKt.BannerView(modifier2, str6, str7, str8, str9, str10, function02, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1), this.defaultMask);
                break;
        }
        return Unit.INSTANCE;
    }
}
