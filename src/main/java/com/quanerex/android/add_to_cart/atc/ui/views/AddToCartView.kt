/*
 * Defines a vertical layout that shows add-to-cart controls from an AddToCartPresenter and its
 * model. setComponent creates one child view per component type, adds it to the inflated container
 * and binds it to its config. handleAction shows or hides the stepper, then looks up a model
 * definition whose id matches the action and either starts a request or opens a link. The
 * overridden properties read from and write to presenter.model, and most setters ask the presenter
 * to redraw.
 */
package com.quanerex.android.add_to_cart.atc.ui.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_common.W2
import com.quanerex.android.add_to_cart.atc.databinding.AtcCustomViewBinding
import com.quanerex.android.atc_custom_stepper_api.inputstepper.model.AndesInputStepperEvent
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.cart.manager.a2c.data.repository.AddToCartRepositoryImpl
import com.quanerex.android.cart.manager.a2c.data.repository.FeedbackCachingRepository
import com.quanerex.android.cart.manager.a2c.domain.AddToCartModel
import com.quanerex.android.cart.manager.a2c.domain.ComponentData
import com.quanerex.android.cart.manager.a2c.domain.definitions.AddToCartComponent
import com.quanerex.android.cart.manager.a2c.domain.definitions.AddToCartListener
import com.quanerex.android.cart.manager.a2c.domain.definitions.ComponentItem
import com.quanerex.android.cart.manager.a2c.domain.entity.Configurable
import com.quanerex.android.cart.manager.a2c.domain.entity.MapViewModel
import com.quanerex.android.cart.manager.a2c.domain.entity.PreloadedValue
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartAction
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartSize
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartState
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartType
import com.quanerex.android.cart.manager.a2c.domain.usecases.BuildAddToCartResultUseCase
import com.quanerex.android.cart.manager.a2c.domain.usecases.NavigationEvent
import com.quanerex.android.cart.manager.a2c.domain.usecases.NavigationUseCase
import com.quanerex.android.cart.manager.a2c.domain.viewconfig.StepperViewConfig
import com.quanerex.android.cart.manager.getcart.cache.FlightMapItemCacheRepository
import com.quanerex.android.add_to_cart.atc.ui.views.actions.AddToCartActions
import com.quanerex.android.add_to_cart.atc.ui.views.button.ButtonView
import com.quanerex.android.add_to_cart.atc.ui.views.label.LabelView
import com.quanerex.android.add_to_cart.atc.ui.views.stepper.StepperView
import kotlinx.coroutines.launch

/**
 * The constructor is private, so each public constructor must build the presenter, passing the
 * model and the snackbar view when it has them.
 */
