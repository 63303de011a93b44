/*
 * Replays one of six composable calls from arguments captured when the object was built, so a
 * recompose scope can run that call again with a Composer. Each constructor fixes variant and
 * spreads its arguments over the shared Object fields, and invoke casts those fields back by
 * variant. The field names fit only the icon button case, so one field carries different types in
 * different variants. Variants 1 to 4 pass the stored changed mask through updateChangedFlags with
 * the value 1 ORed in. Variants 0 and 5 pass both stored ints unchanged and return whatever the
 * called function returns.
 */
package com.quanerex.android.andes.components.button;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize;
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonStyle;
import com.quanerex.android.andes.components.card.AndesCardKt;
import com.quanerex.android.andes.components.card.AndesCardPadding;
import com.quanerex.android.andes.components.card.AndesCardStyle;
import com.quanerex.android.andes.components.card.AndesCardType;
import com.quanerex.android.andes.components.fileuploader.AndesFilePreviewKt;
import com.quanerex.android.andes.components.fileuploader.AndesFilePreviewState;
import com.quanerex.android.andesui.compose.components.thumbnail.AndesThumbnailColors;
import com.quanerex.android.andesui.compose.components.thumbnail.AndesThumbnailKt;
import com.quanerex.android.andesui.compose.components.thumbnail.AndesThumbnailShape;
import com.quanerex.android.andesui.compose.components.thumbnail.AndesThumbnailSize;
import com.quanerex.android.andesui.compose.components.thumbnail.AndesThumbnailState;
import com.quanerex.android.andesui.compose.components.thumbnail.AndesThumbnailStyle;
import com.quanerex.android.credits.ui_components.components.models.MiniBarChartModel;
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.StatusBarChartViewKt;
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountProperties;
import com.quanerex.android.one_experience.simpleinput.domain.entity.SimpleInputScreen;
import com.quanerex.android.one_experience.simpleinput.ui.composables.SimpleInputRestyledComposeViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AndesIconButtonBaseUpdate implements Function2 {

    // Selects which composable this restart lambda calls again.
    public final int variant;

    /**
     * Holds a Function0 callback in variants 0, 1, 2 and 4, an Alignment in variant 3 and a
     * ColumnScope in variant 5; only the matching cast in invoke is valid.
     */
    public final Object onClick;

    /**
     * A Modifier in variants 0 to 3, the subtitle String in variant 4 and the SimpleInputScreen in
     * variant 5.
     */
    public final Object modifier;

    /**
     * A String in variants 0, 2, 4 and 5, an AndesCardType in variant 1 and an AndesThumbnailSize
     * in variant 3.
     */
    public final Object text;

    /**
     * Icon button size, card padding, preview slot, thumbnail colors, description string or
     * value-change Function1, in variant order 0 to 5.
     */
    public final Object size;

    /**
     * Button hierarchy, card style, actions slot, thumbnail style, chart model or FocusRequester,
     * in variant order 0 to 5.
     */
    public final Object hierarchy;

    /**
     * Icon button style, Indication, file preview state, thumbnail shape, label string or Unit, in
     * variant order 0 to 5.
     */
    public final Object style;

    /**
     * A MutableInteractionSource only in variants 0 and 1. It holds a Function2 slot in variants 2
     * and 5, the thumbnail state in 3 and a string in 4.
     */
    public final Object interactionSource;

    /**
     * A Function3 in variants 0 and 3, a Function2 in 1 and 2, the money amount properties in 4
     * and the label string in 5.
     */
    public final Object content;

    /**
     * The one argument stored with the same meaning and type in every variant.
     */
    public final boolean enabled;

    /**
     * In variant 0 this is the plain int argument named value, not a mask. Every other variant
     * stores its changed mask here.
     */
    public final int changedFlags;

    /**
     * In variant 0 this holds the changed mask, because that constructor has no defaults mask.
     * Other variants keep their defaults mask here.
     */
    public final int defaultFlags;

    /**
     * Variant 5 stores the ColumnScope in onClick and the label in content, the positions invoke
     * reads back for SimpleInputRestyledContent.
     */
    public AndesIconButtonBaseUpdate(ColumnScope columnScope, SimpleInputScreen screen, String value, Function1 onValueChange, FocusRequester focusRequester, Unit unit, Function2 trailingContent, String label, boolean enabled, int changed, int defaults) {
        this.variant = 5;
        this.onClick = columnScope;
        this.modifier = screen;
        this.text = value;
        this.size = onValueChange;
        this.hierarchy = focusRequester;
        this.style = unit;
        this.interactionSource = trailingContent;
        this.content = label;
        this.enabled = enabled;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any variant outside 0 to 4 takes the default branch; the constructors only reach it with
        // 5.
        switch (this.variant) {
            case 0: {
                // The Integer argument is only cast and its value is unused. A non-Integer second
                // argument therefore throws ClassCastException here.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                Function3 function3 = (Function3) this.content;
                int changed = this.defaultFlags;
                // The callee's own result is returned rather than Unit. The two stored ints go out
                // as they are, with changedFlags as an ordinary argument and defaultFlags as the
                // mask.
                return AndesIconButtonKt.updateAndesIconButtonBase((Function0) this.onClick, (String) this.text, (Modifier) this.modifier, (AndesIconButtonSize) this.size, (AndesButtonHierarchy2) this.hierarchy, (AndesIconButtonStyle) this.style, this.changedFlags, this.enabled, (MutableInteractionSource) this.interactionSource, function3, composer, changed);
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing in 1 sets the lowest bit of the changed mask, which the Compose runtime
                // reads as a forced recomposition. updateChangedFlags normalizes the remaining
                // bits before the mask is handed back.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Argument order must match AndesCard's parameters. The callback kept in onClick
                // goes after the interaction source, and the defaults mask is passed unchanged.
                AndesCardKt.AndesCard((Modifier) this.modifier, (AndesCardType) this.text, (AndesCardPadding) this.size, (AndesCardStyle) this.hierarchy, (Indication) this.style, this.enabled, (MutableInteractionSource) this.interactionSource, (Function0) this.onClick, (Function2) this.content, composer2, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The two slots kept in size and hierarchy come first, ahead of the modifier,
                // mirroring the variant 2 constructor.
                AndesFilePreviewKt.AndesFilePreview((Function2) this.size, (Function2) this.hierarchy, (Modifier) this.modifier, (String) this.text, (AndesFilePreviewState) this.style, (Function2) this.interactionSource, (Function2) this.content, this.enabled, (Function0) this.onClick, composer3, updateChangedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The Alignment kept in onClick goes third, after the modifier and enabled flag,
                // as the thumbnail call expects.
                AndesThumbnailKt.AndesThumbnail((Modifier) this.modifier, this.enabled, (Alignment) this.onClick, (AndesThumbnailSize) this.text, (AndesThumbnailColors) this.size, (AndesThumbnailStyle) this.hierarchy, (AndesThumbnailShape) this.style, (AndesThumbnailState) this.interactionSource, (Function3) this.content, composer4, updateChangedFlags3, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The title kept in text comes first and the subtitle kept in modifier second.
                // Swapping those fields in the constructor would swap the two strings on screen.
                StatusBarChartViewKt.StatusBarChartView((String) this.text, (String) this.modifier, (String) this.size, (MiniBarChartModel) this.hierarchy, (String) this.style, (String) this.interactionSource, (Function0) this.onClick, this.enabled, (FujiMoneyAmountProperties) this.content, composer5, updateChangedFlags4, this.defaultFlags);
                return Unit.INSTANCE;
            }
            // As in variant 0, both masks are passed unchanged and the callee's result is
            // returned.
            default: {
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = this.changedFlags;
                int defaults = this.defaultFlags;
                return SimpleInputRestyledComposeViewKt.SimpleInputRestyledContent((ColumnScope) this.onClick, (SimpleInputScreen) this.modifier, (String) this.text, (Function1) this.size, (FocusRequester) this.hierarchy, (Unit) this.style, (Function2) this.interactionSource, (String) this.content, this.enabled, composer6, changed, defaults);
            }
        }
    }

    /**
     * Variant 1 keeps the card arguments; changed and defaults go to the usual flag fields.
     */
    public AndesIconButtonBaseUpdate(Modifier modifier, AndesCardType type, AndesCardPadding padding, AndesCardStyle style, Indication indication, boolean enabled, MutableInteractionSource interactionSource, Function0 onClick, Function2 content, int changed, int defaults) {
        this.variant = 1;
        this.modifier = modifier;
        this.text = type;
        this.size = padding;
        this.hierarchy = style;
        this.style = indication;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    /**
     * Variant 3 places the Alignment in onClick and the thumbnail size in text.
     */
    public AndesIconButtonBaseUpdate(Modifier modifier, boolean enabled, Alignment alignment, AndesThumbnailSize size, AndesThumbnailColors colors, AndesThumbnailStyle style, AndesThumbnailShape shape, AndesThumbnailState state, Function3 content, int changed, int defaults) {
        this.variant = 3;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = alignment;
        this.text = size;
        this.size = colors;
        this.hierarchy = style;
        this.style = shape;
        this.interactionSource = state;
        this.content = content;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    public AndesIconButtonBaseUpdate(String title, String subtitle, String description, MiniBarChartModel model, String firstLabel, String secondLabel, Function0 onClick, boolean enabled, FujiMoneyAmountProperties amountProperties, int changed, int defaults) {
        this.variant = 4;
        this.text = title;
        this.modifier = subtitle;
        this.size = description;
        this.hierarchy = model;
        this.style = firstLabel;
        this.interactionSource = secondLabel;
        this.onClick = onClick;
        this.enabled = enabled;
        this.content = amountProperties;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    /**
     * Variant 0 has no defaults mask. Its value argument lands in changedFlags and its changed
     * mask in defaultFlags, the order invoke passes them on.
     */
    public AndesIconButtonBaseUpdate(Function0 onClick, String text, Modifier modifier, AndesIconButtonSize size, AndesButtonHierarchy2 hierarchy, AndesIconButtonStyle style, int value, boolean enabled, MutableInteractionSource interactionSource, Function3 content, int changed) {
        this.variant = 0;
        this.onClick = onClick;
        this.text = text;
        this.modifier = modifier;
        this.size = size;
        this.hierarchy = hierarchy;
        this.style = style;
        this.changedFlags = value;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.content = content;
        this.defaultFlags = changed;
    }

    /**
     * Variant 2 stores the two leading Function2 slots in size and hierarchy, so invoke can put
     * them before the modifier.
     */
    public AndesIconButtonBaseUpdate(Function2 preview, Function2 actions, Modifier modifier, String name, AndesFilePreviewState state, Function2 leading, Function2 trailing, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.variant = 2;
        this.size = preview;
        this.hierarchy = actions;
        this.modifier = modifier;
        this.text = name;
        this.style = state;
        this.interactionSource = leading;
        this.content = trailing;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }
}
