/*
 * Renders a server-driven banking balance card with three rows: a title and optional logo, then
 * the amount (or a placeholder) with an eye toggle and a trailing link or chevron, then optional
 * subtitle items. Render holds the local visibility flag, and both the eye button and a
 * screen-reader custom action flip it and then push the matching redaction state to
 * FujiAmountRedactable, which the eye icon reads back. When a list holds two or more amounts or
 * subtitles, they are cycled through an animation orchestrator under their own animation IDs. The
 * start index is 0 when LocalAnimationScope is true and rememberAnimationState's remainingCount
 * otherwise. Tapping the card navigates through params.link, and the trailing link navigates
 * through textLink.link.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance

import android.annotation.SuppressLint
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.quanerex.android.everest_canvas.animation_compose.CanvasAnimation
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.mp.analytics.core.homePrintable
import com.quanerex.android.mp.banking.animation.helper.LocalAnimationDuration
import com.quanerex.android.mp.banking.animation.helper.LocalAnimationOrchestrator
import com.quanerex.android.mp.banking.animation.helper.LocalAnimationScope
import com.quanerex.android.mp.banking.animation.helper.animationOrchestrator
import com.quanerex.android.mp.banking.animation.helper.rememberAnimationState
import com.quanerex.android.mp.banking.sdui.bankingbalance.fake.BalanceParameterProvider
import com.quanerex.android.mp.banking.sdui.bankingbalance.model.BankingBalance
import com.quanerex.android.mp.banking.sdui.bankingbalance.model.ImageLogo
import com.quanerex.android.mp.banking.sdui.bankingbalance.model.Label
import com.quanerex.android.mp.banking.sdui.bankingbalance.model.Lottie
import com.quanerex.android.mp.banking.sdui.bankingbalance.model.LottieKey
import com.quanerex.android.mp.banking.sdui.bankingbalance.model.MoneyAmount
import com.quanerex.android.mp.banking.sdui.bankingbalance.model.SubtitleItem
import com.quanerex.android.mp.banking.sdui.common.TextConfig
import com.quanerex.android.mp.toolkit.compose.CarouselEngagement
import com.quanerex.android.mp.toolkit.composition.LocalRetryCallback
import com.quanerex.android.mp.toolkit.composition.retainedAnalyticsTracker
import com.quanerex.android.mp.toolkit.helper.rememberNavigator
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker
import com.quanerex.android.mp.toolkit.util.thenIf
import com.quanerex.android.mp_home.ui.R
import com.quanerex.android.mp3.components.amount.FujiAmountCountry
import com.quanerex.android.mp3.components.amount.FujiAmountSize
import com.quanerex.android.mp3.components.amount.animatablemoney.FujiAnimatableMoneyAmount
import com.quanerex.android.mp3.components.amount.animatablemoney.FujiAnimatableMoneyAmountProperties
import com.quanerex.android.mp3.components.amount.animatablemoney.FujiAnimatableMoneyAmountValue
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountCurrency
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountStatus
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiIconSize
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.text.redactable.FujiAmountRedactable
import com.quanerex.android.mp3.components.textlink.FujiTextLink
import com.quanerex.android.mp3.components.textlink.FujiTextLinkProperties
import com.quanerex.android.mp3.components.textlink.FujiTextLinkSize
import com.quanerex.android.mp3.components.textlink.FujiTextLinkType
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewStateModifierAction
import com.quanerex.android.mp3.components.view.fujiModifyWhenPending
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.launch

/**
 * The FujiSDUIType annotation tags this component with the "banking_balance" type, and Render
 * receives the parsed BankingBalance model for it.
 */
@FujiSDUIType("banking_balance")
class BankingBalanceRow(): FujiSDUIComponent<BankingBalance> {

