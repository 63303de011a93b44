/*
 * Turns a "home_title" server-driven response into the domain HomeTitle, then into
 * FujiTitleProperties, which FujiTitle renders with home analytics attached. Enum-like strings are
 * resolved leniently: uppercased names go through valueOf inside runCatching, and badge styles go
 * through a fixed lowercase lookup, so unexpected values fall back to defaults or null. The
 * second-level action is wired through a navigator remembered from its onTap. eventData both
 * builds the printable identifier and is sent as the analytics payload.
 */
package com.quanerex.android.mp_home.sections.creditcard.presentation.hometitle

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.quanerex.android.mp.analytics.core.homePrintable
import com.quanerex.android.mp.toolkit.helper.rememberNavigator
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.title.FujiTitle
import com.quanerex.android.mp3.components.title.FujiTitleHierarchy
import com.quanerex.android.mp3.components.title.FujiTitleProperties
import com.quanerex.android.mp3.components.title.FujiTitleSecondLevel
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp_home.sections.creditcard.data.hometitle.HomeTitleResponse
import com.quanerex.android.mp_home.sections.creditcard.domain.hometitle.HomeTitle
import com.quanerex.android.mp_home.sections.creditcard.domain.hometitle.HomeTitleImage
import com.quanerex.android.mp_home.sections.creditcard.domain.hometitle.HomeTitleSecondLevel
import com.quanerex.android.mp_home.sections.creditcard.domain.hometitle.HomeTitleSize

@FujiSDUIType("home_title")
internal class HomeTitleSDUIComponent : FujiSDUIComponent<HomeTitleResponse> {
    @Composable
    override fun Render(params: HomeTitleResponse, modifier: Modifier) {
        // Unknown enum values fall back to the defaults instead of failing.
        val homeTitle =
            HomeTitle(
                text = params.text ?: "",
                hierarchy =
                    runCatching {
                        // A null type becomes "", which valueOf rejects, so the failure is caught
                        // and SECTION_TITLE is used; any name that matches no constant ends the
                        // same way.
                        FujiTitleHierarchy.valueOf(params.type?.uppercase() ?: "")
                    }.getOrDefault(FujiTitleHierarchy.SECTION_TITLE),
                secondLevel =
                    params.secondLevel?.let { secondLevel ->
                        HomeTitleSecondLevel(
                            text = secondLevel.text ?: "",
                            type =
                                runCatching {
                                    // A null or unknown second-level type falls back to LINK.
                                    FujiTitleSecondLevel.Type.valueOf(secondLevel.type?.uppercase() ?: "")
                                }.getOrDefault(FujiTitleSecondLevel.Type.LINK),
                            position =
                                runCatching {
                                    // A null or unknown position resolves to BELOW by the same
                                    // caught failure.
                                    FujiTitleSecondLevel.Position.valueOf(secondLevel.position?.uppercase() ?: "")
                                }.getOrDefault(FujiTitleSecondLevel.Position.BELOW),
                            badgeStyle =
                                when (secondLevel.badgeStyle) {
                                    "caution" -> FujiBadgeFeedbackStyle.Caution()
                                    "positive" -> FujiBadgeFeedbackStyle.Positive()
                                    "negative" -> FujiBadgeFeedbackStyle.Negative()
                                    "neutral" -> FujiBadgeFeedbackStyle.Neutral()
                                    "informative" -> FujiBadgeFeedbackStyle.Informative()
                                    else -> null
                                },
                            badgeAccessibilityText = secondLevel.badgeAccessibilityText,
                            onTap = secondLevel.onTap,
                        )
                    },
                image =
                    params.image?.let { image ->
                        HomeTitleImage(
                            key = image.key,
                            size =
                                HomeTitleSize(
                                    width = image.size?.width ?: 24,
                                    height = image.size?.height ?: 24,
                                ),
                        )
                    },
                useDefaultPadding = params.useDefaultPadding,
                eventData = params.eventData,
            )
        // The navigator is remembered from the second level's onTap, which is null when there is
        // no second level or no action.
        val navigator = rememberNavigator(homeTitle.secondLevel?.onTap)

        // The second level is rebuilt from the domain model because FujiTitleSecondLevel also
        // needs the action callback. Whenever that action fires, it calls navigator.goToSDUI with
        // null.
        val homeSecondLevel =
            homeTitle.secondLevel?.let { secondLevel ->
                FujiTitleSecondLevel(
                    text = secondLevel.text,
                    type = secondLevel.type,
                    position = secondLevel.position,
                    badgeStyle = secondLevel.badgeStyle,
                    badgeAccessibilityText = secondLevel.badgeAccessibilityText,
                    actionFocusChange = { navigator.goToSDUI(null) },
                )
            }

        // A missing useDefaultPadding means no padding, and a missing image leaves the image slot
        // null.
        val props = FujiTitleProperties(
            text = homeTitle.text,
            hierarchy = homeTitle.hierarchy,
            secondLevel = homeSecondLevel,
            hasPadding = homeTitle.useDefaultPadding ?: false,
            image = homeTitle.image?.let { image ->
                @Composable {
                    // The image is sized from the domain size, which defaults each side to 24 dp
                    // when the response omits size or one dimension. For example, a width of 40
                    // with no height gives an image of 40 by 24 dp, drawn with ContentScale.Fit
                    // inside that box.
                    FujiImage(
                        properties =
                            FujiImageProperties(
                                source = FujiImageSource.Remote(image.key ?: ""),
                                contentScale = ContentScale.Fit,
                            ),
                        modifier = Modifier.size(image.size.width.dp, image.size.height.dp)
                    )
                }
            }
        )

        // The identifier is the string form of eventData's hashCode, so equal maps share an
        // identifier. A null map gives the identifier "0", and in that case the payload becomes an
        // empty map.
        FujiTitle(
            properties = props,
            modifier =
                modifier.homePrintable(
                    identifier = homeTitle.eventData.hashCode().toString(),
                    eventData = homeTitle.eventData ?: emptyMap(),
                ),
        )
    }
}
