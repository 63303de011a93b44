/*
 * Lets a single Function2 class restart any of thirty Compose UI pieces, chosen by a stored case
 * id. The constructor captures two untyped arguments, a changed mask and the id. invoke then casts
 * the two stored objects to the types its case expects and calls that target with the composer it
 * was given. The Integer passed to invoke is only dereferenced, so null fails, and every case uses
 * the stored mask instead. Cases returning Unit call a composable after setting the mask's lowest
 * bit through updateChangedFlags. The others return whatever their helper returns and pass the
 * stored mask unchanged.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.quanerex.android.amountscreen.model.body.BodyRow;
import com.quanerex.android.amountscreen.presentation.compose.section.body.AmountScreenBodyKt;
import com.quanerex.android.amountscreen.presentation.compose.state.AmountScreenState;
import com.quanerex.android.andes.components.accordion.AccordionComposables;
import com.quanerex.android.andes.components.accordion.AccordionStyle;
import com.quanerex.android.andes.components.button.AndesIconButtonKt;
import com.quanerex.android.andes.components.feedbackscreen.AndesFeedbackScreenKt;
import com.quanerex.android.andes.components.feedbackscreen.AndesFeedbackScreenStyle;
import com.quanerex.android.andes.components.fileuploader.AndesFileUploaderColor;
import com.quanerex.android.andes.components.fileuploader.FilePreviewKt;
import com.quanerex.android.andes.components.listrow.AndesListRowBaseKt;
import com.quanerex.android.andes.components.listrow.AndesListRowStyle;
import com.quanerex.android.andes.components.menu.AndesMenuSize;
import com.quanerex.android.andes.components.menu.MenuBaseKt;
import com.quanerex.android.andes.components.modal.AndesModalBaseKt;
import com.quanerex.android.andes.components.modal.AndesModalStyle;
import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState;
import com.quanerex.android.andes.components.text.AndesTextStyle;
import com.quanerex.android.andes.components.textfield.AndesTextFieldBaseKt;
import com.quanerex.android.cardform.restyle.ui.CardFormViewKt;
import com.quanerex.android.cardform.restyle.viewmodel.CardFormScreenState;
import com.quanerex.android.cardform.restyle.viewmodel.CardFormViewModel;
import com.quanerex.android.congrats.v2.presentation.FeedbackScreenBodyKt;
import com.quanerex.android.congrats.v2.viewmodel.AnimationState;
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_onboarding_sheet.FujiOnboardingSheetView2;
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.CircularChartRenderer;
import com.quanerex.android.flox.andes_components_declarative.andes_icon_button.AndesIconButtonXBrickBuilder;
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckbox.provider.FloxAndesXListCheckboxContentProvider;
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckbox.view.AndesXListCheckboxContentKt;
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckboxSlot.provider.AndesXListCheckboxSlotContentProvider;
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckboxSlot.view.AndesXListCheckboxSlotContentKt;
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPick.provider.AndesListPickProvider;
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPick.view.AndesXListPickContentKt;
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPickSlot.provider.AndesXListPickSlotContentProvider;
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPickSlot.view.AndesXListPickSlotContentKt;
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobutton.provider.FloxAndesXListRadiobuttonContentProvider;
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobutton.view.AndesXListRadiobuttonContentKt;
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.provider.AndesXListRadiobuttonSlotContentProvider;
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.view.AndesXListRadiobuttonSlotContentKt;
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListSlot.provider.FloxAndesXListSlotContentProvider;
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListSlot.view.AndesXListSlotContentKt;
import com.quanerex.android.flox.andes_components_declarative.andes_message.AndesMessageContentKt;
import com.quanerex.android.flox.andes_components_declarative.andes_message.MessageColorProvider;
import com.quanerex.android.flox.andes_components_declarative.andes_modal.confirmation.AndesModalConfirmationContentKt;
import com.quanerex.android.flox.andes_components_declarative.andes_modal.confirmation.provider.ConfirmationProvider;
import com.quanerex.android.flox.andes_components_declarative.andes_modal.eventual.AndesModalEventualContentKt;
import com.quanerex.android.flox.andes_components_declarative.andes_modal.eventual.provider.EventualProvider;
import com.quanerex.android.flox.andes_components_declarative.andes_modal.slot.AndesModalSlotContentKt;
import com.quanerex.android.flox.andes_components_declarative.andes_modal.slot.provider.SlotProvider;
import com.quanerex.android.flox.andes_components_declarative.andes_snackbar.provider.FloxAndesSnackbarContentProvider;
import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.utils.ThumbnailContentKt;
import com.quanerex.android.flox.engine.Flox;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaWrapper implements Function2 {
    /**
     * Ids 0 to 28 match explicit cases. 29, or any other value, negative included, reaches the
     * thumbnail default branch.
     */
    public final int $caseId;
    /**
     * Both slots are plain Object, so only the casts in invoke define what a given id needs here
     * and in $second. A wrong pairing is not caught at construction and shows up only as a
     * ClassCastException when invoke runs.
     */
    public final Object $first;
    public final Object $second;
    /**
     * The mask invoke actually uses. It is fixed at construction, so every call of the same
     * instance passes the same base value.
     */
    public final int $changed;

    /**
     * The caller must order first and second the way the chosen case casts them. For example, id 0
     * needs a snackbar host state first and a String second, and id 14 needs a Modifier first and
     * a List second.
     */
    public ComposableLambdaWrapper(Object first, Object second, int changed, int caseId) {
        this.$caseId = caseId;
        this.$first = first;
        this.$second = second;
        this.$changed = changed;
    }

    /**
     * Shortcut for the thumbnail target. It fixes id 29, which no explicit case matches, so invoke
     * always takes the default branch for objects built here.
     */
    public ComposableLambdaWrapper(String url, Flox flox, int changed) {
        this.$caseId = 29;
        // url goes into $second and flox into $first, the reverse of the parameter order, because
        // the default branch casts $second to String and $first to Flox.
        this.$second = url;
        this.$first = flox;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.$caseId;
        // Both arguments are cast before the switch. A non-Integer second argument or non-Composer
        // first argument therefore fails before any case runs, whatever the id.
        Integer changed = (Integer) changedArg;
        Composer composer = (Composer) composerArg;
        switch (i) {
            case 0:
                // intValue here, and getClass in other cases, only make a null Integer throw a
                // NullPointerException, and the value read is discarded.
                changed.intValue();
                // OR-ing 1 sets the lowest bit, which Compose treats as forcing recomposition. A
                // stored mask of 8 becomes 9 before updateChangedFlags adjusts it.
                ARSnackBarShortV2ComposableKt.ARSnackBarShortV2Composable((AndesSnackBarHostState) this.$first, (String) this.$second, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 1:
                // Cases 1 to 4, 6 to 10, 13, 15, 27 and 28 give a helper the raw stored mask with
                // no bit set. They return that helper's result rather than Unit.INSTANCE.
                BodyRow row = (BodyRow) this.$first;
                AmountScreenState state = (AmountScreenState) this.$second;
                changed.getClass();
                return AmountScreenBodyKt.BodyRowComponentRestart(row, state, composer, this.$changed);
            case 2:
                AccordionStyle accordionStyle = (AccordionStyle) this.$first;
                Function3 content = (Function3) this.$second;
                changed.getClass();
                return AccordionComposables.updatePanelBox(accordionStyle, content, composer, this.$changed);
            case 3:
                Modifier modifier = (Modifier) this.$first;
                Function3 content2 = (Function3) this.$second;
                changed.getClass();
                return AndesIconButtonKt.updateBasicIconButtonContent(modifier, content2, composer, this.$changed);
            case 4:
                AndesFeedbackScreenStyle feedbackStyle = (AndesFeedbackScreenStyle) this.$first;
                ImageVector icon = (ImageVector) this.$second;
                changed.getClass();
                return AndesFeedbackScreenKt.renderIconContainer(feedbackStyle, icon, composer, this.$changed);
            case 5:
                changed.intValue();
                // Here $first is a composable slot typed as Function2 and $second the uploader
                // color, unlike most cases where $first is a Modifier.
                FilePreviewKt.FileSize((Function2) this.$first, (AndesFileUploaderColor) this.$second, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 6:
                Function2 bottom = (Function2) this.$first;
                AndesListRowStyle style = (AndesListRowStyle) this.$second;
                changed.getClass();
                return AndesListRowBaseKt.recomposeBottomSlot(bottom, style, composer, this.$changed);
            case 7:
                Function3 content3 = (Function3) this.$first;
                AndesMenuSize size = (AndesMenuSize) this.$second;
                changed.getClass();
                // The content slot comes from $first and the menu size from $second, the reverse
                // of case 2's style-then-content layout.
                return MenuBaseKt.updateContent(content3, size, composer, this.$changed);
            case 8:
                AndesModalStyle modalStyle = (AndesModalStyle) this.$first;
                Function3 content4 = (Function3) this.$second;
                changed.getClass();
                return AndesModalBaseKt.Actions2(modalStyle, content4, composer, this.$changed);
            case 9:
                // $second is read before $first, but the call still receives the style before the
                // close callback, so the constructor's first and second keep their usual meaning.
                Function1 closeback = (Function1) this.$second;
                AndesModalStyle closeModalStyle = (AndesModalStyle) this.$first;
                changed.getClass();
                return AndesModalBaseKt.CloseButton2(closeModalStyle, closeback, composer, this.$changed);
            case 10:
                // As in case 9, the read order differs from the argument order. The text style
                // from $first is still passed ahead of the extra slot from $second.
                Function2 extraSlot = (Function2) this.$second;
                AndesTextStyle textStyle = (AndesTextStyle) this.$first;
                changed.getClass();
                return AndesTextFieldBaseKt.recomposeTextFieldHeader(textStyle, extraSlot, composer, this.$changed);
            case 11:
                changed.intValue();
                CardFormViewKt.CardFormView((CardFormScreenState) this.$first, (CardFormViewModel) this.$second, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 12:
                changed.intValue();
                FeedbackScreenBodyKt.FeedbackScreenBody((List) this.$first, (AnimationState) this.$second, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 13:
                // getClass runs before the casts in this case, so a null Integer fails before
                // $second is cast to ColumnScope.
                changed.getClass();
                ColumnScope columnScope = (ColumnScope) this.$second;
                // This helper takes the sheet view, scope, mask and then composer. The mask comes
                // ahead of the composer, unlike cases 1 to 10.
                return FujiOnboardingSheetView2.updateCloseButton((FujiOnboardingSheetView2) this.$first, columnScope, this.$changed, composer);
            case 14:
                changed.intValue();
                CircularChartRenderer.MultipleCircularChartView((Modifier) this.$first, (List) this.$second, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 15:
                AndesIconButtonXBrickBuilder emptyIcon = (AndesIconButtonXBrickBuilder) this.$first;
                RowScope rowScope = (RowScope) this.$second;
                changed.getClass();
                // The builder from $first goes last, after the mask, row scope and composer, so
                // its argument order differs again from case 13.
                return AndesIconButtonXBrickBuilder.emptyIconRestart(this.$changed, rowScope, composer, emptyIcon);
            case 16:
                changed.intValue();
                // Cases 16 to 26 share one pattern: $first is a Modifier, $second is a provider
                // object for the list-row, message or modal content, and the mask gets its lowest
                // bit set before the call.
                AndesXListCheckboxContentKt.AndesXListCheckboxContent((Modifier) this.$first, (FloxAndesXListCheckboxContentProvider) this.$second, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 17:
                changed.intValue();
                AndesXListCheckboxSlotContentKt.AndesXListCheckboxSlotContent((Modifier) this.$first, (AndesXListCheckboxSlotContentProvider) this.$second, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 18:
                changed.intValue();
                AndesXListPickContentKt.AndesXListPickContent((Modifier) this.$first, (AndesListPickProvider) this.$second, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 19:
                changed.intValue();
                AndesXListPickSlotContentKt.AndesXListPickSlotContent((Modifier) this.$first, (AndesXListPickSlotContentProvider) this.$second, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 20:
                changed.intValue();
                AndesXListRadiobuttonContentKt.AndesXListRadiobuttonContent((Modifier) this.$first, (FloxAndesXListRadiobuttonContentProvider) this.$second, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 21:
                changed.intValue();
                AndesXListRadiobuttonSlotContentKt.AndesXListRadiobuttonSlotContent((Modifier) this.$first, (AndesXListRadiobuttonSlotContentProvider) this.$second, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 22:
                changed.intValue();
                AndesXListSlotContentKt.AndesXListSlotContent((Modifier) this.$first, (FloxAndesXListSlotContentProvider) this.$second, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 23:
                changed.intValue();
                AndesMessageContentKt.AndesMessageContent((Modifier) this.$first, (MessageColorProvider) this.$second, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 24:
                changed.intValue();
                AndesModalConfirmationContentKt.AndesModalConfirmationContent((Modifier) this.$first, (ConfirmationProvider) this.$second, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 25:
                changed.intValue();
                AndesModalEventualContentKt.AndesModalEventualContent((Modifier) this.$first, (EventualProvider) this.$second, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 26:
                changed.intValue();
                AndesModalSlotContentKt.AndesModalSlotContent((Modifier) this.$first, (SlotProvider) this.$second, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 27:
                // Cases 27 and 28 both take the snackbar provider from $first. 27 pairs it with a
                // RowScope and 28 with a String, so the id alone decides how $second is cast.
                FloxAndesSnackbarContentProvider snackbarProvider = (FloxAndesSnackbarContentProvider) this.$first;
                RowScope snackbarRowScope = (RowScope) this.$second;
                changed.getClass();
                // The mask is the first argument and the provider the last, the same ordering as
                // case 15.
                return FloxAndesSnackbarContentProvider.updateGetDescriptionContentScope(this.$changed, snackbarRowScope, composer, snackbarProvider);
            case 28:
                FloxAndesSnackbarContentProvider contentProvider = (FloxAndesSnackbarContentProvider) this.$first;
                String it = (String) this.$second;
                changed.getClass();
                // Unlike case 27, this helper takes the provider and String first, then the mask
                // and composer.
                return FloxAndesSnackbarContentProvider.updateRenderBrickScope(contentProvider, it, this.$changed, composer);
            // Reached by id 29 from the thumbnail constructor and by any id outside 0 to 28, so an
            // unexpected id renders a thumbnail instead of failing in the switch.
            default:
                changed.intValue();
                // The target takes the String from $second before the Flox from $first, which is
                // why the dedicated constructor stores them crosswise.
                ThumbnailContentKt.ThumbnailContent((String) this.$second, (Flox) this.$first, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
