/*
 * Shows a contextual-help card of FAQ links inside a host screen, sized to its rows and animated
 * when that size changes. The fragment hands its item count, row views and tap handling to the
 * list widget through the implemented interface, while the view model, loaded from the fragment
 * arguments in onCreate, supplies the data. Four LiveData streams drive body, header, footer and
 * icon. onCreateView must set the binding before onViewCreated registers observers, since every
 * handler dereferences it with !!. Taps open the item's deeplink and send analytics.
 */
package com.quanerex.android.cx.support.daisy.presentation

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.list.b
import com.quanerex.android.andesui.list.f
import com.quanerex.android.andesui.list.size.AndesListViewItemSize
import com.quanerex.android.andesui.list.type.AndesListType
import com.quanerex.android.andesui.list.utils.g
import com.quanerex.android.commons.core.intent.SafeIntent
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.cx.support.daisy.R
import com.quanerex.android.cx.support.daisy.core.dto.RequestBody
import com.quanerex.android.cx.support.daisy.data.remote.DaisyService
import com.quanerex.android.cx.support.daisy.data.repositories.DaisyRepositoryImpl
import com.quanerex.android.cx.support.daisy.databinding.DaisyComponentBinding
import com.quanerex.android.cx.support.daisy.di.viewModelsFactory
import com.quanerex.android.cx.support.daisy.presentation.state.CxBodyState
import com.quanerex.android.cx.support.daisy.presentation.state.CxFooterState
import com.quanerex.android.melidata.MeliDataTracker
import retrofit2.converter.gson.GsonConverterFactory

internal class CxDaisyComponent : Fragment(), g {

