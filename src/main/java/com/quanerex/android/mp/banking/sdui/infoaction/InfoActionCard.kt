/*
 * Renders a server-driven card, registered as "info_action_card", that shows one InfoActionItem at
 * a time. Each item can have an information section (title, remote image, chevron and linear
 * progress bar) followed by an action section (text and a button). Render reads animation settings
 * from composition locals and keeps the shown item's index in remembered state. With more than one
 * item, it gives animationOrchestrator a step lambda that moves the index on cyclically and resets
 * the progress bar to the next item's percentage. Background and border colours animate toward the
 * current item's values, and taps go through navigators built from each section's or button's
 * onTap data.
 */
package com.quanerex.android.mp.banking.sdui.infoaction

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.quanerex.android.mp.analytics.core.homePrintable
import com.quanerex.android.mp.banking.animation.helper.LocalAnimationCallback
import com.quanerex.android.mp.banking.animation.helper.LocalAnimationDuration
import com.quanerex.android.mp.banking.animation.helper.LocalAnimationScope
import com.quanerex.android.mp.banking.animation.helper.animationOrchestrator
import com.quanerex.android.mp.banking.animation.helper.rememberAnimationState
import com.quanerex.android.mp.banking.presentation.animations.LocalConfettiController
import com.quanerex.android.mp.banking.sdui.infoaction.fake.InfoActionPreviewProvider
import com.quanerex.android.mp.banking.sdui.infoaction.model.InfoAction
import com.quanerex.android.mp.banking.sdui.infoaction.model.InfoActionItem
import com.quanerex.android.mp.toolkit.helper.rememberNavigator
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleBackgroundType
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiSpacingToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiIconSize
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.progressindicator.FujiProgressIndicator
import com.quanerex.android.mp3.components.progressindicator.FujiProgressIndicatorProperties
import com.quanerex.android.mp3.components.progressindicator.linear.FujiProgressIndicatorLinearColor
import com.quanerex.android.mp3.components.progressindicator.linear.FujiProgressIndicatorLinearContent
import com.quanerex.android.mp3.components.progressindicator.linear.FujiProgressIndicatorLinearSize
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp3.sdui.cross.FujiSDUIPaddingValues
import com.quanerex.android.mp3.sdui.cross.applyPadding

/**
 * The type name here is the key under which this component is registered for server-driven
 * payloads; InfoAction is the params type passed to Render.
 */
@FujiSDUIType("info_action_card")
class InfoActionCard : FujiSDUIComponent<InfoAction> {

	companion object {
		/**
		 * The same key is given to rememberAnimationState and to animationOrchestrator, so both
		 * calls refer to one animation entry.
		 */
		private const val INFO_ACTION_CARD_ANIMATION_ID = "info-action-card"
	}

