/*
 * Shows a short, capped list of activity entries with a loading skeleton, an empty first-use
 * panel, a header with an optional tooltip and a see-all link. Construction inflates the layout
 * and wires the RecyclerView, the skeleton, the first-use panel and an ActivityAdapter whose
 * position cap starts at maxRows. Data arrives through setActivities, which posts work to the main
 * thread, or through bindActivities. bindActivities fills the adapter, fades out the skeleton,
 * then shows either the header and see-all link or the first-use panel. The header, section id,
 * see-all and tooltip setters change views that initViews inflated, so they rely on it having run
 * first.
 */
package com.quanerex.android.wallet.home.sections.activities.widgets

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.wallet.home.api.utils.localDrawable
import android.content.res.Resources
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipSize
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.home.core.utils.odr.OdrIconLoader
import com.quanerex.android.home.core.utils.odr.OdrViewCallback
import com.quanerex.android.mp_search.search.sections.support.ui.SwitchAction2
import com.quanerex.android.remedies.activities.SwitchRunnable
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.sections.ViewIds
import com.quanerex.android.wallet.home.sections.WalletHomeStrings
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.activities.adapter.ActivityAdapter
import com.quanerex.android.wallet.home.sections.activities.model.ActivityDto
import com.quanerex.android.wallet.home.sections.activities.model.FTUDto
import com.quanerex.android.wallet.home.sections.activities.model.Tooltip
import com.quanerex.android.wallet.home.sections.activities.view.SeeAllView
import com.quanerex.android.wallet.home.sections.activities.view.SkeletonRowsView
import com.quanerex.android.wallet.home.sections.bankingv2.balance.header.utils.TooltipTracker

/**
 * Short List Activities view
 * **/
class ShortListActivitiesView : LinearLayout, OdrViewCallback {

    /**
     * Row limit used for the skeleton row count, the adapter's initial position cap and the slice
     * taken in setAdapterItems; change it through setMaxRows so that initViews runs again.
     */
    private var maxRows: Int = 3
    public var recyclerView: RecyclerView? = null
    public var adapter: ActivityAdapter? = null
    public var ftuView: FtuEmptyView? = null
    public var skeletonView: SkeletonRowsView? = null
    public var errorContainer: ViewGroup? = null
    public var headerSection: ConstraintLayout? = null
    public var seeAllView: SeeAllView? = null
    public var deepLinkHandler: DeepLinkHandler? = null