    /**
     * Built on first access with a repository over a DaisyService whose responses are parsed by
     * Gson.
     */
    private val viewModel: CxDaisyViewModel by viewModelsFactory {
        CxDaisyViewModel(
            DaisyRepositoryImpl(
                com.quanerex.android.restclient.b.a("https://api.payments.example/cx-daisy-native-wrapper/")
                    .apply { d(GsonConverterFactory.create()) }
                    .m(DaisyService::class.java)
            )
        )
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the observers are tied to
     * viewLifecycleOwner, so the handlers below run only inside that window.
     */
    private var binding: DaisyComponentBinding? = null

    /**
     * Height of one row in pixels, set in onCreateView; it stays 0 until then.
     */
    private var itemHeight = 0F

    /**
     * Reports the view model's displayed-item count, which its name suggests falls back to 0.
     */
    override fun L0(andesList: AndesList): Int = viewModel.getDisplayItemsOrZero()

    override fun S0(andesList: AndesList, pos: Int) {
        // A position with no item skips navigation and tracking; a TrackableException naming the
        // position goes to the crash-tracking package instead.
        viewModel.getItemOrNull(pos)?.also { item ->
            requireContext().startActivity(
                SafeIntent(
                    requireContext(),
                    Uri.parse(item.deeplink)
                )
            )
            // Called right after startActivity so the slide-up animations apply to that launch.
            requireActivity().overridePendingTransition(
                R.anim.cx_support_daisy_slide_in_up,
                R.anim.cx_support_daisy_slide_out_up
            )
            val context = requireContext()
            val faqId = item.id
            val sourceId = viewModel.getSourceId()
            val teamContext = viewModel.getTeamContext()
            // Sends a FAQ event with the team context, tapped item id and source id, then logs a
            // TAP/ event with no extra fields.
            MeliDataTracker.d(null)
                .setPath("/cx/contextual_help/faq")
                .withData(
                    mutableMapOf(
                        "context" to teamContext,
                        "faq_id" to faqId,
                        "source_id" to sourceId
                    )
                )
                .send()
            DaisyTracker.trackEvent(context, "TAP/", emptyMap())
        } ?: com.quanerex.android.commons.crashtracking.b.c(TrackableException("Not found faq item at $pos"))
    }

    /**
     * Builds every row as a small item whose title wraps to at most two lines; the title comes
     * from the view model and its name suggests empty text for a bad position.
     */
    override fun e2(andesList: AndesList, view: View, pos: Int): b =
        f(
            requireContext(),
            title = viewModel.getTitleOrEmptyAt(pos),
            size = AndesListViewItemSize.SMALL,
            titleMaxLines = 2,
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no RequestBody under ARG_MODEL the view model is left uninitialized.
        arguments?.getParcelable<RequestBody>(ARG_MODEL)?.also(viewModel::initializeModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DaisyComponentBinding.bind(
            layoutInflater.inflate(
                R.layout.cx_support_daisy_component,
                container,
                false
            )
        )

        // run scopes the binding's views; the return inside it exits onCreateView.
        binding!!.run {
            daisyList.setDelegate(this@CxDaisyComponent)
            daisyList.setType(AndesListType.SIMPLE)
            daisyList.setDividerItemEnabled(true)

            com.quanerex.android.on.demand.resources.core.b.c().also { provider ->
                provider.g(IMAGE_ASSET_ID)
                provider.c(daisyIcon)
            }

            // Converts dp to pixels, e.g. 45 dp at density 2.0 gives 90 px per row.
            itemHeight =
                DAISY_LIST_ITEM_HEIGHT_DP * resources.displayMetrics.density

            // Both labels fall back to Typeface.DEFAULT when the semibold font can't be loaded.
            requireContext().also { context ->
                footerText.typeface =
                    ResourcesCompat.getFont(context, R.font.andes_font_semibold) ?: Typeface.DEFAULT

                daisyTitle.typeface =
                    ResourcesCompat.getFont(context, R.font.andes_font_semibold) ?: Typeface.DEFAULT
            }

            return root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so the fragment does not keep a destroyed view tree alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.bodyState.observe(viewLifecycleOwner, this::onBodyStateChange)
        viewModel.headerState.observe(viewLifecycleOwner, this::onHeaderStateChange)
        viewModel.footerState.observe(viewLifecycleOwner, this::onFooterStateChange)
        viewModel.iconState.observe(viewLifecycleOwner, this::onIconStateChange)
    }

    internal fun onBodyStateChange(state: CxBodyState) {
        // With no displayed items the container is hidden and height changes and tracking are
        // skipped.
        val show = state.itemsDisplayed > 0

        binding!!.daisyContainer.setVisibility(if (show) View.VISIBLE else View.GONE)

        if (show) {
            // Long titles wrap onto a second line and need extra height
            val numberExtraLinesInItems = state.list
                .subList(0, state.itemsDisplayed)
                .filter { item -> item.title.length > LINE_BREAK_MIN_CHAR_COUNT }
                .size

            // Each long title adds one extra line. Example: 3 items at density 2.0 with one title
            // over 60 characters gives 3 × 90 + 1 × 30 = 300 px.
            val stringHeight = numberExtraLinesInItems *
                (DAISY_LIST_LINE_BREAK_HEIGHT_DP * resources.displayMetrics.density).toInt()

            val newHeight = itemHeight.times(state.itemsDisplayed).toInt() + stringHeight
            val oldHeight = binding!!.daisyList.height

            // A height of 0 means the list has not been laid out yet, so the target is set
            // directly with no animation.
            if (oldHeight == 0) {
                binding!!.daisyList.layoutParams.height = newHeight
            } else {
                ValueAnimator
                    .ofInt(oldHeight, newHeight)
                    .setDuration(DAISY_CONTENT_ANIM_DURATION_MILLI)
                    .apply {
                        // Writing layoutParams back on each frame makes the view relayout at the
                        // new height.
                        addUpdateListener { value ->
                            val params = binding!!.daisyList.layoutParams
                            params.height = value.animatedValue as Int
                            binding!!.daisyList.layoutParams = params
                        }
                    }.run {
                        val animatorSet = AnimatorSet()
                        animatorSet.play(this)
                        animatorSet.interpolator = AccelerateDecelerateInterpolator()
                        animatorSet.start()
                    }
            }

            // Fires on every non-empty body state, so repeated emissions send repeated success
            // events.
            val context = requireContext()
            val teamContext = state.teamContext
            val sourceId = state.sourceId
            MeliDataTracker.d("/cx/contextual_help")
                .withData(mapOf("context" to teamContext, "source_id" to sourceId))
                .send()
            DaisyTracker.trackEvent(
                context,
                "SUCCESS",
                mapOf(80 to teamContext, 57 to sourceId.toString())
            )
        }
    }

    internal fun onHeaderStateChange(headerText: String) {
        binding!!.daisyTitle.setText(headerText)
    }

    internal fun onFooterStateChange(footerState: CxFooterState) {
        binding!!.run {
            // The listener is set again on each footer state; the instance id is read when the
            // click happens, not when the listener is set.
            footerGroup.setVisibility(
                if (footerState.showMoreHelp) View.VISIBLE else View.GONE
            )

            footerGroup.setOnClickListener {
                DaisyTracker.trackFooterClick(requireContext(), viewModel.getInstanceId())
            }

            footerText.text = footerState.moreHelpText
        }
    }

    internal fun onIconStateChange(state: Boolean) {
        binding!!.daisyIcon.setVisibility(if (state) View.VISIBLE else View.GONE)
    }

    companion object {
        const val ARG_MODEL = "param_daisy_model"
        private const val IMAGE_ASSET_ID = "cx_help_daisy"
        /**
         * Titles longer than this count as wrapping onto a second line.
         */
        private const val LINE_BREAK_MIN_CHAR_COUNT = 60
        private const val DAISY_CONTENT_ANIM_DURATION_MILLI = 600L
        private const val DAISY_LIST_ITEM_HEIGHT_DP = 45
        private const val DAISY_LIST_LINE_BREAK_HEIGHT_DP = 15
    }
}
