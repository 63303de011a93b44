/*
 * Defers one of two small composable calls: a dropdown label or a file-preview leading icon. The
 * constructor fixes caseId and fills three shared fields whose types differ by case. invoke casts
 * those fields back and calls LabelContent_3IgeMak or LeadingIcon_qbiQJsE, after setting bit 0 on
 * the stored flags and passing them through updateChangedFlags.
 */
package com.quanerex.android.andes.components.dropdown;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.fileuploader.AndesFileUploaderColor;
import com.quanerex.android.andes.components.fileuploader.FilePreviewKt;
import com.quanerex.android.andes.components.text.AndesTextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DropdownSlotLambda implements Function2 {
    /**
     * A PaddingValues in the label form and a Modifier in the leading-icon form.
     */
    public final Object content;
    /**
     * The Function2 slot passed to the callee in both forms.
     */
    public final Function2 textStyle;
    /**
     * An AndesTextStyle in the label form and an AndesFileUploaderColor in the leading-icon form.
     */
    public final Object appearance;

    public final long color;
    public final int changedFlags;
    /**
     * 0 for the label form and 1 for the leading-icon form, which invoke reaches through default.
     */
    public final int caseId;

    public DropdownSlotLambda(Function2 function, long color, PaddingValues paddingValues, AndesTextStyle andesTextStyle, int changedFlags) {
        this.caseId = 0;
        this.textStyle = function;
        this.color = color;
        this.content = paddingValues;
        this.appearance = andesTextStyle;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        // Both branches turn a stored changedFlags of 2 into 3 before updateChangedFlags, then
        // return Unit.
        switch (this.caseId) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AndesDropdownBaseKt.LabelContent_3IgeMak(this.textStyle, this.color, (PaddingValues) this.content, (AndesTextStyle) this.appearance, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Here content comes first as the Modifier, while the label branch passes the slot
                // lambda first.
                FilePreviewKt.LeadingIcon_qbiQJsE((Modifier) this.content, this.textStyle, (AndesFileUploaderColor) this.appearance, this.color, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public DropdownSlotLambda(Modifier modifier, Function2 function, AndesFileUploaderColor andesFileUploaderColor, long color, int changedFlags) {
        this.caseId = 1;
        this.content = modifier;
        this.textStyle = function;
        this.appearance = andesFileUploaderColor;
        this.color = color;
        this.changedFlags = changedFlags;
    }
}
