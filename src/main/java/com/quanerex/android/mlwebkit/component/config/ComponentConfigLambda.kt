/*
 * Implements one Function1 whose behaviour is chosen by caseIndex, with eight untyped slots cast
 * back to concrete types only when invoke runs. Case 0 receives a WebKitCoreConfigBuilder and
 * copies onto it the interceptors, the result of a native action factory, newly seen custom
 * actions, listener callbacks, a console logger and a parent context. The same case also appends
 * those new actions to a WebkitComponentConfig. The remaining cases receive a LazyListScope and
 * add items or sections built from the slots. A slot holding the wrong type fails with
 * ClassCastException during invoke, not at construction.
 */
package com.quanerex.android.mlwebkit.component.config

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusRequester
import com.google.android.gms.internal.mlkit_vision_common.V4
import com.quanerex.android.andes.components.bottomsheet.modal.BottomSheetModalConfig
import com.quanerex.android.discounts.payers.commons.model.CallbackFunctionWrapper
import com.quanerex.android.instore_ui_components.core.row.hybrid_gallery.CallbackDispatcher
import com.quanerex.android.mlwebkit.component.config.model.ComponentProperties
import com.quanerex.android.mlwebkit.component.config.model.interceptor.ComponentInterceptors
import com.quanerex.android.mlwebkit.component.config.model.listener.ComponentListener
import com.quanerex.android.mlwebkit.core.action.NativeAction
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.config.webkit.WebKitCoreConfigBuilder
import com.quanerex.android.mlwebkit.core.config.webview.JavascriptConsoleLogger
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.InputFormDropdownItemsDefault2
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.InputFormDropdownItemsDefault3
import com.quanerex.android.remedy.dtos.InputModel
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.reasonPxSection.ReasonPxInvoker
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.columScopes.DeeplinkTrackingHandler
import com.mercadopago.android.moneyout.features.search.presentation.blocs.BlocLambda
import com.mercadopago.android.moneyout.features.search.presentation.composables.sections.addRecentHierarchyProfilesSection
import com.mercadopago.android.moneyout.features.search.presentation.mep.DeeplinkTrackingAction
import com.mercadopago.android.moneyout.features.search.presentation.mep.SearchActionRowItem
import com.mercadopago.android.moneyout.features.search.presentation.mep.readBooleanState
import com.mercadopago.android.moneyout.features.search.presentation.mla.SearchState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.RecentContacts
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.SuggestedContacts
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.UnifiedInputLambda
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid.addGridRecentProfilesSection
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid.gridSuggestedProfilesSection
import kotlinx.coroutines.CoroutineScope

/**
 * Generic and function-type casts below are erased at runtime, so a wrong element or parameter
 * type only fails later, where the value is used.
 */
