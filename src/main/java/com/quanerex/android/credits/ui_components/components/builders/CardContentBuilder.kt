/*
 * Binds a card's content, described by optional fields, onto a CardContentView. The caller fills
 * the public properties and then calls bind. Most properties go to the view only when they are
 * non-null, so an unset one leaves the view's current state alone. The leading image comes from
 * thumbnail first and from asset only when thumbnail is null. It is drawn either through
 * AndesThumbnailBuilder into the icon view or as a resource into the image view. Each of the three
 * buttons is built through AndesButtonBuilder, and any missing one has its view set gone.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.view.View
import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy
import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize
import com.quanerex.android.andesui.thumbnail.state.AndesThumbnailState
import com.quanerex.android.andesui.thumbnail.type.AndesThumbnailType
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel
import com.quanerex.android.credits.ui_components.components.models.AssetModel
import com.quanerex.android.credits.ui_components.components.models.CardContentAccessibilityModel
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel
import com.quanerex.android.credits.ui_components.components.models.FontModel
import com.quanerex.android.credits.ui_components.components.models.TableModel
import com.quanerex.android.credits.ui_components.components.utils.AccessibilityUtils
import com.quanerex.android.credits.ui_components.components.utils.AndesColorMapper
import com.quanerex.android.credits.ui_components.components.views.CardContentView

internal class CardContentBuilder {

    var thumbnail: AndesThumbnailModel? = null
    var asset: AssetModel? = null
    var maxLines: Int? = null
    var body: String? = null
    var bodyFont: FontModel? = null
    var button: EventButtonModel? = null
    /**
     * Unlike the other properties, this one defaults to a non-null value, so bind calls
     * setBackgroundColor even when the caller never sets it. Only an explicit null skips the call.
     */
    var backgroundColor: String? = ""
    var withPadding: Boolean? = null
    var spacing: Int? = null
    var tableHeader: TableModel? = null
    /**
     * This star-projected list is handed to setTable unchanged, and its element type is not
     * checked here.
     */
    var table: ArrayList<*>? = null
    var secondButton: EventButtonModel? = null
    var accessibility: CardContentAccessibilityModel? = null
    var rightHandSideButton: EventButtonModel? = null
    var storage: Map<*,*>? = null

    fun bind(contentView: CardContentView) {
        storage?.let { contentView.setStorage(it) }

        // A thumbnail takes precedence: when it is set, asset is ignored entirely. Each enum-like
        // property is converted only when present, so a null hierarchy, size, state or type leaves
        // the builder's field null.
        thumbnail?.let {
            AndesThumbnailBuilder().apply {
                image = it.image
                accentColor = AndesColorMapper.fromString(it.accentColor)
                hierarchy = it.hierarchy?.let { value -> AndesThumbnailHierarchy.Companion.a(value) }
                size = it.size?.let { value -> AndesThumbnailSize.Companion.a(value) }
                state = it.state?.let { value -> AndesThumbnailState.Companion.a(value) }
                type = it.type?.let { value -> AndesThumbnailType.Companion.a(value) }
            }.applyTo(contentView.icon)

            // The icon is made visible here, and nothing in bind hides it again.
            contentView.icon.visibility = View.VISIBLE
        } ?: run {
            // This is reached only when thumbnail is null. If asset is also null, neither the icon
            // view nor the image view is touched.
            asset?.let { asset ->
                asset.thumbnail?.let {
                    AndesThumbnailBuilder().apply {
                        image = it.image
                        accentColor = AndesColorMapper.fromString(it.accentColor)
                        hierarchy = it.hierarchy?.let { value -> AndesThumbnailHierarchy.Companion.a(value) }
                        size = it.size?.let { value -> AndesThumbnailSize.Companion.a(value) }
                        state = it.state?.let { value -> AndesThumbnailState.Companion.a(value) }
                        type = it.type?.let { value -> AndesThumbnailType.Companion.a(value) }
                    }.applyTo(contentView.icon)
                    contentView.icon.visibility = View.VISIBLE
                    contentView.setLeftAssetMargin(
                        asset.leftSpacing,
                        contentView.icon
                    )
                    contentView.setRightAssetMargin(
                        asset.rightSpacing
                    )
                    contentView.setAlignment(
                        asset.alignment,
                        contentView.icon
                    )
                } ?:
                    run {
                        // Without an asset thumbnail, the asset's image resource goes into
                        // imageView, which also gets the margins, the image size and the
                        // alignment. setImageSize has no counterpart on the thumbnail path.
                        contentView.setImageResource(
                            asset.image,
                            contentView.imageView
                        )
                        contentView.setLeftAssetMargin(
                            asset.leftSpacing,
                            contentView.imageView
                        )
                        contentView.setRightAssetMargin(
                            asset.rightSpacing
                        )
                        contentView.setImageSize(
                            asset.imageSize
                        )
                        contentView.setAlignment(
                            asset.alignment,
                            contentView.imageView
                        )
                    }
            }
        }

        maxLines?.let { contentView.setMaxLines(it) }
        body?.let { contentView.setBody(it) }
        bodyFont?.let { contentView.setBodyFontProperties(it) }
        // All three buttons follow one pattern. A present model is copied field by field into a
        // new AndesButtonBuilder, which builds onto the button's view. An absent model has that
        // view set gone, so every bind decides each button's visibility.
        button?.let {
            AndesButtonBuilder().run {
                text = it.text
                hierarchy = it.hierarchy
                size = it.size
                enabled = it.isEnabled
                event = it.event
                progress = it.buttonProgress
                accessibilityData = it.accessibilityData
                buildWith(contentView.buttonView)
            }
        } ?: run { contentView.setButtonVisibilityToGone(contentView.buttonView) }
        backgroundColor?.let { contentView.setBackgroundColor(it) }
        withPadding?.let { contentView.setWithPadding(it) }
        spacing?.let { contentView.setSpacing(it) }
        tableHeader?.let { contentView.setTableHeader(it) }
        table?.let { contentView.setTable(it) }
        secondButton?.let {
            AndesButtonBuilder().run {
                text = it.text
                hierarchy = it.hierarchy
                size = it.size
                enabled = it.isEnabled
                event = it.event
                progress = it.buttonProgress
                accessibilityData = it.accessibilityData
                buildWith(contentView.secondButtonView)
            }
        } ?: run { contentView.setButtonVisibilityToGone(contentView.secondButtonView) }
        // Each accessibility text is resolved against the view's context. Its setter is called
        // only when describe returns non-null.
        accessibility?.let {
            it.body?.let { body ->
                AccessibilityUtils.describe(body, contentView.context)?.let { description ->
                    contentView.setAccessibilityBody(description)
                }
            }
            it.tableHeader?.let { tableHeader ->
                AccessibilityUtils.describe(tableHeader, contentView.context)?.let { description ->
                    contentView.setAccessibilityTableHeader(description)
                }
            }
            it.table?.let { table ->
                AccessibilityUtils.describe(table, contentView.context)?.let { description ->
                    contentView.setAccessibilityTable(description)
                }
            }
        }
        // This button is built after the accessibility texts, using the same pattern as the other
        // two buttons.
        rightHandSideButton?.let {
            AndesButtonBuilder().run {
                text = it.text
                hierarchy = it.hierarchy
                size = it.size
                enabled = it.isEnabled
                event = it.event
                progress = it.buttonProgress
                accessibilityData = it.accessibilityData
                buildWith(contentView.rightHandSideButtonView)
            }
        } ?: run { contentView.setButtonVisibilityToGone(contentView.rightHandSideButtonView) }
    }
}