	/**
	 * The show and hidden values are written into the analytics features map under the content-id
	 * key, and each animation ID is passed to both rememberAnimationState and
	 * animationOrchestrator so that the two calls refer to the same sequence.
	 */
	companion object {
		private const val SHOW_VALUE = "show"
		private const val HIDDEN_VALUE = "hidden"
		private const val FEATURES_KEY = "features"
		private const val COMPONENT_CONTENT_ID_KEY = "component_content_id"
		private const val SUBTITLE_ANIMATION_ID = "balance-subtitle"
		private const val AMOUNT_ANIMATION_ID = "balance-amount"
		/**
		 * Checked with a default of false, so when the flag cannot be resolved, the toggle works
		 * but sends no analytics event.
		 */
		private const val REDACT_BUTTON_FEATURE_FLAG = "is_tracking_banking_mp3_redact_button_enabled"
		/**
		 * Public, and joined with the logo key in HeaderImage to form the drawable resource name,
		 * e.g. key "x" looks up "mp_home_banking_x".
		 */
		const val PACKAGE_NAME_PREFIX = "mp_home_banking_"
	}

	@Composable
	override fun Render(
		params: BankingBalance,
		modifier: Modifier
	) {
		// Click and accessibility callbacks run outside composition, so they launch setRedacted
		// through this scope.
		val coroutineScope = rememberCoroutineScope()
		val bottomSheetNavigator = rememberNavigator(params.link)
		val linkNavigator = rememberNavigator(params.textLink?.link)
		val analyticsTracker = retainedAnalyticsTracker.current
		// Starts as visible and is never read from FujiAmountRedactable, so it stays in step with
		// the eye icon only because every writer below also calls setRedacted.
		var isAmountVisible by remember { mutableStateOf(true) }
		// A null text here ends up as an empty content description on the card.
		val accessibility = if (isAmountVisible) params.accessibilityText else params.hiddenAccessibilityText
		// The hint names the action the custom action will perform, so it reads "show" while the
		// amount is hidden and "hide" while it is shown.
		val amountVisibilityHint = if (!isAmountVisible) {
			stringResource(R.string.mp_home_ui_banking_accessibility_show_balance)
		} else {
			stringResource(R.string.mp_home_ui_accessibility_hide_balance)
		}
		// Keyed on Unit, so it runs once when Render enters composition and forces the flag back
		// to visible.
		LaunchedEffect(Unit) {
			isAmountVisible = true
		}

		// The whole card is one button for screen readers: children clear their own semantics, and
		// mergeDescendants is false, so only this description and the custom actions below are
		// announced.
		Column(
			modifier = modifier.fillMaxWidth().wrapContentHeight()
				.clickable(
					onClick = { bottomSheetNavigator.goTo(null) }
				)
				.semantics(mergeDescendants = false) {
					contentDescription = accessibility ?: ""
					role = Role.Button
					// The first action flips the flag and then redacts according to the new value,
					// e.g. visible true becomes false, so setRedacted(true) is called; the second
					// action does the same navigation as a tap.
					customActions = listOf(
						CustomAccessibilityAction(amountVisibilityHint) {
							isAmountVisible = !isAmountVisible
							coroutineScope.launch {
								FujiAmountRedactable.setRedacted(!isAmountVisible)
							}
							true
						},
						CustomAccessibilityAction(params.actionLabel ?: "") {
							bottomSheetNavigator.goTo(null)
							true
						}
					)
				}
				.homePrintable(
					params.eventData.hashCode().toString(),
					params.eventData
				)
		){
			// SpaceBetween together with the weighted title pushes the logo to the trailing edge.
			Row(
				modifier = Modifier.fillMaxWidth().wrapContentHeight(),
				horizontalArrangement = Arrangement.SpaceBetween,
				verticalAlignment = Alignment.CenterVertically
			) {
				// The title is skipped for null or empty text, and its semantics are cleared
				// because the card's description already covers it.
				if (!params.textConfig?.text.isNullOrEmpty()) {
					BalanceTitleComponent(
						textConfig = params.textConfig,
						modifier = Modifier.weight(1f).clearAndSetSemantics {}
					)
				}
				// A logo without a non-empty key is not rendered at all.
				params.image?.let {
					if (!it.key.isNullOrEmpty()) HeaderImage(image = it)
				}
			}
			// The inner weighted Row takes all width left over after the trailing link or chevron,
			// keeping the amount and eye button together on the left.
			Row(
				modifier = Modifier.fillMaxWidth().wrapContentHeight(),
				verticalAlignment = Alignment.CenterVertically
			) {
				Row(
					modifier = Modifier.weight(1f),
					verticalAlignment = Alignment.CenterVertically
				) {
					AmountOrPlaceholder(params)
					Spacer(modifier = Modifier.width(FujiTheme.spacing.spacing150))
					// The callback receives the new visibility value, so the redaction passed on
					// is its negation.
					HideShowButton(params,
						isAmountVisible = isAmountVisible,
						onClick = {
							isAmountVisible = it
							coroutineScope.launch {
								FujiAmountRedactable.setRedacted(!it)
							}
						},
						analyticsTrackerInterface = analyticsTracker)
				}
				Spacer(modifier = Modifier.width(FujiTheme.spacing.spacing150))
				HideCtaIndicators(
					balance = params,
					onClickCta={ linkNavigator.goTo(null) }
				)
			}
			// Null and empty lists both render nothing, including the spacer.
			params.subtitleItems?.takeIf { it.isNotEmpty() }?.let {
				Spacer(Modifier.height(FujiTheme.spacing.spacing100))
				AnimatedSubtitleText(
					subtitleItems = it,
					modifier = Modifier.clearAndSetSemantics {})

			}

		}
	}

