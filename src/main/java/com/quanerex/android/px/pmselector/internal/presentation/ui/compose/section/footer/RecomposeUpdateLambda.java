/*
 * Stores up to four arguments plus the captured change and default masks, then re-runs one of
 * fifteen composables when invoked with a Composer. $kind picks the target: 0 to 13 each name a
 * composable, and any other value goes to CardGridSection.ProfileRow. The four constructors fill
 * the four slots in different orders, and invoke casts each slot to the type its target expects.
 * The constructor and the kind must therefore agree, or a ClassCastException follows. Every case
 * except kind 5 sets the low bit of $changed and normalises it with updateChangedFlags, then
 * returns Unit.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section.footer;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;

import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Footer;
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.state.FooterUIState;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.InputFormSubtitleKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.MultipleOptionsActionsGroupKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal.BlankModalActionButtonsKt;
import com.quanerex.android.remedy.dtos.InputModel;
import com.quanerex.android.secureinputs.model.SecurityCode2;
import com.quanerex.android.secureinputs.presentation.TextFieldCodeKt;
import com.quanerex.android.security.security_ui.securityblocker.noSecurity.presentation.screen.NoSecurityScreenKt;
import com.quanerex.android.security.security_ui.securityblocker.noSecurity.presentation.state.NoSecurityState;
import com.quanerex.android.security_two_fa.totpinapp.qrerrorcompose.domain.model.QrErrorScreenData;
import com.quanerex.android.security_two_fa.totpinapp.qrerrorcompose.presentation.ui.QrErrorContentKt;
import com.quanerex.android.transfers_components.ui.modal.ui.composables.CanvasAsyncImageKt;
import com.mercadopago.android.moneyout.features.accountManager.presentation.composables.AccountManagerHeaderKt;
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem;
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.TopBar;
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.topBar.SearchTopAppBarKt;
import com.mercadopago.android.moneyout.features.search.presentation.composables.rows.ProfileSortRowKt;
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.ContactAccountActionKt;
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.HistoryCardKt;
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.sections.HistorySectionKt;
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.HistoryResponse;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.CardGridSection;

import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* Recomposes one of several composables, chosen by $kind, with the captured arguments. */
public final class RecomposeUpdateLambda implements Function2 {
    /**
     * Chooses the branch in invoke; the InputModel constructor fixes it at 3, and the other
     * constructors take it as an argument.
     */
    public final int $kind;
    /**
     * Change mask captured from the first call; invoke sets its low bit on every re-run instead of
     * using the mask passed to invoke.
     */
    public final int $changed;
    /**
     * Mask of parameters left at their default values; it is passed to the target unchanged.
     */
    public final int $$default;
    /**
     * Usually the Modifier slot, but kind 11 casts it to PaddingValues.
     */
    public final Object $index0;
    public final Object $index1;
    /**
     * In kinds 10, 12 and 13 this slot is passed as the last lambda argument, after $index3.
     */
    public final Object $index2;
    public final Object $index3;

