/*
 * Packs many different composable calls into one Function2. A kind number picks one of twenty
 * branches in invoke, and four loosely typed slots ($modifier, $trailingContent, $value,
 * $hasFocus) plus two int words carry that branch's arguments. Seven constructors fix the kind
 * themselves, while four take it as a parameter; for those four, the caller must pair the kind
 * with values of the types its branch casts to. Casts happen only inside invoke, so a mismatch
 * surfaces as ClassCastException when the function runs, not when it is built.
 */
package com.quanerex.android.andes.components.textfield;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.button.AndesButtonHierarchy2;
import com.quanerex.android.login.challenges.view.components.LoginHeaderComponentKt;
import com.quanerex.android.mp.banking.sdui.bankingbalance.BankingBalanceRow;
import com.quanerex.android.mp.banking.sdui.infoaction.InfoActionCard;
import com.quanerex.android.mp.banking.sdui.infoaction.model.InfoActionItem;
import com.quanerex.android.mp3.components.activity.FujiActivityKt;
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle;
import com.quanerex.android.mp3.components.button.dropdown.FujiDropdownMenuKt;
import com.quanerex.android.mp3.components.button.group.ButtonGroupKt;
import com.quanerex.android.mp3.components.button.group.FujiButtonGroupButton;
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize;
import com.quanerex.android.mp3.components.header.BaseFujiHeaderProperties;
import com.quanerex.android.mp3.components.header.FujiHeaderAction;
import com.quanerex.android.mp3.components.header.FujiHeaderKt;
import com.quanerex.android.mp3.components.popover.FujiPopoverKt;
import com.quanerex.android.mp3.components.popover.FujiPopoverProperties;
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent;
import com.quanerex.android.mp_search.search.sections.SearchSectionContent;
import com.quanerex.android.mp_search.search.sections.activities.ui.ActivitiesCategoryKt;
import com.quanerex.android.mp_search.search.sections.faqs.data.Faq;
import com.quanerex.android.mp_search.search.sections.faqs.ui.FaqKt;
import com.quanerex.android.one_experience.commons.domain.entity.components.Button;
import com.quanerex.android.one_experience.simpleinput.ui.composables.SimpleInputRestyledComponentsKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.KycOptionsListContentKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.MultipleOptionsCheckboxItemKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.InputFormDropdownKt;
import com.quanerex.android.remedy.dtos.InputModel;
import com.quanerex.android.remedy.dtos.MultipleOption;
import com.quanerex.android.remedy.dtos.Value;
import com.quanerex.android.remedy.utilsx.ODRImageViewKt;
import com.quanerex.android.security.security_ui.applock.presentation.compose.ui.components.AppLockLockoutComponent;
import com.quanerex.android.security.security_ui.applock.presentation.state.lockout.LockoutAction;
import com.quanerex.android.security.security_ui.securityblocker.noSecurity.presentation.screen.SecurityBlockerNoSecurityScreenKt;
import com.mercadopago.android.moneyout.features.search.presentation.composables.rows.PermissionSectionKt;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.mask.ScannerMaskKt;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.mask.ScannerMaskState;

