/*
 * Shows a form whose toolbar, background, body fields and footer come from FormViewModel as
 * one-shot PresentationStatus events. onCreate sets up two RecyclerViews, starts observing
 * viewModelFormStatus and requests the form using ids taken from the launching intent.
 * handleFormStatus updates the screen for each status type. Body items emit their own StatusMarker
 * events, which handleItemComponentStatus applies to mainAdapter's items. The footer adapter gets
 * body validation and getAccounts as callbacks, so an account request merges field values from
 * both lists. Error screens go through showError, which offers a retry only while retryAction is
 * still unset.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.andesui.R as AndesUiR
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.da_management.commons.ui.activities.ActivityMenuItemListener
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.SnackBarConfigBuilder
import com.mercadopago.android.transfersdiscovery.core.R
import com.mercadopago.android.transfersdiscovery.core.TransfersDiscoveryModule
import com.mercadopago.android.transfersdiscovery.core.common.adapter.DelegateListAdapter
import com.mercadopago.android.transfersdiscovery.core.common.extensions.BackPressCallback
import com.mercadopago.android.transfersdiscovery.core.common.extensions.loadRemoteImage
import com.mercadopago.android.transfersdiscovery.core.common.extensions.loadResource
import com.mercadopago.android.transfersdiscovery.core.common.extensions.openDeepLink
import com.mercadopago.android.transfersdiscovery.core.databinding.FormActivityBinding
import com.mercadopago.android.transfersdiscovery.core.domain.models.Event
import com.mercadopago.android.transfersdiscovery.core.domain.models.ImageUi
import com.mercadopago.android.transfersdiscovery.core.presentation.status.CloseScreen
import com.mercadopago.android.transfersdiscovery.core.presentation.status.ConfigNavigationBar
import com.mercadopago.android.transfersdiscovery.core.presentation.status.HideFormContainer
import com.mercadopago.android.transfersdiscovery.core.presentation.status.HideLoading
import com.mercadopago.android.transfersdiscovery.core.presentation.status.OnErrorSnackbar
import com.mercadopago.android.transfersdiscovery.core.presentation.status.OnGetAccountsErrorScreen
import com.mercadopago.android.transfersdiscovery.core.presentation.status.OnGetFormErrorScreen
import com.mercadopago.android.transfersdiscovery.core.presentation.status.OnItemStateChanged
import com.mercadopago.android.transfersdiscovery.core.presentation.status.PresentationStatus
import com.mercadopago.android.transfersdiscovery.core.presentation.status.RedirectDeeplink
import com.mercadopago.android.transfersdiscovery.core.presentation.status.SetFieldToModifyData
import com.mercadopago.android.transfersdiscovery.core.presentation.status.SetFieldVisibility
import com.mercadopago.android.transfersdiscovery.core.presentation.status.SetScreenBackgroundColor
import com.mercadopago.android.transfersdiscovery.core.presentation.status.ShowDollarError
import com.mercadopago.android.transfersdiscovery.core.presentation.status.ShowFormContainer
import com.mercadopago.android.transfersdiscovery.core.presentation.status.ShowLoading
import com.mercadopago.android.transfersdiscovery.core.presentation.status.StatusMarker
import com.mercadopago.android.transfersdiscovery.core.presentation.status.SubmitBodyItemList
import com.mercadopago.android.transfersdiscovery.core.presentation.status.SubmitFooterItemList
import com.mercadopago.android.transfersdiscovery.core.presentation.viewmodel.FormViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class FormActivity : AbstractActivity() {

    /**
     * Set by the first showError call and never reset in this class; while it is non-null, later
     * error screens are shown without a retry action.
     */
    var retryAction: FunctionReferenceImpl? = null

    companion object {
        /**
         * Lives in the companion, so every FormActivity instance shares it; it is used as the
         * ViewModelProvider factory.
         */
        val transfersDiscoveryModule = TransfersDiscoveryModule()

        /**
         * FLOW_NAME and SCREEN_NAME are passed to every ErrorContextBuilder in this class.
         */
        private const val FLOW_NAME = "TDI"
        private const val SCREEN_NAME = "DiscoveryFormActivity"
    }

    private val binding: FormActivityBinding by lazy {
        FormActivityBinding.inflate(layoutInflater)
    }

    /**
     * Lazy, so the view model is created on first access in onCreate, when the intent is already
     * available.
     */
    private val viewModel: FormViewModel by lazy {
        ViewModelProvider(this, transfersDiscoveryModule).get(FormViewModel::class.java)
    }

    private val mainAdapter: DelegateListAdapter by lazy {
        DelegateListAdapter()
    }

    private val adapterFooter: DelegateListAdapter by lazy {
        // The footer adapter receives the body adapter's validation and this activity's
        // getAccounts as constructor arguments; this is how the two lists are linked.
        DelegateListAdapter(mainAdapter::executeItemValidations, ::getAccounts)
    }

    private val sourceId by lazy {
        // Null when the extra is absent; the value is passed unchanged to the view model.
        intent.getStringExtra(SOURCE_ID)
    }

    private val targetId by lazy {
        intent.getStringExtra(TARGET_ID)
    }

    private val forceRefresh by lazy {
        // Defaults to false when the launching intent has no such extra.
        intent.getBooleanExtra(FORCE_REFRESH, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lazy binding is inflated here, on first access, before any view is touched.
        setContentView(binding.root)

        binding.recyclerViewBody.apply {
            layoutManager = LinearLayoutManager(this@FormActivity)
            // Not fixed size, because rows can be added to items and their contents change after
            // the list is submitted.
            setHasFixedSize(false)
            adapter = mainAdapter
        }

        binding.recyclerViewFooter.apply {
            layoutManager = LinearLayoutManager(this@FormActivity)
            setHasFixedSize(false)
            adapter = adapterFooter

        }
        // Each emission is unwrapped at most once in handleFormStatus, so events replayed after
        // re-observing do nothing.
        viewModel.viewModelFormStatus.observe(this) { handleFormStatus(it) }
        binding.toolbar.inflateMenu(R.menu.form_menu)
        // This is the first load; getForm below makes the same call and serves as the retry
        // reference for form errors.
        viewModel.getForm(sourceId, targetId, forceRefresh)
    }

    /**
     * Exists so that ::getForm can be passed to showError as a retry action.
     */
    private fun getForm() {
        viewModel.getForm(sourceId, targetId, forceRefresh)
    }

    private fun getAccounts() {
        // Body values come first and footer values second, so toMap keeps the footer value when
        // both report the same key.
        val bodyValues = mainAdapter.collectFieldValues()
        val footerValues = adapterFooter.collectFieldValues()
        val values = (bodyValues.orEmpty() + footerValues.orEmpty()).toMap()
        // An empty merge is sent as null rather than as an empty map.
        viewModel.getAccounts(sourceId, targetId, if (values.isEmpty()) null else values)
    }

    /**
     * Dispatches one status from the view model; a status that was already handled becomes null
     * and falls through to the empty branch.
     */
    internal fun handleFormStatus(event: Event<PresentationStatus>) {
        // The content of an event is delivered only once
        val status = if (event.hasBeenHandled) {
            null
        } else {
            // Marks the event handled before acting on it, so a redelivery of the same Event is
            // ignored.
            event.hasBeenHandled = true
            event.content
        }
        when (status) {
            is SetScreenBackgroundColor -> status.colorString?.let {
                // Color.parseColor accepts strings such as "#RRGGBB" and throws on a string it
                // cannot parse.
                binding.root.setBackgroundColor(Color.parseColor(it))
            }
            is ConfigNavigationBar -> status.navigationBarUi?.let { ui ->
                binding.toolbar.visibility = View.VISIBLE

                ui.background?.color?.let {
                    binding.toolbar.setBackgroundColor(Color.parseColor(it))
                }

                ui.title?.let { titleUi ->
                    binding.toolbar.setTitle(titleUi.text)
                    titleUi.color?.let {
                        binding.toolbar.setTitleTextColor(Color.parseColor(it))
                    }
                }

                // The arrow icon is always the Andes left arrow; only its tint, description and
                // back behaviour come from the status.
                ui.navigation?.let { navigationUi ->
                    val icon = AppCompatResources.getDrawable(this, AndesUiR.drawable.andes_ui_arrow_left_24).apply {
                        // The tint is applied only if the drawable resolved; iconColor goes
                        // straight to parseColor.
                        this?.setTint(Color.parseColor(navigationUi.iconColor))
                    }

                    binding.toolbar.setNavigationIcon(icon)
                    binding.toolbar.setNavigationContentDescription(navigationUi.contentDescription)

                    navigationUi.backMessage
                        ?.let {
                            // A back callback is added each time a status with a backMessage
                            // arrives, and it is bound to this activity's lifecycle.
                            onBackPressedDispatcher?.addCallback(this, BackPressCallback(this, it))
                        }

                    binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this))
                }

                // A null entry returns from the enclosing let, so that entry and every menu item
                // after it are skipped.
                ui.menuItems?.forEach { item ->
                    item ?: return@let

                    // Items are added with an empty title; the icon is set later by
                    // MenuItemIconSetter once the image loads.
                    binding.toolbar.menu.add("").apply {
                        setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                        // setTooltipText exists only from API 26, so older devices get no tooltip.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            setTooltipText(item.tooltip)
                        }
                        val image = item.image
                        when (image?.type) {
                            ImageUi.Type.LOCAL -> {
                                // image cannot be null here because its type matched a non-null
                                // case.
                                resources.loadResource(image!!.src, MenuItemIconSetter(this)) { }
                            }

                            ImageUi.Type.REMOTE -> {
                                resources.loadRemoteImage(image!!.src, this@FormActivity, MenuItemIconSetter(this)) { }
                            }

                            null -> {
                            }
                        }

                        // Only the first action of the item is wired to the click; it is null when
                        // there are no actions.
                        setOnMenuItemClickListener(ActivityMenuItemListener(item.actions?.getOrNull(0), this@FormActivity))
                    }
                }
            }

            is SubmitBodyItemList -> {
                status.items?.forEach {
                    // Each item's status source is observed before the list is submitted, so item
                    // events reach handleItemComponentStatus.
                    it.g().observe(this@FormActivity, (this@FormActivity)::handleItemComponentStatus)
                }

                binding.recyclerViewBody.visibility = View.VISIBLE
                mainAdapter.submitList(status.items)
            }

            is SubmitFooterItemList -> {
                binding.recyclerViewFooter.visibility = View.VISIBLE
                adapterFooter.submitList(status.items)
            }

            is OnGetFormErrorScreen -> showError(status.exception, status.errorCodeNumber, ::getForm)
            is OnGetAccountsErrorScreen -> showError(status.exception, status.errorCodeNumber, ::getAccounts)
            is OnErrorSnackbar -> with(status) {

                // When a message is present it is shown as the snackbar text; otherwise
                // ErrorHandler builds the snackbar from the exception, with no action.
                message?.apply {
                    ErrorHandler.showSnackBarError(
                        binding.root,
                        ErrorContextBuilder(FLOW_NAME, errorCodeNumber, SCREEN_NAME).build(),
                        SnackBarConfigBuilder(this).build()
                    )
                } ?: ErrorHandler.showSnackBarErrorWithAction(
                    binding.root,
                    exception,
                    ErrorContextBuilder(FLOW_NAME, errorCodeNumber, SCREEN_NAME).build(),
                    null
                )
            }

            is RedirectDeeplink -> openDeepLink(status.deeplink)
            is HideLoading -> binding.loadingContainer.visibility = View.GONE
            is ShowLoading -> binding.loadingContainer.visibility = View.VISIBLE
            is ShowFormContainer -> binding.formContainer.visibility = View.VISIBLE
            is HideFormContainer -> binding.formContainer.visibility = View.GONE
            is CloseScreen -> finish()

            is ShowDollarError -> with(status) {
                // Finds the body item whose id equals fieldId; for items with ids [x, amount] and
                // fieldId amount the index is 1, and items[1].replaceItems(1, validationIds) runs.
                mainAdapter.items?.indexOfFirst { item ->
                    item.id() == fieldId
                }.let {
                    // A null index, from a null item list, also passes this check, but the
                    // null-safe get then does nothing.
                    if (it != -1) {
                        mainAdapter.items?.get(it ?: -1)?.replaceItems(it ?: -1, validationIds)
                    }
                }
                // Validation runs between replacing and resubmitting, so the item's new validation
                // ids are checked against its current value.
                mainAdapter.executeItemValidations()
                mainAdapter.items?.indexOfFirst { item ->
                    item.id() == fieldId
                }.let {
                    if (it != -1) {
                        // The same lookup is repeated after validation, and the validation ids are
                        // then submitted to the matched item.
                        mainAdapter.items?.get(it ?: -1)?.submitList(validationIds)
                    }
                }
            }

            // Reached for events already handled; nothing happens.
            null -> {
            }
        }
    }

    private fun showError(
        exception: Exception,
        statusCode: Int,
        retryAction: () -> Unit
    ) {
        // The container is made visible before ErrorHandler fills it with the error screen.
        binding.errorContainer.visibility = View.VISIBLE
        ErrorHandler.showScreenErrorFor(
            binding.errorContainer,
            exception,
            ErrorContextBuilder(FLOW_NAME, statusCode, SCREEN_NAME).build(),
            // The retry action is offered only for the first error shown
            when (this.retryAction == null) {
                // The first retry reference is stored here; from then on the check above is false
                // and no retry button is offered.
                true -> ScreenAction(getString(R.string.transfersdiscovery_core_error_retry), retryAction.also {
                    this@FormActivity.retryAction = retryAction as FunctionReferenceImpl
                })
                false -> null
            }
        )
    }

    /**
     * Applies one-shot status events from individual body items to mainAdapter, using the same
     * handled-once rule as handleFormStatus.
     */
    internal fun handleItemComponentStatus(event: Event<StatusMarker>) {
        // The content of an event is delivered only once
        val componentStatus = if (event.hasBeenHandled) {
            null
        } else {
            event.hasBeenHandled = true
            event.content
        }
        when (componentStatus) {
            is OnItemStateChanged -> {
                // Passing payloads lets the adapter rebind the row partially instead of fully.
                mainAdapter.notifyItemChanged(componentStatus.index, componentStatus.payloads)
            }

            is SetFieldToModifyData -> {
                mainAdapter.items
                    ?.indexOfFirst { item ->
                        item.id() == componentStatus.fieldToModifyId
                    }.let {
                        if (it != -1) {
                            // The target item receives its own index together with the
                            // placeholder, helper text, validation ids and maximum length of the
                            // new row.
                            mainAdapter.items?.get(it ?: -1)?.addRow(
                                it,
                                componentStatus.fieldToModifyPlaceholder,
                                componentStatus.fieldToModifyHelperText,
                                componentStatus.validationsId,
                                componentStatus.maxLength
                            )
                        }
                    }
            }

            is SetFieldVisibility -> {
                mainAdapter.items
                    ?.indexOfFirst { item ->
                        item.id() == componentStatus.fieldId
                    }.let {
                        if (it != -1) {
                            // setSelected takes the text and visibility flag, and the row is then
                            // notified so it rebinds with the new state.
                            mainAdapter.items?.get(it ?: -1)?.setSelected(componentStatus.text, componentStatus.isVisible)
                            mainAdapter.notifyItemChanged(it ?: -1)
                        }
                    }
            }

            // Already-handled events end up here and are ignored.
            null -> {
            }
        }
    }
}
