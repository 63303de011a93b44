/*
 * Lets one Function2 class carry out any of thirty deferred two-argument calls, each receiving a
 * Composer and an int. The targets are header, button, card, list row, progress, text field,
 * thumbnail, title, view state, drawer avatar, benefits and acquisition card helpers. Construction
 * fixes the selector and stores two objects, a third object named modifier and two int flags.
 * Invoke then casts the stored objects to the chosen helper's parameter types and places them in
 * the order that helper declares. No field changes after construction, so the same instance builds
 * the same call each time it is invoked.
 */
package com.quanerex.android.mp3.components.bottomsheet.header;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetTitleProperties;
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetType;
import com.quanerex.android.mp3.components.button.FujiButton;
import com.quanerex.android.mp3.components.button.FujiButtonProperties;
import com.quanerex.android.mp3.components.button.group.ButtonGroupKt;
import com.quanerex.android.mp3.components.button.group.FujiButtonGroupButton;
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize;
import com.quanerex.android.mp3.components.card.FujiCardKt;
import com.quanerex.android.mp3.components.card.FujiCardProperties;
import com.quanerex.android.mp3.components.header.BaseFujiHeaderProperties;
import com.quanerex.android.mp3.components.header.FujiHeaderHierarchy;
import com.quanerex.android.mp3.components.header.FujiHeaderKt;
import com.quanerex.android.mp3.components.listrow.FujiListRow;
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties;
import com.quanerex.android.mp3.components.listrow.contact.ListRowContactKt;
import com.quanerex.android.mp3.components.mainaction.FujiMainActionsKt;
import com.quanerex.android.mp3.components.mainaction.FujiMainActionsProperties;
import com.quanerex.android.mp3.components.progressindicator.FujiProgressIndicator;
import com.quanerex.android.mp3.components.progressindicator.FujiProgressIndicatorProperties;
import com.quanerex.android.mp3.components.textfield.FujiTextField;
import com.quanerex.android.mp3.components.textfield.FujiTextFieldProperties;
import com.quanerex.android.mp3.components.textfield.code.FujiTextFieldCodeProperties;
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnail;
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailProperties;
import com.quanerex.android.mp3.components.thumbnail.badge.FujiThumbnailBadgeKt;
import com.quanerex.android.mp3.components.thumbnail.simple.FujiThumbnailSimpleKt;
import com.quanerex.android.mp3.components.title.FujiTitleKt;
import com.quanerex.android.mp3.components.title.FujiTitleSecondLevel;
import com.quanerex.android.mp3.components.view.FujiViewKt;
import com.quanerex.android.mp3.components.view.FujiViewState;
import com.quanerex.android.mp3.components.view.FujiViewStateComposableAction;
import com.quanerex.android.mp3.components.view.FujiViewStateModifiersKt;
import com.quanerex.android.mp_drawer.drawer.domain.model.MultipleAvatar;
import com.quanerex.android.mp_drawer.drawer.presentation.component.DrawerProfileAvatarKt;
import com.quanerex.android.mp_home.sections.benefits.domain.BenefitItemModel;
import com.quanerex.android.mp_home.sections.benefits.presentation.BenefitsSectionKt;
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain.BottomContentModel;
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.presentation.AcquisitionCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomSheetHeaderAdapter implements Function2 {
    /**
     * Passed as stored by every case except 27, which sets its lowest bit first.
     */
    public final int changed;
    /**
     * Passed through unchanged by every case.
     */
    public final int defaultsChanged;
    /**
     * Always the first argument of the chosen helper; depending on the selector it is cast to
     * types as different as FujiButton, RowScope or MultipleAvatar.
     */
    public final Object first;
    /**
     * Typed Object because case 25 casts it to Function3; every other case casts it to Modifier.
     */
    public final Object modifier;
    // Chooses which wrapped lambda invoke runs.
    public final int selector;
    /**
     * Goes wherever the helper expects it. It comes before the modifier in cases 1 to 5, 7 to 11,
     * 13 to 21, 27 and 28, and after it in cases 0, 6, 12, 22 to 26 and the default.
     */
    public final Object second;

    /**
     * Java picks this overload over the one below whenever the first argument's static type is
     * Modifier, because its parameters are more specific. The selector comes last, so each call
     * site names its case explicitly.
     */
    public BottomSheetHeaderAdapter(Modifier modifier2, Object obj, Object obj2, int i, int i2, int i3) {
        this.selector = i3;
        this.first = obj;
        this.second = obj2;
        this.modifier = modifier2;
        this.changed = i;
        this.defaultsChanged = i2;
    }

    /**
     * Fills the same fields but in a different order: the first argument becomes first and the
     * second becomes modifier, which lets case 25 store a Function3 there. A first argument whose
     * static type is Modifier binds to the overload above instead, so it lands in the modifier
     * field, not in first.
     */
    public BottomSheetHeaderAdapter(Object obj, Object modifier2, Object obj2, int i, int i2, int i3) {
        this.selector = i3;
        this.first = obj;
        this.modifier = modifier2;
        this.second = obj2;
        this.changed = i;
        this.defaultsChanged = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case casts without checking. A selector paired with stored objects of the wrong
        // types therefore fails with ClassCastException only when invoke runs, not at
        // construction.
        switch (this.selector) {
            case 0:
                // Cases 0 to 26 share one shape: the stored values, then changed and
                // defaultsChanged as stored, then the Composer, and the unboxed obj2 last.
                return BottomSheetHeaderKt.FujiBottomSheetHeader$lambda$17$lambda$16((FujiBottomSheetType) this.first, (Modifier) this.modifier, (FujiBottomSheetTitleProperties) this.second, this.changed, this.defaultsChanged, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                // Cases 1 to 4 all target FujiButton helpers and differ only in the
                // FujiButtonProperties subtype expected in second.
                return FujiButton.invokeGroup$lambda$12$lambda$11((FujiButton) this.first, (FujiButtonProperties.Group) this.second, (Modifier) this.modifier, this.changed, this.defaultsChanged, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return FujiButton.invokeSimple$lambda$6$lambda$5((FujiButton) this.first, (FujiButtonProperties.Simple) this.second, (Modifier) this.modifier, this.changed, this.defaultsChanged, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return FujiButton.invokeDropdown$lambda$10$lambda$9((FujiButton) this.first, (FujiButtonProperties.Dropdown) this.second, (Modifier) this.modifier, this.changed, this.defaultsChanged, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return FujiButton.invokeAction$lambda$8$lambda$7((FujiButton) this.first, (FujiButtonProperties.Action) this.second, (Modifier) this.modifier, this.changed, this.defaultsChanged, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return ButtonGroupKt.ButtonGroup$lambda$9$lambda$8$lambda$7((FujiButtonGroupButton) this.first, (FujiButtonSimpleSize) this.second, (Modifier) this.modifier, this.changed, this.defaultsChanged, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                // Cases 6, 22, 23 and 24 expect second to hold a Function3, and case 26 expects a
                // Function2 there.
                return FujiCardKt.FujiCard$lambda$79$lambda$7((FujiCardProperties) this.first, (Modifier) this.modifier, (Function3) this.second, this.changed, this.defaultsChanged, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return FujiHeaderKt.FujiHeaderL1$lambda$1((BaseFujiHeaderProperties) this.first, (FujiHeaderHierarchy.L1) this.second, (Modifier) this.modifier, this.changed, this.defaultsChanged, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                // Cases 8 to 10 mirror the button cases for FujiListRow, each expecting its own
                // FujiListRowProperties subtype.
                return FujiListRow.invokeInformative$lambda$2$lambda$1((FujiListRow) this.first, (FujiListRowProperties.Informative) this.second, (Modifier) this.modifier, this.changed, this.defaultsChanged, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return FujiListRow.invokeSimple$lambda$14$lambda$13((FujiListRow) this.first, (FujiListRowProperties.Simple) this.second, (Modifier) this.modifier, this.changed, this.defaultsChanged, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return FujiListRow.invokeContact$lambda$18$lambda$17((FujiListRow) this.first, (FujiListRowProperties.Contact) this.second, (Modifier) this.modifier, this.changed, this.defaultsChanged, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                // Here first must be a RowScope rather than a component object.
                return ListRowContactKt.TextsColumn$lambda$1((RowScope) this.first, (FujiListRowProperties.Contact) this.second, (Modifier) this.modifier, this.changed, this.defaultsChanged, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return FujiMainActionsKt.FujiMainActions$lambda$6$lambda$5((FujiMainActionsProperties) this.first, (Modifier) this.modifier, (LazyListState) this.second, this.changed, this.defaultsChanged, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return FujiProgressIndicator.invokeCircular$lambda$13$lambda$12((FujiProgressIndicator) this.first, (FujiProgressIndicatorProperties.Circular) this.second, (Modifier) this.modifier, this.changed, this.defaultsChanged, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return FujiProgressIndicator.invokeLinear$lambda$18$lambda$17((FujiProgressIndicator) this.first, (FujiProgressIndicatorProperties.Linear) this.second, (Modifier) this.modifier, this.changed, this.defaultsChanged, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return FujiTextField.invokeCode$lambda$42$lambda$41((FujiTextField) this.first, (FujiTextFieldCodeProperties) this.second, (Modifier) this.modifier, this.changed, this.defaultsChanged, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return FujiTextField.invokeSimple$lambda$24$lambda$23((FujiTextField) this.first, (FujiTextFieldProperties.Simple) this.second, (Modifier) this.modifier, this.changed, this.defaultsChanged, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return FujiTextField.invokeSplit$lambda$6$lambda$5((FujiTextField) this.first, (FujiTextFieldProperties.Split) this.second, (Modifier) this.modifier, this.changed, this.defaultsChanged, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return FujiThumbnail.invokeBadge$lambda$9$lambda$8((FujiThumbnail) this.first, (FujiThumbnailProperties.Badge) this.second, (Modifier) this.modifier, this.changed, this.defaultsChanged, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return FujiThumbnail.invokeMeliPlus$lambda$12$lambda$11((FujiThumbnail) this.first, (FujiThumbnailProperties.MeliPlus) this.second, (Modifier) this.modifier, this.changed, this.defaultsChanged, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return FujiThumbnail.invokeStacked$lambda$22$lambda$21((FujiThumbnail) this.first, (FujiThumbnailProperties.Stacked) this.second, (Modifier) this.modifier, this.changed, this.defaultsChanged, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return FujiThumbnail.invokeSimple$lambda$6$lambda$5((FujiThumbnail) this.first, (FujiThumbnailProperties.Simple) this.second, (Modifier) this.modifier, this.changed, this.defaultsChanged, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return FujiThumbnailBadgeKt.restartContainer$lambda$8((FujiThumbnailProperties.Badge) this.first, (Modifier) this.modifier, (Function3) this.second, this.changed, this.defaultsChanged, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return FujiThumbnailSimpleKt.renderContainer$lambda$1((FujiThumbnailProperties.Simple) this.first, (Modifier) this.modifier, (Function3) this.second, this.changed, this.defaultsChanged, (Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return FujiTitleKt.FujiTitleContainer$lambda$2((FujiTitleSecondLevel) this.first, (Modifier) this.modifier, (Function3) this.second, this.changed, this.defaultsChanged, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                // The only case that casts the modifier field to Function3. The second
                // constructor, whose middle parameter is typed Object, is the one that accepts a
                // plain Function3 there.
                return FujiViewKt.FujiViewState$lambda$32$lambda$31((FujiViewState) this.first, (Function3) this.modifier, (Function3) this.second, this.changed, this.defaultsChanged, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return FujiViewStateModifiersKt.modifyWhenState$lambda$2((FujiViewStateComposableAction) this.first, (Modifier) this.modifier, (Function2) this.second, this.changed, this.defaultsChanged, (Composer) obj, ((Integer) obj2).intValue());
            case 27:
                // Unlike the other cases, this calls DrawerProfileAvatar directly and never reads
                // obj2. It also passes the Composer before the flags and sets the lowest bit of
                // changed before updateChangedFlags sees it: a stored 6 becomes 7, while 7 stays
                // 7.
                DrawerProfileAvatarKt.DrawerProfileAvatar((MultipleAvatar) this.first, (Function0) this.second, (Modifier) this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsChanged);
                // Function2 must return a value, so Unit.INSTANCE is returned after the call.
                return Unit.INSTANCE;
            case 28:
                ((Integer) obj2).intValue();
                // The unboxing above still throws NullPointerException for a null obj2 and
                // ClassCastException for a non-Integer, but its value never reaches the helper.
                // The helper instead gets the stored changed and defaultsChanged after the
                // Composer.
                return BenefitsSectionKt.RerenderBenefitItem$lambda$9$lambda$8((BenefitItemModel) this.first, (Function0) this.second, (Modifier) this.modifier, (Composer) obj, this.changed, this.defaultsChanged);
            // Selector 29 and any value below 0 or above 29 arrive here and build the acquisition
            // card footer call, again discarding the unboxed int.
            default:
                ((Integer) obj2).intValue();
                return AcquisitionCardKt.FooterRemoveButton$lambda$4$lambda$3((BottomContentModel) this.first, (Modifier) this.modifier, (Function0) this.second, (Composer) obj, this.changed, this.defaultsChanged);
        }
    }
}
