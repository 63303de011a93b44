/*
 * Renders a detail screen from a view model's state flow, where loading, detail and error states
 * each show one of three sibling containers and hide the other two. A second flow of one-shot
 * effects opens a custom modal, hands navigation to the hosting container activity, or shows an
 * error. User input from the help menu item, back presses and hidden-state changes is forwarded to
 * the view model as events. The host is reached through containerActivity, which is set in
 * onViewCreated and cleared in onDestroyView. Tracking is sent only when the host's service
 * locator returns utils.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.detail

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.cards.screens.clean.presentation.feedback.FeedbackModalButtonGroupCreator
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.dami_ui_components.utils.Track
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.setClickListener
import com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.presentation.activities.BindingInitializer
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.MenuIds
import com.mercadopago.android.moneyin.v2.MoneyInViewIds
import com.mercadopago.android.moneyin.v2.calculator.mlm.CalculatorClickListener
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusUiState
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusViewModel
import com.mercadopago.android.moneyin.v2.databinding.DomiCancelModalBinding
import com.mercadopago.android.moneyin.v2.databinding.DomiDetailBinding
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.ErrorHandlerFactory
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerActivity
import com.mercadopago.android.moneyin.v2.domi.presentation.container.model.ContainerStateContract
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.DetailUiEffect.EmptyUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.DetailUiEffect.NavigateToDeeplinkUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.DetailUiEffect.OnBackUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.DetailUiEffect.RedirectUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.DetailUiEffect.ShowModalUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.DetailUiEvent.BackPressUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.DetailUiEvent.ConfirmPressUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.DetailUiEvent.VisibilityChangedUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.DomiDetailUiState.ShowDetailUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.DomiDetailUiState.ShowErrorUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.DomiDetailUiState.ShowLoadingUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.di.DomiServiceLocator
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DomiDetailFragment : AbstractFragment() {

  companion object {
    /**
     * Key written on every save, so a restored instance can tell that its view is being rebuilt
     * from saved state.
     */
    private const val VIEW_RECREATED = "isViewRecreated"
  }

  /**
   * View model scoped to this fragment; its factory comes from DetailFragmentAction with argument
   * 0.
   */
  private val detailViewModel by viewModels<DomiDetailViewModel>(factoryProducer = DetailFragmentAction(this, 0))

  /**
   * Activity-scoped, so the same instance is shared with other fragments of the hosting activity.
   */
  private val networkStatusViewModel: NetworkStatusViewModel by activityViewModels()

  /**
   * Nullable so it can be dropped in onDestroyView; every use goes through a safe call, so a
   * collector that fires after view teardown does nothing.
   */
  private var binding: DomiDetailBinding? = null

  /**
   * Reassigned each time a modal effect arrives; reading it before the first modal throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var modalBinding: DomiCancelModalBinding

  /**
   * Null when the hosting activity does not implement the contract; every host call is then
   * skipped.
   */
  private var containerActivity: ContainerStateContract? = null

  /**
   * Built on first access through the factory, not at construction.
   */
  private val errorHandler: ErrorReporter by lazy(ErrorHandlerFactory(11))

  /**
   * Taken from the host's serviceLocator; while null, both tracking helpers send nothing.
   */
  internal var diComponent: DomiServiceLocator? = null

  /**
   * Kept so the state collector can toggle the item later; it stays null until the menu is
   * inflated, and safe calls skip it until then.
   */
  private var helpMenuItem: MenuItem? = null

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(MenuIds.moneyin_v2_domi_help, menu)
    helpMenuItem = menu.findItem(MoneyInViewIds.domi_help_button)
    // Starts hidden and is only shown when a detail state carries a help action.
    helpMenuItem?.isVisible = false
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // An existing binding is reused; after onDestroyView it is null, so a fresh layout is inflated
    // and not attached (attachToRoot false).
    if (binding == null) {
      binding = DomiDetailBinding.bind(inflater.inflate(LayoutIds.moneyin_v2_fragment_domi_detail, container, false))
    }
    return binding?.root
  }

  override fun onDestroyView() {
    // Releases view references so the hierarchy is not held beyond the view's lifecycle.
    binding = null
    containerActivity = null
    super.onDestroyView()
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    // Adds a fresh back callback tied to this fragment's lifecycle whenever it becomes shown; the
    // dispatcher calls the most recently added enabled callback first.
    if (!isHidden) {
      val callback = DomiDetailBackPressedCallback(this)
      activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }
    // Sent for both hiding and showing, carrying the hidden flag to the view model.
    emitUiEvent(VisibilityChangedUiEvent(hidden))
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The help item is consumed here and processed synchronously, unlike emitUiEvent, which
    // launches a coroutine; other items go to super.
    return if (item.itemId == MoneyInViewIds.domi_help_button) {
      detailViewModel.processUiEvent(ConfirmPressUiEvent)
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Always true once saved; onViewCreated reads it to skip the initial event on restore.
    outState.putBoolean(VIEW_RECREATED, true)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    containerActivity = activity as? ContainerStateContract
    // The cast requires the host to be a DomiContainerActivity or null; a contract implementer of
    // another type would throw ClassCastException here.
    diComponent = (containerActivity as DomiContainerActivity?)?.serviceLocator
    setHasOptionsMenu(true)
    setBackPressedCallback()
    // False on fresh creation, true when restoring from a bundle written by onSaveInstanceState.
    val viewRecreated = savedInstanceState?.getBoolean(VIEW_RECREATED) ?: false

    // Collected in the fragment's lifecycleScope; each branch shows exactly one of loadingDetail,
    // errorViewDetail and svDetailContainer.
    detailViewModel.uiStates().onEach { uiState: DomiDetailUiState ->
      when (uiState) {
        is ShowDetailUiState -> {

          val detail = uiState.detail
          // The screen track is sent again each time a detail state arrives, not just once.
          sendScreen(detail.viewTrack)

          binding?.domiDetailTitle?.apply {
            text = detail.title
            contentDescription = detail.titleContentDescription
            visibility = View.VISIBLE
            // Marks the title as an accessibility heading so screen readers can jump to it.
            setHeading(true)
          }

          binding?.detailAmountSection?.apply {
            val amountSection = detail.amountSection
            updateContent(
              header = amountSection.header,
              title = amountSection.title,
              subtitle = amountSection.subtitle,
              contentDescription = amountSection.contentDescription
            )
            visibility = View.VISIBLE
          }

          binding?.detailFrequencyTypeSection?.apply {
            val frequencyTypeSection = detail.frequencyTypeSection
            updateContent(
              header = frequencyTypeSection.header,
              title = frequencyTypeSection.title,
              subtitle = frequencyTypeSection.subtitle,
              contentDescription = frequencyTypeSection.contentDescription
            )
            visibility = View.VISIBLE
          }

          binding?.detailFrequencyDateSection?.apply {
            val frequencyDateSection = detail.frequencyDateSection
            updateContent(
              header = frequencyDateSection.header,
              title = frequencyDateSection.title,
              subtitle = frequencyDateSection.subtitle,
              contentDescription = frequencyDateSection.contentDescription
            )
            visibility = View.VISIBLE
          }

          binding?.detailAccountSection?.apply {
            val accountSection = detail.accountSection
            updateContent(
              icon = accountSection.icon,
              header = accountSection.header,
              title = accountSection.title,
              subtitle = accountSection.subtitle,
              contentDescription = accountSection.contentDescription
            )
            visibility = View.VISIBLE
          }

          binding?.detailNextDepositSection?.apply {
            val nextDepositSection = detail.nextDepositSection
            // The section is optional; a null value hides it so content from an earlier state does
            // not stay on screen.
            if (nextDepositSection != null) {
              setupAttributes(
                title = nextDepositSection.title,
                contentDescription = nextDepositSection.contentDescription,
                subtitle = nextDepositSection.subtitle,
                icon = nextDepositSection.icon
              )
              visibility = View.VISIBLE
            } else {
              visibility = View.GONE
            }
          }

          binding?.detailMessage?.apply {
            val andesMessage = detail.message
            // When the message is null, the view is still made visible and keeps whatever
            // attributes it already had.
            if (andesMessage != null) {
              hierarchy = andesMessage.hierarchy
              body = andesMessage.body
              type = andesMessage.type
              title = andesMessage.title
            }
            visibility = View.VISIBLE
          }

          binding?.btnPrimary?.apply {
            val primaryButton = detail.primaryButton
            // Shown only when the button exists and its title is non-empty; a title of "" sets
            // GONE even though the listener is still attached. A null hierarchy leaves the current
            // style unchanged.
            if (primaryButton != null) {
              text = primaryButton.title
              visibility = if (!primaryButton.title.isNullOrEmpty()) View.VISIBLE else View.GONE
              primaryButton.hierarchy?.let { hierarchy = it }
              setOnClickListener(CalculatorClickListener(primaryButton, this@DomiDetailFragment, 11))
            } else {
              visibility = View.GONE
            }
          }

          binding?.btnSecondary?.apply {
            val secondaryButton = detail.secondaryButton
            if (secondaryButton != null) {
              text = secondaryButton.title
              visibility = if (!secondaryButton.title.isNullOrEmpty()) View.VISIBLE else View.GONE
              secondaryButton.hierarchy?.let { hierarchy = it }
              // Unlike the primary button, this one uses the setClickListener extension with a
              // BindingInitializer built from the button data.
              setClickListener(BindingInitializer(secondaryButton, this@DomiDetailFragment, 11))
            } else {
              visibility = View.GONE
            }
          }

          val helpAction = detail.helpAction
          if (helpAction != null) {
            // MenuItem.setContentDescription exists only from API 26 (O), so older devices get no
            // description; an empty description is not applied.
            if (!helpAction.contentDescription.isNullOrEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
              helpMenuItem?.setContentDescription(helpAction.contentDescription)
            }
            // Nothing here hides the item when helpAction is null; it is hidden at menu creation
            // and on each loading state.
            helpMenuItem?.isVisible = true
          }

          binding?.apply {
            loadingDetail.visibility = View.GONE
            errorViewDetail.visibility = View.GONE
            svDetailContainer.visibility = View.VISIBLE
          }
        }

        ShowLoadingUiState -> {
          // Hides help and tells the host the detail is loading before swapping containers.
          helpMenuItem?.isVisible = false
          (containerActivity as DomiContainerActivity?)?.onDetailLoading()
          binding?.apply {
            svDetailContainer.visibility = View.GONE
            errorViewDetail.visibility = View.GONE
            loadingDetail.visibility = View.VISIBLE
          }
        }

        is ShowErrorUiState -> {
          (containerActivity as DomiContainerActivity?)?.onDetailError()
          // The reporter draws into errorViewDetail using the state's code and error action, the
          // class name as the analytics screen id, and a retry action from DetailFragmentAction
          // with argument 1.
          binding?.errorViewDetail?.let { view ->
            errorHandler.showScreenError(
              view = view,
              errorCode = uiState.code,
              analyticsScreenId = DomiDetailFragment::class.java.simpleName,
              errorAction = uiState.error,
              retryAction = DetailFragmentAction(this@DomiDetailFragment, 1)
            )
          }

          binding?.apply {
            loadingDetail.visibility = View.GONE
            svDetailContainer.visibility = View.GONE
            errorViewDetail.visibility = View.VISIBLE
          }
        }
      }
    }.launchIn(lifecycleScope)

    // Effects are collected separately from states and handled as one-shot actions.
    detailViewModel.uiEffect().onEach { uiEffect ->
      when (uiEffect) {
        is ShowModalUiEffect -> {
          val modal = uiEffect.modal
          context?.let { context ->
            modalBinding = DomiCancelModalBinding.bind(layoutInflater.inflate(LayoutIds.moneyin_v2_domi_cancel_custom_modal, null, false))
            val modalBinding = modalBinding
            modalBinding.descriptionContainer.contentDescription = modal.contentDescription
            // The icon is loaded by name only when the name is non-empty; otherwise the image is
            // hidden.
            if (!modal.icon.isNullOrEmpty()) {
              ImageLoaderProvider.create().withName(modal.icon).into(modalBinding.imgDomiCancelModal)
              modalBinding.imgDomiCancelModal.visibility = View.VISIBLE
            } else {
              modalBinding.imgDomiCancelModal.visibility = View.GONE
            }
            // The title is applied only when it is non-null; otherwise the layout's default
            // visibility stands.
            modal.title?.let {
              modalBinding.atvDomiCancelTitle.text = it
              modalBinding.atvDomiCancelTitle.visibility = View.VISIBLE
            }
            if (!modal.subtitle.isNullOrEmpty()) {
              modalBinding.atvDomiCancelSubtitle.text = modal.subtitle
              modalBinding.atvDomiCancelSubtitle.visibility = View.VISIBLE
            } else {
              modalBinding.atvDomiCancelSubtitle.visibility = View.GONE
            }
            // The message is visible only when it has a non-empty title; body, type and hierarchy
            // are applied either way, and a null type or hierarchy keeps the view's current value.
            if (!modal.body?.andesMessageTitle.isNullOrEmpty()) {
              modalBinding.amDomiCancelMessage.title = modal.body?.andesMessageTitle
              modalBinding.amDomiCancelMessage.visibility = View.VISIBLE
            } else {
              modalBinding.amDomiCancelMessage.visibility = View.GONE
            }
            modalBinding.amDomiCancelMessage.body = modal.body?.andesMessageBody
            modal.body?.andesMessageType?.let { modalBinding.amDomiCancelMessage.type = it }
            modal.body?.andesMessageHierarchy?.let { modalBinding.amDomiCancelMessage.hierarchy = it }
            // The button group is built from the modal data, the context and this fragment, with
            // argument 7.
            val buttonCreator = FeedbackModalButtonGroupCreator(7, modal, context, this@DomiDetailFragment)
            AndesModalFactory.createCardBuilder(modalBinding.root).apply {
              showCloseButton = true
              this.buttonGroupCreator = buttonCreator
            }.build()
              .show(context as FragmentActivity)
          }
        }

        is NavigateToDeeplinkUiEffect -> {
          val deeplinkAttrs = uiEffect.deeplinkAttrs
          // The event is tracked before navigating; a null url still sends the track but opens
          // nothing.
          trackEvent(deeplinkAttrs.track)

          deeplinkAttrs.url?.let { url ->
            (containerActivity as DomiContainerActivity?)?.openDeeplink(url)
          }
        }

        is OnBackUiEffect -> {
          // Tracks first, then asks the host to go back.
          trackEvent(uiEffect.track)
          (containerActivity as DomiContainerActivity?)?.goBack()
        }

        is RedirectUiEffect -> {
          (containerActivity as DomiContainerActivity?)?.redirectTo(uiEffect.url)
        }

        EmptyUiEffect -> {
          // Uses the fixed detail error code and draws the error over the whole root view.
          val code = ApiErrorNumber.DOMI_DETAIL_ERROR_CODE.value
          binding?.root?.let {
            errorHandler.showError(
              parentView = it,
              errorCode = code,
              fragmentName = DomiDetailFragment::class.java.simpleName
            )
          }
        }
      }
    }.launchIn(lifecycleScope)

    // Connectivity states are collected, but neither branch changes the screen.
    networkStatusViewModel.uiStates().onEach { uiState ->
      when (uiState) {
        NetworkStatusUiState.Connected -> {}

        NetworkStatusUiState.Disconnected -> {}
      }
    }.launchIn(lifecycleScope)

    // viewRecreated is true whenever the bundle came from this fragment's save. For example, a
    // null bundle sends the event, while a restored bundle with the flag set skips it.
    if (savedInstanceState == null || !viewRecreated) {
      emitUiEvent(BackPressUiEvent)
    }
  }

  private fun setBackPressedCallback() {
    // Registered with the fragment as lifecycle owner, so the dispatcher drops it when the
    // fragment is destroyed.
    val callback = DomiDetailBackPressedCallback(this)
    activity?.onBackPressedDispatcher?.addCallback(this, callback)
  }

  internal fun emitUiEvent(uiEvent: DetailUiEvent) {
    // Launched in lifecycleScope so processing may suspend; it is cancelled if the fragment is
    // destroyed first.
    lifecycleScope.launch {
      detailViewModel.processUiEvent(uiEvent)
    }
  }

  private fun sendScreen(viewTrack: Track) {
    // The utils are fetched only to check presence; when diComponent is null, for example before
    // onViewCreated, no screen is sent.
    val utils = diComponent?.getUtils()
    if (utils != null) {
      TrackingUtils.sendScreen(track = viewTrack)
    }
  }

  internal fun trackEvent(track: Track) {
    // Same gating as sendScreen, applied to events; it is internal, so other code in the module
    // can call it.
    val utils = diComponent?.getUtils()
    if (utils != null) {
      TrackingUtils.sendEvent(track = track)
    }
  }
}
