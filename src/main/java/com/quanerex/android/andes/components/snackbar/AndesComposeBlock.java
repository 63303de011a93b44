/*
 * Packs the arguments of one of twelve composable calls into a Function2, so the call can be
 * replayed later with a fresh Composer. A constructor stores up to six arguments in arg0 to arg5,
 * together with the change flags and the selector $set. invoke switches on $set, casts each slot
 * back to the type that call expects and forwards it. The slot layout for each selector is set by
 * the constructors and read by the matching case, so the two must be changed together. Some cases
 * return the callee's result directly; others adjust the flags and return Unit.
 */
package com.quanerex.android.andes.components.snackbar;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import com.quanerex.android.flox.andes_components_declarative.andes_fab_grouped.model.AndesFabGroupedXBrickData;
import com.quanerex.android.flox.andes_components_declarative.andes_fab_grouped.view.AndesFabGroupedXBrickBuilder;
import com.quanerex.android.flox.andes_components_declarative.andes_fab_nested.model.AndesFabNestedXBrickData;
import com.quanerex.android.flox.andes_components_declarative.andes_fab_nested.view.AndesFabNestedXBrickBuilder;
import com.quanerex.android.flox.andes_components_declarative.andes_radio_button_group.model.AndesRadioButtonGroupBrickData;
import com.quanerex.android.flox.andes_components_declarative.andes_radio_button_group.view.AndesRadioButtonGroupBrickBuilder;
import com.quanerex.android.flox.andes_components_declarative.andes_text_link.model.AndesTextLinkComposeBrickData;
import com.quanerex.android.flox.andes_components_declarative.andes_text_link.view.AndesTextLinkBrickComposableBuilder;
import com.quanerex.android.flox.compose.builder.BrickContent;
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.layouting.declarative.column.model.ColumnBrickData;
import com.quanerex.android.flox.layouting.declarative.column.view.ColumnBrickBuilder;
import com.quanerex.android.flox.layouting.declarative.row.model.RowBrickData;
import com.quanerex.android.flox.layouting.declarative.row.view.RowBrickBuilder;
import com.quanerex.android.fuji.fintechui.list.FintechListRowBadge;
import com.quanerex.android.fuji.fintechui.list.FintechListRowSize;
import com.quanerex.android.fuji.fintechui.list.ListRowKt;
import com.quanerex.android.mercadopago_login.login.fragments.introscreen.IntroScreenComposablesKt;
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.IntroScreenModel;
import com.quanerex.android.mercadopago_login.login.introscreen.presentation.viewmodels.IntroScreenViewModel;
import com.quanerex.android.mercadopago_login.login.tracking.TrackingListener;
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track;
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.RecentContacts;
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.columScopes.DashboardMEPContentKt;
import com.mercadopago.android.moneyout.features.profile.domain.models.DeletionAction;
import com.mercadopago.android.moneyout.features.profile.presentation.composables.modal.ProfileModalKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;

public final class AndesComposeBlock implements Function2 {
    /** Selects which composable this block calls again. */
    public final int $set;
    /**
     * The six untyped slots mean different things for each selector. In cases 0 to 6 arg0 holds
     * the Modifier. In the other cases arg0 holds the call's first parameter: a layout scope, a
     * view model or a callback.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    /**
     * The change flags from the captured call. Some cases forward them as they are; others set
     * their lowest bit first.
     */
    public final int changedFlags;

    /**
     * Fixes selector 3, the radio button group: the Modifier goes to arg0 and the three content
     * lambdas go to arg3, arg4 and arg5.
     */
    public AndesComposeBlock(AndesRadioButtonGroupBrickBuilder builder, AndesRadioButtonGroupBrickData data, Function2 firstContent, Function2 secondContent, Function2 thirdContent, Modifier modifier, int changed) {
        this.$set = 3;
        this.arg1 = builder;
        this.arg2 = data;
        this.arg3 = firstContent;
        this.arg4 = secondContent;
        this.arg5 = thirdContent;
        this.arg0 = modifier;
        this.changedFlags = changed;
    }

    /**
     * Fixes selector 4. The callback lands in arg4 and the slot in arg3, the reverse of their
     * parameter order, and case 4 reads them back in that crossed order.
     */
    public AndesComposeBlock(AndesTextLinkBrickComposableBuilder builder, AndesTextLinkComposeBrickData data, Modifier modifier, Function0 callback, Function3 slot, Function2 content, int changed) {
        this.$set = 4;
        this.arg1 = builder;
        this.arg2 = data;
        this.arg0 = modifier;
        this.arg4 = callback;
        this.arg3 = slot;
        this.arg5 = content;
        this.changedFlags = changed;
    }

    /**
     * Lays out slots for brick builders: builder in arg1, data in arg2, Modifier in arg0 and Flox
     * in arg3. The meaning of arg4 and arg5 depends on $set: provider and function for cases 1 and
     * 2, child list and provider for cases 5 and 6.
     */
    public AndesComposeBlock(BrickContent builder, Object data, Modifier modifier, Flox flox, Object extra, Object provider, int changed, int $set) {
        this.$set = $set;
        this.arg1 = builder;
        this.arg2 = data;
        this.arg0 = modifier;
        this.arg3 = flox;
        this.arg4 = extra;
        this.arg5 = provider;
        this.changedFlags = changed;
    }

    /**
     * Stores the slots in positional order, for selectors such as 8 or 10 whose call takes its
     * arguments in the order arg0 to arg5.
     */
    public AndesComposeBlock(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int changed, int $set) {
        this.$set = $set;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.changedFlags = changed;
    }

