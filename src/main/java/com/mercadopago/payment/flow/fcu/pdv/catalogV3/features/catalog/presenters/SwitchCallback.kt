/*
 * Runs one of many unrelated callbacks through a single Function1, chosen by the kind fixed at
 * construction. Each call casts receiver and arg to the types its branch expects, so a mismatched
 * pair throws ClassCastException. Some branches return a value: a filtered product list, a Boolean
 * match, an analytics event, a label string, or a serializer. The others run side effects on
 * search state, view models, repositories, dialogs or descriptor builders, and return Unit. Kind
 * values outside the listed branches fall to the last branch.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.presenters

import android.content.ActivityNotFoundException
import android.net.Uri
import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesDialogFragment
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.commons.utils.logging.Log
import com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler.ErrorScreenDispatcher
import com.mercadopago.mpos.fcu.features.do_payment.listener.PaymentRepositoryListener
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.search.activities.SearchActivity
import com.mercadopago.selling.card.reader.system.presentation.CardProcessingViewModel
import com.mercadopago.selling.card.reader.system.presentation.CardReadFailed
import com.mercadopago.selling.card.reader.system.presentation.CardReadSuccess
import com.mercadopago.selling.card.reader.system.presentation.CardReaderFragment
import com.mercadopago.selling.cash.payment.presentation.CashPaymentViewModel
import com.mercadopago.selling.card.reader.system.presentation.CardReaderViewModel
import com.mercadopago.selling.data.domain.model.PoiModel
import com.mercadopago.selling.dynamicfinancing.presentation.model.FinancingOptionUI
import com.mercadopago.selling.dynamicfinancing.presentation.view.DynamicFinancingFragment
import com.mercadopago.selling.dynamicfinancing.presentation.viewmodel.DynamicFinancingAction
import com.mercadopago.selling.dynamicfinancing.presentation.viewmodel.DynamicFinancingViewModel
import com.mercadopago.selling.payment.actions.plugin.selectcurrency.domain.model.analytics.SelectCurrencyAnalyticsEvent
import com.mercadopago.selling.payment.actions.plugin.selectcurrency.domain.model.analytics.SelectCurrencyTypeTrack
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.dto.response.post.FinancingCostDto
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.ProceedWithOfflinePaymentErrorUseCase
import com.mercadopago.selling.qr.data.repository.QrPaymentRepositoryImpl
import com.mercadopago.selling.qr.domain.model.post.PostQrOrderResponseModel
import com.mercadopago.selling.qr.presentation.QrPaymentFragment
import com.mercadopago.selling.qr.presentation.viewmodel.QrPaymentViewModel
import com.mercadopago.selling.unified.congrats.presentation.CongratsUnifiedFragment
import com.mercadopago.selling.utils.commons.modal.model.ModalActions
import com.mercadopago.selling.voucher.payment.presentation.VoucherPaymentViewModel

import java.util.Arrays

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.d
import kotlinx.serialization.descriptors.j
import kotlinx.serialization.internal.Z
import kotlinx.serialization.internal.e0
import kotlinx.serialization.internal.s0

/**
 * Shared callback that runs one of several behaviours, selected by [kind], against [receiver].
 */
