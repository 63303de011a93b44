/*
 * Hosts a minicard widget: it inflates its layout, hands its sections container and itself to a
 * CardPresenter, and exposes setters for height, tag color, orientation, backgrounds and drawn
 * sections. A SectionResolver sends each section to a renderer that writes into either the main
 * sections container or the underlapping row container. Actionable child views get the section id,
 * component id and merged event data through setActionableData. Deep links go to the
 * DeepLinkHandler stored by bindCard, so bindCard must run before any deep link is handled.
 * Detaching from the window cancels the presenter's coroutine scope.
 */
package com.quanerex.android.cardsminicard.cardwidget.card

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.cardsminicard.cardwidget.R
import com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.SectionResolver
import com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.button.ButtonSectionRenderer
import com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.highlightedcolumn.HighlightedColumnSection
import com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.highlightedrow.HighlightedRowSection
import com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.underlappingrow.UnderlappingRowSection
import com.quanerex.android.cardsminicard.cardwidget.models.CardResponse
import com.quanerex.android.cardsminicard.cardwidget.utils.BackgroundImageHelper
import com.quanerex.android.cardsminicard.cardwidget.utils.CardViewUtils
import com.quanerex.android.cardsminicard.cardwidget.utils.MiniCardLogger
import com.quanerex.android.nfcpayments.core.core.NfcDeviceSupport
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout
import com.quanerex.android.wallet.home.api.sections.banking.BankingEventSource
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.api.view.SectionDeepLinkListener
import com.quanerex.android.wallet.home.api.view.SectionUpdateListener
import com.quanerex.android.wallet.home.api.view.roundedimageview.RoundedImageView
import com.quanerex.android.wallet.home.sections.bankingv2.view.BankingViewHolder
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

open class CardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MinicardView, MinicardActionable {

    /**
     * These lazy lookups resolve on first use, which must come after init has inflated
     * cardwidget_minicard, since they search this view's children by id.
     */
    private val sectionsContainer: LinearLayout by lazy { findViewById(R.id.minicardSectionsContainer) }
    private val underlappingContainer: ConstraintLayout by lazy { findViewById(R.id.minicardUnderlappingContainer) }
    private val minicardBackground: RoundedImageView by lazy { findViewById(R.id.minicardBackgroundImage) }
    private val minicardContainer: ConstraintLayout by lazy { findViewById(R.id.minicardContainer) }
    private val minicardUnderlappingSectionsContainer: ConstraintLayout by lazy { findViewById(R.id.minicardUnderlappingRowSection) }
    /**
     * Assigned in init only after inflation, because its renderers take containers found in the
     * inflated layout.
     */
    private val sectionResolver: SectionResolver
    /**
     * Built on first use with the main sections container and this view.
     */
    private val presenter: CardPresenter by lazy {
        CardPresenter(
            sectionsContainer,
            this
        )
    }
    /**
     * Set only by bindCard; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var deepLinkHandler: DeepLinkHandler

    /**
     * Set by attachView; detachView and onViewRecycled leave it unchanged.
     */
    private var sectionListener: BankingViewHolder? = null

    private var componentId: String? = null
    private var sectionId: String? = null
    private var eventData: Map<Any, Any>? = null

    /**
     * Inflation must come first: the lazy containers handed to the section renderers below are
     * looked up inside the inflated layout.
     */
    init {
        inflate(context, R.layout.cardwidget_minicard, this)
        sectionResolver = SectionResolver(
            HighlightedRowSection(sectionsContainer, this),
            ButtonSectionRenderer(sectionsContainer, this),
            HighlightedColumnSection(sectionsContainer, this),
            UnderlappingRowSection(minicardUnderlappingSectionsContainer, this)
        )
    }

    override fun setSectionId(sectionId: String?) {
        this.sectionId = sectionId
    }

    final override fun attachView(viewHolder: BankingViewHolder?) {
        sectionListener = viewHolder
    }

    final override fun detachView(viewHolder: BankingViewHolder?) {
    }

    final override fun onViewRecycled(viewHolder: BankingViewHolder?) {
    }

    /**
     * Reports false regardless of attachView.
     */
    final override fun isAttached(): Boolean {
        return false
    }

    final override fun bindData(eventSource: BankingEventSource?) {
    }

    final override fun render(
        eventSource: BankingEventSource?,
        viewHolder: BankingViewHolder?,
        updateListener: SectionUpdateListener?
    ) {
        // A null view holder throws NullPointerException here, and an event source that is not a
        // CardResponse throws ClassCastException; the view holder is what becomes the deep link
        // handler.
        bindCard(eventSource as CardResponse?, viewHolder!!)
    }

