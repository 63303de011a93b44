package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy
import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize
import com.quanerex.android.andesui.thumbnail.state.AndesThumbnailState
import com.quanerex.android.andesui.thumbnail.type.AndesThumbnailType
import com.quanerex.android.credits.ui_components.components.models.ActionRowType
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeColorType
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeIconPillModel
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeModel
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel
import com.quanerex.android.credits.ui_components.components.models.AssetModel
import com.quanerex.android.credits.ui_components.components.models.FontModel
import com.quanerex.android.credits.ui_components.components.models.FontSize
import com.quanerex.android.credits.ui_components.components.models.IconSize
import com.quanerex.android.credits.ui_components.components.models.PillModel
import com.quanerex.android.credits.ui_components.components.models.SwitchModel
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.components.utils.AndesColorMapper
import com.quanerex.android.credits.ui_components.components.utils.isValidResource
import com.quanerex.android.credits.ui_components.components.utils.setupBackgroundColor
import com.quanerex.android.credits.ui_components.components.views.ActionRowView
import java.util.Locale

/**
 * Collects optional row settings and applies them in buildWith. A null setting usually leaves the
 * view's current value in place. Some settings instead hide their part or fall back to a default.
 * Only the title is required.
 */
class ActionRowBuilder {
    private var additionalText: TextModel? = null
    private var asset: AssetModel? = null
    private var backgroundColor: String? = null
    private var badge: AndesBadgeModel? = null
    private var badgeIconPIll: AndesBadgeIconPillModel? = null
    private var description: String? = null
    private var descriptionFontSize: String? = null
    private var descriptionTextProperties: FontModel? = null
    private var disclosureIconSize: String? = null
    private var event: (() -> Unit)? = null
    private var pill: PillModel? = null
    private var rightIcon: String? = null
    private var rightIconColor: String? = null
    private var stateIcon: AndesBadgeModel? = null
    private var stateText: TextModel? = null
    private var switch: SwitchModel? = null
    private var thumbnail: AndesThumbnailModel? = null
    private var title: String? = null
    private var titleTextProperties: FontModel? = null
    private var type: ActionRowType? = null
    private var withPadding: Boolean = true

    /**
     * Parses the model's string fields into Andes thumbnail enums. A null hierarchy, size, state
     * or type stays null rather than being parsed. The accent color always goes through
     * AndesColorMapper.
     */
    private fun buildAndesThumbnailView(thumbnailModel: AndesThumbnailModel): AndesThumbnailBuilder {
        return AndesThumbnailBuilder()
            .withImage(thumbnailModel.image)
            .withAccentColor(AndesColorMapper.fromString(thumbnailModel.accentColor))
            .withHierarchy(thumbnailModel.hierarchy?.let { AndesThumbnailHierarchy.fromString(it) })
            .withSize(thumbnailModel.size?.let { AndesThumbnailSize.fromString(it) })
            .withState(thumbnailModel.state?.let { AndesThumbnailState.fromString(it) })
            .withType(thumbnailModel.type?.let { AndesThumbnailType.fromString(it) })
    }

    /**
     * A state icon is only used through this builder, so without a state text it is never applied.
     */
    private fun buildControlState(): ControlStateBuilder {
        return ControlStateBuilder()
            .withStateIcon(stateIcon)
            .withStateText(stateText)
    }

    /**
     * Copies the TextModel's font properties, padding flag and text onto a TextBuilder.
     */
    private fun buildTextView(data: TextModel): TextBuilder {
        return TextBuilder()
            .withFontStyle(data.fontProperties.fontStyle)
            .withFontSize(data.fontProperties.fontSize)
            .withPadding(data.withPadding)
            .withAlignment(data.fontProperties.alignment)
            .withLineSpacing(data.fontProperties.lineSpacing)
            .withLetterSpacing(data.fontProperties.letterSpacing)
            .withText(data.text)
    }

    /**
     * Builds onto a fresh view, so every unset option keeps the view's own default.
     */
    fun buildWith(context: Context): ActionRowView = buildWith(ActionRowView(context))

    /**
     * This function allows you to set additional text in the action row when it is not a
     * pill text nor description.
     *
     * @params additionalText is a [TextModel] with the additional text to display.
     */
    fun withAdditionalText(additionalText: TextModel?) =
        apply { this.additionalText = additionalText }

    /**
     * This function allows you to set an [AssetModel] in the action row. It is used when no thumbnail
     * is set: its thumbnail, or else its image, is shown together with its left and right spacing.
     *
     * @param asset is the [AssetModel].
     */
    fun withAsset(asset: AssetModel?) = apply { this.asset = asset }

    /**
     * This function allows you to set background color in the action row. If no color is set,
     * the white background color is used.
     *
     * @param color is the hexadecimal representation of the color to be used in background.
     */
    fun withBackgroundColor(color: String?) = apply { this.backgroundColor = color }

    /**
     * This function allows you to set an [AndesBadgeModel] in the action row.
     *
     * @params badge is the [AndesBadgeModel]
     */
    fun withBadge(badge: AndesBadgeModel?) = apply { this.badge = badge }

