/*
 * Shows one or more modal pages in a carousel, with up to two action buttons, an optional close
 * button, a footer label and a page indicator. onCreateView fills the fields from fragment
 * arguments or, when neither modal argument is present, from the activity-scoped MainViewModel. A
 * single modal is appended to the page list, so it becomes the only page or the last one. The
 * fragment is set as the carousel's delegate, and its overrides supply the page count, the item
 * layout and the binding of each page. onViewCreated reads the fields filled earlier to set up the
 * carousel and buttons, and each button click goes through handleAction.
 */
package com.quanerex.android.remedy.challenges.fragments

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_face.c5
import com.quanerex.android.andesui.carousel.AndesCarousel
import com.quanerex.android.andesui.carousel.margin.AndesCarouselMargin
import com.quanerex.android.andesui.carousel.utils.e
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasImageLoadCallback
import com.quanerex.android.remedy.Layout2
import com.quanerex.android.remedy.RemedyColorIds
import com.quanerex.android.remedy.adapters.BulletAdapter
import com.quanerex.android.remedy.adapters.FooterAdapter
import com.quanerex.android.remedy.adapters.ItemStateMarker
import com.quanerex.android.remedy.adapters.LinkAdapter
import com.quanerex.android.remedy.adapters.StyledListItemAdapter
import com.quanerex.android.remedy.core.utils.Linkable
import com.quanerex.android.remedy.databinding.BlankModalItemBinding
import com.quanerex.android.remedy.databinding.RemedyFragmentBlankmodalBinding
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.BlankModal
import com.quanerex.android.remedy.dtos.CheckboxMap
import com.quanerex.android.remedy.dtos.FooterText
import com.quanerex.android.remedy.dtos.TextArrayAlign
import com.quanerex.android.remedy.dtos.bodies.ChallengeBody
import com.quanerex.android.remedy.dtos.types.AlignType
import com.quanerex.android.remedy.dtos.types.FooterType
import com.quanerex.android.remedy.extensions.setTextSizeFor
import com.quanerex.android.remedy.extensions.setTextWithAlign
import com.quanerex.android.remedy.interfaces.LinkableListener
import com.quanerex.android.remedy.mvvm.viewmodels.MainViewModel
import com.quanerex.android.remedy.mvvm.viewmodels.SharedChallengeViewModel
import com.quanerex.android.remedy.utils.ButtonHierarchyMapper
import kotlin.math.roundToInt