@OptIn(InternalSerializationApi::class)
class SwitchCallback(val receiver: Any?, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Returns either a computed value or Unit, depending on the branch. The receiver stays fixed
     * for the life of the instance, and only arg changes from call to call.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Keeps only products whose categoryId equals the receiver category's id. A null
                // category counts as id 0L, so only products with categoryId 0 are kept. Example:
                // category id 5 with products of categoryIds 5, 3, 5 yields a list of the first
                // and third. A null list throws at the !! below.
                val products = arg as List<*>?
                val arrayList = ArrayList<Any?>()
                for (next in products!!) {
                    val categoryId = (next as Product).categoryId
                    val category = receiver as Category?
                    val id: Number = category?.id ?: 0L
                    if (categoryId == id.toLong()) {
                        arrayList.add(next)
                    }
                }
                return arrayList
            }
            1 -> {
                val str = arg as String?
                if (str != null) {
                    val searchActivity = receiver as SearchActivity
                    searchActivity.query = str
                    val presenter = searchActivity.presenter
                    val query = searchActivity.query
                    // The offset goes back to zero before either path, so the load that follows
                    // does not continue from where the previous query stopped.
                    presenter.offset = 0L
                    // An empty query shows recent searches instead of searching. Otherwise
                    // hasResults is cleared before search runs, so a value left from the previous
                    // query is not kept while the new one runs.
                    if (query.length == 0) {
                        presenter.loadRecentSearches()
                    } else {
                        presenter.hasResults.value = false
                        presenter.search(query)
                    }
                }
                return Unit
            }
            2 -> {
                val view = arg as View
                (receiver as ErrorScreenDispatcher).invoke(view)
                return Unit
            }
            3 -> {
                // Returns true when both aid arrays hold the same bytes. Arrays.equals compares
                // contents, so distinct array objects with equal bytes match, and two null arrays
                // also match.
                val config = arg as com.newland.mtype.module.common.emv.a
                return Arrays.equals(config.aid, (receiver as com.newland.mtype.module.common.emv.a).aid)
            }
            4 -> {
                // Matches only when the rid contents and the index are both equal.
                val key = arg as com.newland.mtype.module.common.emv.c
                val other = receiver as com.newland.mtype.module.common.emv.c
                return Arrays.equals(key.rid, other.rid) && key.index == other.index
            }
            5 -> return CardProcessingViewModel.onCardReadError(receiver as CardProcessingViewModel, arg as Throwable)
            6 -> {
                val actions = arg as ModalActions
                val fragment = receiver as CardReaderFragment
                // Branches on ordinal, so reordering the ModalActions constants changes the
                // outcome. Position 0 dispatches CardReadFailed, and positions 1 and 2 dispatch
                // CardReadSuccess, each stamped with the fragment's interactionClock time. A null
                // view model drops the event.
                when (actions.ordinal) {
                    0 -> fragment.getViewModel()?.dispatch(CardReadFailed, fragment.interactionClock.now())
                    1, 2 -> fragment.getViewModel()?.dispatch(CardReadSuccess, fragment.interactionClock.now())
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            7 -> return CardReaderViewModel.onDegradedError(receiver as CardReaderViewModel, arg as Throwable)
            8 -> return CashPaymentViewModel.onPaymentError(receiver as CashPaymentViewModel, arg as Throwable)
            9 -> {
                val option = arg as FinancingOptionUI
                val fragment = receiver as DynamicFinancingFragment
                // The view model is read from the LiveData's current value, so nothing is
                // dispatched before that value is set.
                val dynamicFinancingViewModel = fragment.viewModelLiveData.value as DynamicFinancingViewModel?
                dynamicFinancingViewModel?.dispatch(
                    DynamicFinancingAction.FinancingOptionSelected(option, fragment.interactionClock.now())
                )
                return Unit
            }
            10 -> {
                val poi = arg as PoiModel
                // Maps each of the four track types one to one onto an analytics event carrying
                // the same poi.
                return when (receiver as SelectCurrencyTypeTrack) {
                    SelectCurrencyTypeTrack.VIEW -> SelectCurrencyAnalyticsEvent.ViewEvent(poi)
                    SelectCurrencyTypeTrack.CONFIRM -> SelectCurrencyAnalyticsEvent.ConfirmEvent(poi)
                    SelectCurrencyTypeTrack.DENY -> SelectCurrencyAnalyticsEvent.DenyEvent(poi)
                    SelectCurrencyTypeTrack.CONTEXTUAL_HELP -> SelectCurrencyAnalyticsEvent.ContextualHelpEvent(poi)
                }
            }
            11 -> {
                val dto = arg as FinancingCostDto
                val financingCost = dto.financingCost
                // A DTO without financingCost leaves the repository's interest unchanged. The
                // listener and repository casts need those concrete types and throw
                // ClassCastException otherwise.
                if (financingCost != null) {
                    val listener = (receiver as ProceedWithOfflinePaymentErrorUseCase).financingCostListener as PaymentRepositoryListener
                    (listener.paymentRepository as PaymentRepositoryImpl).setInterestInCharge(financingCost)
                }
                return Unit
            }
            12 -> {
                val response = arg as PostQrOrderResponseModel
                (receiver as QrPaymentRepositoryImpl).localDataSource.tracking = response
                return Unit
            }
            13 -> {
                val action = arg as ModalActions
                val fragment = receiver as QrPaymentFragment
                // Ordinal 0 confirms the cancellation, 1 continues, and 2 does nothing. As in the
                // card reader branch, the mapping follows the order of the constants.
                when (action.ordinal) {
                    0 -> fragment.getViewModel()?.onCancellationDialogConfirm()
                    1 -> fragment.getViewModel()?.onCancellationDialogContinue()
                    2 -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            14 -> return QrPaymentViewModel.onHardwareButtonPressed(receiver as QrPaymentViewModel, arg as String)
            15 -> {
                val dialog = arg as AndesDialogFragment
                val activity = (receiver as CongratsUnifiedFragment).activity
                // The dialog is shown only while the fragment is attached to an activity.
                // Otherwise it is dropped silently.
                if (activity != null) {
                    dialog.show(activity)
                }
                return Unit
            }
            16 -> return VoucherPaymentViewModel.onPaymentError(receiver as VoucherPaymentViewModel, arg as Throwable)
            17 -> {
                val deeplink = arg as String
                val context = (receiver as ComposeView).context
                // The parsed deeplink goes into a SafeIntent. When no activity can handle it, the
                // exception is logged and the call still returns Unit.
                try {
                    context.startActivity(SafeIntent(context, Uri.parse(deeplink)))
                } catch (e: ActivityNotFoundException) {
                    String.format("Failed to start deeplink %s", deeplink)
                    Log.e(e)
                }
                return Unit
            }
            18 -> {
                val builder = arg as ClassSerialDescriptorBuilder
                // Element order fixes the descriptor indices: type is 0 and value is 1. The value
                // descriptor's name wraps the simpleName of the receiver's a, so a simpleName of
                // Shape gives kotlinx.serialization.Polymorphic<Shape>.
                builder.element("type", String.serializer().descriptor)
                val serializer = receiver as kotlinx.serialization.b
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.a.simpleName + ">",
                        j.a.a
                    )
                )
                // The receiver's b becomes the builder's annotations, overwriting whatever the
                // builder held.
                builder.annotations = serializer.b
                return Unit
            }
            19 -> {
                val index = arg as Int
                val descriptor = receiver as d
                // Returns the element name at index, then a colon, then the serialName of the
                // descriptor at the same index. For example, the name id with serialName
                // kotlin.Long gives "id: kotlin.Long". An index past either collection throws.
                return descriptor.f[index] + ": " + descriptor.g[index].serialName
            }
            20 -> {
                val builder = arg as ClassSerialDescriptorBuilder
                builder.annotations = (receiver as Z).b
                return Unit
            }
            21 -> {
                val index = arg as Int
                val descriptor = receiver as e0
                // Builds the same label text as the earlier index branch, but the element
                // descriptor comes from the call g(index) rather than an indexed lookup.
                return descriptor.e[index] + ": " + descriptor.g(index).serialName
            }
            22 -> {
                val builder = arg as ClassSerialDescriptorBuilder
                val serializer = receiver as s0
                // Adds elements named first, second and third in that order, so they take indices
                // 0, 1 and 2. Each uses the descriptor of the receiver serializer in the matching
                // position.
                builder.element("first", serializer.a.descriptor)
                builder.element("second", serializer.b.descriptor)
                builder.element("third", serializer.c.descriptor)
                return Unit
            }
            else -> {
                // Any kind outside 0 to 22 lands here. The arg must still be a List or the cast
                // throws, and the receiver is returned as a KSerializer with no further work.
                arg as List<*>
                return receiver as KSerializer<*>
            }
        }
    }
}