    /**
     * Note the swap: callback goes to $index3 and function to $index2. For kind 0 this means the
     * Function1 reaches SelectorFooterContent's fourth parameter, and function is cast to
     * FooterUIState.
     */
    public RecomposeUpdateLambda(Modifier modifier, Object value, Function1 callback, Function function, int changed, int defaults, int kind) {
        $kind = kind;
        $index0 = modifier;
        $index1 = value;
        $index3 = callback;
        $index2 = function;
        $changed = changed;
        $$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch ($kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    // For example, a captured $changed of 6 becomes 7 before updateChangedFlags
                    // normalises it.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                    SelectorFooterContentKt.SelectorFooterContent((Modifier) $index0, (Footer) $index1,
                            (FooterUIState) $index2,
                            (Function1) $index3, composer, updateChangedFlags, $$default);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                    // Reads the slots in constructor order: Modifier, two Lists, then the
                    // Function1.
                    MultipleOptionsActionsGroupKt.MultipleOptionsActionsGroup((Modifier) $index0, (List) $index1, (List) $index2, (Function1) $index3, composer,
                            updateChangedFlags, $$default);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                    // The Modifier from $index0 goes last among the arguments, matching the slot
                    // layout of the Modifier-last constructor.
                    BlankModalActionButtonsKt.BlankModalActionButtons((List) $index1,
                            (Map) $index2, (Function1) $index3, (Modifier) $index0, composer, updateChangedFlags, $$default);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                    // Relies on the InputModel constructor, which puts the model in $index1 and
                    // the Modifier in $index0.
                    InputFormSubtitleKt.InputFormSubtitle((InputModel) $index1, (Modifier) $index0, (Integer) $index2, (Function1) $index3, composer,
                            updateChangedFlags, $$default);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                    TextFieldCodeKt.TextFieldCode((SecurityCode2) $index1, (String) $index2, (Function1) $index3,
                            (Modifier) $index0, composer, updateChangedFlags, $$default);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = $changed;
                    int defaults = $$default;
                    // Unlike every other case, the raw masks go through without
                    // updateChangedFlags, and the callee's own return value is returned instead of
                    // Unit.
                    return NoSecurityScreenKt.noSecurityScreenRecompose((Modifier) $index0,
                            (NoSecurityState) $index1,
                            (Function0) $index2, (Function0) $index3, composer, changed, defaults);
                }
            case 6:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                    // Data first and the Modifier last, again matching the Modifier-last
                    // constructor.
                    QrErrorContentKt.QrErrorContent((QrErrorScreenData) $index1,
                            (Function0) $index2, (Function0) $index3, (Modifier) $index0, composer, updateChangedFlags, $$default);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                    // Four plain slots in positional order, so the all-Object constructor fits
                    // this kind.
                    CanvasAsyncImageKt.CanvasAsyncImage((Modifier) $index0,
                            (String) $index1, (String) $index2, (ColorFilter) $index3, composer, updateChangedFlags, $$default);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                    AccountManagerHeaderKt.AccountManagerHeader((Modifier) $index0,
                            (String) $index1, (Function2) $index2, (Function0) $index3, composer, updateChangedFlags, $$default);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                    // $index1 holds a TopBar.Action, followed by a Function0 and a Function2.
                    SearchTopAppBarKt.SearchTopAppBar((Modifier) $index0, (TopBar.Action) $index1, (Function0) $index2, (Function2) $index3, composer,
                            updateChangedFlags, $$default);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                    // The lambda slots are passed swapped: the Function1 in $index3 goes third and
                    // the Function2 in $index2 goes fourth.
                    ProfileSortRowKt.ProfileSortRow((Modifier) $index0,
                            (ProfileItem) $index1, (Function1) $index3, (Function2) $index2, composer, updateChangedFlags, $$default);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                    // The only case whose $index0 is PaddingValues, and whose $index1 holds a
                    // Function0 instead of data.
                    ContactAccountActionKt.ContactAccountAction((PaddingValues) $index0,
                            (Function0) $index1, (String) $index2, (String) $index3, composer, updateChangedFlags, $$default);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                    // Both callbacks are Function1, so swapping $index3 and $index2 would not fail
                    // a cast but would silently exchange the two handlers.
                    HistoryCardKt.HistoryCard((Modifier) $index0,
                            (HistoryResponse.Entity) $index1, (Function1) $index3, (Function1) $index2, composer, updateChangedFlags, $$default);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                    // Same swapped order as kind 12, passing the whole HistoryResponse instead of
                    // a single entity.
                    HistorySectionKt.HistorySection((Modifier) $index0, (HistoryResponse) $index1, (Function1) $index3, (Function1) $index2,
                            composer, updateChangedFlags, $$default);
                    return Unit.INSTANCE;
                }
            // Any kind outside 0 to 13, including negative values, lands here.
            default:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                    // This ProfileItem comes from a different package than the one imported for
                    // kind 10, hence the fully qualified cast.
                    CardGridSection.ProfileRow((Modifier) $index0,
                            (com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem) $index1,
                            (Function2) $index2, (Function3) $index3, composer, updateChangedFlags, $$default);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Hard-wires kind 3 and places each argument in the slot case 3 reads.
     */
    public RecomposeUpdateLambda(InputModel model, Modifier modifier, Integer value, Function1 function, int changed, int defaults) {
        $kind = 3;
        $index1 = model;
        $index0 = modifier;
        $index2 = value;
        $index3 = function;
        $changed = changed;
        $$default = defaults;
    }

    /**
     * Purely positional: first to fourth go to $index0 through $index3 in order.
     */
    public RecomposeUpdateLambda(Object first, Object second, Object third, Object fourth, int changed, int defaults, int kind) {
        $kind = kind;
        $index0 = first;
        $index1 = second;
        $index2 = third;
        $index3 = fourth;
        $changed = changed;
        $$default = defaults;
    }

    /**
     * Places the two data values in $index1 and $index2, the function in $index3 and the Modifier
     * in $index0. This suits targets that take the Modifier after their data, such as kinds 2, 4
     * and 6.
     */
    public RecomposeUpdateLambda(Object first, Object second, Function function, Modifier modifier, int changed, int defaults, int kind) {
        $kind = kind;
        $index1 = first;
        $index2 = second;
        $index3 = function;
        $index0 = modifier;
        $changed = changed;
        $$default = defaults;
    }
}