    override fun setActionableData(
        componentId: String?,
        eventData: Map<Any, Any>?,
        actionableView: ActionableConstraintLayout
    ) {
        actionableView.setSectionId(sectionId)
        // Stored event data, the given event data and the extras are merged in that order
        val maps = arrayOf(this.eventData, eventData, eventDataExtras)
        val mergedEventData = HashMap<Any, Any>()
        // Later maps overwrite earlier keys, so stored {a:1} with passed {a:2} gives a:2, and the
        // nfc_status extra overrides any same key from either.
        for (map in maps) {
            if (map != null) {
                mergedEventData.putAll(map)
            }
        }
        actionableView.setEventData(mergedEventData)
        // Uses the componentId argument, not the value stored by setComponentId.
        actionableView.setComponentId(componentId)
    }

    final override fun handleDeepLink(
        view: ActionableConstraintLayout,
        deeplink: String,
        text: String?,
        map: Map<Any, Any?>?
    ) {
        // The view argument is not forwarded; sectionId comes from this card.
        deepLinkHandler.handleDeepLink(deeplink, sectionId, text, map)
    }

    override fun setComponentId(componentId: String) {
        this.componentId = componentId
    }

    override fun setEventData(eventData: Map<Any, Any>?) {
        this.eventData = eventData
    }

    override fun setEventManager(eventManager: SectionDeepLinkListener?) {
    }

    override fun getSectionId(): String? {
        return sectionId
    }

    override fun getEventData(): Map<Any, Any>? {
        return eventData
    }

    override fun getComponentId(): String? {
        return componentId
    }

    /**
     * Always null; setEventManager stores nothing.
     */
    override fun getEventManager(): SectionDeepLinkListener? {
        return null
    }

    override fun setHiddenState(isHidden: Boolean) {
    }

    override fun setHiddenContentVisibility(isHidden: Boolean) {
    }

    /**
     * A null type leaves the scale type as it is; only "fit", in any letter case, switches to
     * FIT_XY, and other values keep the current scale type.
     */
    private fun setBackroundImageScaleType(backgroundImageScaleType: String?) {
        backgroundImageScaleType?.let {
            val background = findViewById<RoundedImageView>(R.id.minicardBackgroundImage)
            background.scaleType =
                if (backgroundImageScaleType.lowercase(Locale.ROOT) == "fit") {
                    ImageView.ScaleType.FIT_XY
                } else {
                    background.scaleType
                }
        }
    }

    /**
     * Binds the response through the presenter, then stores the handler that handleDeepLink uses.
     */
    fun bindCard(response: CardResponse?, deepLinkHandler: DeepLinkHandler) {
        presenter.bindCard(response)
        this.deepLinkHandler = deepLinkHandler
    }

    override fun setTagColor(tagColor: String) {
        try {
            // Resets the tag view's background to the rounded-corner drawable and then tints that
            // drawable; the cast requires the resource to load as a GradientDrawable.
            val background = minicardContainer.findViewById<View>(R.id.tagViewColor).apply {
                setBackgroundResource(R.drawable.cardwidget_tags_rounded_corners)
            }.background as GradientDrawable
            // A malformed color makes parseColor throw, so the tag keeps its previous visibility
            // and the error is only logged.
            background.setColor(Color.parseColor(tagColor))
            minicardContainer.findViewById<View>(R.id.tagViewColor).visibility = View.VISIBLE
        } catch (e: Exception) {
            // A fresh logger per failure; nothing is logged unless error logging is enabled.
            val errorTrackingManager = MiniCardLogger()
            if (errorTrackingManager.isErrorLoggingEnabled()) {
                errorTrackingManager.logError("Set Tag Color Unexpected Error: ${e.message}, Model: $tagColor")
            }
        }
    }

    override fun setHeight(height: Int) {
        try {
            // The height arrives in dp and is converted to pixels once for all the views below.
            val pxHeight = CardViewUtils.dpToPx(height)
            minicardContainer.layoutParams.height = pxHeight
            sectionsContainer.layoutParams.height = pxHeight
            minicardBackground.layoutParams.height = pxHeight
            underlappingContainer.layoutParams.height =
                pxHeight - minicardContainer.layoutParams.height
        } catch (e: Exception) {
            val errorTrackingManager = MiniCardLogger()
            if (errorTrackingManager.isErrorLoggingEnabled()) {
                errorTrackingManager.logError("Minicard - Set Height Error: ${e.message}, Model: $height")
            }
        }
    }

    override fun setBackgroundImage(backgroundImage: String, backgroundImageScaleType: String?) {
        // The scale type is applied before the image is loaded into the background view.
        setBackroundImageScaleType(backgroundImageScaleType)
        BackgroundImageHelper.setBackgroundImage(
            minicardBackground,
            context,
            backgroundImage
        )
    }