	/**
	 * Maps a backend key to a bundled Lottie file under lottie/ and plays it automatically.
	 */
	@Composable
	private fun LottieComponent(
		key: String,
		modifier: Modifier = Modifier
	) {
		val fileName = LottieKey.findFileNameByBackendKey(key)
		// This resource is built before the null check, but it is used only when fileName is
		// non-null.
		val bankingLottieModel = CanvasResource.LocalFile("lottie/${fileName}.json")
		Box(
			modifier = modifier,
			contentAlignment = Alignment.Center
		) {
			// Unknown keys fall back to an emoji instead of an animation
			if (fileName == null) {
				FujiText(
					properties = FujiTextProperties(
						text= "🔥",
						fujiTypographyToken = FujiTypographyToken.BODY_SMALL_DEFAULT,
						textColor = FujiColorToken.TEXT_PRIMARY
					)
				)
				// Box is inline, so this return exits LottieComponent after drawing the emoji and
				// skips the animation.
				return
			}
			CanvasAnimation(
				modelState = bankingLottieModel,
				autoPlay = true
			)
		}
	}
	/**
	 * A single item renders statically. Two or more items are stacked vertically inside a clipped
	 * box one row tall, and a vertical offset scrolls the active one into view.
	 */
	@Composable
	private fun AnimatedSubtitleText(
		subtitleItems: List<SubtitleItem>,
		modifier: Modifier = Modifier
	) {
		val orchestrator = LocalAnimationOrchestrator.current
		val duration = LocalAnimationDuration.current
		val isFinished = LocalAnimationScope.current

		// An empty list matches neither branch and draws nothing.
		if (subtitleItems.size == 1) {
			val item = subtitleItems.firstOrNull()
			val effectModifier = modifier

			if (item != null) {
				if (item.lottie != null) {
					LottieSubtitleItem(
						lottie = item.lottie,
						label = item.label,
						modifier = effectModifier
					)
				} else {
					FujiText(
						properties = FujiTextProperties(
							text = item.label?.text ?: "",
							fujiTypographyToken = item.label?.typography ?: FujiTypographyToken.BODY_SMALL_DEFAULT,
							textColor = item.label?.textColor ?: FujiColorToken.TEXT_PRIMARY
						),
						modifier = effectModifier
					)
				}

			}
		} else if (subtitleItems.size >= 2) {
			// Only remainingCount is read from this state, and only to pick the starting index.
			val state = rememberAnimationState(SUBTITLE_ANIMATION_ID, duration, subtitleItems.size)

			// Each item's orchestrator callback writes its own index here, which retargets the
			// scroll offset.
			var animatedCurrentIndex by remember { mutableStateOf(if (isFinished) 0 else state.remainingCount) }
			// Holds a height in pixels, compared against measured heights. It starts at 16 until
			// the first measure pass replaces it with the real row height.
			var rowHeight by remember { mutableStateOf(16) }
			// Remembered as a constant 0, so tween(0) moves the offset to each new target without
			// intermediate frames.
			val animationDurationMs by remember { mutableStateOf(0) }

			// Scrolls the stacked items so that only the current one is visible
			val scrollOffset = animateIntAsState(
				targetValue = -rowHeight * animatedCurrentIndex,
				animationSpec = tween(animationDurationMs),
				label = "subtitle_scroll_animation"
			)

			// clipToBounds hides the rows that are pushed above or below the single visible slot.
			Box(modifier = modifier.wrapContentHeight().clipToBounds()) {
				Layout(
					content = {
						subtitleItems.forEachIndexed { index, item ->
							val itemModifier = animationOrchestrator(
								orchestrator,
								SUBTITLE_ANIMATION_ID,
								{ _, _ -> animatedCurrentIndex = index },
								Modifier
							)
							if (item.lottie != null) {
								LottieSubtitleItem(
									lottie = item.lottie,
									label = item.label,
									modifier = itemModifier
								)
							} else {
								FujiText(
									properties = FujiTextProperties(
										text = item.label?.text ?: "",
										fujiTypographyToken = item.label?.typography ?: FujiTypographyToken.BODY_SMALL_DEFAULT,
										textColor = item.label?.textColor ?: FujiColorToken.TEXT_PRIMARY
									),
									modifier = itemModifier
								)
							}
						}
					},
					measurePolicy = remember(scrollOffset) {
						// The offset is read during placement, so a change in it only re-places
						// the children. Worked example: a rowHeight of 20 and index 2 give a
						// target of -40, so item 2 lands at 2*20-40 = 0, and item 0 lands at -40,
						// outside the clip.
						MeasurePolicy { measurables, constraints ->
							val placeables = measurables.map { it.measure(constraints.copy(minHeight = 0)) }
							// Children are measured with minHeight 0 so each keeps its natural
							// height, and the tallest one sets both the row height and the layout
							// height.
							val itemHeight = placeables.maxOfOrNull { it.height } ?: 0
							// The state is written only when the value changes and is positive,
							// which avoids a write on every pass and never stores a zero height
							// from an empty measure.
							if (itemHeight > 0 && itemHeight != rowHeight) {
								rowHeight = itemHeight
							}
							val itemWidth = placeables.maxOfOrNull { it.width } ?: 0
							layout(itemWidth, itemHeight) {
								placeables.forEachIndexed { index, placeable ->
									placeable.placeRelative(0, index * itemHeight + scrollOffset.value)
								}
							}
						}
					}
				)
			}
		}
	}