class BlankModalFragment :
    BaseFragment<RemedyFragmentBlankmodalBinding>(RemedyFragmentBlankmodalBinding::inflate),
    ItemStateMarker,
    e,
    CanvasImageLoadCallback {

    /**
     * Set from the host context in onAttach, or from the shared challenge view model in
     * onViewCreated when the context is not a LinkableListener.
     */
    private var linkListener: LinkableListener? = null
    private var blankModal: BlankModal? = null
    /**
     * After onCreateView this is never null: it holds the carousel pages plus the single modal, or
     * an empty list.
     */
    private var carouselModals: ArrayList<BlankModal>? = null
    /**
     * Up to two of these become buttons in onViewCreated; entries past the second are ignored.
     */
    private var actions: ArrayList<Action>? = null
    private var footerText: FooterText? = null
    /**
     * Only assigned when the fragment got neither modal argument, so every safe call on it does
     * nothing when the data came from arguments.
     */
    private var mainViewModel: MainViewModel? = null
    /**
     * Null or false shows the close button; only true hides it.
     */
    private var hideCloseAction: Boolean? = null
    lateinit var blankModalItemBinding: BlankModalItemBinding

    private val checkboxMap = CheckboxMap()

    /**
     * Dispatches on the action type, ignoring case, so "POST-VALUE" and "post-value" behave the
     * same. Any type other than the two post types is treated as a link and forwarded with the
     * action's link.
     */
    internal fun handleAction(action: Action) {
        when {
            "post-value".equals(action.type, ignoreCase = true) -> {
                mainViewModel?.postValue(action.value!!)
            }
            "post-challenge".equals(action.type, ignoreCase = true) -> {
                // Collects one entry per checkbox footer item of the single modal, not of the
                // carousel pages. If there is no modal or footer, an empty list is still posted.
                val requiredChallenges = mutableListOf<ChallengeBody>()
                blankModal?.footer?.let { footer ->
                    for (footerItem in footer) {
                        if (footerItem.type == FooterType.CHECKBOX) {
                            // The checked state is sent as text, so a ticked box with id "terms"
                            // becomes ("terms", "true", "").
                            requiredChallenges.add(
                                ChallengeBody(
                                    footerItem.id,
                                    footerItem.isCheckedValue.toString(),
                                    ""
                                )
                            )
                        }
                    }
                }
                mainViewModel?.postValueList(requiredChallenges)
            }
            else -> linkListener?.linkable(
                Linkable.LinkableBuilder(action.type, action.link)
                    .build()
            )
        }
    }

    /**
     * Every carousel page uses the same item layout.
     */
    override fun c0(andesCarouselView: AndesCarousel): Int =
        Layout2.remedy_blank_modal_item

    /**
     * Binds one carousel page from carouselModals at the given index. Lists are made visible and
     * given adapters only when the page has that data, so absent sections keep the visibility the
     * item layout gives them.
     */
    override fun x0(
        andesCarouselView: AndesCarousel,
        view: View,
        page: Int
    ) {
        // Rebinds the shared field to this page's view, so the image callbacks below act on the
        // page bound most recently.
        blankModalItemBinding = BlankModalItemBinding.bind(view)

        if (carouselModals?.get(page)?.icon != null) {
            carouselModals?.get(page)?.icon?.let {
                // The icon height is worked out in pixels from the device's horizontal dpi. For
                // example, an xdpi of 320 and an icon size of 48 give 320 / 160 × 48 = 96 px.
                val metrics = requireContext().resources.displayMetrics
                // Converts the icon size from dp to pixels using the horizontal density
                val imageSize = (metrics.xdpi / 160 * it.imageSize.imageSize).roundToInt()
                // The shimmer takes the same height as the icon, so it covers the icon's area
                // until onSuccess hides it.
                blankModalItemBinding.shimmer.apply {
                    layoutParams.height = imageSize
                    visibility = View.VISIBLE
                    requestLayout()
                }
                blankModalItemBinding.remedyFragmentBlankmodalIcon.apply {
                    layoutParams.height = imageSize
                    requestLayout()
                }
                // Receives this fragment as the CanvasImageLoadCallback, which ties the call to
                // onSuccess, onError and onLoading below.
                c5.f(
                    requireContext(),
                    it.src,
                    blankModalItemBinding.remedyFragmentBlankmodalIcon,
                    this,
                    blankModalItemBinding.shimmer
                )
            }
        } else {
            // A page without an icon shows no shimmer.
            blankModalItemBinding.shimmer.visibility = View.GONE
        }
        blankModalItemBinding.remedyFragmentBlankmodalTitle.let {
            it.text = carouselModals?.get(page)?.title
            // The title alignment comes from the page's title properties; if there are none, the
            // gravity from the layout stays.
            carouselModals?.get(page)?.titleProperties?.let { titleProperties ->
                it.gravity = titleProperties.align.gravity
            }
        }
        // A page without a description gets a single empty, centered line instead.
        blankModalItemBinding.remedyFragmentBlankmodalDescription.setTextWithAlign(
            carouselModals?.get(page)?.description ?: TextArrayAlign(
                AlignType.CENTER,
                listOf("")
            )
        )
        carouselModals?.get(page)?.let { modal ->
            modal.styledItems?.let {
                blankModalItemBinding.iconItemRecycler.apply {
                    overScrollMode = View.OVER_SCROLL_NEVER
                    isNestedScrollingEnabled = false
                    visibility = View.VISIBLE
                    layoutManager = LinearLayoutManager(requireContext())
                    adapter = StyledListItemAdapter(it)
                }
            }
        }
        carouselModals?.get(page)?.let { modal ->
            modal.bulletList?.let {
                blankModalItemBinding.bulletItemRecycler.apply {
                    overScrollMode = View.OVER_SCROLL_NEVER
                    isNestedScrollingEnabled = false
                    visibility = View.VISIBLE
                    layoutManager = LinearLayoutManager(requireContext())
                    adapter = BulletAdapter(it.labels, it.symbol)
                }
            }
        }
        carouselModals?.get(page)?.let { modal ->
            modal.links?.let {
                blankModalItemBinding.linkRecycler.apply {
                    overScrollMode = View.OVER_SCROLL_NEVER
                    visibility = View.VISIBLE
                    isNestedScrollingEnabled = false
                    // The divider separates link rows vertically.
                    addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
                    layoutManager = LinearLayoutManager(requireContext())
                    adapter = LinkAdapter(it, linkListener)
                }
            }
        }
        carouselModals?.get(page)?.let { modal ->
            modal.footer?.let {
                blankModalItemBinding.footer.apply {
                    overScrollMode = View.OVER_SCROLL_NEVER
                    visibility = View.VISIBLE
                    isNestedScrollingEnabled = false
                    layoutManager = LinearLayoutManager(requireContext())
                    // Passes this fragment as the ItemStateMarker.
                    adapter = FooterAdapter(it, this@BlankModalFragment, linkListener)
                }
                // Checkbox targets are recorded only when the carousel has exactly one page, the
                // same case in which isButtonEnabled checks checkboxes.
                it.forEach { footerItem ->
                    if (carouselModals?.size == 1 && FooterType.CHECKBOX == footerItem.type) {
                        checkboxMap.addRequiredButton(footerItem.target, footerItem.isCheckedValue)
                    }
                }
            }
        }
    }

    override fun a0(andesCarouselView: AndesCarousel, position: Int) {
    }

    /**
     * Falls back to one page if the list was never set.
     */
    override fun f(andesCarouselView: AndesCarousel): Int =
        carouselModals?.size ?: 1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves the listener null when the host does not implement
        // LinkableListener.
        linkListener = context as? LinkableListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Arguments are read before anything else because they decide whether the view model is
        // consulted at all.
        val parcelableBlankModal: BlankModal? = arguments?.getParcelable(BLANK_MODAL)
        val parcelableCarouselModal: ArrayList<BlankModal>? =
            arguments?.getParcelableArrayList(BLANK_MODAL_CAROUSEL)
        var parcelableModalActions: ArrayList<Action>? =
            arguments?.getParcelableArrayList(BLANK_MODAL_ACTIONS)
        // Binds a freshly inflated item view so the lateinit property holds a binding before any
        // page is bound.
        blankModalItemBinding = BlankModalItemBinding.bind(
            inflater.inflate(Layout2.remedy_blank_modal_item, container, false)
        )
        val mainBlankModal: BlankModal?
        val mainCarouselModal: ArrayList<BlankModal>?

        if (parcelableBlankModal == null && parcelableCarouselModal == null) {
            mainViewModel =
                ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
            mainBlankModal = mainViewModel?.challengeResponse?.value?.challenge?.blankModal
            mainCarouselModal =
                mainViewModel?.challengeResponse?.value?.challenge?.blankModalCarousel
            val mainModalActions =
                mainViewModel?.challengeResponse?.value?.challenge?.actions
            val actions = ArrayList<Action>().apply {
                if (mainModalActions != null) {
                    for (action in mainModalActions) {
                        add(action)
                    }
                }
            }
            parcelableModalActions = actions
        } else {
            // When arguments are present, these stay null so that the argument values win in the
            // fallbacks below.
            mainBlankModal = null
            mainCarouselModal = null
        }
        hideCloseAction = arguments?.getBoolean(BLANK_MODAL_HIDE_CLOSE_ACTION) ?: mainViewModel?.challengeResponse?.value?.challenge?.hideCloseAction
        blankModal = mainBlankModal ?: parcelableBlankModal
        // The view model's carousel wins over the argument one, and an empty list is used when
        // neither exists, which keeps this field non-null.
        carouselModals = mainCarouselModal ?: parcelableCarouselModal ?: ArrayList()
        // A single modal is added as a page, and its own buttons replace any actions gathered so
        // far, giving an empty list when it has none.
        blankModal?.let {
            carouselModals!!.add(it)
            val actions = ArrayList<Action>().apply {
                if (it.buttons != null) {
                    for (item in it.buttons!!) {
                        add(item)
                    }
                }
            }
            parcelableModalActions = actions
        }
        actions = parcelableModalActions
        footerText = mainViewModel?.challengeResponse?.value?.challenge?.footerText
        // The base class inflates the fragment's own binding only after all state is set, because
        // onViewCreated reads that state.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to the activity's SharedChallengeViewModel, which must therefore be a
        // LinkableListener.
        if (null == linkListener) {
            linkListener = ViewModelProvider(requireActivity())
                .get(SharedChallengeViewModel::class.java)
        }
        if (hideCloseAction == null || hideCloseAction == false) {
            binding?.closeButton?.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    dismiss()
                }
            }
        }
        // Centres the carousel without margins and makes this fragment its delegate.
        binding?.carousel?.apply {
            setDelegate(this@BlankModalFragment)
            setCenter(true)
            margin = AndesCarouselMargin.NONE
        }
        // The indicator and the scroll tracking are set up only for more than one page.
        if ((carouselModals?.size ?: 0) > 1) {
            binding?.pageIndicator?.apply {
                visibility = View.VISIBLE
                // One circle indicator per carousel page
                val dotCount = carouselModals?.size!!
                // Replaces the indicator's view array with one sized to the page count, filled
                // with a freshly inflated dot for each page.
                mViews = arrayOfNulls(dotCount)
                for (index in 0 until dotCount) {
                    val dotView = LayoutInflater.from(context)
                        .inflate(Layout2.remedy_widget_page_circle_indicator, this, false) as ImageView
                    addView(dotView)
                    mViews[index] = dotView
                }
                // The first page starts selected.
                setSelected(0)
            }
            val modalScrollListener = ModalScrollListener(this)
            binding?.carousel!!.L.addOnScrollListener(modalScrollListener)
        }
        // The first action drives the primary button and the second drives the secondary one. For
        // example, three actions show two buttons and the third is ignored.
        val buttonActions = actions
        if (buttonActions != null) {
            var index = 0
            // The container is shown only when there is at least one action, so an empty list
            // leaves it as the layout sets it.
            if (buttonActions.isNotEmpty()) {
                binding?.buttonContainer?.visibility = View.VISIBLE
            }
            buttonActions.forEach { action ->
                when (index) {
                    0 -> {
                        binding?.primaryButton?.apply {
                            text = action.label
                            visibility = View.VISIBLE
                            hierarchy = ButtonHierarchyMapper.toHierarchy(action.viewType)
                            // Checkbox state decides whether the button starts enabled; see
                            // isButtonEnabled.
                            isEnabled = isButtonEnabled(action.id)
                            setOnClickListener {
                                handleAction(action)
                            }
                        }
                    }
                    1 -> {
                        binding?.secondaryButton?.apply {
                            text = action.label
                            visibility = View.VISIBLE
                            hierarchy = ButtonHierarchyMapper.toHierarchy(action.viewType)
                            isEnabled = isButtonEnabled(action.id)
                            setOnClickListener {
                                handleAction(action)
                            }
                        }
                    }
                }
                index += 1
            }
        }
        // Footer text exists only when it came from the view model's challenge.
        footerText?.let { footerText ->
            binding?.footerText?.apply {
                visibility = View.VISIBLE
                text = footerText.label
                footerText.align?.let { gravity = it.gravity }
                // A given color string goes through Color.parseColor, which throws
                // IllegalArgumentException if it cannot read it. Without a color, the theme gray
                // is used.
                footerText.color?.let { setTextColor(Color.parseColor(it)) }
                    ?: run { setTextColor(
                    ContextCompat.getColor(context, RemedyColorIds.andes_gray_550))
                }
                // Applies the size given by the footer text.
                setTextSizeFor(footerText.size)
            }
        }
    }

    /**
     * A listener for checking the scroll changes of the blank modal
     */
    private class ModalScrollListener(private val blankModalFragment: BlankModalFragment) : RecyclerView.OnScrollListener() {
        /**
         * Reports a page to the indicator only once it is fully on screen. During a swipe, when no
         * page is fully visible, NO_POSITION comes back and the previous dot stays selected.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Scrolls from views with any other layout manager are ignored.
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val position = layoutManager.findFirstCompletelyVisibleItemPosition()
            if (position != RecyclerView.NO_POSITION) {
                blankModalFragment.binding?.pageIndicator?.setSelected(position)
            }
        }
    }

    override fun onError(drawable: Drawable?) {
    }

    /**
     * Stops and hides the shimmer once the image has loaded, showing the icon underneath.
     */
    override fun onSuccess(result: Drawable) {
        blankModalItemBinding.shimmer.apply {
            visibility = View.GONE
            setAutoStart(false)
        }
    }

    override fun onLoading(drawable: Drawable?) {
    }

    /**
     * The action bar shows only when the view model's challenge has a navbar, so it never shows
     * when the data came from arguments.
     */
    override fun shouldShowActionBar() =
        mainViewModel?.challengeResponse?.value?.challenge?.navbar != null

    /**
     * A button is disabled only when the carousel has exactly one page, the action has an id, and
     * a checkbox in that page's footer targets the id and is unchecked. For example, an action
     * with id "accept" and an unchecked checkbox targeting "accept" returns false, while any
     * multi-page carousel returns true.
     */
    private fun isButtonEnabled(id: String?): Boolean {
        if (carouselModals != null && (id == null || carouselModals!!.size > 1)) {
            return true
        }
        // A first page without a footer means there is nothing to check.
        val footer = carouselModals?.get(0)?.footer ?: return true
        // The button stays disabled while its required checkbox is unchecked
        val requiredButton = footer.find {
            !id.isNullOrEmpty() &&
                FooterType.CHECKBOX == it.type &&
                id == it.target &&
                !it.isCheckedValue
        }
        return requiredButton == null
    }

    /**
     * Argument keys read in onCreateView.
     */
    companion object {
        const val BLANK_MODAL = "BlankModalKey"
        const val BLANK_MODAL_CAROUSEL = "BlankModalCarouselKey"
        const val BLANK_MODAL_ACTIONS = "BlankModalActionsKey"
        const val BLANK_MODAL_HIDE_CLOSE_ACTION = "BlankModalHideCloseActionKey"
    }
}