    override fun setGradientBackgroundColor(backgroundColor: String) {
        // getDimension returns pixels, used as the gradient's corner radius.
        val cornerRadius = resources.getDimension(R.dimen.ui_075m)
        val orientation = GradientDrawable.Orientation.LEFT_RIGHT
        // An unparseable color falls back to transparent
        val baseColor = try {
            Color.parseColor(backgroundColor)
        } catch (e: IllegalArgumentException) {
            // 0 is transparent black, so a bad string always takes the dark branch below.
            0
        }
        val red = Color.red(baseColor)
        val green = Color.green(baseColor)
        val blue = Color.blue(baseColor)
        // Dark colors fade to a dimmer, translucent tone; lighter ones get some channels brightened
        val endColor = if (red <= 150 && green <= 150 && blue <= 150) {
            // For example, alpha 255 with RGB (32, 64, 128) gives alpha 179 (178.5 rounds up), red
            // 26, green 51 and blue 102.
            Color.argb(
                (Color.alpha(baseColor) * 0.7f).roundToInt(),
                (Color.red(baseColor) * 0.8f).roundToInt(),
                (Color.green(baseColor) * 0.8f).roundToInt(),
                (Color.blue(baseColor) * 0.8f).roundToInt()
            )
        } else {
            var endRed = Color.red(baseColor)
            var endGreen = Color.green(baseColor)
            var endBlue = Color.blue(baseColor)
            // Channels below the strongest one get 5% brighter, with a floor of 25 and a cap of
            // 255. Blue-led colors lift green and also red when red is below blue; green-led
            // colors lift red and also blue when blue is below green; all other colors lift blue
            // and green.
            if (endBlue > endGreen) {
                // For example, RGB (200, 180, 220): green becomes 189, and because blue exceeds
                // red, red becomes 210, giving (210, 189, 220).
                endGreen = maxOf((endGreen * 1.05f).roundToInt(), 25).coerceIn(0, 255)
                if (endBlue > endRed) {
                    endRed = maxOf((endRed * 1.05f).roundToInt(), 25).coerceIn(0, 255)
                }
            } else if (endGreen > endRed) {
                endRed = maxOf((endRed * 1.05f).roundToInt(), 25).coerceIn(0, 255)
                if (endGreen > endBlue) {
                    endBlue = maxOf((endBlue * 1.05f).roundToInt(), 25).coerceIn(0, 255)
                }
            } else {
                endBlue = maxOf((endBlue * 1.05f).roundToInt(), 25).coerceIn(0, 255)
                endGreen = maxOf((endGreen * 1.05f).roundToInt(), 25).coerceIn(0, 255)
            }
            Color.argb(Color.alpha(baseColor), endRed, endGreen, endBlue)
        }
        // The gradient runs left to right from the parsed color to the derived end color.
        val gradientDrawable = GradientDrawable(orientation, intArrayOf(baseColor, endColor))
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.cornerRadius = cornerRadius
        // Applied to the background image view, not to this FrameLayout.
        minicardBackground.background = gradientDrawable
    }

    override fun setBackgroundColor(backgroundColor: String) {
        // Also targets the background image view; this String overload does not change this view's
        // own background.
        minicardBackground.background = CardViewUtils.createGradientBackground(this, backgroundColor)
    }

    override fun setBackgroundImageAndColor(
        backgroundImage: String,
        backgroundColor: String,
        backgroundImageScaleType: String?
    ) {
        setBackroundImageScaleType(backgroundImageScaleType)
        // The color gradient goes on first; the image is then loaded over it with a null scale
        // type, which keeps the scale type chosen just above.
        minicardBackground.background = CardViewUtils.createGradientBackground(this, backgroundColor)
        setBackgroundImage(backgroundImage, null)
    }

    /**
     * Both containers are cleared before resolving, so redrawing replaces the old section views
     * instead of appending to them. Any exception is logged, and the sections drawn so far stay in
     * place.
     */
    fun drawSections(sections: List<*>) {
        try {
            sectionsContainer.removeAllViews()
            minicardUnderlappingSectionsContainer.removeAllViews()
            sectionResolver?.resolveSections(sections)
        } catch (e: Exception) {
            val errorTrackingManager = MiniCardLogger()
            if (errorTrackingManager.isErrorLoggingEnabled()) {
                errorTrackingManager.logError("Draw Sections Unexpected Error: ${e.message}, Model: $sections")
            }
        }
    }

    override fun setOrientation(orientation: String) {
        try {
            // Any value other than "horizontal" in any letter case, including an empty one, gives
            // VERTICAL.
            sectionsContainer.orientation =
                if (orientation.uppercase(Locale.ROOT) == "HORIZONTAL") {
                    LinearLayout.HORIZONTAL
                } else {
                    LinearLayout.VERTICAL
                }
        } catch (e: Exception) {
            val errorTrackingManager = MiniCardLogger()
            if (errorTrackingManager.isErrorLoggingEnabled()) {
                errorTrackingManager.logError("Minicard - Set Orientation Error: ${e.message}, Model: $orientation")
            }
        }
    }

    /**
     * Rebuilt on every read, so nfc_status reflects HCE support at the moment setActionableData
     * runs.
     */
    private val eventDataExtras: Map<Any, Any>
        get() {
            val eventDataMap: MutableMap<Any, Any> = HashMap()
            eventDataMap["nfc_status"] =
                NfcDeviceSupport.isHceSupported(context)
            return eventDataMap
        }

    public final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (presenter.scope.value as CoroutineScope).cancel(null)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