    /**
     * Runs after the superclass constructor in every constructor and after maxRows is initialised,
     * so every way of building the view inflates the layout with the default of 3 rows.
     */
    init {
        this.initViews()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    companion object {
        // Callable as a static method from Java. Visibility is decided from the adapter's items
        // after trimming, not from the raw results, so null or empty results show the first-use
        // panel and hide the header and see-all link.
        @JvmStatic
        fun bindActivities(view: ShortListActivitiesView, information: ActivityDto) {
            // Any exception from filling the list or hiding the skeleton, including the null
            // assertions in hideSkeleton, is reported to AppMonitoring instead of propagating,
            // which can leave the view partly updated.
            try {
                view.setAdapterItems(information)
                view.hideSkeleton()
                val list = view.adapter?.items
                if (list != null && list.isNotEmpty()) {
                    view.ftuView?.rootView?.visibility = View.GONE
                    view.headerSection?.visibility = View.VISIBLE
                    view.seeAllView?.visibility = View.VISIBLE
                } else {
                    view.ftuView?.showRootView()
                    view.headerSection?.visibility = View.GONE
                    view.seeAllView?.visibility = View.GONE
                }
            } catch (exception: Exception) {
                AppMonitoring.errorTracking.addCustomError(
                    Throwable("No se pudo mostrar shortlist", exception)
                );
            }
        }
    }

    /**
     * Applies two caps in turn: first maxRows, then the adapter's position when it is non-zero.
     * With maxRows 3, position 2 and five results, take gives three items and subList trims them
     * to two; with position 0 only the maxRows cap applies. Null results become an empty list.
     */
    private fun setAdapterItems(information: ActivityDto) {
        this.adapter?.run {
            var result = information.results?.take(maxRows) ?: emptyList()
            // Inside this block, this and position refer to the adapter, not to the view.
            this.run {
                if (position != 0 && result.size > position) {
                    result = result.subList(0, this.position)
                }
            }
            items = result
            // The whole list is replaced, so every visible row is rebound.
            notifyDataSetChanged()
        }
    }

    private fun setFontSemiBold(textView: AndesTextView) {
        textView.setFontWeight(AndesFontWeightStyle.b)
    }

    /**
     * Inflates the layout into this view with attachToRoot set and caches the child views; every
     * setter below reads those cached references.
     */
    public fun initViews() {
        val viewManager = LayoutInflater.from(context)
        viewManager.inflate(WalletHomeViewIds.wallet_home_activities_shortlist_view, this, true)
        this.errorContainer = this.findViewById(ViewIds.operation_activitycommons_error_container)
        // Nested scrolling is turned off so the list does not take part in nested scrolling with a
        // scrolling parent.
        this.recyclerView = findViewById<RecyclerView>(ViewIds.operation_activitycommons_recyclerview)?.apply {
            this.isNestedScrollingEnabled = false
        }
        this.headerSection = findViewById(ViewIds.operation_activitycommons_header_section)
        // One header row and maxRows item rows are added, with heights converted from 50 and 80 dp
        // using the system density; at density 2.0 that gives a 100 px header and 160 px item
        // rows.
        this.skeletonView = SkeletonRowsView(context, findViewById(ViewIds.skeleton_generic))
            .apply {
                this.addRows(
                    WalletHomeViewIds.wallet_home_activities_skeleton_header,
                    1,
                    (50 * Resources.getSystem().displayMetrics.density).toInt()
                )
                this.addRows(
                    WalletHomeViewIds.wallet_home_activities_skeleton_row_item_list,
                    maxRows,
                    (80 * Resources.getSystem().displayMetrics.density).toInt()
                )
            }
        this.seeAllView = SeeAllView(
            context,
            findViewById(ViewIds.operation_activitycommons_see_all_section)
        )

        setFontSemiBold(findViewById(ViewIds.operation_activitycommons_header_title))
        setFontSemiBold(findViewById(ViewIds.operation_activitycommons_see_all_title))

        // The first-use panel starts out shown; bindActivities hides it once the adapter has rows.
        setFTU(FTUDto("wallet_home_activities_ftu_icon", null,
            context.getString(WalletHomeStrings.wallet_home_sections_activities_empty_activity_title),
            context.getString(WalletHomeStrings.wallet_home_sections_activities_empty_activity_subtitle), null))

        this.recyclerView?.run {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
            // Tells RecyclerView that changes to the items do not change its own size.
            setHasFixedSize(true)
        }
        // A new adapter is built on each call, with its position cap set to the current maxRows,
        // and its holder is given a reference back to this view.
        this.adapter = ActivityAdapter().apply {
            this.position = maxRows
        }
        this.recyclerView?.adapter = this.adapter
        this.adapter?.widget = ShortListActivitiesHolder(this)
    }

    /**
     * Starts a 500 ms fade-out on the skeleton container and sets it to GONE in the same pass,
     * then hides the error container and shows the list. The container assertions throw if the
     * skeleton has no container.
     */
    public fun hideSkeleton() {
        val animation: Animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
        animation.duration = 500;
        this.skeletonView?.run {
            container!!.startAnimation(animation)
            container!!.visibility = View.GONE
        }
        this.skeletonView?.visibility = View.GONE
        this.errorContainer?.visibility = View.GONE
        this.recyclerView?.visibility = View.VISIBLE
    }

    override fun onFetchFailure(view: View) {
        super.onFetchFailure(view)
    }

    override fun onFetchSuccess(view: View) {
        super.onFetchSuccess(view)
    }

    /**
     * Unlike the other three callbacks, this one does not call the interface default, so render
     * failures are ignored.
     */
    override fun onRenderFailure(view: View) {
    }

    override fun onRenderSuccess(view: View) {
        super.onRenderSuccess(view)
    }

    /**
     * Posts to the main looper so the method can be called from a background thread; the runnable
     * receives this view and the data and runs after the messages already queued.
     */
    public fun setActivities(activityDto: ActivityDto) {
        val mainLooperHandler = Handler(Looper.getMainLooper())
        mainLooperHandler.post(SwitchRunnable(this, activityDto, 17))
    }

    /**
     * A null argument leaves the current panel untouched; otherwise a new FtuEmptyView replaces
     * the reference and is shown at once.
     */
    public fun setFTU(ftuDto: FTUDto?) {
        if (ftuDto != null) {
            this.ftuView = FtuEmptyView(context, this.findViewById(ViewIds.operation_activitycommons_ftu_view), ftuDto).apply {
                this.showRootView()
            }
        }
    }

    /**
     * Also makes the header visible, even when bindActivities has hidden it for an empty list.
     */
    public fun setHeader(title: String?) {
        this.headerSection?.visibility = View.VISIBLE
        val headerText: AndesTextView = this.findViewById(ViewIds.operation_activitycommons_header_title)
        headerText.text = title
    }

    public fun setHeaderAccessibilityText(accessibilityText: String?) {
        val headerText: View = this.findViewById(ViewIds.operation_activitycommons_header_title)
        headerText.contentDescription = accessibilityText
    }

    /**
     * Skips the rebuild when the value is unchanged; otherwise runs initViews again, which reads
     * maxRows for the skeleton row count and for the new adapter's cap.
     */
    public fun setMaxRows(maxRows: Int) {
        if (this.maxRows != maxRows) {
            this.maxRows = maxRows
            this.initViews()
        }
    }

    public fun setOnClickHandler(deepLinkHanlder: DeepLinkHandler?) {
        this.deepLinkHandler = deepLinkHanlder
    }

    /**
     * The see-all view receives only non-null ids, while the adapter's id is overwritten even with
     * null.
     */
    public fun setSectionId(sectionId: String?) {
        if (sectionId != null) {
            this.seeAllView?.setSectionId(sectionId)
        }
        this@ShortListActivitiesView.adapter?.sectionId = sectionId
    }

    /**
     * Returns without changes when there is no see-all view or when title or click is null.
     * Otherwise, after set, visibility follows the see-all view's own visibleFlag.
     */
    public fun setSeeAll(title: String?, accessibilityText: String?, click: View.OnClickListener?) {
        val seeAllView = this.seeAllView
        if (seeAllView != null) {
            if (title == null || click == null) return
            seeAllView.set(title, accessibilityText, click)
            if (!seeAllView.visibleFlag) {
                seeAllView.visibility = GONE
            } else {
                seeAllView.visibility = VISIBLE
            }
        }
    }

    /**
     * Does nothing for a null tooltip. A missing type falls back to HIGHLIGHT and a missing size
     * to FULL_SIZE before both are mapped to Andes styles, and the tooltip is placed below the
     * header icon.
     */
    public fun setupTooltip(tooltip: Tooltip?) {
        if (tooltip != null) {
            val imageView: ImageView = this.findViewById(ViewIds.header_icon_tooltip)
            val text = tooltip.text
            val isDismissableText = tooltip.isDismissable
            val position = AndesTooltipLocation.BOTTOM
            val tooltipType = tooltip.type ?: "HIGHLIGHT"
            val style = AndesTooltipStyle.Companion.a(tooltipType)
            val tooltipSizeType = tooltip.sizeStyle ?: "FULL_SIZE"
            val size = AndesTooltipSize.Companion.a(tooltipSizeType)
            val andesTooltip = AndesTooltip(context, style, null, text, isDismissableText, position, null, size)
            val iconId = tooltip.image
            // Fall back to on-demand loading when the icon is not bundled
            val icon = imageView.context?.let {
                localDrawable(it, iconId)
            }
            // setImageDrawable returns Unit, so the elvis branch runs only when no local drawable
            // was found; the loader is then given this view as its OdrViewCallback.
            icon?.run {
                imageView.setImageDrawable(this)
            } ?: OdrIconLoader.loadIcon(iconId, this@ShortListActivitiesView, imageView);
            imageView.setOnClickListener(TooltipClickListener(0, andesTooltip, imageView, tooltip, this))
            andesTooltip.s = SwitchAction2(15, imageView, this, tooltip)
            // The tracker receives the see-all view's section id, or an empty string when there is
            // no see-all view or no id.
            TooltipTracker.track(this.seeAllView?.getSectionId() ?: "", tooltip.eventData)
        }
    }
}
