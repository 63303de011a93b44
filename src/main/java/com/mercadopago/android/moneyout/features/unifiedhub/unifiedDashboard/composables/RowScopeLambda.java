/*
 * Renders contact details inside a row by dispatching on caseIndex to a PhoneContactRowKt
 * function. 0 calls renderContactInfo, 1 calls renderContactInfoRow, and any other value calls
 * renderContactInfoColumn. Each receives the captured scope, annotated text, both strings, style
 * and changedBits with the Composer, and the callee's result is returned as is.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;

import com.mercadopago.android.moneyout.commons.utils.compose.ComposeDimens;

import kotlin.jvm.functions.Function2;

public final class RowScopeLambda implements Function2 {
    public final int caseIndex;
    /**
     * Passed first to every render function, ahead of the text and strings.
     */
    public final RowScope scope;
    public final AnnotatedString text;
    public final String first;
    public final String second;
    public final ComposeDimens style;
    /**
     * Forwarded unchanged. Unlike the restart wrappers there is no updateChangedFlags call here.
     */
    public final int changedBits;

    public RowScopeLambda(RowScope scope, AnnotatedString text, String first, String second, ComposeDimens composeDimens, int changedBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.scope = scope;
        this.text = text;
        this.first = first;
        this.second = second;
        this.style = composeDimens;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        switch (this.caseIndex) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) flags).getClass();
                return PhoneContactRowKt.renderContactInfo(this.scope, this.text, this.first, this.second, this.style, composer2, this.changedBits);
            case 1:
                Composer composer3 = (Composer) composer;
                ((Integer) flags).getClass();
                return PhoneContactRowKt.renderContactInfoRow(this.scope, this.text, this.first, this.second, this.style, composer3, this.changedBits);
            default:
                Composer composer4 = (Composer) composer;
                ((Integer) flags).getClass();
                // Any caseIndex other than 0 or 1, for example 2 or -1, renders the column form.
                return PhoneContactRowKt.renderContactInfoColumn(this.scope, this.text, this.first, this.second, this.style, composer4, this.changedBits);
        }
    }
}
