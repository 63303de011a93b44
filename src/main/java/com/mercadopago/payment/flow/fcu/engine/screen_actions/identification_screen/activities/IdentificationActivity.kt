/*
 * Runs the identification screen, where the payer picks a document type and types a document
 * number on an on-screen keypad. The activity builds its presenter from service-locator
 * dependencies, binds the layout and passes keypad events to IdentificationKeyListener, which
 * reads the length bounds kept in the companion object. Choosing a document type looks up its
 * TypeDetail in the presenter's model, rewrites those shared bounds and resets the input's
 * keyboard type and filters. The activity also provides the error-text and action-enable helpers
 * that the listener calls back into.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.activities

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_ui.components.documenttypeinput.DocumentTypeInputListener
import com.mercadopago.payment.flow.fcu.core.helpers.HelperCallback
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.vo.juros.TypeDetail
import com.mercadopago.payment.flow.fcu.databinding.ActivityIdentificationBinding
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.analytics.IdentificationAnalytics
import com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.model.IdentificationDocTypesModel
import com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.model.IdentificationModel
import com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.presenters.IdentificationPresenter
import com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.views.IdentificationView
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.payment.flow.fcu.module.utils.dto.ErrorDialogData
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.quanerex.android.uicomponents.mvp.MvpView

open class IdentificationActivity :
    ActionAbstractActivity<IdentificationView, IdentificationPresenter>(),
    IdentificationView, DocumentTypeInputListener {

    final override fun getLayoutResourceId(): Int = layoutId

    val layoutId: Int = LayoutRes.activity_identification

    lateinit var binding: ActivityIdentificationBinding

    final override fun getName(): ActionId = Actions.Identification

    /**
     * Each lookup goes through resolveOrNavigateHome, so a missing dependency starts its
     * reload-and-home path, yet construction still goes on with the retried result; only the
     * analytics object is created directly.
     */
    override fun createPresenter(): IdentificationPresenter {
        val model = resolveOrNavigateHome(IdentificationModel::class.java)
        val helper = resolveOrNavigateHome(HelperCallback::class.java)
        val flowNavigator = resolveOrNavigateHome(FlowNavigator::class.java)
        val stateRepository = resolveOrNavigateHome(FlowStateRepository::class.java)
        val analytics = IdentificationAnalytics()
        val sessionInfoSource = resolveOrNavigateHome(SessionInfoSource::class.java)
        return IdentificationPresenter(
            model,
            helper,
            flowNavigator,
            stateRepository,
            analytics,
            sessionInfoSource,
        )
    }

    /**
     * Resolves a dependency. When it is missing, the failure is logged, the dependencies are
     * reloaded, the user is sent home and the lookup is tried once more.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> resolveOrNavigateHome(type: Class<T>): T {
        return try {
            ServiceLocator.resolve(type, null) as T
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            ServiceLocator.reloadDependencies()
            ServiceLocator.restoreModules()
            HomeNavigator().navigateHome(this)
            // This second lookup sits outside the try, so if it fails again the
            // DependencyNotFoundException propagates to createPresenter's caller.
            ServiceLocator.resolve(type, null) as T
        }
    }

    final override fun onBindToView(view: View) {
        super.onBindToView(view)
        // binding is lateinit and is first assigned here; onCreate reads it right after
        // super.onCreate, and reading an unassigned lateinit throws
        // UninitializedPropertyAccessException.
        binding = ActivityIdentificationBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The document type selector gets the activity's fragment manager before use, and the
        // keypad listener receives this activity so key presses can call setActionEnabled and
        // clearMainText.
        binding.documentTypeView.setUpFragmentManager(supportFragmentManager)
        clearMainText()
        binding.numericInputKeyboard.setKeyWatcher(IdentificationKeyListener(binding, this))
        // Registering this activity makes onDocumentTypeChanged run whenever the user picks a
        // type.
        binding.documentTypeView.documentTypeListener = this
    }

    override fun onResume() {
        super.onResume()
        // The path is set on the presenter's analytics object just before tracking, so every
        // resume reports the view under this path.
        val analytics = presenter.analytics
        analytics.path = "payment/point/dni"
        analytics.trackView()
    }

    fun clearMainText() {
        binding.documentErrorMessage.text = ""
    }

    override fun showMessage(data: ErrorDialogData) {
        // Intentionally empty.
    }

    final override fun getMvpView(): MvpView = this
    final override fun getScreenName(): String = "IDENTIFICATION_NUMBER"
    final override fun getFlowCategory(): String = "point_payment"

    /**
     * The error stays until erasing clears it, and any later key press or erase re-evaluates the
     * enabled state against minLength.
     */
    fun showCantPayYourselfError() {
        val errorString =
            resources.getString(FcuStringIds.core_cant_pay_yourself)
        binding.documentErrorMessage.setText(errorString)
        setActionEnabled(false)
    }

    fun setActionEnabled(enabled: Boolean) {
        binding.numericInputKeyboard.setMainActionEnabled(enabled)
    }

    final override fun onDocumentTypeChanged(typeName: String) {
        binding.documentTypeView.setOptionText(typeName)
        val currentPresenter = presenter
        val detailedDocType: TypeDetail?
        val allTypeDetail = (currentPresenter.model as IdentificationDocTypesModel).typeDetails
        if (allTypeDetail != null) {
            detailedDocType = allTypeDetail
                .firstOrNull { it.name == typeName }
        } else {
            detailedDocType = null
        }

        detailedDocType?.apply {
            name.also {
                currentPresenter.view?.let { view ->
                    val activity = view as IdentificationActivity
                    // The bounds go into the companion, shared by every instance and read by
                    // IdentificationKeyListener on each key, e.g. a type with minLength 8 and
                    // maxLength 9 enables the action from the 8th character and caps input at 9.
                    IdentificationActivity.minLength = this.minLength
                    IdentificationActivity.maxLength = this.maxLength
                    val inputFilters: Array<InputFilter>
                    inputFilters = arrayOf(
                        InputFilter.LengthFilter(
                            IdentificationActivity.maxLength
                        ),
                        // Letters and digits only; any other character drops the whole input.
                        InputFilter { source, _, _, _, _, _ ->
                            if (source.all { it.isLetterOrDigit() }) null else ""
                        }
                    )
                    var inputType = InputType.TYPE_CLASS_NUMBER
                    // Every type other than "numeric" gets a text keyboard without suggestions.
                    if (this.type != "numeric") {
                        inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
                                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    }
                    activity.binding.documentTypeView.apply {
                        // Clearing the number means text typed under the previous type's filters
                        // and length does not carry over into the new type.
                        setMainText("")
                        setupMainTextInputType(inputType)
                        setupMainTextFilter(inputFilters)
                    }
                }
            }
        }
    }

    companion object {
        // Length bounds of the document number, updated when a document type is selected.
        var minLength = 7
        /**
         * These defaults hold until the first matching type lookup; as companion fields, the
         * values then persist across activity instances for the life of the process.
         */
        var maxLength = 11
    }

}
