/*
 * Restarts one of sixteen targets, chosen by classId, by calling it again with nine values
 * captured at construction. The six Object slots are typed only by the branch that reads them; for
 * example, content can be a lambda, a String, an Integer or a tracker. Each constructor either
 * fixes classId or takes it as a parameter, and each branch casts the slots back. A slot holding
 * the wrong type for the chosen id therefore fails with ClassCastException only when invoke runs.
 * Ids 3, 4, 7 and 11 return the target's result with changed as stored; the rest convert changed
 * and return Unit.INSTANCE.
 */
package com.quanerex.android.andes.components.fabnested;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.lifecycle.LifecycleOwner;

import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountBase;
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountMaskStyle;
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountSize;
import com.quanerex.android.andes.components.text.AndesTextStyle;
import com.quanerex.android.andes.components.textfield.AndesTextFieldBaseKt;
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize;
import com.quanerex.android.fuji.fintechui.list.FintechListRowLeftContent;
import com.quanerex.android.fuji.fintechui.list.FintechListRowRightContent;
import com.quanerex.android.fuji.fintechui.list.FintechListRowSize;
import com.quanerex.android.fuji.fintechui.list.ListRowKt;
import com.quanerex.android.liveness_detection.liveness.compose.frustrationindex.FrustrationIndexModalKt;
import com.quanerex.android.liveness_detection.liveness.domain.LdFrustrationPagesFallbackModel;
import com.quanerex.android.login.challenges.domain.model.UiText;
import com.quanerex.android.login.challenges.view.components.IdentificationTextFieldKt;
import com.quanerex.android.mp3.common.router.FujiRouter;
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker;
import com.quanerex.android.mp_home.sections.xsell.domain.XSellItemModel;
import com.quanerex.android.mp_home.sections.xsell.presentation.XSellSectionKt;
import com.quanerex.android.mp_home.ui.stackcolumn.helper.StackColumnRegistry;
import com.quanerex.android.mp_home.ui.stackcolumn.model.StackColumnState;
import com.quanerex.android.mp_home.ui.stackcolumn.presentation.StackColumnKt;
import com.quanerex.android.personvalidation.camera.infrastructure.domain.help.PVHelpButton;
import com.quanerex.android.personvalidation.camera.presentation.compose.components.PVCameraHelpKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.InputFormTextFieldKt;
import com.quanerex.android.remedy.dtos.InputModel;
import com.mercadopago.android.digital_accounts_components.dialog.andes_modals.ui.GenericModalViewKt;
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration;
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.thumbnail.ThumbnailKt;
import com.mercadopago.android.moneyout.features.search.presentation.composables.rows.SearchActionRowKt;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.camera.CameraComponentKt;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.camera.CameraState;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.MessageBanner;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.MessageBannerComposables;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shared composable lambda that restarts the composable selected by {@link #classId}
 * with the captured arguments and changed/default flags.
 */
public final class FabNestedComposableLambda implements Function2 {
    /**
     * The typed constructors set 0, 1, 2, 8, 9, 10, 11, 12 or 15. Id 15, like any value outside 0
     * to 14, reaches the MessageStatus default branch.
     */
    public final int classId;
    /**
     * Cast to Modifier in every branch except id 11 (ColumnScope) and id 14 (CameraState). Its
     * argument position varies from first to sixth by branch.
     */
    public final Object receiver;
    /**
     * Cast per branch to the target's main input. Examples: FabNestedStyle for id 0,
     * ConstraintLayoutScope for ids 3 and 4, String for ids 6 and 12, and Function0 for id 13.
     */
    public final Object model;
    /**
     * Cast to Function0, Function2, String, Integer (id 8), AnalyticsTracker (id 7) or a
     * FintechListRow content type (ids 3 and 4), depending on the branch.
     */
    public final Object content;
    /**
     * Not always a lambda. Ids 1, 3, 4, 7, 8, 12 and 13 cast it to AndesMoneyAmountSize,
     * FintechListRowSize, FujiRouter, StackColumnRegistry or String.
     */
    public final Object callback;
    public final boolean flag;
    /**
     * Holds lambdas of several arities, a UiText (id 6), a ConstrainedLayoutReference (ids 3 and
     * 4), an AndesThumbnailSize (id 12) or a HashMap (id 13).
     */
    public final Object extra;
    /**
     * Ids 3, 4, 7 and 11 pass this as stored. The other ids pass updateChangedFlags(changed | 1),
     * so a stored 8 is sent as the conversion of 9.
     */
    public final int changed;
    /**
     * Default-argument mask, passed unchanged as the last int in every branch.
     */
    public final int defaults;

    /**
     * Fixes classId 11 and follows UpdateModalContent's argument order. The ColumnScope goes in
     * receiver, the Function1 in callback and the Function0 in extra.
     */
    public FabNestedComposableLambda(ColumnScope scope, ModalConfiguration configuration, Function2 content,
            Function1 onAction, boolean flag, Function0 onDismiss, int changed, int defaults) {
        this.classId = 11;
        this.receiver = scope;
        this.model = configuration;
        this.content = content;
        this.callback = onAction;
        this.flag = flag;
        this.extra = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // No id is validated beforehand. An id with no case of its own, such as 15 or -1, runs the
        // default branch.
        switch (classId) {
            case 0:
                {
                    // The Integer on the next line is unboxed only as a null and type check. Its
                    // value is discarded and never reaches the target.
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).intValue();
                    // Forces the low bit before conversion; for example, changed 2 becomes 3. The
                    // converted value becomes the composable's changed argument.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Casts follow the classId-0 constructor's layout: FabNestedStyle in model,
                    // the Function1 in callback, and the two Function2 lambdas in content and
                    // extra.
                    FabNestedKt.AndesFabNested((Modifier) receiver, (FabNestedStyle) model, flag, (Function1) callback,
                            (Function2) content, (Function2) extra, composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Here callback carries the AndesMoneyAmountSize and model carries the mask
                    // style, as the classId-1 constructor stores them.
                    AndesMoneyAmountBase.MaskBase((Modifier) receiver, (Function2) content, flag,
                            (AndesMoneyAmountMaskStyle) model, (Function2) extra, (AndesMoneyAmountSize) callback,
                            composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // extra and callback are both Function2 here. Storing them in swapped order
                    // would pass every cast but feed the wrong parameters.
                    AndesTextFieldBaseKt.AndesField((Modifier) receiver, (AndesTextStyle) model, flag,
                            (Function2) content, (Function2) extra, (Function2) callback, composer,
                            updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // This branch, like ids 4, 7 and 11, neither converts changed nor returns
                    // Unit. It hands back the target's own result.
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    // The order model, callback, content, extra, flag, receiver matches the Object
                    // constructor whose extra precedes flag. Id 5 uses the same order.
                    return ListRowKt.leftContent((ConstraintLayoutScope) model, (FintechListRowSize) callback,
                            (FintechListRowLeftContent) content, (androidx.constraintlayout.compose.ConstrainedLayoutReference) extra, flag,
                            (Modifier) receiver, composer, changed, defaults);
                }
            case 4:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    // Same slot layout and unconverted changed as id 3, with the right-side
                    // content type.
                    return ListRowKt.rightContent((ConstraintLayoutScope) model, (FintechListRowSize) callback,
                            (FintechListRowRightContent) content, (androidx.constraintlayout.compose.ConstrainedLayoutReference) extra, flag,
                            (Modifier) receiver, composer, changed, defaults);
                }
            case 5:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Three Function0 values occupy callback, content and extra. Their stored
                    // order alone decides which parameter each reaches, since no cast can tell
                    // them apart.
                    FrustrationIndexModalKt.LDFrustrationIndexModal((LdFrustrationPagesFallbackModel) model,
                            (Function0) callback, (Function0) content, (Function0) extra, flag, (Modifier) receiver,
                            composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // model and content are both Strings here. This call order matches the Object
                    // constructor that places flag before extra.
                    IdentificationTextFieldKt.IdentificationTextField((String) model, (Function1) callback,
                            (String) content, flag, (UiText) extra, (Modifier) receiver, composer,
                            updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    // content holds the AnalyticsTracker and callback holds the FujiRouter. The
                    // target's result is returned as is.
                    return XSellSectionKt.XSellItemWithViewCounter((XSellItemModel) model, (FujiRouter) callback,
                            (AnalyticsTracker) content, flag, (Function0) extra, (Modifier) receiver, composer,
                            changed, defaults);
                }
            case 8:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // content is cast back to a boxed Integer, and receiver is passed third,
                    // matching the classId-8 constructor.
                    StackColumnKt.StackColumn((StackColumnState) model, (StackColumnRegistry) callback,
                            (Modifier) receiver, flag, (Integer) content, (Function3) extra, composer,
                            updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The Function2 in content is passed last, after the two Function0 slots, as
                    // the classId-9 constructor stores them.
                    PVCameraHelpKt.PVCameraHelp((Modifier) receiver, (PVHelpButton) model, flag, (Function0) callback,
                            (Function0) extra, (Function2) content, composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // model comes first and receiver second here, unlike the ids that lead with
                    // receiver.
                    InputFormTextFieldKt.InputFormTextField((InputModel) model, (Modifier) receiver,
                            (Function2) content, (Function1) callback, (Function1) extra, flag, composer,
                            updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    // Only id 11 reads receiver as a ColumnScope, and it returns the target's
                    // result with changed unconverted.
                    return GenericModalViewKt.UpdateModalContent((ColumnScope) receiver, (ModalConfiguration) model,
                            (Function2) content, (Function1) callback, flag, (Function0) extra, composer, changed,
                            defaults);
                }
            case 12:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // model, callback and content are all Strings and extra is the size. Any two
                    // of the three Strings could be swapped without a cast failure.
                    ThumbnailKt.Thumbnail((Modifier) receiver, (String) model, (String) callback, flag,
                            (String) content, (AndesThumbnailSize) extra, composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The order receiver, model, callback, content, flag, extra matches the Object
                    // constructor that takes receiver first. model is the Function0 and extra the
                    // HashMap.
                    SearchActionRowKt.SearchActionRow((Modifier) receiver, (Function0) model, (String) callback,
                            (String) content, flag, (HashMap) extra, composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // receiver holds the CameraState and model the LifecycleOwner, while three
                    // Function1 lambdas fill callback, content and extra.
                    CameraComponentKt.CameraComponent((CameraState) receiver, (LifecycleOwner) model,
                            (Function1) callback, (Function1) content, flag, (Function1) extra, composer,
                            updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Runs for id 15, set by the MessageBanner constructor, and for any id outside
                    // 0 to 14.
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    MessageBannerComposables.MessageStatus((Modifier) receiver, (MessageBanner) model,
                            (Function0) content, flag, (Function0) extra, (Function1) callback, composer,
                            updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the id-0 layout for AndesFabNested: style in model, the Function1 in callback, and
     * the two Function2 lambdas in content and extra.
     */
    public FabNestedComposableLambda(Modifier modifier, FabNestedStyle style, boolean flag, Function1 callback,
            Function2 content, Function2 extra, int changed, int defaults) {
        this.classId = 0;
        this.receiver = modifier;
        this.model = style;
        this.flag = flag;
        this.callback = callback;
        this.content = content;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds the id-2 layout for AndesField. callback receives a Function2 here, not a Function1.
     */
    public FabNestedComposableLambda(Modifier modifier, AndesTextStyle style, boolean flag, Function2 content,
            Function2 extra, Function2 callback, int changed, int defaults) {
        this.classId = 2;
        this.receiver = modifier;
        this.model = style;
        this.flag = flag;
        this.content = content;
        this.extra = extra;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds the id-9 layout: the two Function0 lambdas go to callback and extra, and the
     * Function2 goes to content.
     */
    public FabNestedComposableLambda(Modifier modifier, PVHelpButton button, boolean flag, Function0 callback,
            Function0 extra, Function2 content, int changed, int defaults) {
        this.classId = 9;
        this.receiver = modifier;
        this.model = button;
        this.flag = flag;
        this.callback = callback;
        this.extra = extra;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Id 15 has no case label, so these values are read back by the default branch.
     */
    public FabNestedComposableLambda(Modifier modifier, MessageBanner banner, Function0 content, boolean flag,
            Function0 extra, Function1 callback, int changed, int defaults) {
        this.classId = 15;
        this.receiver = modifier;
        this.model = banner;
        this.content = content;
        this.flag = flag;
        this.extra = extra;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds the id-12 layout, where extra carries the thumbnail size rather than a lambda.
     */
    public FabNestedComposableLambda(Modifier modifier, String model, String callback, boolean flag, String content,
            AndesThumbnailSize size, int changed, int defaults) {
        this.classId = 12;
        this.receiver = modifier;
        this.model = model;
        this.callback = callback;
        this.flag = flag;
        this.content = content;
        this.extra = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds the id-1 layout: the size object is stored in callback and the mask style in model.
     */
    public FabNestedComposableLambda(Modifier modifier, Function2 content, boolean flag,
            AndesMoneyAmountMaskStyle maskStyle, Function2 extra, AndesMoneyAmountSize size, int changed,
            int defaults) {
        this.classId = 1;
        this.receiver = modifier;
        this.content = content;
        this.flag = flag;
        this.model = maskStyle;
        this.extra = extra;
        this.callback = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds the id-8 layout; content keeps the boxed Integer and is cast back to Integer in its
     * branch.
     */
    public FabNestedComposableLambda(StackColumnState state, StackColumnRegistry registry, Modifier modifier,
            boolean flag, Integer content, Function3 extra, int changed, int defaults) {
        this.classId = 8;
        this.model = state;
        this.callback = registry;
        this.receiver = modifier;
        this.flag = flag;
        this.content = content;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds the id-10 layout with the InputModel in model. The two Function1 lambdas go to
     * callback and extra in parameter order.
     */
    public FabNestedComposableLambda(InputModel inputModel, Modifier modifier, Function2 content, Function1 callback,
            Function1 extra, boolean flag, int changed, int defaults) {
        this.classId = 10;
        this.model = inputModel;
        this.receiver = modifier;
        this.content = content;
        this.callback = callback;
        this.extra = extra;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Its order (model, callback, content, extra, flag, Modifier) matches the calls of ids 3, 4
     * and 5. classId is taken as given and not checked.
     */
    public FabNestedComposableLambda(Object model, Object callback, Object content, Object extra, boolean flag,
            Modifier modifier, int changed, int defaults, int classId) {
        this.classId = classId;
        this.model = model;
        this.callback = callback;
        this.content = content;
        this.extra = extra;
        this.flag = flag;
        this.receiver = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Puts receiver first as an Object, so it can hold a CameraState. Its order matches the calls
     * of ids 13 and 14.
     */
    public FabNestedComposableLambda(Object receiver, Object model, Object callback, Object content, boolean flag,
            Object extra, int changed, int defaults, int classId) {
        this.classId = classId;
        this.receiver = receiver;
        this.model = model;
        this.callback = callback;
        this.content = content;
        this.flag = flag;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Same as the Object constructor above, but with flag before extra, matching the calls of ids
     * 6 and 7.
     */
    public FabNestedComposableLambda(Object model, Object callback, Object content, boolean flag, Object extra,
            Modifier modifier, int changed, int defaults, int classId) {
        this.classId = classId;
        this.model = model;
        this.callback = callback;
        this.content = content;
        this.flag = flag;
        this.extra = extra;
        this.receiver = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