	@Composable
	override fun Render(params: InfoAction, modifier: Modifier) {
		val animationCallback = LocalAnimationCallback.current
		val duration = LocalAnimationDuration.current
		val scope = LocalAnimationScope.current
		val items = params.items

		// The item count handed to the helper is 0 when the payload has no items list.
		val helper = rememberAnimationState(
			INFO_ACTION_CARD_ANIMATION_ID,
			duration,
			items?.size ?: 0
		)

		val localItems = items?.toMutableList() ?: mutableListOf()

		val isMultipleItems = localItems.size > 1
		// When the animation scope local is false, the first index comes from the helper's
		// remainingCount instead of 0. The getOrNull call below turns an out-of-range index into
		// no item, not a crash.
		val startIndex = if (scope) 0 else helper.remainingCount

		// Remembered without keys, so startIndex only counts on the first composition; after that
		// only the orchestrator step changes the index.
		val currentIndex = remember { mutableStateOf(startIndex) }
		val currentItem = localItems.getOrNull(currentIndex.value)

		// An item without a linear progress section counts as 0 percent.
		val finalProgress = currentItem?.informationContainer?.linear?.percentage ?: 0
		// Created once from the first item's percentage; later values arrive through the
		// LaunchedEffect for a single item, or through snapTo in the orchestrator step.
		val animatedProgress = remember { Animatable(finalProgress.toFloat()) }

		val initialAlpha = if (currentItem?.informationContainer?.linear != null) 1f else 0f
		// Keyed on currentItem, so each new item gets a fresh Animatable. For example, the old bar
		// fades to 0 in the step, the index changes, and the next item starts at alpha 1 if it has
		// a linear section, or 0 if it doesn't.
		val animatedProgressAlpha = remember(currentItem) { Animatable(initialAlpha) }
		val showProgressBar = remember { mutableStateOf(false) }

		// A background colour token from the payload is resolved against the theme; without one
		// the card uses the quiet positive feedback fill.
		val cardSpecificBackgroundColor =
			currentItem?.backgroundColor?.value?.invoke(FujiTheme.colors)
				?: FujiTheme.colors.feedbackFillPositiveQuiet

		// The colour change between items fades over 500 ms linearly, instead of jumping on each
		// recomposition.
		val animatedCardBackgroundColor = animateColorAsState(
			targetValue = cardSpecificBackgroundColor,
			animationSpec = tween(durationMillis = 500, easing = LinearEasing),
			label = "cardBackgroundColor"
		)

		val cardBorder = currentItem?.border
		var cardColorBorder = cardBorder?.color?.value?.invoke(FujiTheme.colors)

		// With no border colour the target is transparent, over 800 ms. When the item has no
		// border object at all, the Card gets no stroke.
		val animatedCardBorderColor = animateColorAsState(
			targetValue = cardColorBorder ?: Color.Transparent,
			animationSpec = tween(durationMillis = 800, easing = LinearEasing),
			label = "cardBorderColor"
		)

		// Only a single-item card animates toward a changed percentage; with several items the
		// step lambda snaps the value instead.
		LaunchedEffect(finalProgress, isMultipleItems) {
			if (!isMultipleItems) {
				animatedProgress.animateTo(finalProgress.toFloat())
			}
		}

		val confetti = LocalConfettiController.current

		Box(modifier = modifier) {
			var cardModifier = Modifier
				.fillMaxWidth()
				.wrapContentHeight()

			// A single item leaves the modifier as it is, so no orchestrator step is registered
			// and the card never cycles.
			if (isMultipleItems) {
				// Each orchestrator step moves the card on to the next item
				cardModifier =
					animationOrchestrator(
						animationCallback,
						INFO_ACTION_CARD_ANIMATION_ID,
						{ _, _ ->
							animatedProgressAlpha.animateTo(0f)
							// Wraps around with modulo, e.g. with 3 items, index 2 becomes (2 + 1)
							// % 3 = 0. The fade-out on the line above finishes before the index
							// changes.
							currentIndex.value = (currentIndex.value + 1) % localItems.size
							val nextProgress = localItems.getOrNull(currentIndex.value)
								?.informationContainer?.linear?.percentage ?: 0
							// Snaps, not animates, so the new item's bar appears already at its
							// own percentage instead of sliding from the previous item's value.
							animatedProgress.snapTo(nextProgress.toFloat())
							showProgressBar.value = true
						},
						cardModifier
					)
			}
			Card(
				modifier = cardModifier,
				shape = RoundedCornerShape(FujiTheme.borders.radius600),
				colors = CardDefaults.cardColors(containerColor = animatedCardBackgroundColor.value),
				border = cardBorder?.let {
					// A border with no width token gets a 0 dp stroke, but still carries the
					// animated colour.
					BorderStroke(
						it.width?.value?.invoke(FujiTheme.borders)
							?: 0.dp, animatedCardBorderColor.value
					)
				}) {
				// When the item has no information section, the action section is told to add top
				// padding in its place.
				currentItem?.let { item ->
					InformationContainer(item, animatedProgress, animatedProgressAlpha)
					ActionContainer(item, item.informationContainer == null)
				}
			}
		}
	}

	@Preview(showBackground = true)
	@Composable
	internal fun InfoActionCardPreview(
		@PreviewParameter(InfoActionPreviewProvider::class) infoAction: InfoAction
	) {
		FujiView {
			// The preview renders each InfoAction from the provider with an empty modifier inside
			// FujiView.
			Render(infoAction,
				modifier = Modifier)
		}
	}

