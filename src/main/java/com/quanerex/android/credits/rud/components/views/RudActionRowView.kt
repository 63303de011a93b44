/*
 * A LinearLayout that inflates an action-row layout and exposes properties whose setters push each
 * new value straight into the matching child views. Every setter first stores its backing field
 * and then changes visibility, text, styling or constraints. The init block reassigns status,
 * padding and alignment so that their setters run once with the defaults. Text content arrives as
 * TextModel objects, which applyTextModel turns into HTML-parsed text with font style, size and
 * spacing. Call order matters: minHeight only takes effect after setSubtitle has made the
 * description container visible.
 */
package com.quanerex.android.credits.rud.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.TextViewCompat
import com.google.android.gms.internal.mlkit_vision_common.i6
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.badge.typesealed.AndesBadgeTypeDefault
import com.quanerex.android.andesui.badge.typesealed.AndesBadgeTypeNeutral
import com.quanerex.android.andesui.badge.typesealed.AndesBadgeTypeSuccess
import com.quanerex.android.andesui.badge.typesealed.AndesBadgeTypeWarning
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.state.AndesThumbnailState
import com.quanerex.android.andesui.thumbnailmultiple.AndesThumbnailMultiple
import com.quanerex.android.credits.rud.databinding.CreditsRudActionRowBinding
import com.quanerex.android.credits.rud.utils.ActionRowStatus
import com.quanerex.android.credits.ui_components.components.models.AssetModel
import com.quanerex.android.credits.ui_components.components.models.FontSize
import com.quanerex.android.credits.ui_components.components.models.ImageSize
import com.quanerex.android.credits.ui_components.components.models.TextFontStyle
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml
import com.quanerex.android.credits.ui_components.flox.dtos.AndesBadgeDTO
import java.util.Locale
import com.quanerex.android.credits.ui_components.components.utils.loadDrawableByName

