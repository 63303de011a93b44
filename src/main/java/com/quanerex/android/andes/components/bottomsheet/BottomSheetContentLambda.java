/*
 * Packages the arguments of one of four composable calls so any of them can be made again later
 * from a Composer: a bottom sheet header, a message base, the theme wrapper and a status circular
 * chart. Each constructor sets kind and spreads its parameters over the same generic Object fields
 * in its own order. invoke switches on kind and casts each field back before making the call.
 * Because the fields are shared, a constructor's mapping and the casts in its invoke branch must
 * be changed together, or invoke fails with a ClassCastException. Every branch returns Unit after
 * its call.
 */
package com.quanerex.android.andes.components.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.bottomsheet.base.BottomSheetScope;
import com.quanerex.android.andes.components.bottomsheet.header.AndesBottomSheetHeaderActionType;
import com.quanerex.android.andes.components.bottomsheet.header.AndesBottomSheetHeaderStyle;
import com.quanerex.android.andes.components.message.AndesMessageColor;
import com.quanerex.android.andes.components.message.AndesMessageKt;
import com.quanerex.android.andes.components.message.AndesMessageStyle;
import com.quanerex.android.andes.components.theme.AndesThemeKt;
import com.quanerex.android.andes.components.theme.semantictokens.Borders2;
import com.quanerex.android.andes.components.theme.semantictokens.Colors2;
import com.quanerex.android.andes.components.theme.semantictokens.Components;
import com.quanerex.android.andes.components.theme.semantictokens.ElevationTokens;
import com.quanerex.android.andes.components.theme.semantictokens.Glass;
import com.quanerex.android.andes.components.theme.semantictokens.SemanticTokenSet;
import com.quanerex.android.andes.components.theme.semantictokens.Sizes;
import com.quanerex.android.andes.components.theme.semantictokens.Spacing2;
import com.quanerex.android.credits.ui_components.components.models.CircularChartModel;
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.StatusCircularChartKt;
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Recomposition lambda shared by several composables; each kind reuses the captured
 * fields with its own argument types.
 */
