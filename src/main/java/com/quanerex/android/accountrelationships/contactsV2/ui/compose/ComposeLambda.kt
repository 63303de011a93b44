/*
 * Packs eight different UI callbacks into one class that keeps a kind number and seven captured
 * values in fixed slots, and picks the behaviour by that number each time it is invoked. The
 * secondary constructors take typed arguments and place them into the slots in a kind-specific
 * order, so a slot's meaning depends on the kind: kind 1 keeps its coroutine scope in quinary,
 * while kind 3 keeps its bottom-sheet config there. Each branch casts its argument and slots back
 * to the types it expects, so a kind paired with the wrong argument or slot contents fails with
 * ClassCastException. The branches cover phone validation, bottom-sheet accessibility actions,
 * snackbar attachment, lazy-list content, link taps, camera preview setup and text input.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose

import android.app.Application
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.expand
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.accountrelationships.R
import com.quanerex.android.accountrelationships.commons.ui.errorHandler.ErrorHandlerAction
import com.quanerex.android.accountrelationships.contactsV2.data.ContactItem
import com.quanerex.android.accountrelationships.contactsV2.ui.viewmodel.ARContactsV2ViewModel
import com.quanerex.android.accountrelationships.contactsV2.validator.PhoneNumberValidator
import com.quanerex.android.andes.components.bottomsheet.base.SheetDraggableState
import com.quanerex.android.andes.components.bottomsheet.modal.AndesModalSheetState
import com.quanerex.android.andes.components.bottomsheet.modal.BottomSheetAction
import com.quanerex.android.andes.components.bottomsheet.modal.BottomSheetConfigOrNull
import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetStateValue
import com.quanerex.android.andes.components.message.AndesMessageColor
import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState
import com.quanerex.android.andes.components.text.AndesTextCallback
import com.quanerex.android.flox.andes_components_declarative.andes_snackbar.view.AndesSnackbarContentLambda
import com.quanerex.android.flox.andes_components_declarative.andes_snackbar.view.AndesSnackbarXBrickBuilder
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.mp3.components.textfield.FujiTextFieldType
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.InputFormItemLambda
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.InputFormKeyLambda
import com.quanerex.android.remedy.dtos.InputModel
import com.quanerex.android.remedy.widgetsx.LinkInfo
import com.quanerex.android.remedy.widgetsx.openLink
import com.mercadopago.android.moneyout.features.accountSelector.di.DiModuleDispatcher
import com.mercadopago.android.moneyout.features.accountSelector.presentation.composable.sections.ContentAccountsContentTypeLambda
import com.mercadopago.android.moneyout.features.accountSelector.presentation.composable.sections.ContentAccountsDefaultContentType
import com.mercadopago.android.moneyout.features.accountSelector.presentation.composable.sections.ContentAccountsItemLambda
import com.mercadopago.android.moneyout.features.accountSelector.presentation.composable.sections.ContentAccountsKeyLambda
import com.mercadopago.android.moneyout.features.accountSelector.presentation.composable.sections.ContentMessageBodyLambda
import com.mercadopago.android.moneyout.features.accountSelector.presentation.composable.sections.ContentMessageItemLambda
import com.mercadopago.android.moneyout.features.accountSelector.presentation.model.HeaderModel
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.camera.CameraBindingRunnable
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.domain.HeaderMappers
import kotlinx.coroutines.CoroutineScope

/**
 * Shared single-argument lambda; [kind] selects which behaviour [invoke] runs
 * and how the captured values are interpreted.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda private constructor(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
    val quinary: Any?,
    val senary: Any?,
    val septenary: Any?,
) : (Any?) -> Any? {

    /**
     * Builds kind 6, the camera branch: the slot order differs from the parameter order, with
     * bindState stored in senary and scanState in tertiary, which is the order invoke6 reads them
     * back in.
     */
    constructor(
        lifecycleOwner: LifecycleOwner,
        bindCallback: Function1<*, *>,
        bindState: MutableState<*>,
        scanState: MutableState<*>,
        resultCallback: Function1<*, *>,
        textCallback: Function1<*, *>,
        textState: MutableState<*>,
    ) : this(6, lifecycleOwner, bindCallback, scanState, resultCallback, textCallback, bindState, textState)

    /**
     * Builds kind 1; the scope goes into quinary and onDismiss into senary, matching what invoke1
     * reads.
     */
    constructor(
        sheetState: AndesModalSheetState,
        dismissLabel: String,
        expandLabel: String,
        collapseLabel: String,
        onDismiss: Function0<*>,
        draggableState: SheetDraggableState,
        scope: CoroutineScope,
    ) : this(1, sheetState, dismissLabel, expandLabel, collapseLabel, scope, onDismiss, draggableState)

    /**
     * Puts the Context into quaternary, the slot where kinds 0, 2 and 4 read their Context; the
     * caller chooses the kind.
     */
    constructor(
        primary: Any?,
        context: Context,
        secondary: Any?,
        tertiary: Any?,
        quinary: Any?,
        senary: Any?,
        septenary: Any?,
        kind: Int,
    ) : this(kind, primary, secondary, tertiary, context, quinary, senary, septenary)

    /**
     * Stores every slot in parameter order with a caller-chosen kind; the caller must fill slots
     * in the layout the chosen branch reads.
     */
    constructor(
        primary: Any?,
        secondary: Any?,
        tertiary: Any?,
        quaternary: Any?,
        quinary: Any?,
        senary: Any?,
        septenary: Any?,
        kind: Int,
    ) : this(kind, primary, secondary, tertiary, quaternary, quinary, senary, septenary)

    /**
     * Builds kind 7; valueState goes to senary and mappedState to quinary. The repository argument
     * is not stored in any slot.
     */
    constructor(
        primaryText: String,
        secondaryText: String,
        mapperCallback: Function0<*>,
        onValueChange: Function1<*, *>,
        repository: TransferSessionRepository,
        valueState: MutableState<*>,
        mappedState: MutableState<*>,
        fieldTypeState: MutableState<*>,
    ) : this(7, primaryText, secondaryText, mapperCallback, onValueChange, mappedState, valueState, fieldTypeState)

    /**
     * Builds kind 3; the slots are arranged so invoke3 can pass them to the item lambda in the
     * same order as this constructor's parameters.
     */
    constructor(
        fields: List<*>,
        selectionState: MutableState<*>,
        onItemAction: Function2<*, *, *>,
        inputModel: InputModel,
        scope: CoroutineScope,
        sheetConfig: BottomSheetConfigOrNull,
        dismissState: MutableState<*>,
    ) : this(3, fields, onItemAction, inputModel, sheetConfig, scope, selectionState, dismissState)

    /**
     * Kinds 2 and 6 return a disposable result and a PreviewView; every other branch returns Unit.
     * Any kind outside 0 to 6, including negatives, runs invoke7.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> invoke0(p1 as ContactItem)
        1 -> invoke1(p1 as SemanticsPropertyReceiver)
        2 -> invoke2(p1 as DisposableEffectScope)
        3 -> invoke3(p1 as LazyListScope)
        4 -> invoke4(p1 as Int)
        5 -> invoke5(p1 as LazyListScope)
        6 -> invoke6(p1 as Context)
        else -> invoke7(p1 as String)
    }

    /**
     * Validates the tapped contact's phone text and either loads its details or shows an error
     * snackbar.
     */
    private fun invoke0(contact: ContactItem) {
        val phoneText = contact.phoneText
        val validator = primary as PhoneNumberValidator
        val application = secondary as Application
        val validatedPhone = validator.parsePhoneNumber(application, phoneText)
        // A null parse result is the only case that leads to the error message; on success the
        // validated phone is stored on the view model before its details are requested.
        if (validatedPhone != null) {
            val viewModel = tertiary as ARContactsV2ViewModel
            viewModel.setValidatedPhone(validatedPhone)
            viewModel.getDetails(application, validatedPhone.phoneNumber)
        } else {
            val errorMessage: String = (quaternary as Context).getString(R.string.accountrelationships_contacts_invalid_format_number)
            showSnackBar(quinary as CoroutineScope, senary as MutableState<String?>, septenary as AndesSnackBarHostState, errorMessage)
        }
    }

    /**
     * Adds accessibility actions to a sheet's semantics. Dismiss is always added; at most one of
     * expand or collapse is added, depending on the sheet state.
     */
    private fun invoke1(semantics: SemanticsPropertyReceiver) {
        val onDismiss = senary as Function0<*>
        semantics.dismiss(secondary as String, ErrorHandlerAction(2, onDismiss))
        val sheetState = primary as AndesModalSheetState
        val draggableState = septenary as SheetDraggableState
        val scope = quinary as CoroutineScope
        // A partially expanded sheet offers expand and never collapse; any other state offers
        // collapse only when canCollapse is true, so a sheet that cannot collapse gets neither
        // action.
        if (sheetState.currentValue == AndesBottomSheetStateValue.PartiallyExpanded) {
            semantics.expand(tertiary as String, BottomSheetAction(draggableState, scope, sheetState, 0))
        } else if (sheetState.canCollapse) {
            semantics.collapse(quaternary as String, BottomSheetAction(draggableState, scope, sheetState, 1))
        }
    }

    /**
     * Attaches a snackbar ComposeView to a parent FrameLayout while the lifecycle is at least
     * STARTED and returns the effect's dispose result.
     */
    private fun invoke2(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        val lifecycleOwner = primary as LifecycleOwner
        // When the owner is only CREATED, isAtLeast(STARTED) is false, so no view is created or
        // attached and an empty result is returned.
        return if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            AndesSnackbarXBrickBuilder.EmptyDisposable()
        } else {
            val composeView = ComposeView(quaternary as Context)
            val tag = tertiary as String
            composeView.tag = tag
            // Full width, height fitted to content, pinned to the parent's bottom edge.
            val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.gravity = Gravity.BOTTOM
            composeView.layoutParams = layoutParams
            composeView.setContent(
                composableLambdaInstance(
                    -2055276498,
                    true,
                    AndesSnackbarContentLambda(quinary as FloxBrick, senary as State<*>, septenary as Flox),
                ) as @Composable () -> Unit,
            )
            // The tag set above is what findViewWithTag matches, so each run of this effect leaves
            // at most one view with this tag in the parent.
            val parent = secondary as FrameLayout
            // Replace a snackbar previously attached under the same tag.
            val existingView: ComposeView? = parent.findViewWithTag(tag)
            if (existingView != null) {
                parent.removeView(existingView)
            }
            parent.addView(composeView)
            // The result carries both the parent and this exact view, so disposal refers to the
            // view added here rather than looking it up by tag.
            AndesSnackbarXBrickBuilder.RemoveViewDisposable(parent, composeView)
        }
    }

    /**
     * Emits one lazy-list row per form field, sharing the selection and dismiss states across all
     * rows.
     */
    private fun invoke3(lazyListScope: LazyListScope) {
        val fields = primary as List<*>
        // In the items(count, key, contentType, itemContent) call the key is null, so rows are
        // keyed by position, and InputFormKeyLambda fills the contentType slot.
        lazyListScope.items(
            fields.size,
            null,
            InputFormKeyLambda(fields),
            composableLambdaInstance(
                -1091073711,
                true,
                InputFormItemLambda(
                    fields,
                    senary as MutableState<*>,
                    secondary as Function2<*, *, *>,
                    tertiary as InputModel,
                    quinary as CoroutineScope,
                    quaternary as BottomSheetConfigOrNull,
                    septenary as MutableState<*>,
                ),
            ) as @Composable LazyItemScope.(Int) -> Unit,
        )
    }

    /**
     * Handles a tap at a character index by opening the first link whose range covers it, or
     * running the fallback in septenary otherwise.
     */
    private fun invoke4(index: Int) {
        val links = primary as List<LinkInfo>
        // Ranges are half-open: a link with start 4 and end 9 matches indexes 4 through 8, but not
        // 9. When ranges overlap, the earliest link in the list wins.
        val link = links.firstOrNull { index < it.end && it.start <= index }
        if (link != null) {
            openLink(
                quaternary as Context,
                link.url,
                secondary as Function2<String, String, Unit>,
                tertiary as Function2<String, String, Unit>,
                quinary as Function3<String, String, String, Unit>,
                senary as Function3<String, String, String, Unit>,
            )
        } else {
            (septenary as Function0<*>).invoke()
        }
    }

    /**
     * Builds the list in a fixed order: a title item, a message body item, then one row per
     * account.
     */
    private fun invoke5(lazyListScope: LazyListScope) {
        val title = primary as String
        val headerModel = secondary as HeaderModel
        lazyListScope.item(
            content = composableLambdaInstance(
                542658969,
                true,
                ContentMessageItemLambda(title, headerModel),
            ) as @Composable LazyItemScope.() -> Unit,
        )
        val messageType = quaternary as AndesMessageColor
        val messageBodyText = tertiary as String
        lazyListScope.item(
            content = composableLambdaInstance(
                198955473,
                true,
                ContentMessageBodyLambda(messageBodyText, messageType),
            ) as @Composable LazyItemScope.() -> Unit,
        )
        val onAccountClick = senary as Function1<*, *>
        val onTrack = septenary as Function1<*, *>
        // A null account list adds no rows at all; an empty list calls items with a count of 0,
        // which also adds none.
        val accounts = quinary as List<*>?
        if (accounts != null) {
            val keyFactory = DiModuleDispatcher(5)
            val contentType = ContentAccountsDefaultContentType
            // Here the key lambda fills the key slot, so account rows get keys derived from the
            // account list, and the content-type lambda supplies each row's content type.
            lazyListScope.items(
                accounts.size,
                ContentAccountsKeyLambda(keyFactory, accounts),
                ContentAccountsContentTypeLambda(contentType, accounts),
                composableLambdaInstance(
                    -632812321,
                    true,
                    ContentAccountsItemLambda(accounts, onAccountClick, onTrack),
                ) as @Composable LazyItemScope.(Int) -> Unit,
            )
        }
    }

    /**
     * Creates the camera preview view and schedules camera binding; the view is returned before
     * any binding happens.
     */
    private fun invoke6(context: Context): PreviewView {
        // The text callback pairs textCallback with textState from the kind 6 constructor and is
        // passed into the camera binding along with the scan and bind states.
        val textCallback = AndesTextCallback(quinary as Function1<*, *>, septenary as MutableState<*>, 15)
        val previewView = PreviewView(context)
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // The listener runs once the provider future completes and is posted to the main thread
        // executor, so the binding code runs on the UI thread.
        cameraProviderFuture.addListener(
            CameraBindingRunnable(
                cameraProviderFuture,
                senary as MutableState<*>,
                tertiary as MutableState<*>,
                primary as LifecycleOwner,
                previewView,
                textCallback,
                quaternary as Function1<*, *>,
                secondary as Function1<*, *>,
            ),
            ContextCompat.getMainExecutor(context),
        )
        return previewView
    }

    /**
     * Stores new text input, refreshes the mapped OCR content and field type, and forwards a
     * cleaned value.
     */
    private fun invoke7(newValue: String) {
        val primaryText = primary as String
        val secondaryText = secondary as String
        val mapperCallback = tertiary as Function0<*>
        val onValueChange = quaternary as (String) -> Unit
        val valueState = senary as MutableState<String?>
        val mappedState = quinary as MutableState<Any?>
        val fieldTypeState = septenary as MutableState<FujiTextFieldType>
        // runCatching means an exception in any step skips all the steps after it and does not
        // reach the caller; earlier assignments stay in place.
        runCatching {
            // The value is written first because the mapper call below reads it back from
            // valueState.
            valueState.value = newValue
            mappedState.value = HeaderMappers.createOcrContentType(valueState.value as String, primaryText, secondaryText, mapperCallback)
            // The check counts newline characters. A 34-character value gives Multiline, exactly
            // 33 stays SingleLine, and a null value counts as length 0.
            val value = valueState.value
            // Values longer than 33 characters switch the field to multiline.
            fieldTypeState.value = if ((value?.length ?: 0) > 33) FujiTextFieldType.Multiline() else FujiTextFieldType.SingleLine
            // Only this callback gets the text with newlines removed; valueState and inputValue
            // keep the raw text.
            onValueChange.invoke(newValue.replace("\n", ""))
            TransferSessionRepository.inputValue = newValue
        }
    }
}