    /**
     * This function allows you to set an [AndesBadgeIconPillModel] in the action row.
     *
     * @params badgeIconPillModel is the [AndesBadgeIconPillModel]
     */
    fun withBadgeIconPill(badgeIconPillModel: AndesBadgeIconPillModel?) =
        apply { this.badgeIconPIll = badgeIconPillModel }

    /**
     * This function allows you to set the description text in the action row.
     *
     * @params text is the text to show as a description.
     */
    fun withDescription(text: String?) = apply { this.description = text }

    /**
     * This function allows you to set the font size of the action row's description.
     *
     * @params descriptionFontSize is the size of the font to set up in action row's description as a [String].
     */
    fun withDescriptionFontSize(descriptionFontSize: String?) =
        apply { this.descriptionFontSize = descriptionFontSize }

    /**
     * This function allows you to set the font properties of the description text in the action row.
     *
     * @params textProperties is a [FontModel] with the properties to set up in action row's text view.
     */
    fun withDescriptionTextFontProperties(textProperties: FontModel?) =
        apply { descriptionTextProperties = textProperties }

    /**
     * This function allows you to set the size of the disclosure icon in the action row, the letter
     * case will be ignored.
     *
     * @params disclosureIconSize is the size of the disclosure icon to set up as a [String].
     */
    fun withDisclosureIconSize(disclosureIconSize: String?) =
        apply { this.disclosureIconSize = disclosureIconSize }

    /**
     * This function allows you to set the click event of the view of the action row
     *
     * @params event is the lambda to be executed for click event.
     */
    fun withEvent(event: (() -> Unit)?) = apply { this.event = event }

    /**
     * This function allows you to set the padding of action row view, by default is true.
     * @params withPadding is a boolean that tell us if the view should or not have padding.
     */
    fun withPadding(withPadding: Boolean) = apply { this.withPadding = withPadding }

    /**
     * This function allows you to set an [PillModel] with its text, hierarchy and type.
     *
     * @params model is the [PillModel]
     */
    fun withPill(model: PillModel?) = apply { this.pill = model }

    /**
     * This function allows you to set an icon in the right of the action row.
     * If the icon is not a valid resource and no switch is set, the right side of the row is hidden.
     *
     * @param icon is the icon to show on the right.
     */
    fun withRightIcon(icon: String?) = apply { rightIcon = icon }

    /**
     * This function allows you to change the color of the icon in the right of the action row.
     *
     * @param color is the hexadecimal representation of the color to be used in the icon of the right.
     */
    fun withRightIconColor(color: String?) = apply { rightIconColor = color }

    /**
     * This function allows you to set an [AndesBadgeModel] that will act as the state icon of the
     * control state, which is only shown when a state text is set and there is no description.
     *
     * @params stateIcon is the [AndesBadgeModel]
     */
    fun withStateIcon(stateIcon: AndesBadgeModel?) = apply { this.stateIcon = stateIcon }

    /**
     * This function allows you to set a [TextModel] with the state text of the control state, which
     * is only shown when there is no description.
     *
     * @params stateText is the [TextModel].
     */
    fun withStateText(stateText: TextModel?) = apply { this.stateText = stateText }

    /**
     * This function allows you to set switch on the right side of the action row.
     *
     * @params switch is a [SwitchModel].
     */
    fun withSwitch(switch: SwitchModel?) = apply { this.switch = switch }

    /**
     * This function allows you to set a thumbnail in the action row through a [AndesThumbnailModel].
     *
     * @param icon is a [AndesThumbnailModel].
     */
    fun withThumbnail(icon: AndesThumbnailModel?) = apply { thumbnail = icon }

    /**
     * This function allows you to set the title text in the action row. The title is required.
     *
     * @params text is the text to show as a title.
     */
    fun withTitle(text: String?) = apply { this.title = text }

    /**
     * This function allows you to set the font properties of the title text in the action row.
     *
     * @params textProperties is a [FontModel] with the properties to set up in action row's text view.
     */
    fun withTitleTextFontProperties(textProperties: FontModel?) =
        apply { titleTextProperties = textProperties }

    /**
     * This function allows you to set up an action row view depending on its style using
     * an [ActionRowType].
     *
     * @params type is [ActionRowType] that determines the style to apply on action row view.
     */
    fun withType(type: ActionRowType?) = apply { this.type = type }

