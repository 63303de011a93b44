/*
 * Renders one activity row in Compose by reading the view's model and turning its loosely typed,
 * string-keyed fields into the Fuji activity types that FujiActivity expects. Each section
 * (thumbnail, content, amount/date, style and flags) is built on its own from the same model
 * snapshot and then bundled into FujiActivityProperties. String type keys are matched after
 * uppercasing, so "text" and "TEXT" behave alike. Unknown keys mostly fall back to empty or
 * neutral values, but the amount enums are resolved with valueOf and must match a constant name.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_activity

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import com.quanerex.android.credits.ui_components.fuji_components.composite.base.FujiComponentView
import com.quanerex.android.mp3.components.activity.FujiActivity
import com.quanerex.android.mp3.components.activity.FujiActivityAmount
import com.quanerex.android.mp3.components.activity.FujiActivityAmountDate
import com.quanerex.android.mp3.components.activity.FujiActivityContent
import com.quanerex.android.mp3.components.activity.FujiActivityDescription
import com.quanerex.android.mp3.components.activity.FujiActivityExtraInfo
import com.quanerex.android.mp3.components.activity.FujiActivityProperties
import com.quanerex.android.mp3.components.activity.FujiActivityThumbnail
import com.quanerex.android.mp3.components.amount.FujiAmountCountry
import com.quanerex.android.mp3.components.amount.FujiAmountSign
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountCurrency
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountStatus
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent

internal class FujiActivityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: FujiActivityModel
) : FujiComponentView<FujiActivityModel>(context, attrs, defStyleAttr, model) {

    @Composable
    override fun RenderFujiComponent() {

        // The model is read once here so every section below is built from the same instance.
        val model = getModel()

        // A null model thumbnail yields no thumbnail; when present, a null showBadge means the
        // badge is shown.
        val thumbnail = model.thumbnail?.run {
            FujiActivityThumbnail(
                content = content.thumbnailContent,
                showBadge = showBadge ?: true
            )
        }

        val content = model.content.run {
            FujiActivityContent(
                title = title,
                description = description?.let {
                    // An unknown description type still produces an empty Text description rather
                    // than null, and missing text or status become empty strings.
                    when (description.type.uppercase()) {
                        "TEXT" -> FujiActivityDescription.Text(description.text.orEmpty())
                        "STATUS_AND_TEXT" -> FujiActivityDescription.StatusAndText(
                            status = description.status.orEmpty(),
                            text = description.text.orEmpty()
                        )
                        "STATUS" -> FujiActivityDescription.Status(description.status.orEmpty())
                        else -> FujiActivityDescription.Text("")
                    }
                },
                extraInfo = extraInfo?.let {
                    // An unknown extra-info type becomes an empty Thumbnails list; for
                    // THUMBNAIL_TEXT a missing thumbnail falls back to empty text content.
                    when (extraInfo.type.uppercase()) {
                        "THUMBNAIL_TEXT" -> FujiActivityExtraInfo.ThumbnailText(
                            thumbnail = extraInfo.thumbnail?.thumbnailContent
                                ?: FujiThumbnailContent.Text(""),
                            text = extraInfo.text.orEmpty()
                        )

                        "THUMBNAILS" -> FujiActivityExtraInfo.Thumbnails(
                            thumbnails = extraInfo.thumbnails?.map { it.thumbnailContent }
                                ?: emptyList()
                        )

                        else -> FujiActivityExtraInfo.Thumbnails(emptyList())
                    }
                },
                disclaimer = disclaimer
            )
        }

        val amountDate = model.amountDate?.run {
            FujiActivityAmountDate(
                amount = amount.run {
                    // Currency and country must name an enum constant once uppercased, for example
                    // "usd" resolves to USD; valueOf throws IllegalArgumentException otherwise,
                    // which would surface during composition. A null sign becomes NONE and a null
                    // showZerosDecimals becomes false.
                    FujiActivityAmount(
                        amount = amount,
                        currency = FujiMoneyAmountCurrency.valueOf(currency.uppercase()),
                        country = FujiAmountCountry.valueOf(country.uppercase()),
                        sign = sign?.let { FujiAmountSign.valueOf(it.uppercase()) }
                            ?: FujiAmountSign.NONE,
                        status = status?.let {
                            // A null status becomes DEFAULT, but a non-null value goes through
                            // valueOf and must match a constant name just like currency and
                            // country.
                            FujiMoneyAmountStatus.valueOf(it.uppercase())
                        } ?: FujiMoneyAmountStatus.DEFAULT,
                        showZeros = showZerosDecimals ?: false
                    )
                },
                dateTime = dateTime
            )
        }


        // A null color leaves style null, while any unrecognised color string maps to Neutral.
        val style = model.color?.let {
            when (it.uppercase()) {
                "NEUTRAL" -> FujiBadgeFeedbackStyle.Neutral()
                "INFORMATIVE" -> FujiBadgeFeedbackStyle.Informative()
                "CAUTION" -> FujiBadgeFeedbackStyle.Caution()
                "POSITIVE" -> FujiBadgeFeedbackStyle.Positive()
                "NEGATIVE" -> FujiBadgeFeedbackStyle.Negative()
                else -> FujiBadgeFeedbackStyle.Neutral()
            }
        }

        // Both flags treat null as false.
        val horizontalPadding = model.horizontalPadding ?: false
        val showNavigationIcon = model.showNavigationIcon ?: false

        // The actionRunner lambda defers the call, so runner() runs each time the action fires and
        // not while composing.
        FujiActivity(
            properties = FujiActivityProperties(
                thumbnail = thumbnail,
                content = content,
                amountDate = amountDate,
                style = style,
                hasHorizontalPadding = horizontalPadding,
                showNavigationIcon = showNavigationIcon,
                actionRunner = { runner() }
            )
        )

    }
    /**
     * Companion members are in scope inside the class, so thumbnailContent can be used on models
     * above without qualification; it builds a new value on every access.
     */
    companion object {

        const val DEFAULT_INDEX = 0

        // Icons and images are both shown as remote images; unknown types fall back to empty text.
        val FujiThumbnailContentModel.thumbnailContent: FujiThumbnailContent
            get() = when (type.uppercase()) {
                "ICON" -> {
                    FujiThumbnailContent.Image(
                        FujiImageSource.Remote(
                            url = value
                        )
                    )
                }

                "IMAGE" -> {
                    FujiThumbnailContent.Image(
                        FujiImageSource.Remote(
                            url = value
                        )
                    )
                }

                "TEXT" -> {
                    // For TEXT the model value is shown as the thumbnail text itself, whereas ICON
                    // and IMAGE treat it as a remote URL.
                    FujiThumbnailContent.Text(value)
                }

                else -> {
                    FujiThumbnailContent.Text("")
                }
            }
    }

}