	/**
	 * Shows an optional label followed by a fixed-size Lottie animation, with a spacer only when
	 * the label is present.
	 */
	@Composable
	private fun LottieSubtitleItem(
		lottie: Lottie,
		label: Label?,
		modifier: Modifier = Modifier
	) {
		Row(
			modifier = modifier,
			verticalAlignment = Alignment.CenterVertically
		) {
			if (!label?.text.isNullOrEmpty()) {
				FujiText(
					properties = FujiTextProperties(
						text = label?.text ?: "",
						fujiTypographyToken = label?.typography
							?: FujiTypographyToken.BODY_SMALL_DEFAULT,
						textColor = label?.textColor ?: FujiColorToken.TEXT_PRIMARY,
					)
				)
				Spacer(modifier = Modifier.width(FujiTheme.spacing.spacing100))
			}
			LottieComponent(
				key = lottie.key,
				modifier = Modifier.size(FujiTheme.spacing.spacing400)
			)
		}
	}

	/**
	 * One amount is shown without animation. With two or more, a single amount slot is swapped to
	 * the entry at the orchestrator's current remainingCount.
	 */
	@Composable
	private fun AnimatedAmountList(
		amounts: List<MoneyAmount>,
		shouldHideDecimals: Boolean,
		modifier: Modifier = Modifier
	) {
		val orchestrator = LocalAnimationOrchestrator.current
		val duration = LocalAnimationDuration.current
		val isFinished = LocalAnimationScope.current

		when {
			amounts.size == 1 -> {
				SingleAmountDisplay(
					moneyAmount = amounts.first(),
					shouldHideDecimals = shouldHideDecimals,
					modifier = modifier,
					isAnimate = false
				)
			}

			amounts.size >= 2 -> {
				val state = rememberAnimationState(AMOUNT_ANIMATION_ID, duration, amounts.size)

				// Worked example: with 3 amounts and a remainingCount of 3, the index is out of
				// range, and getOrNull below falls back to the first amount.
				val startIndex = if (isFinished) 0 else state.remainingCount
				// Remembered without a key, so a later change in startIndex does not reset it;
				// only the orchestrator callback updates it.
				val currentIndex = remember { mutableStateOf(startIndex) }

				val currentAmount = amounts.getOrNull(currentIndex.value) ?: amounts.first()

				SingleAmountDisplay(
					moneyAmount = currentAmount,
					shouldHideDecimals = shouldHideDecimals,
					modifier = animationOrchestrator(
						orchestrator,
						AMOUNT_ANIMATION_ID,
						{ _, _ -> currentIndex.value = state.remainingCount },
						modifier
					),
					isAnimate = true
				)
			}
		}
	}

