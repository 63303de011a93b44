/*
 * Packs the arguments of one of fifteen composable calls into a single two-argument Kotlin
 * function, so a recompose scope can later re-run that call with a fresh Composer. Each
 * constructor writes its arguments into the same untyped slots plus the two bit masks and fixes
 * classId; the two general constructors take classId from the caller instead. invoke switches on
 * classId, casts each slot back to the type the chosen composable expects, and calls it. Which
 * slot holds which value differs per case, so a constructor and the case it feeds must agree on
 * the layout.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.quanerex.android.mp3.components.image.FujiImageSource;
import com.quanerex.android.mp_home.home.domain.model.navbar.NfcButtonModel;
import com.quanerex.android.mp_home.home.presentation.ui.navbar.HeaderNfcButtonKt;
import com.quanerex.android.mp_search.search.commons.data.Header;
import com.quanerex.android.mp_search.search.commons.ui.CategoryHeaderKt;
import com.quanerex.android.mp_search.search.sections.faqs.data.FaqsSectionContent;
import com.quanerex.android.mp_search.search.sections.faqs.ui.FaqsCategoryKt;
import com.quanerex.android.personvalidation.onboarding.presentation.compose.components.PVOnboardingHeaderKt;
import com.quanerex.android.personvalidation.onboarding.presentation.compose.components.PVOnboardingVanillaBottomSheetKt;
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVOnboardingStepViewModel;
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVVanillaDocumentBottomSheetModel;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.ChallengeBaseScreenKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.RemedyBlockerScreenKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal.BlankModalFooterCheckboxKt;
import com.quanerex.android.remedy.dtos.ChallengeError;
import com.quanerex.android.remedy.dtos.FooterItem;
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse;
import com.quanerex.android.transfers_components.clipboard_ui.basicModal.domain.ModalState;
import com.quanerex.android.transfers_components.clipboard_ui.basicModal.presentation.composables.ModalScreenKt;
import com.quanerex.android.transfers_components.clipboard_ui.basicModal.presentation.composables.TransfersBasicModalKt;
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem;
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.PillFavoriteComposableKt;
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.rows.ProfileRowKt;
import com.mercadopago.android.moneyout.features.profile.presentation.composables.ActionKt;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.ProfileItemKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shared recomposition lambda: classId selects which composable is re-invoked with the captured arguments.
 */