public final class BottomSheetContentLambda
implements Function2 {
    /**
     * Kind 0 is the header, 1 the message, 2 the theme and 3 the chart; any value other than 0, 1
     * or 2 falls to the chart branch.
     */
    public final int kind;
    /**
     * These Object-typed fields have names that only fit the header kind. For the other kinds they
     * hold unrelated values; for example, in kind 3 modifier holds the CircularChartModel and
     * scope holds the subtitle.
     */
    public final Object modifier;
    public final Object scope;
    /**
     * For kinds 0, 2 and 3 this is the change-flag word; kind 1 stores its plain int value
     * argument here instead.
     */
    public final int changed;
    public final Object style;
    public final Object title;
    public final Object content;
    public final Object secondaryContent;
    public final Object action;
    public final Object onClick;
    public final Object trailingContent;
    /**
     * For kinds 0, 2 and 3 this is the defaults mask; for kind 1 it holds the change flags,
     * because the message call takes no mask.
     */
    public final int defaults;

    /**
     * In the message form, the int value goes into changed and the trailing changed flags go into
     * defaults. Invoke case 1 therefore reads these two fields the opposite way round from the
     * other kinds.
     */
    public BottomSheetContentLambda(Modifier modifier, AndesMessageColor color, int value, AndesMessageStyle style, String text, Function2 content, Function2 secondaryContent, Function3 action, Function0 onClick, Function2 trailingContent, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.scope = color;
        this.changed = value;
        this.style = style;
        this.title = text;
        this.content = content;
        this.secondaryContent = secondaryContent;
        this.action = action;
        this.onClick = onClick;
        this.trailingContent = trailingContent;
        this.defaults = changed;
    }

    /**
     * In the header form, each parameter is stored in the field that shares its name.
     */
    public BottomSheetContentLambda(BottomSheetScope scope, Modifier modifier, AndesBottomSheetHeaderStyle style, String title, Function0 onClick, AndesBottomSheetHeaderActionType action, Function2 content, Function2 secondaryContent, Function2 trailingContent, int changed, int defaults) {
        this.kind = 0;
        this.scope = scope;
        this.modifier = modifier;
        this.style = style;
        this.title = title;
        this.onClick = onClick;
        this.action = action;
        this.content = content;
        this.secondaryContent = secondaryContent;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * In the theme form, the token groups fill the fields in order: colors to scope, borders to
     * modifier, sizes to style, spacing to title, tokens to onClick, components to action, glass
     * to secondaryContent and elevation to trailingContent. content holds the child lambda.
     */
    public BottomSheetContentLambda(Colors2 colors, Borders2 borders, Sizes sizes, Spacing2 spacing, SemanticTokenSet tokens, Components components, Glass glass, ElevationTokens elevation, Function2 content, int changed, int defaults) {
        this.kind = 2;
        this.scope = colors;
        this.modifier = borders;
        this.style = sizes;
        this.title = spacing;
        this.onClick = tokens;
        this.action = components;
        this.secondaryContent = glass;
        this.trailingContent = elevation;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * In the chart form, the strings and the model are spread over the fields. onClick keeps the
     * click handler and trailingContent holds the money amount properties.
     */
    public BottomSheetContentLambda(String title, String subtitle, CircularChartModel model, String label, String primaryValue, String secondaryValue, String caption, Function0 onClick, FujiMoneyAmountProperties properties, int changed, int defaults) {
        this.kind = 3;
        this.title = title;
        this.scope = subtitle;
        this.modifier = model;
        this.style = label;
        this.action = primaryValue;
        this.content = secondaryValue;
        this.secondaryContent = caption;
        this.onClick = onClick;
        this.trailingContent = properties;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer;
        switch (this.kind) {
            case 0: {
                composer = (Composer)composerObject;
                ((Number)flagsObject).intValue();
                // The header call receives changed with its lowest bit set through
                // updateChangedFlags (for example, 4 becomes updateChangedFlags(5)), and defaults
                // unchanged.
                AndesBottomSheetHeaderKt.AndesBottomSheetHeader((BottomSheetScope)this.scope, (Modifier)this.modifier, (AndesBottomSheetHeaderStyle)this.style, (String)this.title, (Function0)this.onClick, (AndesBottomSheetHeaderActionType)this.action, (Function2)this.content, (Function2)this.secondaryContent, (Function2)this.trailingContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                composer = (Composer)composerObject;
                ((Number)flagsObject).intValue();
                // this.changed is passed as the plain int argument, not as flags. The flags come
                // from this.defaults with the lowest bit set.
                AndesMessageKt.MessageBase_fE6D2l8((Modifier)this.modifier, (AndesMessageColor)this.scope, this.changed, (AndesMessageStyle)this.style, (String)this.title, (Function2)this.content, (Function2)this.secondaryContent, (Function3)this.action, (Function0)this.onClick, (Function2)this.trailingContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.defaults | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                composer = (Composer)composerObject;
                ((Number)flagsObject).intValue();
                // Casts the fields back in the theme constructor's order; content is the child
                // composable, passed last before the composer.
                AndesThemeKt.AndesTheme((Colors2)this.scope, (Borders2)this.modifier, (Sizes)this.style, (Spacing2)this.title, (SemanticTokenSet)this.onClick, (Components)this.action, (Glass)this.secondaryContent, (ElevationTokens)this.trailingContent, (Function2)this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                composer = (Composer)composerObject;
                ((Number)flagsObject).intValue();
                // Only the chart constructor sets a kind outside 0 to 2, so this branch serves the
                // chart and casts the fields back in that constructor's order.
                StatusCircularChartKt.StatusCircularChartView((String)this.title, (String)this.scope, (CircularChartModel)this.modifier, (String)this.style, (String)this.action, (String)this.content, (String)this.secondaryContent, (Function0)this.onClick, (FujiMoneyAmountProperties)this.trailingContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