	/**
	 * Shown only when the model has neither an amount list nor a single amount.
	 */
	@Composable
	private fun FallbackAmountDisplay(
		modifier: Modifier = Modifier
	) {
		FujiText(
			properties = FujiTextProperties(
				text = "R\$ 0,00",
				fujiTypographyToken = FujiTypographyToken.BODY_MEDIUM_EMPHASIS,
				textColor = FujiColorToken.TEXT_PRIMARY
			),
			modifier = modifier
		)
	}



	/**
	 * DiscouragedApi is suppressed because the drawable is looked up by name with getIdentifier.
	 */
	@SuppressLint("DiscouragedApi")
	@Composable
	private fun HeaderImage(
		image: ImageLogo?
	) {

		// Tries a bundled drawable first. If it fails to load, the key is reused as a remote URL,
		// and a remote failure hides the logo. Both flags are remembered without a key, so a
		// failed image stays switched for as long as this stays in composition.
		val context = LocalContext.current
		Column {
			val showImage = remember { mutableStateOf(true) }
			val useRemoteImage = remember { mutableStateOf(false) }

			if (showImage.value) {
				// resourceId is null when there is no key, and getIdentifier returns 0 when no
				// drawable has that name; both cases go straight to the remote source.
				val resourceId = image?.key?.let {
					context.resources.getIdentifier(
						"$PACKAGE_NAME_PREFIX$it",
						"drawable",
						context.packageName
					)
				}
				// Prefer a bundled drawable; fall back to loading the key as a remote image
				val imageSource = if (resourceId != null && resourceId != 0 && !useRemoteImage.value) {
					FujiImageSource.Local(
						resId = resourceId,
						onError = {
							useRemoteImage.value = true },
						onSuccess = { showImage.value = true }
					)
				} else {
					FujiImageSource.Remote(
						url = image?.key ?: "",
						onSuccess = { showImage.value = true },
						onError = { showImage.value = false }
					)
				}
				// The logo defaults to 13 dp by 81 dp whenever the model omits a size.
				FujiImage(properties = FujiImageProperties(
					images = imageSource,
					contentScale = ContentScale.FillBounds,
				),
				modifier = Modifier.height(image?.height?.dp ?: 13.dp).width(image?.width?.dp ?: 81.dp)
					.clearAndSetSemantics {}
			) }
		}
	}

	/**
	 * The amount source is chosen in priority order: a non-empty amount list, then a single
	 * amount, then the fixed zero fallback. The showDecimals value, defaulting to false, is passed
	 * on as shouldHideDecimals.
	 */
	@Composable
	private fun AmountDisplay(
		balance: BankingBalance
	) {
		val moneyAmountItems = balance.moneyAmountItems
		val moneyAmount = balance.moneyAmount
		val shouldHideDecimals = balance.showDecimals ?: false
		when {
			!moneyAmountItems.isNullOrEmpty() -> AnimatedAmountList(moneyAmountItems, shouldHideDecimals)
			moneyAmount != null -> SingleAmountDisplay(moneyAmount, shouldHideDecimals, isAnimate = false)
			else -> FallbackAmountDisplay()
		}
	}