    fun buildWith(view: ActionRowView): ActionRowView = view.apply {
        // The title is checked first, so a missing title throws IllegalStateException before
        // anything else is applied to the view.
        title = this@ActionRowBuilder.title ?: throw IllegalStateException("Title is needed for ActionRowView.")

        // The elvis tests the result of let. The asset branch therefore runs when the builder
        // thumbnail is null, and also when the thumbnail build returns null.
        this@ActionRowBuilder.thumbnail?.let {
            buildAndesThumbnailView(it).buildWith(this.thumbnail)
        } ?: this@ActionRowBuilder.asset?.let { asset ->
            if (asset.thumbnail != null) {
                // An asset thumbnail takes precedence over the asset image, and the image is then
                // ignored.
                buildAndesThumbnailView(asset.thumbnail).buildWith(this.thumbnail)
                // Each spacing is applied only when set, in both branches.
                asset.leftSpacing?.let(this::setLeftAssetsMargin)
                asset.rightSpacing?.let(this::setRightAssetsMargin)
            } else {
                asset.image?.let(this::setImageResource)
                asset.leftSpacing?.let(this::setLeftAssetsMargin)
                asset.rightSpacing?.let(this::setRightAssetsMargin)
            }
        }

        // A present asset with neither thumbnail nor image still skips this call.
        if (this@ActionRowBuilder.thumbnail == null && this@ActionRowBuilder.asset == null) {
            configureActionRowWithoutThumbnail()
        }

        // The right side stays visible when either a valid icon or a switch is present. A switch
        // alone keeps it shown even with no icon.
        if ((!isValidResource(this@ActionRowBuilder.rightIcon)) && this@ActionRowBuilder.switch == null) {
            setRightViewGroupVisibility(View.GONE)
        } else {
            // A null icon is passed as an empty string, because this branch can be reached through
            // the switch alone.
            this.rightIcon = this@ActionRowBuilder.rightIcon ?: ""
            this@ActionRowBuilder.rightIconColor?.let { this.rightIconColor = it }
            this@ActionRowBuilder.switch?.let {
                // Unset switch flags keep the view's current on and enabled state.
                it.isOn?.let { switchIsOn -> this.switchIsOn = switchIsOn }
                it.isEnabled?.let { isEnabled -> this.switchIsEnable = isEnabled }
            }
        }

        this@ActionRowBuilder.pill?.let {
            this.pillText = it.text
            this.pillHierarchy = it.hierarchy.let { hierarchy ->
                AndesBadgePillHierarchy.fromString(hierarchy)
            }
            // The pill hierarchy and type arrive as strings and are parsed with fromString.
            this.pillType = AndesBadgeColorType.fromString(it.type)
        }

        // Inside run, this is the color string, so the view is passed explicitly. With no color
        // set, the Andes white background is applied.
        this@ActionRowBuilder.backgroundColor?.run { setupBackgroundColor(view, this) }
            ?: setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    com.quanerex.android.andesui.R.color.andes_bg_color_white
                )
            )

        // These assignments happen only for non-null settings. Unset ones keep whatever the view
        // already holds.
        this@ActionRowBuilder.type?.let { this.actionRowType = it }
        this@ActionRowBuilder.event?.let { this.event = it }
        this@ActionRowBuilder.description?.let { this.description = it }
        this@ActionRowBuilder.descriptionFontSize?.let { this.descriptionFontSize = FontSize.fromString(it) }
        this@ActionRowBuilder.disclosureIconSize?.let {
            // Uppercasing with Locale.ROOT makes the name case-insensitive and independent of the
            // device locale, so "small" becomes "SMALL". valueOf still needs a matching constant
            // name.
            this.updateDisclosureIconSize(IconSize.valueOf(it.uppercase(Locale.ROOT)))
        }
        this@ActionRowBuilder.badgeIconPIll?.let { this.badgeIconPill = it }
        this@ActionRowBuilder.titleTextProperties?.let { this.titleTextProperties = it }
        this@ActionRowBuilder.descriptionTextProperties?.let { this.descriptionTextProperties = it }

        // When both a state text and a description are set, the control state is neither built nor
        // hidden, and its visibility is left unchanged.
        if (this@ActionRowBuilder.stateText != null) {
            if (this@ActionRowBuilder.description == null) {
                buildControlState()
                    .buildWith(controlState)
                // The control state is shown only when a state text is set and there is no
                // description.
                controlStateVisibility(View.VISIBLE)
            }
        } else {
            // Without a state text the control state is hidden, even if a state icon was set.
            controlStateVisibility(View.GONE)
        }

        this@ActionRowBuilder.additionalText?.let {
            // additionalText here resolves to the view's child, not the builder's TextModel, which
            // is the lambda's it.
            buildTextView(it).buildWith(additionalText)
            additionalTextVisibility(View.VISIBLE)
        } ?: additionalTextVisibility(View.GONE)

        // Inside run, this is the AndesBadgeModel, so border, hierarchy, type and the rest are the
        // badge's fields, not the builder's. The target is therefore named view.badge.
        this@ActionRowBuilder.badge?.run {
            AndesBadgeBuilder()
                .withBorder(border)
                .withHierarchy(hierarchy)
                .withSize(size)
                .withText(text)
                .withModifier(modifier)
                .withType(type)
                .buildWith(view.badge)
            badgeVisibility(View.VISIBLE)
        } ?: badgeVisibility(View.GONE)

        // Padding is always written because the flag is non-nullable and defaults to true.
        withPadding = this@ActionRowBuilder.withPadding
    }
}