	@Composable
	internal fun InformationContainer(
		currentItem: InfoActionItem,
		animatedProgress: Animatable<Float, AnimationVector1D>,
		animatedProgressAlpha: Animatable<Float, AnimationVector1D>,
		modifier: Modifier = Modifier
	) {
		// Nothing is drawn when the item has no information section.
		currentItem.informationContainer?.let { container ->
			val navigator = rememberNavigator(
				sdui = container.onTap
			)

			var localModifier =
				modifier.fillMaxWidth()
					.clickable { navigator.goToSDUI(null) }
					.semantics(mergeDescendants = true) {
						// Screen readers get the accessibility text, then the title, then an empty
						// string.
						contentDescription = container.accessibilityText
							?: container.title?.text ?: ""
						role = Role.Button
					}
					.clearAndSetSemantics { }

			// The tracking path is the string form of eventData's hashCode, so equal event data
			// yields the same path.
			localModifier = homePrintable(
				modifier = localModifier,
				path = container.eventData.hashCode()
					.toString(),
				tracking = container.eventData
			)

			Box(
				modifier = localModifier
			) {
				// Without payload padding, a padding value is used that has only its seventh
				// argument set, to SPACING_400.
				Column(
					modifier = Modifier
						.fillMaxWidth()
						.wrapContentHeight()
						.applyPadding(
							container.contentPadding ?: FujiSDUIPaddingValues(
								null, null, null, null, null, null,
								FujiSpacingToken.SPACING_400
							)
						),
					verticalArrangement = Arrangement.Top
				) {
					Row(
						modifier = Modifier.fillMaxWidth(),
						verticalAlignment = Alignment.CenterVertically
					) {
						// The title is capped at 232 dp wide and, by default, at 2 lines with an
						// ellipsis, which leaves room for the image and chevron in the row.
						FujiText(
							properties = FujiTextProperties(
								text = container.title?.text ?: "",
								color = container.title?.textColor
									?: FujiColorToken.TEXT_PRIMARY,
								style = container.title?.style
									?: FujiTypographyToken.BODY_MEDIUM_EMPHASIS,
								maxLines = container.title?.maxLines ?: 2,
								overflow = TextOverflow.Ellipsis
							),
							modifier = Modifier.widthIn(max = 232.dp)
						)

						container.image?.let {
							Spacer(modifier = Modifier.width(FujiTheme.spacing.spacing200))
							// An image without size data is drawn at 47 by 14 dp; a missing URL
							// becomes an empty string.
							FujiImage(
								properties = FujiImageProperties(
									source = FujiImageSource.Remote(
										url = it.url ?: ""
									),
									contentScale = ContentScale.Fit
								),
								modifier = Modifier.size(
									width = (it.size?.width ?: 47).dp,
									height = (it.size?.height ?: 14).dp
								)
							)
						}

						// The weighted spacer takes the remaining width, pushing the chevron to
						// the trailing edge.
						Spacer(modifier = Modifier.weight(1f))

						container.chevron?.let {
							// Remembered without keys, so once an icon import fails, the chevron
							// stays hidden while this composable remains in composition.
							val canImport = remember {
								mutableStateOf(true)
							}
							if (canImport.value) {
								// The chevron opens the same destination as tapping the whole
								// section, through the same navigator.
								FujiImage(
									properties = FujiImageProperties(
										source = FujiImageSource.Icon.ChevronRight(
											size = FujiIconSize.SIZE_24
										),
										contentScale = ContentScale.FillBounds,
										onImportStart = {
											canImport.value = true
										},
										onImportFail = {
											canImport.value = false
										},
										colorFilter = ColorFilter.tint(
											it.color?.value?.invoke(FujiTheme.colors)
												?: FujiTheme.colors.iconAccent
										)
									),
									modifier = Modifier
										.width(FujiTheme.spacing.spacing600)
										.height(FujiTheme.spacing.spacing600)
										.clickable { navigator.goToSDUI(null) }
								)
							}
						}
					}

					// The bar receives an Int, so the animated float is truncated, e.g. 42.7 shows
					// as 42.
					container.linear?.let { linear ->
						FujiProgressIndicator.Linear(
							properties = FujiProgressIndicatorProperties.Linear(
								content = FujiProgressIndicatorLinearContent.Basic(
									progress = animatedProgress.value.toInt()
								),
								size = linear.size?.value ?: FujiProgressIndicatorLinearSize.SMALL,
								color = linear.color?.value
									?: FujiProgressIndicatorLinearColor.POSITIVE,
							),
							modifier = Modifier.alpha(animatedProgressAlpha.value)
								.applyPadding(FujiSDUIPaddingValues(FujiSpacingToken.SPACING_200))
						)
					}
				}
			}
		}
	}

