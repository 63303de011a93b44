/*
 * Builds a congratulations screen view. On construction it reads styled XML attributes into a
 * CongratsContainerViewAttr, maps that to a CongratsContainerViewConfiguration, inflates the
 * layout, and fills the title, subtitle, avatar and header color. The attrs and configuration are
 * shared state: the title and subtitle setters copy the attrs, remap a new configuration and
 * redraw the text, while the actions setter changes the configuration's list and rebuilds the
 * buttons. Buttons are kept in actionsButtons so setupCongratsListener can attach index-based
 * click handlers, and a listener set earlier is reattached whenever actions change. Child views
 * are looked up lazily, so they resolve only after inflation.
 */
package com.mercadopago.android.point_ui.components.congratsview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.view.ClickDispatcher
import com.mercadopago.android.point_ui.components.AttrIds
import com.mercadopago.android.point_ui.components.ComponentStyleables
import com.mercadopago.android.point_ui.components.DimenRes
import com.mercadopago.android.point_ui.components.DrawableRes
import com.mercadopago.android.point_ui.components.R
import com.mercadopago.android.point_ui.components.congratsview.factory.CongratsContainerViewAttr
import com.mercadopago.android.point_ui.components.congratsview.factory.CongratsContainerViewConfiguration
import com.mercadopago.android.point_ui.components.congratsview.factory.CongratsContainerViewMapper

import kotlin.math.abs

/**
 * This class represents the congratulations container view
 */
class CongratsContainerView : ConstraintLayout {
    /**
     * Every constructor goes through setupAttributes, which inflates the layout; with null attrs,
     * each styled value takes its default.
     */
    constructor(context: Context) : super(context) {
        setupAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupAttributes(attrs)
    }

    /**
     * Set only by setupCongratsListener; the actions setter checks isInitialized before reusing
     * it.
     */
    private lateinit var listener: CongratsActionListener
    /**
     * Filled in setupAttributes before any setter can run; the title, subtitle and
     * resourceIconHeader setters replace it with modified copies.
     */
    internal lateinit var congratsViewAttrs: CongratsContainerViewAttr
    /**
     * Derived from congratsViewAttrs through CongratsContainerViewMapper; its actions list is what
     * setupActions turns into buttons.
     */
    internal lateinit var congratsViewConfiguration: CongratsContainerViewConfiguration
    /**
     * Kept in the same order as the actions list, so an index here matches the index handed to
     * that button's click handler.
     */
    internal val actionsButtons: ArrayList<AndesButton> = arrayListOf()

    /**
     * These lookups resolve on first access and rely on setupComponents having inflated the
     * layout, which every constructor does first.
     */
    internal val containerHeader: ViewGroup by lazy { findViewById<ViewGroup>(R.id.pointui_components_congrats_container_header) }
    internal val contentContainer: LinearLayout by lazy { findViewById<LinearLayout>(R.id.pointui_components_congrats_content_view) }
    internal val buttonsContainer: LinearLayout by lazy { findViewById<LinearLayout>(R.id.pointui_components_congrats_buttons_view) }
    internal val buttonClose: ImageButton by lazy { findViewById<ImageButton>(R.id.pointui_components_congrats_button_close) }
    internal val congratsAvatar: ImageView by lazy { findViewById<ImageView>(R.id.pointui_components_congrats_avatar) }
    internal val imageBadge: ImageView by lazy { findViewById<ImageView>(R.id.andes_feedback_badge_imagen) }
    internal val congratsTitle: AndesTextView by lazy { findViewById<AndesTextView>(R.id.pointui_components_congrats_view_title) }
    internal val congratsSubtitle: AndesTextView by lazy { findViewById<AndesTextView>(R.id.pointui_components_congrats_view_sub_title) }
    var subtitle: String?
        get() {
            return congratsViewAttrs.subtitle
        }
        set(value) {
            // A new attrs copy is remapped into a fresh configuration and the header text is
            // redrawn, so a null or empty value hides the subtitle view.
            congratsViewAttrs = congratsViewAttrs.copy(subtitle = value)
            congratsViewConfiguration = CongratsContainerViewMapper.toConfiguration(congratsViewAttrs)
            setupTitle(congratsViewConfiguration)
        }

    /** Title of the CongratsContainerView. */
    var title: String
        get() = congratsViewAttrs.title
        set(value) {
            // Works like the subtitle setter: it copies the attrs, remaps the configuration and
            // redraws both title and subtitle.
            congratsViewAttrs = congratsViewAttrs.copy(title = value)
            congratsViewConfiguration = CongratsContainerViewMapper.toConfiguration(congratsViewAttrs)
            setupTitle(congratsViewConfiguration)
        }