	/**
	 * A non-null placeholder replaces every amount display, drawn as single-line, ellipsized text
	 * by default.
	 */
	@Composable
	private fun AmountOrPlaceholder(
		balance: BankingBalance
	) {
		val amounts = balance.placeholder
		if (amounts == null) {
			AmountDisplay(balance)
		} else {
			FujiText(
				properties = FujiTextProperties(
					text = amounts.text ?: "",
					fujiTypographyToken = amounts.typography ?: FujiTypographyToken.HEADING_LARGE,
					textColor = amounts.textColor ?: FujiColorToken.TEXT_PRIMARY,
					maxLines = amounts.maxLines ?: 1,
					overflow = TextOverflow.Ellipsis
				)
			)
		}
	}

	/**
	 * Shown only when showHideButton is exactly true, so null hides it.
	 */
	@Composable
	private fun HideShowButton(
		balance: BankingBalance,
		isAmountVisible: Boolean,
		onClick: (Boolean) -> Unit,
		analyticsTrackerInterface: AnalyticsTracker
	) {
		// isAmountVisible is the value captured in this composition, taken before onClick updates
		// it. For example, when the amount is visible, onClick(false) runs and the event records
		// the hidden value.
		if (balance.showHideButton == true) {
			RedactableToggleButton(
				onClick = {
					onClick(!isAmountVisible)
					if (FeatureFlagChecker.isFeatureEnabled(REDACT_BUTTON_FEATURE_FLAG, false)) {
						// The event map and its features map are copied with toMutableMap before
						// editing, so actionEventData itself is left unchanged.
						val newEventData = balance.actionEventData.toMutableMap()
						val features = newEventData[FEATURES_KEY]
						// When there is no features map, or it is not a map, the event is still
						// tracked with the copied data and no content id.
						if (features is Map<*, *>) {
							val newFeatures = features.toMutableMap()
							newFeatures[COMPONENT_CONTENT_ID_KEY] = if (!isAmountVisible) {
								SHOW_VALUE
							} else {
								HIDDEN_VALUE
							}
							newEventData[FEATURES_KEY] = newFeatures
						}

						analyticsTrackerInterface.trackAction(newEventData)
					}
				},
				modifier = Modifier.width(FujiTheme.spacing.spacing600)
					.height(FujiTheme.spacing.spacing600).clearAndSetSemantics { }
			)
		}
	}

	/**
	 * The icon follows FujiAmountRedactable's shared state rather than the caller's flag, and its
	 * semantics are cleared because the card exposes the toggle as a custom action.
	 */
	@Composable
	private fun RedactableToggleButton(
		onClick: () -> Unit,
		modifier: Modifier = Modifier
	) {
		val isRedacted by FujiAmountRedactable.isRedacted().collectAsState()
		val eyeIcon = if (isRedacted) {
			FujiImageSource.Local(R.drawable.mp_home_ui_eye_closed)
		} else {
			FujiImageSource.Local(R.drawable.mp_home_ui_eye_open)
		}
		// requiredSize keeps the icon at the spacing600 size even when the parent's constraints
		// are smaller.
		FujiImage(
			properties = FujiImageProperties(
				images = eyeIcon,
				contentDescription = null,
				contentScale = ContentScale.FillBounds,
				colorFilter = ColorFilter.tint(FujiTheme.colors.iconPrimary)
			),
			modifier = modifier
				.clickable { onClick() }
				.clearAndSetSemantics { }
				.requiredSize(FujiTheme.spacing.spacing600)
		)
	}

	/**
	 * The preview wraps Render in FujiView and feeds it each model from BalanceParameterProvider.
	 */
	@Preview(showBackground = true)
	@Composable
	internal fun BankingBalanceRowPreview(
		@PreviewParameter(BalanceParameterProvider::class)
		bankingBalance: BankingBalance
	) {
		FujiView {
			Render(bankingBalance, Modifier)
		}
	}