@Suppress("UNCHECKED_CAST")
// Function object whose body is picked by caseIndex: case 0 extends a webkit core setup,
// the other cases fill a lazy list.
class ComponentConfigLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
    val sixthArg: Any?,
    val seventhArg: Any?,
    val eighthArg: Any?,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    // UnifiedInputMP2 Lambda
    constructor(
        firstHeader: SuggestedContacts.Header?,
        suggestedContacts: List<*>?,
        eventHandler: Function2<*, *, *>?,
        secondHeaderRecent: RecentContacts.Header?,
        recentContacts: List<*>?,
        selectedSuggestedContact: Function3<*, *, *, *>,
        selectedRecentContact: Function1<*, *>,
        removeRecentContact: Function2<*, *, *>
    ) : this(
        firstHeader,
        selectedRecentContact,
        suggestedContacts,
        eventHandler,
        secondHeaderRecent,
        recentContacts,
        selectedSuggestedContact,
        removeRecentContact,
        3
    )

    /**
     * Any caseIndex other than 0, 1 or 2 runs the else branch. The secondary constructor uses 3
     * and stores its parameters out of order, putting selectedRecentContact in secondArg and
     * suggestedContacts in thirdArg.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0 needs a non-null thirdArg, and this cast throws before anything is
                // written to the core builder.
                val builder = this.thirdArg as WebkitComponentConfigBuilder
                (p1 as WebKitCoreConfigBuilder).run {
                    (this@ComponentConfigLambda.firstArg as ComponentInterceptors?)?.let {
                        // A null interceptors slot leaves the builder's current
                        // interceptorsExecution untouched. The logger and listener below follow
                        // the same null rule.
                        this.interceptorsExecution = CallbackDispatcher(it, 25)
                    }
                    (this@ComponentConfigLambda.secondArg as ((WebKitComponentNativeActionApi) -> WebKitComponentNativeActionApi)?)?.let {
                        // The factory runs once here on eighthArg and only its result is stored,
                        // so eighthArg must be non-null whenever secondArg is set.
                        this.componentNativeActionsFactory =
                            it(this@ComponentConfigLambda.eighthArg as WebKitComponentNativeActionApi)
                    }
                    // add the custom actions whose class is not yet registered in the config
                    builder.nativeActions
                        .filterNot { newAction ->
                            (this@ComponentConfigLambda.fourthArg as WebkitComponentConfig).nativeActions.any {
                                // Duplicates are judged by runtime class, not equals. Take A in
                                // the config and A2, B, B2 in the builder, where A2 and B2 share
                                // the classes of A and B: only B and B2 pass, because builder
                                // actions are not compared with each other.
                                it.javaClass == newAction.javaClass
                            }
                        }
                        .also {
                            (this@ComponentConfigLambda.fourthArg as WebkitComponentConfig).nativeActions +=
                                it
                            // customActionList gets only the actions just added, not the full
                            // config list, and becomes empty when every builder action was already
                            // present.
                            this.customActionList = it as List<NativeAction<WebKitNativeApi>>
                        }
                    (this@ComponentConfigLambda.fifthArg as ComponentListener?)?.run {
                        // A non-null listener supplies its start-up execute and failure callbacks
                        // and its command execute, result and failure callbacks to the five
                        // component listener fields. A null listener changes none of them.
                        componentStartListener = this.startUpExecuteListener
                        componentStartErrorListener = this.startUpFailedListener
                        componentExecuteJsWebViewListener = this.commandExecuteListener
                        componentNativeCommandResultListener = this.commandResultListener
                        componentHandleWebViewJSErrorListener = this.commandFailedListener
                    }
                    (this@ComponentConfigLambda.sixthArg as JavascriptConsoleLogger?)?.let {
                        this.javascriptConsoleLoggerListener = it
                    }
                    (this@ComponentConfigLambda.seventhArg as ComponentProperties?)?.parentContextExecution?.let {
                        this.parentContextExecution = it
                    }
                }
            }

            // Case 1 casts all eight slots to non-null types, so none of them may be null.
            1 -> {
                val scope = p1 as LazyListScope
                // The list is read once from the State, and the same snapshot supplies the count
                // and both per-item constructors. A 3-element list therefore yields items at
                // indices 0 to 2.
                val value = (this.firstArg as State<List<Any?>>).value
                // The key argument is null, so items are identified by position, and reordering
                // the list does not move item state along with its element.
                scope.items(
                    value.size,
                    null,
                    InputFormDropdownItemsDefault2(value),
                    composableLambdaInstance(
                        -1091073711,
                        true,
                        InputFormDropdownItemsDefault3(
                            value,
                            this.secondArg as MutableState<Any?>,
                            this.thirdArg as (Any?, Any?) -> Unit,
                            this.fourthArg as InputModel,
                            this.fifthArg as CoroutineScope,
                            this.sixthArg as BottomSheetModalConfig,
                            this.seventhArg as MutableState<Any?>,
                            this.eighthArg as MutableState<Any?>
                        )
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }

            // Case 2 reads two booleans from the same State: the action row depends on
            // readBooleanState, while the two sections below use state.value read directly.
            2 -> {
                val scope = p1 as LazyListScope
                val state = this.firstArg as State<Boolean>
                val hideActionRow = readBooleanState(state)
                val onAction = this.secondArg as (Any?) -> Unit
                val onSecondaryAction = this.thirdArg as (Any?) -> Unit
                val searchState = this.sixthArg as State<SearchState>
                if (!hideActionRow) {
                    // These three slots are cast only when the row is shown, so they need valid
                    // values only in that case.
                    val requester = this.fifthArg as FocusRequester
                    val extraState = this.seventhArg as State<Any?>
                    val context = this.fourthArg as Context
                    scope.item(
                        content = composableLambdaInstance(
                            -1558257236,
                            true,
                            SearchActionRowItem(onAction, onSecondaryAction, context, requester, searchState, extraState)
                        ) as @Composable LazyItemScope.() -> Unit
                    )
                }
                // eighthArg is cast only here, when state.value is false. The title and the
                // profiles come from separate reads of searchState.value.
                if (!state.value) {
                    scope.addRecentHierarchyProfilesSection(
                        searchState.value.recentHierarchyTitle,
                        searchState.value.recentHierarchyProfiles,
                        BlocLambda(19),
                        DeeplinkTrackingAction(this.eighthArg as (Any?, Any?) -> Unit, searchState, onAction, 0)
                    )
                }
                if (!state.value) {
                    // Receives the phone-contact title, list, icon and options from searchState
                    // plus both action callbacks. A null phoneContactsIcon passes null rather than
                    // failing.
                    V4.c(
                        scope,
                        searchState.value.phoneContactsTitle,
                        searchState.value.phoneContacts,
                        searchState.value.phoneContactsIcon?.value,
                        CallbackFunctionWrapper(2, onSecondaryAction, onAction),
                        ReasonPxInvoker(21),
                        searchState.value.phoneContactsOptions
                    )
                }
            }

            else -> {
                // The else branch lays out a suggested section followed by a recent section. The
                // secondary constructor puts selectedSuggestedContact in seventhArg and
                // removeRecentContact in eighthArg, and eighthArg is passed here to both
                // DeeplinkTrackingHandler instances.
                val scope = p1 as LazyListScope
                val selectedContact = this.seventhArg as (Any?, Any?, Any?) -> Unit
                val selectedRecentContact = this.secondArg as (Any?) -> Unit
                // Both sections get objects built from the same two callbacks. Only the trailing
                // integer differs: 0 and 2 for suggested, 1 and 3 for recent.
                val suggestedSelection = UnifiedInputLambda(selectedContact, selectedRecentContact, 0)
                val trackingClick = this.eighthArg as (Any?, Any?) -> Unit
                val suggestedTracking = DeeplinkTrackingHandler(trackingClick, selectedRecentContact, 2)
                // Suggested contacts may be null. The event handler reaches the suggested section
                // only when this list is non-null, even if it is empty.
                val suggestedContacts = this.thirdArg as List<Any?>?
                val eventHandler = this.fourthArg as ((Any?, Any?) -> Unit)?
                scope.gridSuggestedProfilesSection(
                    this.firstArg as SuggestedContacts.Header?,
                    suggestedContacts,
                    suggestedSelection,
                    suggestedTracking,
                    if (suggestedContacts != null) eventHandler else null
                )
                val headerTitle = (this.fifthArg as RecentContacts.Header?)?.title
                val recentSelection = UnifiedInputLambda(selectedContact, selectedRecentContact, 1)
                val recentTracking = DeeplinkTrackingHandler(trackingClick, selectedRecentContact, 3)
                // With suggested null and recent non-null, only the recent section gets the
                // handler. With suggested empty and recent non-null, both sections get it. With
                // any suggested contact present, only the suggested section does.
                val recentContacts = this.sixthArg as List<Any?>?
                // the handler goes to the recent section only when there are no suggested contacts
                scope.addGridRecentProfilesSection(
                    headerTitle,
                    recentContacts,
                    recentSelection,
                    recentTracking,
                    if (!suggestedContacts.isNullOrEmpty() || recentContacts == null) null else eventHandler
                )
            }
        }
        // Every branch returns Unit, so callers get nothing beyond the side effects on the builder
        // or list scope.
        return Unit
    }
}