    var actions: List<CongratsAction>
        get() {
            return congratsViewConfiguration.actions
        } set(value) {
            // Changes the current configuration in place, then rebuilds every button from scratch.
            congratsViewConfiguration.actions = value
            setupActions(congratsViewConfiguration)
            // Rebuilt buttons have no click handlers, so a listener set earlier is attached again;
            // if no listener was ever set, this step is skipped.
            if(this::listener.isInitialized){
                setupCongratsListener(listener)
            }
        }
    var resourceIconHeader: Int?
        get() {
            return congratsViewConfiguration.iconHeader
        }
        set(value) {
            // Only the attrs are updated here; the avatar image changes when the value is
            // non-null, and a null leaves the current image in place.
            congratsViewAttrs = congratsViewAttrs.copy(iconHeader = value)
            congratsViewAttrs.iconHeader?.toInt()?.apply {
                congratsAvatar.setImageResource(this)
            }
        }

    fun setupCongratsListener(listener: CongratsActionListener) {
        // Stored so later changes to actions can reattach it to the new buttons.
        this.listener = listener

        buttonClose.setOnClickListener(ClickDispatcher(listener, 7))

        // Each button receives its position in actionsButtons, which is also its position in the
        // actions list.
        actionsButtons.forEachIndexed { index, action ->
            action.setOnClickListener(
                com.quanerex.android.mlbusinesscomponents.components.discount.a(index, 4, this, action, listener)
            )
        }
    }

    fun setBackgroundHeaderColor(@AttrRes drawable: Int) {
        // The argument is a theme attribute, which is resolved to a color against this view's
        // context.
        containerHeader.setBackgroundColor(AndesColorUtils.getColorFromAttr(context, drawable))
    }

    fun setBackgroundAvatar(id: Int) {
        congratsAvatar.setBackgroundResource(id)
    }

    @Deprecated("use method setupImageAvatarWhiteBackground")
    fun setupImageAvatar(drawableRes: Int) {
        // Background and padding are cleared so the image fills the avatar;
        // setupImageAvatarWhiteBackground keeps both.
        congratsAvatar.background = null
        congratsAvatar.setPadding(0, 0, 0, 0)
        congratsAvatar.setImageResource(drawableRes)
    }

    fun setupImageAvatarWhiteBackground(@androidx.annotation.DrawableRes drawableRes: Int) {
        congratsAvatar.setImageResource(drawableRes)
    }

    fun setupPointAvatar() {
        // Shows the header icon from the attrs when one is set, and otherwise falls back to the
        // card drawable.
        congratsViewAttrs.iconHeader?.toInt().apply {
            this?.let { congratsAvatar.setImageResource(it) }
                ?: congratsAvatar.setImageResource(DrawableRes.pointui_components_andes_pagar_y_cobrar_tarjeta_de_credito_24)
        }
    }

    fun setupQrAvatar() {
        setupAvatarResource(DrawableRes.pointui_components_andes_pagar_y_cobrar_qr_24)
    }

    fun setupLinkAvatar() {
        setupAvatarResource(DrawableRes.pointui_components_congrats_layerlist_link)
    }

    fun setPaddingAvatar(padding: Float) {
        // The same value is applied on all four sides, truncated to whole pixels; for example,
        // 12.7 becomes 12.
        congratsAvatar.setPadding(padding.toInt(), padding.toInt(), padding.toInt(), padding.toInt())
    }