	@Composable
	internal fun ActionContainer(currentItem: InfoActionItem, hasTopPadding: Boolean, modifier: Modifier = Modifier) {
		// Nothing is drawn when the item has no action section.
		currentItem.actionContainer?.let { container ->

			val mainNavigator = rememberNavigator(
				sdui = container.onTap
			)

			// The button has its own navigator built from the button's onTap, separate from the
			// section-wide tap.
			val buttonNavigator = rememberNavigator(
				sdui = container.button?.onTap
			)

			// Both a null and an empty string count as no text, and they change the button's width
			// and default size below.
			val hasText = container.text?.text.isNullOrEmpty().not()

			// When the information section is missing, the top padding is forced to SPACING_400 on
			// top of the payload padding or the default padding.
			val topPadding = if (hasTopPadding) {
				(container.contentPadding ?: FujiSDUIPaddingValues(
					null, null, null, null, null, null,
					FujiSpacingToken.SPACING_400
				)).withTop(
					FujiSpacingToken.SPACING_400
				)
			} else {
				container.contentPadding ?: FujiSDUIPaddingValues(
					null, null, null, null, null, null,
					FujiSpacingToken.SPACING_400
				)
			}

			var localModifier = modifier
				.fillMaxWidth()
				.clickable { mainNavigator.goToSDUI(null) }
				.semantics(mergeDescendants = true) {
					// Screen readers get the accessibility text, then the visible text, then an
					// empty string.
					contentDescription =
						container.accessibilityText ?: container.text?.text ?: ""
					role = Role.Button
				}

			localModifier = homePrintable(
				modifier = localModifier,
				path = container.eventData.hashCode().toString(),
				tracking = container.eventData
			)

			Box(modifier = localModifier) {
				Row(
					modifier = Modifier
						.fillMaxWidth()
						.applyPadding(topPadding),
					verticalAlignment = Alignment.CenterVertically
				) {
					// Without text, neither the label nor the spacer after it is laid out, so the
					// button starts at the row's leading edge.
					if (hasText) {
						FujiText(
							properties = FujiTextProperties(
								text = container.text?.text ?: "",
								color = container.text?.textColor ?: FujiColorToken.TEXT_PRIMARY,
								style = container.text?.style
									?: FujiTypographyToken.BODY_SMALL_DEFAULT,
								maxLines = container.text?.maxLines ?: 2,
								overflow = TextOverflow.Ellipsis
							),
							modifier = Modifier
								.weight(
									1f
								)
								.clearAndSetSemantics {

								}
						)

						Spacer(modifier = Modifier.width(FujiTheme.spacing.spacing200))
					}

					container.button?.let {
						// Next to text, the button is capped at 120 dp; alone, it fills the row.
						val layoutModifier = if (hasText) {
							Modifier.widthIn(max = 120.dp)
						} else {
							Modifier.fillMaxWidth()
						}

						val modifierSemantics = layoutModifier
							.semantics(mergeDescendants = true) {
								contentDescription = it.accessibilityText ?: it.text
								?: ""
								role = Role.Button
							}
							.clearAndSetSemantics {

							}

						// The button gets its own tracking entry, keyed on the hashCode of the
						// button's eventData, apart from the section's entry.
						var localModifier = homePrintable(
							modifier = modifierSemantics,
							path = it.eventData.hashCode().toString(),
							tracking = it.eventData
						)

						// The button size comes from the payload if given, otherwise SMALL when
						// there is text and MEDIUM when the button is alone; hierarchy and
						// background default to LOUD and BASIC.
						FujiButton.Simple(
							properties = FujiButtonProperties.Simple(
								text = it.text ?: "",
								size = it.size?.value ?: if (hasText) {
									FujiButtonSimpleSize.SMALL
								} else {
									FujiButtonSimpleSize.MEDIUM
								},
								hierarchy = it.hierarchy?.value ?: FujiButtonSimpleHierarchy.LOUD,
								backgroundType = it.backgroundType?.value
									?: FujiButtonSimpleBackgroundType.BASIC,
								onClick = {
									buttonNavigator.goToSDUI(null)
								}
							),
							modifier = localModifier
						)
					}
				}
			}
		}
	}
}
