/*
 * Renders one search-result activity row by turning the loosely typed Activity data into Fuji
 * design-system parts: thumbnail, content, feedback style, amount/date and tap handling. Type and
 * icon strings are uppercased before matching, so their casing in the data does not matter. An
 * unknown description or extra-info type yields a null part, and an unknown or missing color type
 * falls back to the Informative style. The loading flag only switches the wrapping view's state.
 * Taps are passed to an optional callback together with the Context and the action's data map.
 */
package com.quanerex.android.mp_search.search.sections.activities.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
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
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp_search.search.sections.activities.data.Activity
import com.quanerex.android.mp_search.search.sections.activities.data.ActivityPreviewProvider
import com.quanerex.android.mp_search.search.utils.ActivityUtils

/**
 * onTapAction receives the string handed back by FujiActivity's tap callback, this composition's
 * Context and activity.action?.data, which is null when there is no action. If onTapAction is
 * null, taps do nothing.
 */
@Composable
fun Activity(activity: Activity, onTapAction: ((String, Context, Map<String, Any?>) -> Unit)? = null, isLoading: Boolean = false) {
    // Read here because LocalContext.current is only available in composable scope, while the tap
    // lambda runs later outside it.
    val context = LocalContext.current
    // Both states carry Unit, and the same FujiActivity content is passed whichever state
    // isLoading selects.
    FujiView(state = if (isLoading) FujiViewState.Loading(Unit) else FujiViewState.Ready(Unit)) {
    FujiActivity(
        properties = FujiActivityProperties(
            thumbnail = FujiActivityThumbnail(
                thumbnail = ActivityUtils.toThumbnailContent(activity.thumbnail),
                isRoundedThumbnail = activity.thumbnail?.showBadge ?: false
            ),
            content = run {
                // The description is built only when status or text is non-blank, and then the
                // type decides which one is used. For example, type "status_and_text" with status
                // "Paid" and null text gives StatusAndText("Paid", ""). Type "STATUS" with only
                // text present gives null.
                val description = activity.content?.description
                val descriptionType = description?.type?.uppercase()
                val descriptionContent = description?.content
                val descriptionStatus = descriptionContent?.status
                val descriptionText = descriptionContent?.text
                val fujiActivityDescription = if (descriptionStatus.isNullOrBlank().not() || descriptionText.isNullOrBlank().not()) {
                    when (descriptionType) {
                        "STATUS" -> descriptionStatus?.takeIf { it.isNotBlank() }?.let { FujiActivityDescription.Text(it) }
                        "TEXT" -> descriptionText?.takeIf { it.isNotBlank() }?.let { FujiActivityDescription.Text(it) }
                        "STATUS_AND_TEXT" -> if (descriptionStatus.isNullOrBlank()
                                .not() || descriptionText.isNullOrBlank().not()
                        ) {
                            // orEmpty turns a missing half into an empty string, so one of status
                            // or text may be empty here.
                            FujiActivityDescription.StatusAndText(
                                status = descriptionStatus.orEmpty(),
                                text = descriptionText.orEmpty()
                            )
                        } else {
                            null
                        }
                        else -> null
                    }
                } else {
                    null
                }

                // Extra info is built only when there is non-empty text or a non-null thumbnail.
                // This uses isNullOrEmpty rather than the description's blank check, so
                // whitespace-only text still counts as present.
                val extraInfo = activity.content?.extraInfo
                val extraInfoType = extraInfo?.type?.uppercase()
                val extraInfoContent = extraInfo?.content
                val extraInfoText = extraInfoContent?.text
                val extraInfoThumbnail = extraInfoContent?.thumbnail
                val fujiActivityExtraInfo = if (extraInfoText.isNullOrEmpty().not() || extraInfoThumbnail != null) {
                    when (extraInfoType) {
                        "THUMBNAIL_TEXT" -> if (extraInfoText.isNullOrEmpty().not() || extraInfoThumbnail != null) {
                            FujiActivityExtraInfo.ThumbnailText(
                                thumbnail = ActivityUtils.toThumbnailContent(extraInfoThumbnail),
                                text = extraInfoText.orEmpty()
                            )
                        } else {
                            null
                        }
                        "THUMBNAILS" -> extraInfoThumbnail?.let {
                            // The single thumbnail is wrapped in a one-element list. A null
                            // thumbnail gives null even when text is present.
                            FujiActivityExtraInfo.Thumbnails(listOf(ActivityUtils.toThumbnailContent(it)))
                        }
                        "TEXT" -> extraInfoText?.takeIf { it.isNotEmpty() }?.let {
                            // A TEXT type with only a thumbnail and no text gives null.
                            FujiActivityExtraInfo.Text(
                                text = it
                            )
                        }
                        else -> null
                    }
                } else {
                    null
                }

                // A missing content block still renders, with an empty title and no description or
                // extra info.
                FujiActivityContent(
                    title = activity.content?.title ?: "",
                    description = fujiActivityDescription,
                    extraInfo = fujiActivityExtraInfo
                )
            },
            style = when (activity.color?.type?.uppercase()) {
                "INFORMATIVE" -> FujiBadgeFeedbackStyle.Informative(
                    informativeIcon = when (activity.color?.icon?.uppercase()) {
                        "CLOCK" -> FujiBadgeFeedbackStyle.InformativeIcon.CLOCK
                        else -> FujiBadgeFeedbackStyle.InformativeIcon.FEEDBACK_INFO
                    }
                )
                "POSITIVE" -> FujiBadgeFeedbackStyle.Positive()
                "NEGATIVE" -> FujiBadgeFeedbackStyle.Negative()
                "CAUTION" -> FujiBadgeFeedbackStyle.Caution()
                "NEUTRAL" -> FujiBadgeFeedbackStyle.Neutral(
                    neutralIcon = when (activity.color?.icon?.uppercase()) {
                        "FEEDBACK_INFO" -> FujiBadgeFeedbackStyle.NeutralIcon.FEEDBACK_INFO
                        else -> FujiBadgeFeedbackStyle.NeutralIcon.ARROW_BACK
                    }
                )
                else -> FujiBadgeFeedbackStyle.Informative(
                    informativeIcon = when (activity.color?.icon?.uppercase()) {
                        "CLOCK" -> FujiBadgeFeedbackStyle.InformativeIcon.CLOCK
                        else -> FujiBadgeFeedbackStyle.InformativeIcon.FEEDBACK_INFO
                    }
                )
            },
            amountDate = activity.amountDate?.let {
                // Each enum is chosen by a case-insensitive name match, and a missing or unmatched
                // value falls back to BRL, BR, NONE or DEFAULT. For example, a null currency
                // becomes "", which no constant name equals, so BRL is used. Trailing zero
                // decimals show only when showZerosDecimals is exactly true, so null means false.
                // A null amount still passes dateTime through.
                FujiActivityAmountDate(
                    amount = it.amount?.let { amount ->
                        FujiActivityAmount(
                            amount = amount.amount ?: "",
                            currency = FujiMoneyAmountCurrency.values().firstOrNull { period ->
                                period.name.equals(amount.currency ?: "", true)
                            } ?: FujiMoneyAmountCurrency.BRL,
                            country = FujiAmountCountry.values().firstOrNull { period ->
                                period.name.equals(amount.country ?: "", true)
                            } ?: FujiAmountCountry.BR,
                            sign = FujiAmountSign.values().firstOrNull { period ->
                                period.name.equals(amount.sign ?: "", true)
                            } ?: FujiAmountSign.NONE,
                            status = FujiMoneyAmountStatus.values().firstOrNull { period ->
                                period.name.equals(amount.status ?: "", true)
                            } ?: FujiMoneyAmountStatus.DEFAULT,
                            showTrailingZerosDecimals = amount.showZerosDecimals == true
                        )
                    },
                    dateTime = it.dateTime
                )
            },
            onTapAction = {
                onTapAction?.invoke(
                    it,
                    context,
                    activity.action?.data
                )
            },
        ),
        modifier = Modifier
            .testTag("activity_item")
    )
}
}

/**
 * Renders one preview per sample from ActivityPreviewProvider.
 */
@Preview(showBackground = true)
@Composable
private fun ActivityPreview(@PreviewParameter(ActivityPreviewProvider::class) activity: Activity) {
    // No tap callback is passed, so taps in the preview do nothing.
    Activity(activity = activity, isLoading = false)
}