	/**
	 * Draws one money amount, with BRL, BR, SIZE_28, DEFAULT status, decimals shown and no
	 * currency symbol as defaults.
	 */
	@Composable
	private fun SingleAmountDisplay(
		moneyAmount: MoneyAmount,
		shouldHideDecimals: Boolean,
		modifier: Modifier = Modifier,
		isAnimate: Boolean = false
	) {

		val currentRetryData = LocalRetryCallback.current
		val modifierRetry = Modifier.fujiModifyWhenPending(FujiViewStateModifierAction.skeleton())
		val isSceletonVisible = CarouselEngagement.CompositionLocalCarouselEngaged.value
		// When the carousel-engaged value is true and shouldHideDecimals is set,
		// CustomSkeletonView is drawn instead of the amount.
		if (isSceletonVisible && shouldHideDecimals) {
			CustomSkeletonView(moneyAmount.value)
		} else {
			// This is true only while a retry callback exists and is loading without an error; a
			// missing callback counts as false.
			val isMWithNoRetry = currentRetryData?.let { it.isLoading.value && !it.hasError.value } ?: false
			val amountValue = FujiAnimatableMoneyAmountValue(moneyAmount.value ?: "", isAnimate)
			FujiAnimatableMoneyAmount(
				properties = FujiAnimatableMoneyAmountProperties(
					values = amountValue,
					currencySymbol = moneyAmount.currency ?: FujiMoneyAmountCurrency.BRL,
					countryArs = moneyAmount.country ?: FujiAmountCountry.BR,
					amountSize = moneyAmount.size?.value ?: FujiAmountSize.SIZE_28,
					status = moneyAmount.status?.value ?: FujiMoneyAmountStatus.DEFAULT,
					showDecimal = moneyAmount.showDecimal ?: true,
					useCurrencySymbol = moneyAmount.useCurrencySymbol ?: false,
					showDiscretionary = true
				),
				modifier = modifier.let { mod ->
					val baseModifier = mod.clearAndSetSemantics { }
					// The pending skeleton modifier is passed to thenIf together with the
					// loading-without-error condition, after the amount's own semantics have been
					// cleared.
					baseModifier.thenIf({ modifierRetry }, isMWithNoRetry)
				}
			)
		}
	}

	/**
	 * Single-line title text, secondary colour by default, with a small spacer below.
	 */
	@Composable
	private fun BalanceTitleComponent(
		textConfig: TextConfig?,
		modifier: Modifier = Modifier
	) {
		Column(
			modifier = modifier
		) {
			FujiText(
				properties = FujiTextProperties(
					text = textConfig?.text ?: "",
					fujiTypographyToken = textConfig?.typography ?: FujiTypographyToken.BODY_MEDIUM_DEFAULT,
					textColor = textConfig?.textColor ?: FujiColorToken.TEXT_SECONDARY,
					maxLines = textConfig?.maxLines ?: 1,
					overflow = TextOverflow.Ellipsis
				)
			)
			Spacer(Modifier.height(FujiTheme.spacing.spacing100))
		}
	}

	/**
	 * Shown only when hideCtaIndicators is exactly false, so null hides both the link and the
	 * chevron. A non-empty textLink text gives a text link; otherwise a chevron icon is shown.
	 */
	@Composable
	private fun HideCtaIndicators(
		balance: BankingBalance,
		onClickCta: () -> Unit
	) {
		if (balance.hideCtaIndicators == false) {
			val textLinkData = balance.textLink

			if (!textLinkData?.text.isNullOrEmpty()) {
				FujiTextLink(
					modifier = Modifier.clearAndSetSemantics { }
						.homePrintable(
							(balance.textLink?.eventData?.hashCode() ?: 0).toString(),
							balance.textLink?.eventData ?: mapOf()
						),
					properties = FujiTextLinkProperties(
						text = textLinkData?.text ?: "",
						type = textLinkData?.type?.value ?: FujiTextLinkType.ICON,
						size = textLinkData?.size?.value ?: FujiTextLinkSize.MEDIUM,
						onClick = { onClickCta() }
					)
				)
			} else {
				// Remembered without a key, so once the chevron fails to load, it stays removed
				// while this remains in composition.
				val showImage = remember { mutableStateOf(true) }
				if (showImage.value) {
					FujiImage(
						properties = FujiImageProperties(
							images = FujiImageSource.Icon.ChevronRight(FujiIconSize.SIZE_24),
							contentDescription = null,
							contentScale = ContentScale.FillBounds,
							colorFilter = ColorFilter.tint(FujiTheme.colors.iconAccent),
							onSuccess = { showImage.value = true },
							onError = { showImage.value = false }
						),
						modifier = Modifier
							.width(FujiTheme.spacing.spacing600)
							.height(FujiTheme.spacing.spacing600).clearAndSetSemantics {}
					)
				}
			}
		}
	}
}