import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldComposableLambda implements Function2 {
    /**
     * Selects the branch in invoke. Kinds 1, 5, 8, 10, 11, 14 and 16 are set by dedicated
     * constructors; every other kind comes only through the four constructors with a lambda
     * parameter. Values outside 0 to 18 fall into the default ScannerMask branch.
     */
    public final int kind;
    /**
     * Two flag words: some branches rewrite $changed through updateChangedFlags and pass $changed1
     * raw, while others pass both words raw.
     */
    public final int $changed;
    public final int $changed1;
    /**
     * The three Object slots hold different types depending on kind. $modifier is a Modifier in
     * most branches, but a Function1 for kind 9, a String for kind 11, an AndesButtonHierarchy2
     * for kind 16 and a Map for kind 18.
     */
    public final Object $modifier;
    public final Object $trailingContent;
    public final Object $value;
    /**
     * The single boolean argument every branch forwards, placed wherever that branch's target
     * expects it: second for kind 9, fourth for kind 10.
     */
    public final boolean $hasFocus;

    /**
     * The caller chooses the kind here, so the stored types must suit that branch. Kind 15, for
     * instance, casts $modifier to Modifier and both $trailingContent and $value to String, which
     * this signature provides.
     */
    public TextFieldComposableLambda(Modifier modifier, Object trailingContent, String value, boolean hasFocus, int changed, int changed1, int lambda) {
        this.kind = lambda;
        this.$modifier = modifier;
        this.$trailingContent = trailingContent;
        this.$value = value;
        this.$hasFocus = hasFocus;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * The caller chooses the kind, with the Function stored in $value. Kind 13 reads that value as
     * a Function1 and kind 17 as a Function0, so the kind passed decides which cast has to
     * succeed.
     */
    public TextFieldComposableLambda(Modifier modifier, Object trailingContent, boolean hasFocus, Function value, int changed, int changed1, int lambda) {
        this.kind = lambda;
        this.$modifier = modifier;
        this.$trailingContent = trailingContent;
        this.$hasFocus = hasFocus;
        this.$value = value;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * The caller chooses the kind, and $modifier is a plain Object here. Kind 12 expects a
     * Modifier in that slot, kind 9 a Function1 and kind 18 a Map.
     */
    public TextFieldComposableLambda(Object trailingContent, boolean hasFocus, Function value, Object modifier, int changed, int changed1, int lambda) {
        this.kind = lambda;
        this.$trailingContent = trailingContent;
        this.$hasFocus = hasFocus;
        this.$value = value;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * The most general form, with both $trailingContent and $value as Objects. It matches branches
     * 0, 2, 3, 4, 6 and 7, which forward $trailingContent, $value, $hasFocus and $modifier in that
     * sequence.
     */
    public TextFieldComposableLambda(Object trailingContent, Object value, boolean hasFocus, Object modifier, int changed, int changed1, int lambda) {
        this.kind = lambda;
        this.$trailingContent = trailingContent;
        this.$value = value;
        this.$hasFocus = hasFocus;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * Kind 10 puts the Faq in $trailingContent and the content lambda in $value, and branch 10
     * casts them back to exactly those types.
     */
    public TextFieldComposableLambda(Faq faq, Modifier modifier, Function3 content, boolean hasFocus, int changed, int changed1) {
        this.kind = 10;
        this.$trailingContent = faq;
        this.$modifier = modifier;
        this.$value = content;
        this.$hasFocus = hasFocus;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * Kind 11 stores the Button in $value and the text String in $modifier, so the $modifier slot
     * carries no Modifier for this kind.
     */
    public TextFieldComposableLambda(Button button, String text, Function2 content, boolean hasFocus, int changed, int changed1) {
        this.kind = 11;
        this.$value = button;
        this.$modifier = text;
        this.$trailingContent = content;
        this.$hasFocus = hasFocus;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    public TextFieldComposableLambda(InputModel model, Modifier modifier, boolean hasFocus, Function2 content, int changed, int changed1) {
        this.kind = 14;
        this.$value = model;
        this.$modifier = modifier;
        this.$hasFocus = hasFocus;
        this.$trailingContent = content;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * Kind 16 keeps changed in $changed, which branch 16 passes as the second argument, and keeps
     * changed1 for the last argument.
     */
    public TextFieldComposableLambda(LockoutAction action, int changed, boolean hasFocus, Function1 onAction, AndesButtonHierarchy2 hierarchy, int changed1) {
        this.kind = 16;
        this.$trailingContent = action;
        this.$changed = changed;
        this.$hasFocus = hasFocus;
        this.$value = onAction;
        this.$modifier = hierarchy;
        this.$changed1 = changed1;
    }

    /**
     * Kind 8 puts the properties in $value and the content lambda in $trailingContent; branch 8
     * passes that lambda fourth, after the Modifier.
     */
    public TextFieldComposableLambda(boolean z, FujiPopoverProperties fujiPopoverProperties, Modifier modifier, Function2 function2, int i2, int i3) {
        this.kind = 8;
        this.$hasFocus = z;
        this.$value = fujiPopoverProperties;
        this.$modifier = modifier;
        this.$trailingContent = function2;
        this.$changed = i2;
        this.$changed1 = i3;
    }

    /**
     * Kind 5 keeps the Function0 in $trailingContent and the Function3 in $value, matching the
     * casts in branch 5.
     */
    public TextFieldComposableLambda(boolean z, Function0 function0, Modifier modifier, Function3 function3, int i2, int i3) {
        this.kind = 5;
        this.$hasFocus = z;
        this.$trailingContent = function0;
        this.$modifier = modifier;
        this.$value = function3;
        this.$changed = i2;
        this.$changed1 = i3;
    }

    /**
     * Kind 1 keeps the two Function0 callbacks in $trailingContent and $value, and
     * LoginHeaderComponent receives them in that order right after the boolean.
     */
    public TextFieldComposableLambda(boolean z, Function0 function0, Function0 function02, Modifier modifier, int i2, int i3) {
        this.kind = 1;
        this.$hasFocus = z;
        this.$trailingContent = function0;
        this.$value = function02;
        this.$modifier = modifier;
        this.$changed = i2;
        this.$changed1 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Holds the callee's result for the branches that break out of the switch; branches that
        // return Unit.INSTANCE never set it.
        Object invoke;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Branches of this shape ignore the Integer after unboxing it and OR bit 1 into
                // $changed before updateChangedFlags. They pass $changed1 unchanged and always
                // return Unit.INSTANCE. For example, with $changed of 4 the target receives
                // updateChangedFlags(5).
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                AndesTextFieldBaseKt.AndesTextFieldPlaceholderComponent((Function2) this.$trailingContent, (AndesTextFieldStyle) this.$value, this.$hasFocus, (Modifier) this.$modifier, composer, updateChangedFlags, this.$changed1);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                LoginHeaderComponentKt.LoginHeaderComponent(this.$hasFocus, (Function0) this.$trailingContent, (Function0) this.$value, (Modifier) this.$modifier, composer2, updateChangedFlags2, this.$changed1);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                // Branches 2 to 8 instead unbox the Integer, throwing NullPointerException on
                // null, and forward it as the final argument after both raw flag words. They keep
                // the callee's return value in invoke.
                int intValue = (Integer) obj2;
                invoke = BankingBalanceRow.renderAnimatedAmountList((BankingBalanceRow) this.$trailingContent, (List) this.$value, this.$hasFocus, (Modifier) this.$modifier, this.$changed, this.$changed1, composer3, intValue);
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                invoke = InfoActionCard.renderActionContainer((InfoActionCard) this.$trailingContent, (InfoActionItem) this.$value, this.$hasFocus, (Modifier) this.$modifier, this.$changed, this.$changed1, composer4, intValue2);
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                invoke = FujiActivityKt.recomposeActivityThumbnail((FujiThumbnailContent) this.$trailingContent, (FujiBadgeFeedbackStyle) this.$value, this.$hasFocus, (Modifier) this.$modifier, this.$changed, this.$changed1, composer5, intValue3);
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                // The boolean comes first here, so the argument order differs from branches 2, 3,
                // 4, 6 and 7 even though the same slots are read.
                invoke = FujiDropdownMenuKt.dropdownMenuScopeUpdate(this.$hasFocus, (Function0) this.$trailingContent, (Modifier) this.$modifier, (Function3) this.$value, this.$changed, this.$changed1, composer6, intValue4);
                break;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                invoke = ButtonGroupKt.invokePrimaryButton((FujiButtonGroupButton) this.$trailingContent, (FujiButtonSimpleSize) this.$value, this.$hasFocus, (Modifier) this.$modifier, this.$changed, this.$changed1, composer7, intValue5);
                break;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                invoke = FujiHeaderKt.recomposeActionButton((BaseFujiHeaderProperties) this.$trailingContent, (FujiHeaderAction) this.$value, this.$hasFocus, (Modifier) this.$modifier, this.$changed, this.$changed1, composer8, intValue6);
                break;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue7 = (Integer) obj2;
                // The boolean is first and $trailingContent is passed fourth, after $value and
                // $modifier.
                invoke = FujiPopoverKt.recomposeFujiPopover(this.$hasFocus, (FujiPopoverProperties) this.$value, (Modifier) this.$modifier, (Function2) this.$trailingContent, this.$changed, this.$changed1, composer9, intValue7);
                break;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                // $modifier holds a Function1 for this kind and is passed last, after the
                // Function3 taken from $value.
                ActivitiesCategoryKt.ActivitiesCategory((SearchSectionContent) this.$trailingContent, this.$hasFocus, (Function3) this.$value, (Function1) this.$modifier, composer10, updateChangedFlags3, this.$changed1);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                FaqKt.Faq((Faq) this.$trailingContent, (Modifier) this.$modifier, (Function3) this.$value, this.$hasFocus, composer11, updateChangedFlags4, this.$changed1);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                // $value, a Button, leads and $modifier is cast to String; a value of another type
                // there fails with ClassCastException only at this point.
                SimpleInputRestyledComponentsKt.ButtonContent((Button) this.$value, (String) this.$modifier, (Function2) this.$trailingContent, this.$hasFocus, composer12, updateChangedFlags5, this.$changed1);
                return Unit.INSTANCE;
            case 12:
                // Branches 12, 16 and 17 null-check the Integer with getClass and then discard it.
                // They pass both flag words raw and return the callee's result.
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                invoke = KycOptionsListContentKt.renderKycOptionsListItem((Value) this.$trailingContent, this.$hasFocus, (Function0) this.$value, (Modifier) this.$modifier, composer13, this.$changed, this.$changed1);
                break;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                MultipleOptionsCheckboxItemKt.MultipleOptionsCheckboxItem((Modifier) this.$modifier, (MultipleOption.Option) this.$trailingContent, this.$hasFocus, (Function1) this.$value, composer14, updateChangedFlags6, this.$changed1);
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                InputFormDropdownKt.InputFormDropdown((InputModel) this.$value, (Modifier) this.$modifier, this.$hasFocus, (Function2) this.$trailingContent, composer15, updateChangedFlags7, this.$changed1);
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ODRImageViewKt.ODRImageView((Modifier) this.$modifier, (String) this.$trailingContent, (String) this.$value, this.$hasFocus, composer16, updateChangedFlags8, this.$changed1);
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).getClass();
                // $changed is passed second, before the boolean, and $changed1 last, matching how
                // the kind 16 constructor stored them.
                invoke = AppLockLockoutComponent.renderAppLockLockout((LockoutAction) this.$trailingContent, this.$changed, this.$hasFocus, (Function1) this.$value, (AndesButtonHierarchy2) this.$modifier, composer17, this.$changed1);
                break;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).getClass();
                invoke = SecurityBlockerNoSecurityScreenKt.renderImageSection((Modifier) this.$modifier, (String) this.$trailingContent, this.$hasFocus, (Function0) this.$value, composer18, this.$changed, this.$changed1);
                break;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                // The Map arrives through the $modifier slot and is passed as the last content
                // argument.
                PermissionSectionKt.PermissionSection((Function1) this.$trailingContent, (Function0) this.$value, this.$hasFocus, (Map) this.$modifier, composer19, updateChangedFlags9, this.$changed1);
                return Unit.INSTANCE;
            // Reached for any kind not matched above, including every value below 0 or above 18.
            default:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags10 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ScannerMaskKt.ScannerMask((Modifier) this.$modifier, (ScannerMaskState) this.$trailingContent, (String) this.$value, this.$hasFocus, composer20, updateChangedFlags10, this.$changed1);
                return Unit.INSTANCE;
        }
        // Only branches that break reach this point, so the result here is the callee's own return
        // value rather than Unit.
        return invoke;
    }
}
