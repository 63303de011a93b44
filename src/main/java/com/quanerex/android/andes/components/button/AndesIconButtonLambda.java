/*
 * Replays either an icon button or a thumbnail addon with a new Composer: variant 0 calls
 * AndesIconButton_fACagDg and variant 1 calls AndesThumbnailAddon_UYL1irg. The two constructors
 * fill the same fields with different types, so several fields are typed Object, AndesStyle or
 * Function, and invoke casts each one back to the type its constructor stored. Only one changed
 * mask is kept; it gets bit 0 set and goes through updateChangedFlags, while defaults is passed as
 * captured.
 */
package com.quanerex.android.andes.components.button;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize;
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonStyle;
import com.quanerex.android.andes.components.commons.AndesStyle;
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailAddonKt;
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonColor;
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonSize;
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonStyle;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AndesIconButtonLambda implements Function2 {
    public final /* synthetic */ int variant;
    public final Modifier modifier;
    public final Function0 onClick;
    public final String text;
    public final int iconRes;
    /**
     * Holds an AndesIconButtonSize in variant 0 and an AndesThumbnailAddonSize in variant 1.
     */
    public final Object size;
    /**
     * Holds an AndesButtonHierarchy2 in variant 0 and an AndesThumbnailAddonColor in variant 1.
     */
    public final Object hierarchyOrColor;
    /**
     * Typed AndesStyle so it can hold either an AndesIconButtonStyle or an
     * AndesThumbnailAddonStyle, so both must be AndesStyle subtypes for the constructors to
     * compile.
     */
    public final AndesStyle style;
    public final boolean flag;
    /**
     * Holds the MutableInteractionSource in variant 0 and the first Function2 slot in variant 1.
     */
    public final Object interactionSourceOrSlot;
    /**
     * Typed as kotlin.Function to cover a Function3 in variant 0 and a Function2 in variant 1.
     */
    public final Function content;
    public final int changed;
    public final int defaults;

    /**
     * Variant 0 constructor: it takes onClick and text before the modifier, in the order
     * AndesIconButton_fACagDg expects.
     */
    public AndesIconButtonLambda(Function0 function0, String str, Modifier modifier, AndesIconButtonSize andesIconButtonSize, AndesButtonHierarchy2 andesButtonHierarchy2, AndesIconButtonStyle andesIconButtonStyle, int i2, boolean z, MutableInteractionSource mutableInteractionSource, Function3 function3, int i3, int i4) {
        this.variant = 0;
        this.onClick = function0;
        this.text = str;
        this.modifier = modifier;
        this.size = andesIconButtonSize;
        this.hierarchyOrColor = andesButtonHierarchy2;
        this.style = andesIconButtonStyle;
        this.iconRes = i2;
        this.flag = z;
        this.interactionSourceOrSlot = mutableInteractionSource;
        this.content = function3;
        this.changed = i3;
        this.defaults = i4;
    }

    /**
     * Variant 1 constructor: it takes the modifier first, then onClick and text, as
     * AndesThumbnailAddon_UYL1irg does.
     */
    public /* synthetic */ AndesIconButtonLambda(Modifier modifier, Function0 function0, String str, int i2, AndesThumbnailAddonSize andesThumbnailAddonSize, AndesThumbnailAddonColor andesThumbnailAddonColor, AndesThumbnailAddonStyle andesThumbnailAddonStyle, boolean z, Function2 function2, Function2 function22, int i3, int i4) {
        this.variant = 1;
        this.modifier = modifier;
        this.onClick = function0;
        this.text = str;
        this.iconRes = i2;
        this.size = andesThumbnailAddonSize;
        this.hierarchyOrColor = andesThumbnailAddonColor;
        this.style = andesThumbnailAddonStyle;
        this.flag = z;
        this.interactionSourceOrSlot = function2;
        this.content = function22;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // iconRes is passed seventh here but fourth in the addon call below.
                AndesIconButtonKt.AndesIconButton_fACagDg(this.onClick, this.text, this.modifier, (AndesIconButtonSize) this.size, (AndesButtonHierarchy2) this.hierarchyOrColor, (AndesIconButtonStyle) this.style, this.iconRes, this.flag, (MutableInteractionSource) this.interactionSourceOrSlot, (Function3) this.content, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AndesThumbnailAddonKt.AndesThumbnailAddon_UYL1irg(this.modifier, this.onClick, this.text, this.iconRes, (AndesThumbnailAddonSize) this.size, (AndesThumbnailAddonColor) this.hierarchyOrColor, (AndesThumbnailAddonStyle) this.style, this.flag, (Function2) this.interactionSourceOrSlot, (Function2) this.content, composer2, updateChangedFlags2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