class AddToCartView private constructor(
    context: Context,
    private val presenter: AddToCartPresenter
) : LinearLayout(context), AddToCartActions {

    /**
     * Holds at most one component per type, so binding the same type again reuses the existing
     * child view instead of adding another.
     */
    private val actionViews = mutableMapOf<AddToCartType, AddToCartComponent>()
    /**
     * Inflating with this layout as parent attaches the template's views to it, and lazy means
     * that happens on the first access, which is in setComponent.
     */
    private val binding by lazy { AtcCustomViewBinding.inflate(LayoutInflater.from(context), this) }

    init {
        // The view is assigned before updateView so the presenter can reach this view while it
        // redraws.
        presenter.view = this
        presenter.updateView()
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    constructor(context: Context, model: AddToCartModel, snackBarView: View) :
        this(context, AddToCartPresenter(model, snackBarView))

    constructor(context: Context, snackBarView: View) :
        this(context, AddToCartPresenter(snackBarView = snackBarView))

    constructor(context: Context, model: AddToCartModel) :
        this(context, AddToCartPresenter(model))

    constructor(context: Context) :
        this(context, AddToCartPresenter())

    /**
     * Any type other than BUTTON, INPUT_STEPPER or LABEL throws IllegalArgumentException before
     * anything is added to the layout.
     */
    fun setComponent(component: ComponentData) {
        val type = component.type
        var actionView = actionViews[type]
        if (actionView == null) {
            actionView = when (type) {
                AddToCartType.BUTTON -> ButtonView(context, this)
                AddToCartType.INPUT_STEPPER -> StepperView(this)
                AddToCartType.LABEL -> LabelView(context)
                else -> throw IllegalArgumentException("Invalid component type: $type")
            }
            binding.componentsContainer.addView(actionView.getView())
            actionViews[type] = actionView
        }

        val config = component.config
        actionView.bind(config)

        // A stepper config with a quantity of zero or less resets the model to INITIAL_VALUE, for
        // example config quantity -1 with model quantity 3 gives 0. The check on the current value
        // skips the setter, and so a redraw, when the quantity is already 0.
        if (actionView is StepperView && config is StepperViewConfig && config.quantity <= 0 && quantity != INITIAL_VALUE) {
            quantity = INITIAL_VALUE
        }
    }

    fun setListener(listener: AddToCartListener) {
    }

    /**
     * action only controls whether the stepper is shown and which definition is picked, while
     * clickAction decides whether the result is built as an add or a remove.
     */
    fun handleAction(action: AddToCartAction, clickAction: AndesInputStepperEvent) {
        if (action == AddToCartAction.ADD) {
            val stepperView = actionViews[AddToCartType.INPUT_STEPPER] as? StepperView
            stepperView?.apply {
                isStepperVisible = true
                contentHolder.getView().visibility = VISIBLE
            }
        }
        if (action == AddToCartAction.REMOVE) {
            val stepperView = actionViews[AddToCartType.INPUT_STEPPER] as? StepperView
            stepperView?.let {
                it.isStepperVisible = false
                it.contentHolder.getView().visibility = GONE
            }
        }

        val model = presenter.model
        // With no definitions the method only changes the stepper's visibility.
        if (model.definitions.isNotEmpty()) {
            // This when has no else, so PREVIOUS and NEXT must cover every stepper event; PREVIOUS
            // becomes REMOVE and NEXT becomes ADD.
            val addToCartAction = when (clickAction) {
                AndesInputStepperEvent.PREVIOUS -> AddToCartAction.REMOVE
                AndesInputStepperEvent.NEXT -> AddToCartAction.ADD
            }

            val response = BuildAddToCartResultUseCase.build(presenter.model, addToCartAction, null)

            // The presenter is updated with the new payload only for a logged-in user while a view
            // is attached.
            if (AuthenticationInstance.isUserLogged && presenter.view != null) {
                presenter.updateView(response.payload)
            }

            // Definitions are matched by the action's enum name, so ADD selects the definition
            // whose id is "ADD". If none matches, nothing else happens.
            val definition = model.definitions.find { it.id == action.name }
            when (definition) {
                is MapViewModel -> {
                    if (presenter.loaderEnabled.value) W2.d(presenter.view.context)
                    // The flight map cache is cleared before the request is launched.
                    FlightMapItemCacheRepository.clearCache()
                    val scope = presenter.scopeProvider.get()
                    val repository = FeedbackCachingRepository(AddToCartRepositoryImpl())
                    val useCase = NavigationEvent(repository)
                    val a2cScope = presenter.scopeFor(scope)
                    // If scopeFor returns null, no request is launched.
                    a2cScope?.launch {
                        presenter.executeRequest(useCase, definition, response, action, clickAction)
                    }
                }

                is Configurable -> {
                    // Configurable definitions open their link directly, with no request.
                    NavigationUseCase.open(presenter.view.context, definition.link)
                }

                else -> {}
            }
        }
    }

    /**
     * The getters read the presenter's model, so the values always match what the presenter shows.
     */
    override var preloadedValues: List<PreloadedValue>?
        get() = presenter.model.preloadedValues
        set(value) {
            presenter.model.preloadedValues = value
            presenter.updateView()
        }

    override var quantity: Int
        get() = presenter.model.quantity
        set(value) {
            presenter.model.quantity = value
            presenter.updateView()
        }

    override var minQuantity: Int
        get() = presenter.model.minQuantity
        set(value) {
            presenter.model.minQuantity = value
            presenter.updateView()
        }

    override var maxQuantity: Int
        get() = presenter.model.maxQuantity
        set(value) {
            presenter.model.maxQuantity = value
            presenter.updateView()
        }

    override var state: AddToCartState
        get() = presenter.model.state
        set(value) {
            presenter.model.state = value
            presenter.updateView()
        }

    override var complementaryText: String?
        get() = presenter.model.complementaryText
        set(value) {
            presenter.model.complementaryText = value
            presenter.updateView()
        }

    override var size: AddToCartSize
        get() = presenter.model.size
        set(value) {
            presenter.model.size = value
            presenter.updateView()
        }

    override var components: List<ComponentItem>
        get() = presenter.model.components
        set(value) {
            presenter.model.components = value
            presenter.updateView()
        }

    /**
     * Unlike the other setters, this one does not call updateView, so a new delay shows up only on
     * the next redraw.
     */
    override var delay: Long
        get() = presenter.model.delay
        set(value) {
            presenter.model.delay = value
        }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