public final class RudActionRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

	companion object {
		const val DEFAULT_INT_CONSTANT = 0
	}

	/**
	 * Inflating with this as the parent puts the layout's views inside this row; the lazy binding
	 * is first created in init through binding.root.
	 */
	private val binding by lazy { CreditsRudActionRowBinding.inflate(LayoutInflater.from(context), this) }

	private val actionRowContainerView by lazy { binding.actionRowContainer }

	private val titleView by lazy { binding.title }

	private val subtitleView by lazy { binding.subtitle }

	private val thumbnailView by lazy { binding.thumbnail }

	private val thumbnailContainerView by lazy { binding.thumbnailContainer }

	private val bankListView by lazy { binding.bankList }

	private val badgeView by lazy { binding.badge }

	private val disclosureIconView by lazy { binding.disclosureIcon }

	private val rightButtonView by lazy { binding.rightButton }

	private val badgePillView by lazy { binding.badgePill }

	private val leftAssetView by lazy { binding.leftAsset }

	private val actionRowDescriptionContainer by lazy { binding.actionRowDescriptionContainer }

	private val actionRowContentContainer by lazy { binding.actionRowContentContainer }

	private val actionRowThumbnailMultipleContainer by lazy { binding.actionRowThumbnailMultipleContainer }

	private val consentsDescriptionView by lazy { binding.consentsDescription }

	private val leftAsset: ImageView
		get() = leftAssetView

	val thumbnail: AndesThumbnail
		get() = thumbnailView

	val thumbnailMultiple: AndesThumbnailMultiple
		get() = bankListView

	/**
	 * Visibility 0 is View.VISIBLE and 8 is View.GONE. PENDING shows the disclosure icon and hides
	 * the button and badge. TO_UPDATE swaps the disclosure icon for the badge but leaves the
	 * button as it was. DISABLED only changes the thumbnail state and keeps every visibility
	 * unchanged. Any other status hides the disclosure icon and button and shows the badge.
	 */
	var actionRowStatus: ActionRowStatus = ActionRowStatus.PENDING
		set(value) {
			field = value
			when (value) {
				ActionRowStatus.PENDING -> {
					disclosureIconView.visibility = 0
					rightButtonView.visibility = 8
					badgeView.visibility = 8
				}
				ActionRowStatus.TO_UPDATE -> {
					disclosureIconView.visibility = 8
					badgeView.visibility = 0
				}
				ActionRowStatus.DISABLED -> {
					thumbnailView.state = AndesThumbnailState.DISABLED
				}
				else -> {
					disclosureIconView.visibility = 8
					rightButtonView.visibility = 8
					badgeView.visibility = 0
				}
			}
		}

	/**
	 * An empty string hides the button, while "Pay" shows it. The button can therefore reappear
	 * after a status change hid it, and a later status change can hide it again.
	 */
	var buttonText: String = ""
		set(value) {
			field = value
			rightButtonView.text = value
			if (value.length == 0) {
				rightButtonView.visibility = 8
			} else {
				rightButtonView.visibility = 0
			}
		}

	var buttonHierarchy: AndesButtonHierarchy = AndesButtonHierarchy.LOUD
		set(value) {
			field = value
			rightButtonView.hierarchy = value
		}

	/**
	 * The hierarchy name is checked against every enum value before fromString is called, so
	 * fromString only ever receives a known name. The type is matched case-insensitively, so
	 * "WARNING" gives Warning and any unknown text gives Default. Each assignment makes the pill
	 * visible, and the raw size string goes to fromString.
	 */
	var badgePill: AndesBadgeDTO = AndesBadgeDTO()
		set(value) {
			field = value
			val pillView = badgePillView
			pillView.text = value.text
			val hierarchyName = value.hierarchy.toString()
			// Unknown hierarchies fall back to LOUD
			val hierarchy = if (AndesBadgePillHierarchy.values().any { it.toString() == hierarchyName }) {
				AndesBadgePillHierarchy.fromString(hierarchyName)
			} else {
				AndesBadgePillHierarchy.LOUD
			}
			pillView.pillHierarchy = hierarchy
			val pillType = when (value.type.lowercase(Locale.ROOT)) {
				"neutral" -> AndesBadgeTypeNeutral
				"warning" -> AndesBadgeTypeWarning
				"success" -> AndesBadgeTypeSuccess
				else -> AndesBadgeTypeDefault
			}
			pillView.pillType = pillType
			pillView.paddingBottom
			pillView.visibility = 0
			pillView.pillSize = AndesBadgePillSize.fromString(value.size)
		}

	var withPadding: Boolean = true
		set(value) {
			field = value
			if (!value) {
				actionRowContainerView.setPadding(0, 0, 0, 0)
			}
		}

	/**
	 * The row height is mapped piecewise. A value of 20 gives (4 * 1.5) + 63 = 69, which times
	 * 2.62 gives 180 px. A value of 40 gives (16 * 0.5) + 73 = 81, giving 212 px. Values above 58
	 * grow at 0.6 per step. The change only applies when densityDpi is above 320.
	 */
	var minHeight: Int = 16
		set(value) {
			field = value
			// Only applies on high density screens when the description is shown
			if (actionRowDescriptionContainer.visibility == 0 && resources.displayMetrics.densityDpi > 320) {
				val height = when {
					value == 16 -> 63
					value == 24 -> 73
					value == 58 -> 91
					value in 17..23 -> ((value - 16) * 1.5).toInt() + 63
					value in 25..57 -> ((value - 24) * 0.5).toInt() + 73
					value > 58 -> 91 + ((value - 58) * 0.6).toInt()
					else -> -1
				}
				actionRowContainerView.setMinHeight((height * 2.62).toInt())
			}
		}

	/**
	 * Only "center", in any letter case, changes the constraints. Any other value, including
	 * "TOP", leaves the current constraints as they are.
	 */
	var alignment: String = "TOP"
		set(value) {
			field = value
			if (value.lowercase(Locale.ROOT) == "CENTER".lowercase(Locale.ROOT)) {
				// Pins the content and the thumbnail to the bottom of the row container
				val constraintSet = ConstraintSet()
				// Cloning copies the container's existing constraints, so applyTo only alters the
				// two bottom connections. Side 4 is ConstraintSet.BOTTOM.
				constraintSet.clone(actionRowContainerView)
				constraintSet.connect(actionRowContentContainer.id, 4, actionRowContainerView.id, 4)
				constraintSet.connect(thumbnailContainerView.id, 4, actionRowContainerView.id, 4)
				constraintSet.applyTo(actionRowContainerView)
			}
		}

	/**
	 * Property initializers don't call custom setters, so these self-assignments apply the
	 * defaults to the views. The layout params -1 and -2 mean MATCH_PARENT width and WRAP_CONTENT
	 * height.
	 */
	init {
		CreditsRudActionRowBinding.bind(binding.root)
		layoutParams = LinearLayout.LayoutParams(-1, -2)
		actionRowStatus = actionRowStatus
		withPadding = withPadding
		alignment = alignment
	}

	/**
	 * The text appearance is applied before setTextSize so that the explicit size overrides the
	 * style's size. Unit 0 is pixels, taken from a dimension resource. Letter spacing is in ems
	 * scaled by 0.03125, so 2 becomes 0.0625. Line spacing adds extra space on top of a 1.3
	 * multiplier.
	 */
	fun applyTextModel(textView: AndesTextView, textModel: TextModel) {
		textView.text = getTextFromHtml(textModel.text)
		val fontProperties = textModel.fontProperties
		TextViewCompat.setTextAppearance(textView, TextFontStyle.fromString(textModel.fontProperties.fontStyle).format.style)
		textView.setTextSize(0, resources.getDimension(FontSize.fromString(fontProperties.fontSize).format.size))
		if (fontProperties.letterSpacing != null) {
			textView.letterSpacing = fontProperties.letterSpacing.toString().toFloat() * 0.03125f
		}
		if (fontProperties.lineSpacing != null) {
			textView.setLineSpacing(fontProperties.lineSpacing.toString().toFloat(), 1.3f)
		}
	}

	fun setButtonEvent(event: () -> Unit) {
		rightButtonView.setOnClickListener { event() }
	}

	/**
	 * This reveals the thumbnail-multiple container, not the description container, so it has no
	 * effect on minHeight.
	 */
	fun setConsentsDescription(textModel: TextModel) {
		actionRowThumbnailMultipleContainer.visibility = 0
		val consentsDescriptionView = consentsDescriptionView
		applyTextModel(consentsDescriptionView, textModel)
	}

	fun setEvent(function: (() -> Unit)?) {
		i6.o(function, actionRowContainerView)
	}

	/**
	 * A null image throws here. The size is only applied when imageSize is non-empty, and it sets
	 * both width and height, giving a square asset.
	 */
	fun setLeftAssetResource(asset: AssetModel) {
		leftAsset.loadDrawableByName(asset.image!!)
		val imageSize = asset.imageSize
		if (!imageSize.isNullOrEmpty()) {
			val size = ImageSize.fromString(asset.imageSize.toString()).getImageSize(context)
			val layoutParams = leftAsset.layoutParams
			layoutParams.width = size.toInt()
			layoutParams.height = size.toInt()
			leftAsset.layoutParams = layoutParams
		}
	}

	fun setRightIcon(name: String) {
		disclosureIconView.loadDrawableByName(name)
	}

	/**
	 * Making the description container visible is the precondition for minHeight, so call this
	 * before assigning minHeight.
	 */
	fun setSubtitle(subtitle: TextModel) {
		actionRowDescriptionContainer.visibility = 0
		val subtitleView = subtitleView
		applyTextModel(subtitleView, subtitle)
	}

	/**
	 * Unlike setSubtitle, this changes no container visibility.
	 */
	fun setTitle(title: TextModel) {
		val titleView = titleView
		applyTextModel(titleView, title)
	}
}
