/*
 * Captures every argument of one DropdownContent_uEPAHHE call and replays it when invoked with a
 * Composer. The constructor copies its parameters into same-named fields. invoke reads them back
 * in the callee's parameter order, which matches the constructor's order rather than the field
 * declaration order. Each of the three changed-flag words goes through updateChangedFlags, the
 * first after bit 0 is set, while defaultFlags is passed on unchanged.
 */
package com.quanerex.android.andes.components.dropdown;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpSize;

import com.quanerex.android.andes.components.dismissbutton.DismissButtonStyle;
import com.quanerex.android.andes.components.icon.AndesIconStyle;
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularStyle;
import com.quanerex.android.andes.components.text.AndesTextStyle;
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DropdownContentLambda implements Function2 {
    public final Function2 leadingIcon;
    public final Function2 label;

    /**
     * Handed to the callee as stored, with no update.
     */
    public final int defaultFlags;
    public final AndesIconStyle iconStyle;
    /**
     * Held as a boxed Dp, whereas cornerRadius and thumbnailRadius are plain floats.
     */
    public final Dp elevation;
    public final boolean enabled;
    /**
     * Colors are kept as raw long values and passed on as such. textColor, borderColor, iconColor,
     * subtitleColor and thumbnailColor take the same form.
     */
    public final long backgroundColor;
    /**
     * Third changed-flags word, updated in invoke without setting bit 0.
     */
    public final int changedFlagsThird;
    public final long iconColor;

    public final float cornerRadius;
    public final boolean required;
    public final float thumbnailRadius;
    public final Function2 trailingIcon;
    public final long textColor;
    public final long subtitleColor;
    public final MutableInteractionSource interactionSource;

    /**
     * First changed-flags word. invoke sets bit 0 before updating it, so a stored 16 becomes 17.
     */
    public final int changedFlags;

    public final DpSize size;
    public final Function0 onDismiss;
    public final AndesProgressIndicatorCircularStyle progressStyle;
    public final boolean readOnly;
    public final AndesTextStyle subtitleStyle;
    public final DismissButtonStyle dismissSize;
    public final long thumbnailColor;

    public final boolean focused;
    public final PaddingValues padding;
    public final boolean expanded;
    public final AndesThumbnailSize thumbnailStyle;
    public final long borderColor;
    /**
     * Second changed-flags word, updated in invoke without setting bit 0.
     */
    public final int changedFlagsSecond;

    public final AndesTextStyle titleStyle;
    /**
     * The changed argument is only unboxed; the flags used come from the fields. The argument
     * order must stay in step with the DropdownContent_uEPAHHE signature, because many
     * neighbouring parameters share a type (several longs, booleans and Function2s), so a swap
     * would still compile.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedSecondFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsSecond);
        int updatedThirdFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsThird);
        AndesDropdownBaseKt.DropdownContent_uEPAHHE(this.expanded, this.leadingIcon, this.trailingIcon, this.label, this.onDismiss, this.interactionSource, this.enabled, this.readOnly, this.focused, this.required, this.size, this.padding, this.textColor, this.backgroundColor, this.cornerRadius, this.elevation, this.borderColor, this.iconColor, this.titleStyle, this.subtitleStyle, this.subtitleColor, this.thumbnailStyle, this.thumbnailColor, this.thumbnailRadius, this.iconStyle, this.progressStyle, this.dismissSize, composer, updateChangedFlags, updatedSecondFlags, updatedThirdFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * Parameter order matches the order invoke passes the values on. Adding a parameter means
     * updating the constructor, the field and the call together.
     */
    public DropdownContentLambda(boolean expanded, Function2 leadingIcon, Function2 trailingIcon, Function2 label, Function0 onDismiss, MutableInteractionSource interactionSource, boolean enabled, boolean readOnly, boolean focused, boolean required, DpSize size, PaddingValues padding, long textColor, long backgroundColor, float cornerRadius, Dp elevation, long borderColor, long iconColor, AndesTextStyle titleStyle, AndesTextStyle subtitleStyle, long subtitleColor, AndesThumbnailSize thumbnailStyle, long thumbnailColor, float thumbnailRadius, AndesIconStyle iconStyle, AndesProgressIndicatorCircularStyle progressStyle, DismissButtonStyle dismissSize, int changedFlags, int changedFlagsSecond, int changedFlagsThird, int defaultFlags) {
        this.expanded = expanded;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.label = label;
        this.onDismiss = onDismiss;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.focused = focused;
        this.required = required;
        this.size = size;
        this.padding = padding;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.elevation = elevation;
        this.borderColor = borderColor;
        this.iconColor = iconColor;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.subtitleColor = subtitleColor;
        this.thumbnailStyle = thumbnailStyle;
        this.thumbnailColor = thumbnailColor;
        this.thumbnailRadius = thumbnailRadius;
        this.iconStyle = iconStyle;
        this.progressStyle = progressStyle;
        this.dismissSize = dismissSize;
        this.changedFlags = changedFlags;
        this.changedFlagsSecond = changedFlagsSecond;
        this.changedFlagsThird = changedFlagsThird;
        this.defaultFlags = defaultFlags;
    }
}
