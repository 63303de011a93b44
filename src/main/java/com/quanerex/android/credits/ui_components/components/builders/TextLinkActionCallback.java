/*
 * A no-argument Kotlin callback that acts on the link model's event according to the index fixed
 * at construction, and always returns Unit.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.credits.ui_components.components.models.TextLinkModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback bound to a {@link TextLinkModel}; the index selects which variant runs.
 */
public final class TextLinkActionCallback implements Function0<Unit> {

    public final TextLinkModel model;

    public final int index;

    public TextLinkActionCallback(final TextLinkModel model, final int index) {
        this.index = index;
        this.model = model;
    }

    @Override
    public Unit invoke() {
        TextLinkModel model = this.model;
        // Index 0 and any value outside 0 to 3, such as 7, call getEvent().invoke(). Indices 1, 2
        // and 3 only fetch the event without running it, and index 2 also reads
        // TextLinkBuilderConfig.value into a local.
        switch (this.index) {
            case 0:
            model.getEvent().invoke();
            break;
            case 1:
            model.getEvent();
            break;
            case 2:
            int configValue = TextLinkBuilderConfig.value;
            model.getEvent();
            break;
            case 3:
            model.getEvent();
            break;
            default:
                model.getEvent().invoke();
            break;
        }
        return Unit.INSTANCE;
    }
}