    /**
     * $changed is unboxed only to check that it is a non-null Integer; its value is never used,
     * and the stored changedFlags are used instead. A slot holding the wrong type for the selector
     * fails here with ClassCastException.
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // Any selector outside 0 to 10, negative values included, falls to the default branch.
        switch (this.$set) {
            case 0: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).getClass();
                Function3 function = (Function3) this.arg5;
                int changed = this.changedFlags;
                // Here the composer comes before the flags, while cases 1, 2, 3, 5 and 6 pass the
                // flags first.
                return AndesSnackBarKt.snackBarLayout((Modifier) this.arg0, (AndesSnackBarStyle) this.arg1, (PaddingValues) this.arg2, (Function3) this.arg3, (Function3) this.arg4, function, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).getClass();
                Function1 function = (Function1) this.arg5;
                int changed = this.changedFlags;
                // Returns whatever the helper returns instead of Unit.INSTANCE, as do cases 0, 2,
                // 3, 5, 6 and 7.
                return AndesFabGroupedXBrickBuilder.recreateGroupedComponent((AndesFabGroupedXBrickBuilder) this.arg1, (AndesFabGroupedXBrickData) this.arg2, (Modifier) this.arg0, (Flox) this.arg3, (BrickDeclarativeProvider) this.arg4, function, changed, composer);
            }
            case 2: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).getClass();
                Function1 function = (Function1) this.arg5;
                int changed = this.changedFlags;
                return AndesFabNestedXBrickBuilder.invokeAndesFabNestedComponent((AndesFabNestedXBrickBuilder) this.arg1, (AndesFabNestedXBrickData) this.arg2, (Modifier) this.arg0, (Flox) this.arg3, (BrickDeclarativeProvider) this.arg4, function, changed, composer);
            }
            case 3: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).getClass();
                Modifier modifier = (Modifier) this.arg0;
                int changed = this.changedFlags;
                // Reads the three content lambdas from arg3 to arg5 and puts the Modifier after
                // them, matching the layout of the selector-3 constructor.
                return AndesRadioButtonGroupBrickBuilder.updateComponentScope((AndesRadioButtonGroupBrickBuilder) this.arg1, (AndesRadioButtonGroupBrickData) this.arg2, (Function2) this.arg3, (Function2) this.arg4, (Function2) this.arg5, modifier, changed, composer);
            }
            case 4: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                // Sets the lowest bit of the stored flags before Compose's updateChangedFlags
                // adjusts them; for example, stored flags of 0 become 1 before the adjustment.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((AndesTextLinkBrickComposableBuilder) this.arg1).AndesTextLinkComponent$engine_release((AndesTextLinkComposeBrickData) this.arg2, (Modifier) this.arg0, (Function0) this.arg4, (Function3) this.arg3, (Function2) this.arg5, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).getClass();
                BrickDeclarativeProvider provider = (BrickDeclarativeProvider) this.arg5;
                int changed = this.changedFlags;
                // Reads arg4 as the child list and arg5 as the provider, the reverse of cases 1
                // and 2, which read the provider from arg4.
                return ColumnBrickBuilder.invokeColumnComponent((ColumnBrickBuilder) this.arg1, (ColumnBrickData) this.arg2, (Modifier) this.arg0, (Flox) this.arg3, (List) this.arg4, provider, changed, composer);
            }
            case 6: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).getClass();
                BrickDeclarativeProvider provider = (BrickDeclarativeProvider) this.arg5;
                int changed = this.changedFlags;
                return RowBrickBuilder.renderRowComponent((RowBrickBuilder) this.arg1, (RowBrickData) this.arg2, (Modifier) this.arg0, (Flox) this.arg3, (List) this.arg4, provider, changed, composer);
            }
            case 7: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).getClass();
                androidx.constraintlayout.compose.ConstrainedLayoutReference reference = (androidx.constraintlayout.compose.ConstrainedLayoutReference) this.arg5;
                int changed = this.changedFlags;
                // Takes the three constraint references from arg3, arg4 and arg5 in order, and the
                // scope from arg0.
                return ListRowKt.ListRowContent((ConstraintLayoutScope) this.arg0, (FintechListRowBadge) this.arg1, (FintechListRowSize) this.arg2, (androidx.constraintlayout.compose.ConstrainedLayoutReference) this.arg3, (androidx.constraintlayout.compose.ConstrainedLayoutReference) this.arg4, reference, composer, changed);
            }
            case 8: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                IntroScreenComposablesKt.IntroScreenComposeScreen((IntroScreenViewModel) this.arg0, (Flow) this.arg1, (IntroScreenModel) this.arg2, (Function1) this.arg3, (TrackingListener) this.arg4, (Function0) this.arg5, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Calls a function with the same name as the one in the default branch, but from
                // the dashboard package and with that package's own Header type.
                DashboardMEPContentKt.SetContent_MEP((ColumnScope) this.arg0, (RecentContacts.Header) this.arg1, (List) this.arg2, (Function2) this.arg3, (Track) this.arg4, (Function1) this.arg5, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // arg4 and arg5 must hold Strings for this selector.
                ProfileModalKt.ProfileModal((Function1) this.arg0, (Function2) this.arg1, (Function0) this.arg2, (DeletionAction) this.arg3, (String) this.arg4, (String) this.arg5, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Uses the unified dashboard variant, so for any unmatched selector arg1 must hold
                // that package's Header type, not the one case 9 expects.
                com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.columScopes.DashboardMEPContentKt.SetContent_MEP((ColumnScope) this.arg0, (com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.RecentContacts.Header) this.arg1, (List) this.arg2, (Function2) this.arg3, (Track) this.arg4, (Function1) this.arg5, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