    fun setBadge(badge: CongratsBadge) {
        // The icon and tint come from the base-class fields, so every CongratsBadge currently
        // renders the same way.
        imageBadge.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources, badge.iconRes,
                null
            )
        )
        // The tint applies to the badge background and is resolved from the badge's color
        // attribute.
        imageBadge.backgroundTintList = ColorStateList.valueOf(
            AndesColorUtils.getColorFromAttr(context, badge.colorRes)
        )
    }

    /**
     * view to add inside the linear layout
     * topMargin Dimension resource default value ui_3m
     * horizontalStartMargin Dimension resource default value ui_1_25m
     * horizontalEndMargin Dimension resource default value ui_3m
     * bottomMargin Dimension resource default value ui_1_25m
     */
    fun addContentView(
        view: View, @androidx.annotation.DimenRes topMargin: Int = DimenRes.ui_3m,
        @androidx.annotation.DimenRes horizontalStartMargin: Int = DimenRes.ui_1_25m,
        @androidx.annotation.DimenRes horizontalEndMargin: Int = DimenRes.ui_3m, @androidx.annotation.DimenRes bottomMargin: Int = DimenRes.ui_1_25m
    ) {

        // Content views stretch to the container width and wrap their height.
        val layoutParamsContentView = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Each dimension resource is converted to pixels and truncated to Int before use.
        layoutParamsContentView.setMargins(
            resources.getDimension(topMargin).toInt(),
            resources.getDimension(horizontalStartMargin).toInt(),
            resources.getDimension(horizontalEndMargin).toInt(),
            resources.getDimension(bottomMargin).toInt()
        )
        view.layoutParams = layoutParamsContentView

        // Views are appended after any content already added, in call order.
        contentContainer.addView(view)
    }

    /**
     * congratsViewConfiguration is used as view params loader
     */
    private fun setupComponents(congratsViewConfiguration: CongratsContainerViewConfiguration) {
        this.congratsViewConfiguration = congratsViewConfiguration
        // Inflates directly into this view, which makes the lazy child lookups resolvable.
        LayoutInflater.from(context).inflate(R.layout.pointui_component_congrats_container_view, this)
        // Keeps an id set from XML and generates one only when none exists.
        if (id == View.NO_ID) {
            // generates a unique id
            id = View.generateViewId()
        }

        // No buttons are built here; they appear only once the actions setter runs.
        setupTitle(congratsViewConfiguration)
        setupPointAvatar()
        setBackgroundHeaderColor(congratsViewConfiguration.backgroundHeader)
    }

    private fun setupActions(congratsViewConfiguration: CongratsContainerViewConfiguration) {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Buttons have zero side margins and ui_1m above and below.
            setMargins(
                DEFAULT_VALUE,
                resources.getDimension(DimenRes.ui_1m).toInt(),
                DEFAULT_VALUE,
                resources.getDimension(DimenRes.ui_1m).toInt()
            )
        }
        // Clearing both the container and the list keeps them in step, so repeated calls replace
        // buttons instead of appending.
        buttonsContainer.removeAllViews()
        actionsButtons.clear()
        // mapTo appends each new button to actionsButtons in action order.
        congratsViewConfiguration.actions.mapTo(actionsButtons) { action ->
            AndesButton(context, AndesButtonSize.LARGE, action.type, null, action.title).also { button ->
                action.animatedAction?.let {
                    // The loading text falls back to the button title when textLoading is null.
                    button.setProgressLoadingText(it.textLoading ?: action.title)
                    button.progressIndicatorDuration = it.duration
                }
                button.layoutParams = layoutParams
                // The id is the absolute hash of actionViewId; a null id hashes to 0 and gives id
                // 0, and actions sharing an actionViewId, such as the default one, get the same
                // id.
                button.id = abs(action.actionViewId.hashCode())
                buttonsContainer.addView(button)
            }
        }
    }

    private fun setupAttributes(attributeSet: AttributeSet?) {
        // Values come from the XML attribute set; with null attrs, every lookup below returns its
        // default.
        val typedArray = context.obtainStyledAttributes(attributeSet, ComponentStyleables.CongratsView)
        // A missing title or subtitle becomes an empty string, and an empty subtitle is later
        // hidden.
        val titleHeader = typedArray.getString(ComponentStyleables.CongratsView_titleHeader) ?: ""
        val subtitleHeader = typedArray.getString(ComponentStyleables.CongratsView_subtitleHeader) ?: ""
        // Defaults to the green color attribute for the header and the card drawable for the icon.
        val backgroundHeader = typedArray.getResourceId(
            ComponentStyleables.CongratsView_backgroundHeader,
            AttrIds.andesColorGreen500
        )
        val iconHeader = typedArray.getResourceId(
            ComponentStyleables.CongratsView_iconHeader,
            DrawableRes.pointui_components_andes_pagar_y_cobrar_tarjeta_de_credito_24
        )
        congratsViewAttrs = CongratsContainerViewAttr(titleHeader, subtitleHeader, backgroundHeader, iconHeader)
        // Recycled after all values have been read and before setup continues.
        typedArray.recycle()
        // Must come after congratsViewAttrs is assigned, because setupPointAvatar inside
        // setupComponents reads it.
        setupComponents(CongratsContainerViewMapper.toConfiguration(congratsViewAttrs))
    }

    private fun setupAvatarResource(@androidx.annotation.DrawableRes drawable: Int) {
        congratsAvatar.setImageResource(drawable)
    }

    private fun setupTitle(congratsViewConfiguration: CongratsContainerViewConfiguration) {
        congratsTitle.text = congratsViewConfiguration.title
        congratsSubtitle.apply {
            text = congratsViewConfiguration.subtitle
            // GONE removes the subtitle from layout entirely when its text is null or empty, so it
            // takes no space.
            visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
    companion object{
        /**
         * Start and end margin for each action button.
         */
        private const val DEFAULT_VALUE = 0
    }
}