public final class ComposableDispatchLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 13 have their own case, and any other value falls to the
     * ProfileSortRow default.
     */
    public final int classId;
    /**
     * Usually the Modifier, but case 7 keeps a ChallengeResponse here and case 13 a String, so its
     * type depends on classId.
     */
    public final Object first;
    /**
     * Main payload of the call, such as a model, header, list or string; in cases 7, 10 and 13 it
     * holds a lambda instead.
     */
    public final Object content;
    /**
     * The single boolean argument; its position in the rebuilt call differs from case to case.
     */
    public final boolean flag;
    /**
     * Usually a callback lambda, but case 10 keeps the ModalState here and case 13 the
     * ImageVector.
     */
    public final Object callback;
    /**
     * A lambda in most cases, a String in cases 0, 11 and 13, and a FujiImageSource.Icon in case
     * 1.
     */
    public final Object second;
    /**
     * Changed mask from the original call; most cases OR in 1 and pass it through
     * updateChangedFlags, while case 1 forwards it as stored.
     */
    public final int changed;
    /**
     * Defaults mask, forwarded unchanged as the last argument in every case.
     */
    public final int defaults;

    /**
     * Fixes classId 6 for RemedyBlockerScreen: the error goes to content, the Function1 to
     * callback and the Function0 to second, matching the casts in case 6.
     */
    public ComposableDispatchLambda(Modifier modifier, ChallengeError challengeError, boolean z, Function1 function1, Function0 function0, int i, int i2) {
        this.classId = 6;
        this.first = modifier;
        this.content = challengeError;
        this.flag = z;
        this.callback = function1;
        this.second = function0;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Receives the Composer and a boxed Integer whose value is never used; it is only cast and
     * dereferenced, so a null or non-Integer second argument throws before any composable runs.
     * Every case except case 1 returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The low bit is always set before normalizing: a stored mask of 6 is passed to
                // updateChangedFlags as 6 | 1 = 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // second, a String, is passed third here, ahead of callback and flag, so slot
                // order and argument order differ.
                ARBottomSheetUserDetailsV2ComposableKt.ARBottomSheetUserDetailsV2Composable((Modifier) this.first, (List) this.content, (String) this.second, (Function1) this.callback, this.flag, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = this.changed;
                int i2 = this.defaults;
                // Returns whatever NfcButtonEntry returns instead of Unit.INSTANCE, and the masks
                // go in as stored.
                return HeaderNfcButtonKt.NfcButtonEntry((NfcButtonModel) this.content, (FujiImageSource.Icon) this.second, this.flag, (Function2) this.callback, (Modifier) this.first, composer2, i, i2);
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The two Function3 lambdas are passed second-then-callback, the same order the
                // classId 2 constructor stores them.
                CategoryHeaderKt.CategoryHeader((Header) this.content, (Modifier) this.first, (Function3) this.second, (Function3) this.callback, this.flag, composer3, updateChangedFlags2, this.defaults);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The boolean comes second here, right after the FAQ content.
                FaqsCategoryKt.FaqsCategory((FaqsSectionContent) this.content, this.flag, (Modifier) this.first, (Function3) this.second, (Function1) this.callback, composer4, updateChangedFlags3, this.defaults);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Both lambdas are Function0, so only the slot, second before callback, tells them
                // apart.
                PVOnboardingHeaderKt.PVOnboardingHeader((Modifier) this.first, (PVOnboardingStepViewModel) this.content, (Function0) this.second, (Function0) this.callback, this.flag, composer5, updateChangedFlags4, this.defaults);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The boolean leads this call, and the Modifier is passed last.
                PVOnboardingVanillaBottomSheetKt.PVOnboardingVanillaBottomSheet(this.flag, (PVVanillaDocumentBottomSheetModel) this.content, (Function1) this.callback, (Function0) this.second, (Modifier) this.first, composer6, updateChangedFlags5, this.defaults);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RemedyBlockerScreenKt.RemedyBlockerScreen((Modifier) this.first, (ChallengeError) this.content, this.flag, (Function1) this.callback, (Function0) this.second, composer7, updateChangedFlags6, this.defaults);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // One of two branches without a Modifier: first holds the ChallengeResponse and
                // content holds the Function0.
                ChallengeBaseScreenKt.ChallengeBaseScreen((ChallengeResponse) this.first, this.flag, (Function0) this.content, (Function1) this.callback, (Function2) this.second, composer8, updateChangedFlags7, this.defaults);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Two Function1 lambdas are passed callback first, then second; swapping the slots
                // would swap the two handlers.
                BlankModalFooterCheckboxKt.BlankModalFooterCheckbox((FooterItem) this.content, this.flag, (Function1) this.callback, (Function1) this.second, (Modifier) this.first, composer9, updateChangedFlags8, this.defaults);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Reads the Function2 from second and the Function1 from callback, the layout the
                // Function1/Function2 general constructor writes.
                ModalScreenKt.ModalScreen((Modifier) this.first, (ModalState) this.content, (Function2) this.second, (Function1) this.callback, this.flag, composer10, updateChangedFlags9, this.defaults);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags10 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Reads the Function2 from content and the ModalState from callback, matching the
                // classId 10 constructor rather than case 9's layout.
                TransfersBasicModalKt.TransfersBasicModal((Modifier) this.first, this.flag, (Function2) this.content, (Function0) this.second, (ModalState) this.callback, composer11, updateChangedFlags10, this.defaults);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags11 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // second is passed before content, the order in which the classId 11 constructor
                // stores its two strings.
                PillFavoriteComposableKt.PillFavorite((Modifier) this.first, (String) this.second, this.flag, (Function1) this.callback, (String) this.content, composer12, updateChangedFlags11, this.defaults);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags12 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Casts content to the dashboard ProfileItem, not the unifiedDashboard type used
                // by the default branch.
                ProfileRowKt.ProfileRow((Modifier) this.first, (ProfileItem) this.content, (Function1) this.callback, (Function2) this.second, this.flag, composer13, updateChangedFlags12, this.defaults);
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags13 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // second is the first argument and first the second, mirroring how the classId 13
                // constructor stores its two strings.
                ActionKt.Action((String) this.second, (String) this.first, (Function0) this.content, (ImageVector) this.callback, this.flag, composer14, updateChangedFlags13, this.defaults);
                return Unit.INSTANCE;
            // Reached by every classId outside 0 to 13; the slots are cast as for ProfileSortRow,
            // with content cast to the unifiedDashboard ProfileItem.
            default:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags14 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProfileItemKt.ProfileSortRow((Modifier) this.first, (com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem) this.content, (Function1) this.callback, (Function2) this.second, this.flag, composer15, updateChangedFlags14, this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor: classId comes from i3, obj2 goes to second and function to callback;
     * for example, case 0 reads a String from second and a Function1 from callback.
     */
    public ComposableDispatchLambda(Modifier modifier, Object obj, Object obj2, Function function, boolean z, int i, int i2, int i3) {
        this.classId = i3;
        this.first = modifier;
        this.content = obj;
        this.second = obj2;
        this.callback = function;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * General constructor with typed lambdas: the Function1 goes to callback and the Function2 to
     * second, the layout that cases 9, 12 and the default read.
     */
    public ComposableDispatchLambda(Modifier modifier, Object obj, Function1 function1, Function2 function2, boolean z, int i, int i2, int i3) {
        this.classId = i3;
        this.first = modifier;
        this.content = obj;
        this.callback = function1;
        this.second = function2;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixes classId 11 for PillFavorite: str goes to second and str2 to content.
     */
    public ComposableDispatchLambda(Modifier modifier, String str, boolean z, Function1 function1, String str2, int i, int i2) {
        this.classId = 11;
        this.first = modifier;
        this.second = str;
        this.flag = z;
        this.callback = function1;
        this.content = str2;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixes classId 10: the Function2 is stored in content and the ModalState in callback.
     */
    public ComposableDispatchLambda(Modifier modifier, boolean z, Function2 function2, Function0 function0, ModalState modalState, int i, int i2) {
        this.classId = 10;
        this.first = modifier;
        this.flag = z;
        this.content = function2;
        this.second = function0;
        this.callback = modalState;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixes classId 1: the icon goes to second and the Function2 to callback, read back unchanged
     * by case 1.
     */
    public ComposableDispatchLambda(NfcButtonModel nfcButtonModel, FujiImageSource.Icon icon, boolean z, Function2 function2, Modifier modifier, int i, int i2) {
        this.classId = 1;
        this.content = nfcButtonModel;
        this.second = icon;
        this.flag = z;
        this.callback = function2;
        this.first = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixes classId 2: the first Function3 goes to second and the other to callback, preserving
     * their order in the CategoryHeader call.
     */
    public ComposableDispatchLambda(Header header, Modifier modifier, Function3 function3, Function3 function32, boolean z, int i, int i2) {
        this.classId = 2;
        this.content = header;
        this.first = modifier;
        this.second = function3;
        this.callback = function32;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixes classId 3 for FaqsCategory: the Function3 goes to second and the Function1 to
     * callback.
     */
    public ComposableDispatchLambda(FaqsSectionContent faqsSectionContent, boolean z, Modifier modifier, Function3 function3, Function1 function1, int i, int i2) {
        this.classId = 3;
        this.content = faqsSectionContent;
        this.flag = z;
        this.first = modifier;
        this.second = function3;
        this.callback = function1;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixes classId 8: function1 is stored in callback and function12 in second.
     */
    public ComposableDispatchLambda(FooterItem footerItem, boolean z, Function1 function1, Function1 function12, Modifier modifier, int i, int i2) {
        this.classId = 8;
        this.content = footerItem;
        this.flag = z;
        this.callback = function1;
        this.second = function12;
        this.first = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixes classId 7: with no Modifier, first carries the ChallengeResponse and content the
     * Function0.
     */
    public ComposableDispatchLambda(ChallengeResponse challengeResponse, boolean z, Function0 function0, Function1 function1, Function2 function2, int i, int i2) {
        this.classId = 7;
        this.first = challengeResponse;
        this.flag = z;
        this.content = function0;
        this.callback = function1;
        this.second = function2;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixes classId 13: str goes to second and str2 to first.
     */
    public ComposableDispatchLambda(String str, String str2, Function0 function0, ImageVector imageVector, boolean z, int i, int i2) {
        this.classId = 13;
        this.second = str;
        this.first = str2;
        this.content = function0;
        this.callback = imageVector;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixes classId 5: the Modifier is stored in first and passed last by case 5.
     */
    public ComposableDispatchLambda(boolean z, PVVanillaDocumentBottomSheetModel model, Function1 function1, Function0 function0, Modifier modifier, int i, int i2) {
        this.classId = 5;
        this.flag = z;
        this.content = model;
        this.callback = function1;
        this.second = function0;
        this.first = modifier;
        this.changed = i;
        this.defaults = i2;
    }
}
