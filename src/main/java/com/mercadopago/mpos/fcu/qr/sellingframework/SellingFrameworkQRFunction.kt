/*
 * Runs the flow engine's QR payment action. It gathers site, amount, cart, point of sale, device
 * and app details from flow fields and repositories into one QrPaymentFacadeInputModel, then hands
 * that to the selling framework QR facade. The work happens inside a coroutine launched on scope
 * after the base execute has run. Congrats actions go to a SellingFrameworkCongratsActions built
 * from the use case repositories, and payment errors go to the injected error listener.
 */
package com.mercadopago.mpos.fcu.qr.sellingframework

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.internal.mlkit_vision_common.d4
import com.google.android.gms.internal.mlkit_vision_face.i5
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.instore.selling.facade.domain.model.SellingResourceProviders
import com.quanerex.android.instore.selling.facade.domain.model.qr.SellingQrListeners
import com.quanerex.android.instore.selling.facade.presentation.qr.QrPaymentDependencies
import com.quanerex.android.instore.selling.facade.presentation.qr.QrPaymentFacade
import com.mercadopago.android.isp.point.commons.engine.field.CommonFields
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.FlowIdentifier
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.engine.architecture.FlowActionBase
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.models.DoPaymentModel
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.views.DoPaymentViewMarker
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.utils.provider.PaymentProvider
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.selling.activity.ui.state.domain.model.SellingActivityUiModel
import com.mercadopago.selling.data.configuration.domain.model.SellingFrameworkConfiguration
import com.mercadopago.selling.data.configuration.domain.model.SellingFrameworkPlatform
import com.mercadopago.selling.data.domain.model.PointOfSaleModel
import com.mercadopago.selling.data.domain.model.TaxModel
import com.mercadopago.selling.data.domain.model.postpayment.PointOfInteractionModel
import com.mercadopago.selling.data.domain.model.qr.QrPaymentFacadeInputModel
import com.mercadopago.selling.payment.errors.domain.model.listener.PaymentErrorListener
import com.mercadopago.selling.utils.extensions.orZero
import java.math.BigDecimal
import kotlinx.coroutines.launch

class SellingFrameworkQRFunction(
    private val context: Context,
    private val sellingFrameworkQrPaymentFacade: QrPaymentFacade,
    private val errorActionsListener: PaymentErrorListener,
    private val flowManager: FlowNavigator,
    private val useCase: SellingFrameworkQRUseCase,
    private val doPaymentModel: DoPaymentViewMarker,
    private val contextInfoProvider: PaymentProvider,
) : FlowActionBase()  {
    override val name: ActionId get() = Actions.QRPayment
    override fun execute(flowState: FlowState, currentStep: Step, engineUtils: FlowIdentifier) {
        super.execute(flowState, currentStep, engineUtils)
        scope.launch {
            // The site comes from the session state. The same value later chooses the tax model
            // and is passed by name to d4.f together with the amount.
            val siteId = SiteId.valueOfCheckingNullability(useCase.sessionRepository.getSessionInfo().state)
            val cart = getField(Fields.CART) as? Cart
            // The amount is required. A missing or non-BigDecimal field throws
            // IllegalStateException inside the coroutine, before the facade is called. Cart,
            // currency and description may all be null.
            val totalAmount = checkNotNull(getField(Fields.AMOUNT) as? BigDecimal) { "Amount cannot be null" }
            val amount = d4.f(siteId.name, totalAmount)
            val selectedPos = useCase.posRepository.getNewSelectedPos()
            // A fixed taxable model is sent only when i5.e is true for the site; otherwise tax is
            // null.
            val taxModel = if (i5.e(siteId)) {
                TaxModel(id = "TAXABLE_19", value = BigDecimal(19))
            } else {
                null
            }
            val currencyId = getField(CommonFields.CURRENCY) as? String
            // doPaymentModel must be a DoPaymentModel for this cast. When it generates no reversal
            // id, an empty string is sent instead.
            val reversalId = (doPaymentModel as DoPaymentModel).generateReversalId() ?: ""
            val description = getField(Fields.DESCRIPTION) as? String

            val configuration = SellingFrameworkConfiguration(SellingFrameworkPlatform.M_POS)

            // With no selected POS, posId and storeId both become 0 through orZero. externalPosId
            // is the cart id, or null when there is no cart.
            val pointOfSale = PointOfSaleModel(
                posId = selectedPos?.posId.orZero(),
                storeId = selectedPos?.storeId.orZero(),
                externalPosId = cart?.id,
            )
            // The device repository and its data source must be these concrete types. Firmware and
            // kernel versions read from preferences become empty strings when their keys are
            // missing, and serialNumber is always empty.
            val deviceRepository = useCase.deviceRepository as DeviceRepositoryImpl
            val pointOfInteraction = PointOfInteractionModel(
                type = deviceRepository.getReaderSelected().name,
                serialNumber = "",
                firmwareVersion = (deviceRepository.dataSource as PreferencesDataSourceImpl)
                    .getString("DEVICE_FIRMWARE_INFO", null).orEmpty(),
                kernelVersion = (deviceRepository.dataSource as PreferencesDataSourceImpl)
                    .getString("DEVICE_KERNEL_VERSION", null).orEmpty(),
            )

            // Continue and retry on the congrats screen reset the amount and the cart through
            // these repositories.
            val qrActionListener = SellingFrameworkCongratsActions(
                useCase.catalogRepository,
                flowManager,
                useCase.flowStateRepository,
            )

            val activityUiModel = SellingActivityUiModel(
                statusBarColorResource = com.quanerex.android.andesui.b.andesColorFillBrand,
                isStatusBarDark = true,
            )

            val resourceProviders =
                SellingResourceProviders(activityUiModel, com.quanerex.android.andesui.c.andes_color_white, true)

            // No config listener is given, so congrats actions and payment errors are the only
            // callbacks passed to the facade.
            val qrSellingListeners = SellingQrListeners(
                qrActionsListener = qrActionListener,
                qrPaymentConfigListener = null,
                qrPaymentErrorListener = errorActionsListener,
            )

            // The version name comes from the provider's context rather than the injected one. A
            // null versionName becomes the text "null" through toString.
            val versionName =
                contextInfoProvider.context.packageManager.getPackageInfo(
                    contextInfoProvider.context.packageName,
                    PackageManager.GET_META_DATA,
                ).versionName.toString()

            // application and displayInfo are left null. reversalPaymentId is the generated id, or
            // empty when none was generated.
            val facadeInputModel = QrPaymentFacadeInputModel(
                siteId = siteId,
                amount = amount,
                configuration = configuration,
                pointOfSale = pointOfSale,
                application = null,
                tax = taxModel,
                reversalPaymentId = reversalId,
                pointOfInteraction = pointOfInteraction,
                description = description,
                displayInfo = null,
                versionName = versionName,
                currencyId = currencyId,
            )
            val qrSellingDependencies = QrPaymentDependencies(qrSellingListeners, resourceProviders)
            // The injected context, not the provider's, is the one handed to the facade along with
            // the input and listeners.
            sellingFrameworkQrPaymentFacade.execute(context, facadeInputModel, qrSellingDependencies)
        }
    }
}
