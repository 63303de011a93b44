/*
 * Builds the recurring debit hub screen from a DTO passed in the fragment arguments. The view
 * model parses that DTO, and onViewCreated then fills the header, title, widgets, floating button
 * and recurrence list from the view model's model and texts map. A null or empty recurrence list
 * sends the empty-state screen event and swaps the main container for an empty-state view. Every
 * deep link launch is wrapped in runCatching, and failures go to showError, which reports them
 * through ErrorReporter. The method ends by hiding the host's progress bar, so the host activity
 * must be a MoneyInBaseActivity.
 */
package com.mercadopago.android.moneyin.v2.recurrence.hub.debin

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.dami_ui_components.activities.DamiViewModelStoreOwner
import com.quanerex.android.dami_ui_components.utils.DividerItemDecoration
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.setTextAndVisibility
import com.mercadopago.android.moneyin.v2.DimenIds
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrencePreferences
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.adapter.RecurrenceAdapter
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.adapter.WidgetAdapter
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.model.RecurrenceHubDebinDto
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.viewmodel.RecurrenceHubDebinViewModel
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

class RecurrenceHubDebinFragment : Fragment() {

    /**
     * The view model comes from DamiViewModelStoreOwner, not from this fragment, so its state is
     * shared with any other user of that owner and outlives this fragment.
     */
    val viewModel by lazy {
        ViewModelProvider(DamiViewModelStoreOwner).get(RecurrenceHubDebinViewModel::class.java)
    }
    /**
     * onCreateView returns binding.root, so the binding is first created there and reused by every
     * later view access.
     */
    val binding by lazy(BindingFactory(this))
    val tracker by lazy {
        TrackingUtils
    }
    val errorHandler: ErrorReporter by lazy {
        ErrorReporter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from a launched deep link.
        RecurrencePreferences.clear(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no bundle was set. If the DTO key is missing, parseDto and
        // the snackbar observer are skipped, but the code below still reads viewModel.model and
        // texts.
        requireArguments().getParcelable<RecurrenceHubDebinDto>(DEBIN_HUB_DTO)?.let {
            viewModel.parseDto(it)
            // Observes with the fragment itself as lifecycle owner, not viewLifecycleOwner.
            viewModel.snackbarStatus.observe(this, Observer(SnackbarStatusHandler(this)))
        }

        with(binding.debinHeader) {
            viewModel.backAction?.let {
                // Content descriptions are looked up in the texts map by each action's key and
                // cast to String?.
                setBackArrowContentDescription(viewModel.texts[it.contentDescriptionKey] as String?)
            }
            setOnArrowBackSelected { requireActivity().onBackPressedDispatcher.onBackPressed() }
            viewModel.helpAction?.let { helpAction ->
                setHelpIconVisibility(true)
                setHelpIconContentDescription(viewModel.texts[helpAction.contentDescriptionKey] as String?)
                setOnHelpIconSelected {
                    // runCatching catches, for example, the exception thrown when no app can
                    // handle the URI. The deep link string is then passed to showError.
                    runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(helpAction.deeplink))) }
                        .onFailure { error -> showError(helpAction.deeplink, error) }
                }
            }
        }
        binding.newsAlert.initialize(viewModel.apiNewsId)
        // takeIf maps an empty list to null, so both a null list and an empty list fall through
        // the elvis to showEmptyState. A list with two items instead sends SCREEN_NAME with the
        // flow id.
        viewModel.model.recurrences
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                tracker.sendScreen(
                    SCREEN_NAME,
                    hashMapOf(FLOW_ID to viewModel.flowId)
                )
            }
            ?: showEmptyState()

        viewModel.texts.run {
            binding.debinTitle.run {
                val debinTitle = get(TITLE_KEY) as CharSequence?
                text = debinTitle
                // The same title text doubles as the content description, and marking the view as
                // a heading lets accessibility services navigate to it.
                contentDescription = debinTitle
                setHeading(true)
            }

            binding.debinSubtitle.run {
                setTextAndVisibility(get(SUBTITLE_KEY) as String?)
                setHeading(true)
            }
        }

        viewModel.model.widgets?.let { widgets ->
            binding.debinWidgetContainer.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext())
                adapter = WidgetAdapter(widgets, requireContext(), tracker, viewModel.flowId)
            }
        }

        viewModel.model.floatingButton?.let { floatingButton ->
            binding.addRecurrenceLayout.run {
                // Runs after the subtitle is set above, so a floating button always hides the
                // subtitle, even when the texts map provides one.
                binding.debinSubtitle.visibility = View.GONE
                container.visibility = View.VISIBLE
                ImageLoaderProvider.create().withName(floatingButton.icon).into(icon)
                buttonText.text = floatingButton.text
                container.setOnClickListener {
                    runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(floatingButton.deeplink))) }
                        .onFailure { error -> showError(floatingButton.deeplink, error) }
                }
            }
        }

        // The list is copied into a mutable list before it is handed to the adapter.
        viewModel.model.recurrences?.toMutableList()?.let { recurrences ->
            binding.recurrenciesList.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(
                    DividerItemDecoration(
                        context,
                        DimenIds.moneyin_v2_divider_horizontal_thin
                    )
                )
                adapter = RecurrenceAdapter(recurrences, this@RecurrenceHubDebinFragment.requireContext(), tracker, viewModel.flowId)
            }
        }
        (requireActivity() as MoneyInBaseActivity).hideProgressBar()
    }

    /**
     * Tracks the screen with a suffix, for example
     * "/money_in/recurrent/recurrencies_hub/empty_state". It then shows the empty-state layout and
     * hides debinViewContainer.
     */
    fun showEmptyState() {
        tracker.sendScreen(
            "$SCREEN_NAME/$EMPTY_STATE_KEY",
            hashMapOf(FLOW_ID to viewModel.flowId)
        )
        with(binding.debinEmptyState) {
            root.visibility = View.VISIBLE
            emptyStateImage.run {
                ImageLoaderProvider.create().withName(viewModel.model.emptyState.icon).into(this)
                // The illustration is skipped by accessibility services.
                setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
            }
            emptyStateTitle.text = viewModel.model.emptyState.title

            val emptyStateAction = viewModel.model.emptyState.action
            // The button stays in its layout-defined visibility when the empty state has no
            // action.
            emptyStateAction?.let { model ->
                emptyStateButton.apply {
                    visibility = View.VISIBLE
                    text = model.text
                    setOnClickListener {
                        runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(model.deeplink))) }
                            .onFailure { error -> showError(model.deeplink, error) }
                    }
                }
            }
        }
        binding.debinViewContainer.visibility = View.GONE
    }

    /**
     * Every caller passes the failing deep link as method, so the report carries the URI that
     * could not be opened.
     */
    fun showError(method: String, throwable: Throwable) {
        errorHandler.showError(
            binding.root,
            ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
            "RecurrenceHubDebinFragment",
            throwable,
            method
        )
    }

    companion object {
        /**
         * This key must match the one used when the DTO is put into the arguments bundle.
         */
        private const val DEBIN_HUB_DTO = "debinHubDto"
        private const val TITLE_KEY = "recurrent_debin_hub_title"
        private const val SUBTITLE_KEY = "recurrent_debin_hub_subtitle"
        private const val SCREEN_NAME = "/money_in/recurrent/recurrencies_hub"
        private const val EMPTY_STATE_KEY = "empty_state"
        private const val FLOW_ID = "flow_id"
    }
}
