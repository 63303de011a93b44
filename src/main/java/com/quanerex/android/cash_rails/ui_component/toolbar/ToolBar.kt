package com.quanerex.android.cash_rails.ui_component.toolbar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.cash_rails.commons.presentation.extension.loadCanvasIcon
import com.quanerex.android.cash_rails.commons.presentation.extension.setTintColor
import com.quanerex.android.cash_rails.ui_component.ColorResourceIds
import com.quanerex.android.cash_rails.ui_component.LayoutIds
import com.quanerex.android.cash_rails.ui_component.databinding.ToolbarBinding
import com.quanerex.android.cash_rails.ui_component.toolbar.adapter.TagAdapter
import com.quanerex.android.cash_rails.ui_component.toolbar.model.ToolBarAttrs
import com.quanerex.android.cash_rails.ui_component.toolbar.model.ViewType

/**
 * A view that represents the toolbar in our UI.
 *
 * This component is composed by:
 * - A list of tags
 * - A more filters button
 * - A change view button
 *
 * @property binding The binding object for the toolbar layout.
 *
 * @param context The Context that this view is currently associated with.
 * @param attrs The attributes of the XML tag that is inflating the view.
 * @param defStyleAttr An attribute in the current theme that contains a reference to a style resource that supplies
 * default values for the view. Can be 0 to not look for defaults.
 */
class ToolBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * binding ToolbarBinding a toolbar binding object representing the UI of the view
     */
    private val binding: ToolbarBinding =
        LayoutInflater.from(context)
            .inflate(LayoutIds.cash_rails_ui_component_toolbar, this, false)
            .let { view ->
                addView(view)
                // The layout is inflated with attachToRoot false and then added by hand, so the
                // binding is made from that inflated root.
                ToolbarBinding.bind(view)
            }

    /**
     * Set the toolbar attrs specific to the view
     *
     * @param attrs [ToolBarAttrs] information to populate the view
     */
    fun setToolbarAttrs(attrs: ToolBarAttrs) {
        // With null tags the adapter is not replaced, so the tags from an earlier call stay on
        // screen.
        attrs.tags?.let {
            binding.rvTags.adapter = TagAdapter(it.toMutableList()) { tag -> attrs.onTagSelectedEvent?.invoke(tag) }
        }

        // The filters button appears only when filterLabel is non-empty. The label text itself is
        // not shown here; it only gates the button.
        if (attrs.filterLabel.isNullOrEmpty().not()) {
            // A null filtersIsSelected counts as not selected and loads the unselected asset.
            if (attrs.filtersIsSelected == true) {
                attrs.filtersIcons?.filterAssetSelected?.let {
                    binding.ivMoreFilters.loadCanvasIcon(it)
                }
            } else {
                attrs.filtersIcons?.filterAsset?.let {
                    binding.ivMoreFilters.loadCanvasIcon(it)
                }
            }
            binding.ivMoreFilters.setOnClickListener {
                // The attrs carry one filter callback for both states; without it a click does nothing.
                attrs.onFilterClickEvent?.invoke()
            }
            binding.ivMoreFilters.visibility = View.VISIBLE
            binding.ivMoreFilters.contentDescription = attrs.filterAccesibilityText
        } else {
            binding.ivMoreFilters.visibility = View.GONE
        }

        // The change-view button is set up on every call, whether or not the filters button is
        // shown.
        setupChangeViewButton(attrs)
    }

    /**
     * Configures the onclick on the store list button
     *
     * @param view View containing the onclick listener
     */
    private fun setupGoToListStoreOnCLickListener(view: View) {
        view.setOnClickListener {
        }
    }

    /**
     * Configures the change view button
     *
     * @param attrs [ToolBarAttrs] information to populate the view
     */
    private fun setupChangeViewButton(attrs: ToolBarAttrs) {
        // These branches never set the visibility of llChangeView, so it keeps whatever an earlier
        // MAP bind left, including GONE.
        when (attrs.viewType) {
            ViewType.DISTANCES_AND_LIST, ViewType.DISTANCES -> {
                val goToViewButton = attrs.goToViewButton
                val onChangeViewClickEvent = attrs.onChangeViewClickEvent
                binding.ivChangeView.loadCanvasIcon(goToViewButton.icon)
                binding.ivChangeView.setTintColor(ColorResourceIds.andesColorAccent)
                binding.tvChangeView.text = goToViewButton.text
                setupGoToMapOnCLickListener(onChangeViewClickEvent)
            }

            ViewType.MAP -> {
                val goToViewButton = attrs.goToViewButton
                val storeListCount = attrs.storeListCount
                val onChangeViewClickEvent = attrs.onChangeViewClickEvent
                binding.llChangeView.visibility = View.VISIBLE
                binding.ivChangeView.loadCanvasIcon(goToViewButton.icon)
                val text = goToViewButton.text
                binding.tvChangeView.text = text
                // In MAP mode the count text is always hidden, although its color is still set
                // below.
                binding.tvCountChangeView.visibility = View.GONE
                // A non-zero store count shows the button in accent colors. A count of zero tints
                // it secondary and hides the whole button.
                if (storeListCount != 0) {
                    BannerRightImageUtils.setTextColorFromRes(
                        ColorTokenResolver,
                        context,
                        ColorResourceIds.andesColorAccent,
                        binding.tvChangeView
                    )
                    binding.tvCountChangeView.setTextColor(
                        AndesTextViewColor.ACCENT
                    )
                    binding.ivChangeView.imageTintList =
                        ColorStateList.valueOf(
                            ColorTokenResolver.getThemeAttributeData(
                                context,
                                ColorResourceIds.andesColorAccent
                            )
                        )
                } else {
                    binding.tvChangeView.setTextColor(AndesTextViewColor.DEFAULT)
                    binding.tvCountChangeView.setTextColor(AndesTextViewColor.DEFAULT)
                    binding.ivChangeView.imageTintList =
                        ColorStateList.valueOf(
                            ColorTokenResolver.getThemeAttributeData(
                                context,
                                ColorResourceIds.andesColorTextSecondary
                            )
                        )
                    binding.llChangeView.visibility = View.GONE
                }
                // This repeats the count check so that clicks go to the change-view callback only
                // when the button is shown.
                if (storeListCount != 0) {
                    binding.llChangeView.setOnClickListener {
                        onChangeViewClickEvent.invoke()
                    }
                } else {
                    // This replaces any listener from an earlier bind, so the callback passed in a
                    // previous call cannot fire.
                    setupGoToListStoreOnCLickListener(binding.llChangeView)
                }
            }

            else -> Unit
        }
    }

    /**
     * Configures the onclick on the map button
     *
     * @param onChangeViewClickEvent Callback invoked when the change view button is clicked
     */
    private fun setupGoToMapOnCLickListener(onChangeViewClickEvent: () -> Unit) {
        binding.llChangeView.setOnClickListener {
            onChangeViewClickEvent.invoke()
        }
    }

    private companion object {
        const val DEFAULT_STATE = 0
    }
}
