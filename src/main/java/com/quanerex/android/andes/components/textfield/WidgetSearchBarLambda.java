/*
 * Puts two unrelated replays in one Function2 and chooses between them with $type. Type 0 calls
 * AndesTextFieldBaseKt.recomposeTextFieldScroll for a text field row; type 1 calls
 * WidgetButtonsKt.SearchBarButton for a Glance widget. Each constructor fixes the type and fills
 * the shared Object and int slots with values that have that type's own meaning. For example,
 * $modifier is a PaddingValues in one case and a GlanceModifier in the other.
 */
package com.quanerex.android.andes.components.textfield;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.WidgetElementModel;
import com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.components.WidgetButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WidgetSearchBarLambda implements Function2 {
    /**
     * 0 from the text field constructor and 1 from the widget constructor; invoke treats every
     * value except 0 as the widget branch.
     */
    public final int $type;
    public final int $changed1;
    public final int $changed;
    public final boolean $imageUrl;
    public final Object $modifier;
    public final Object $scope;
    public final Object $this_AnimatedTextFieldTransition$inlined;
    public final int $theme;
    public final int $error;

    public WidgetSearchBarLambda(RowScope rowScope, int i, AndesTextFieldStyle textFieldState, int changed, int changed1, boolean z, PaddingValues paddingValues, int i2) {
        this.$type = 0;
        this.$scope = rowScope;
        this.$error = i;
        this.$this_AnimatedTextFieldTransition$inlined = textFieldState;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$imageUrl = z;
        this.$modifier = paddingValues;
        this.$theme = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int type = this.$type;
        Composer composer = (Composer) obj;
        // The cast is shared by both branches; each branch then handles the Integer in its own
        // way.
        Integer num = (Integer) obj2;
        switch (type) {
            case 0:
                // Null-checks the Integer and then ignores it. $changed and $changed1 go through
                // raw, and the result of recomposeTextFieldScroll is returned directly.
                num.getClass();
                PaddingValues paddingValues = (PaddingValues) this.$modifier;
                int i = this.$theme;
                return AndesTextFieldBaseKt.recomposeTextFieldScroll((RowScope) this.$scope, this.$error, (AndesTextFieldStyle) this.$this_AnimatedTextFieldTransition$inlined, this.$changed, this.$changed1, this.$imageUrl, paddingValues, composer, i);
            default:
                num.intValue();
                // In the widget branch, $changed1 holds the caller's flag word, so bit 1 is ORed
                // in before updateChangedFlags (2 becomes 3). $theme is passed last, unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1);
                WidgetButtonsKt.SearchBarButton((WidgetElementModel) this.$scope, this.$error, (androidx.glance.action.a) this.$this_AnimatedTextFieldTransition$inlined, this.$changed, this.$imageUrl, (androidx.glance.GlanceModifier) this.$modifier, composer, updateChangedFlags, this.$theme);
                return Unit.INSTANCE;
        }
    }

    /**
     * For type 1, i2 is stored in $changed1 and i3 in $theme. In the type 0 constructor, those two
     * fields are filled from other parameter positions.
     */
    public WidgetSearchBarLambda(WidgetElementModel model, int i, androidx.glance.action.a action, int changed, boolean z, androidx.glance.GlanceModifier glanceModifier, int i2, int i3) {
        this.$type = 1;
        this.$scope = model;
        this.$error = i;
        this.$this_AnimatedTextFieldTransition$inlined = action;
        this.$changed = changed;
        this.$imageUrl = z;
        this.$modifier = glanceModifier;
        this.$changed1 = i2;
        this.$theme = i3;
    }
}
