/*
 * Renders one step of a coach-mark tour as a full-screen dimmed overlay. A Canvas draws a
 * highlighted mark around the target component's pixel rectangle, and an arrow is added when the
 * target sits in the left or right third of the screen. A centred title and subtitle column sits
 * relative to the mark, and a button sits at the bottom. All geometry is worked out in pixels from
 * the target coordinates and the CoachMarkConfig paddings, then handed to CoachMarkCanvasDrawer,
 * CoachMarkArrow and the column offset. The status bar colour is captured once and passed to both
 * the advance and close actions.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark

import android.app.Activity
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.andesui.compose.components.button.AndesButton
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.mercadopago.android.moneyout.commons.extensions.SetCoachMarkStatusBarColor
import com.mercadopago.android.moneyout.commons.extensions.toDPs
import com.mercadopago.android.moneyout.commons.extensions.toPx
import com.mercadopago.android.moneyout.commons.utils.compose.ComposeDimens
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.CompositionLocals
import com.mercadopago.android.moneyout.features.dashboard.presentation.mla.MutableStateUpdater
import com.mercadopago.android.moneyout.features.nickname.presentation.composables.DispatchAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.CanvasAsyncImage
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.models.ArrowDirection
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.models.CoachMarkConfig
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.models.MarkArrowConfig

@Composable
@Suppress("LongParameterList")
fun Coach(
    modifier: Modifier = Modifier,
    coordinates: CoachMarkData.ComponentData,
    title: String,
    subtitle: String? = null,
    buttonText: String,
    total: Int,
    index: Int,
    onSkip: () -> Unit,
    onNext: () -> Unit,
    config: CoachMarkConfig,
    onTrack: () -> Unit,
    showClose: Boolean? = false
) {
    //region CoachMark View
    LaunchedEffect(Unit) {
        // Keyed on Unit, so onTrack runs once when this step enters composition, not on every
        // recomposition.
        onTrack()
    }

    val view = LocalView.current
    // Read inside remember, so it keeps the window colour seen on first composition; it is null
    // when the view's context is not an Activity.
    val statusBarColor = remember {
        view.context.run { if (this is Activity) window?.statusBarColor else null }
    }

    // Uses the same 0.88 alpha as the overlay background below, and runs on every recomposition.
    view.SetCoachMarkStatusBarColor(0.88f)

    val configuration = LocalConfiguration.current
    val dimens: ComposeDimens = CompositionLocals.current
    val theme = BaseTheme

    val x = coordinates.x
    val y = coordinates.y
    val width = coordinates.width
    val height = coordinates.height

    // Arrow settings are converted from dp to pixels so they can be mixed with the target's pixel
    // coordinates.
    val arrowEndPadding = config.arrowSettings.endPadding.toPx()
    val arrowStartPadding = config.arrowSettings.startPadding.toPx()
    val arrowStartEndPadding = arrowStartPadding + arrowEndPadding
    val arrowHeight = config.arrowSettings.arrowHeight.toPx()

    // Vertical room reserved for the arrow: its height plus the padding at both ends.
    val arrowSpacing = arrowHeight + arrowStartEndPadding

    val screenWidthPx = configuration.screenWidthDp.dp.toPx()
    // Screen width minus the configured horizontal padding, in pixels; for example, a 1080 px
    // screen with 48 px padding gives 1032.
    val horizontalPadding = screenWidthPx - config.horizontalPadding.toPx()

    val mainStrokeWidth = config.markStrokeConfig.strokeWidth.toPx()
    // Widest target the mark can wrap while keeping both main strokes inside that width; with a 2
    // px stroke, 1032 − 4 = 1028.
    val strokeSize = horizontalPadding - (mainStrokeWidth * 2)
    val secondaryStrokeWidth = mainStrokeWidth / 2

    val paddingHalf = config.horizontalPadding.toPx() / 2
    val coachY = y + height + 20
    val coachX = x + width + 100

    // True only when the target is wider than strokeSize; only then is the mark made narrower than
    // the target.
    val bubbleFits = width > strokeSize

    // x3 is the target's horizontal centre, compared against screen thirds. On a 1080 px screen, a
    // centre at 800 is past 720 and gives RIGHT, a centre at 200 is under 360 and gives LEFT, and
    // a centre at 500 gives null, so no arrow is drawn.
    val x3 = width / 2 + x
    val arrowDirection = when {
        x3 > screenWidthPx * 2 / 3 -> ArrowDirection.RIGHT
        x3 < screenWidthPx / 3 -> ArrowDirection.LEFT
        else -> null
    }

    // Without an arrow a fixed 19 dp gap is used; with one, the arrow's full spacing is reserved.
    // The main stroke and half the vertical padding are then added on top, measured from the
    // target's top edge.
    val initTopPadding = if (arrowDirection == null) dimens.moneyOut19Dp.toPx() else arrowSpacing
    val topPadding = mainStrokeWidth + (config.verticalPadding.toPx() / 2) + initTopPadding
    val markY = y + topPadding

    // Amount the mark is narrowed. In the example, a 1060 px target gives 1060 − 1028 = 32, and
    // half of that (16) is added to both x offsets.
    val markerDifference = if (bubbleFits) width - strokeSize else 0f
    val half = markerDifference / 2

    // When bubbleFits, width − markerDifference equals strokeSize, so the example mark is 1028 +
    // 48 = 1076 px wide. Otherwise it is the target width plus horizontal padding. The second size
    // grows both sides by one main stroke width.
    val firstSize = Size(width - markerDifference + config.horizontalPadding.toPx(), height + config.verticalPadding.toPx())
    val firstOffset = Offset(x - ((config.verticalPadding.toPx() / 2)) + half, y - (config.verticalPadding.toPx() / 2))
    val secondSize = Size(width - markerDifference + config.horizontalPadding.toPx() + mainStrokeWidth,
            height + config.verticalPadding.toPx() + mainStrokeWidth
    )

    // Outer stroke origin: moved left by half the horizontal padding, up by half the vertical
    // padding, and back by half the main stroke on both axes. It is shifted right by half the
    // marker difference like the inner rectangle.
    val secondaryStrokeOffset = Offset(
        x = x + half - (paddingHalf) - secondaryStrokeWidth,
        y = y - (config.verticalPadding.toPx() / 2) - secondaryStrokeWidth,
    )

    // Updated through the updater given to the text column's onGloballyPositioned; while it is
    // null the arrow branch draws nothing.
    val columnCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }

    // Keyed on every geometry input, so the drawer used as the Canvas onDraw is rebuilt only when
    // the mark's position, size or styling changes.
    val canvasDrawer = remember(config, dimens, firstOffset, firstSize, config.markStrokeConfig, secondaryStrokeOffset, secondSize) {
        CoachMarkCanvasDrawer(
            reasonPxSectionLocal = dimens,
            firstOffset = firstOffset,
            firstSize = firstSize,
            config = config,
            markStrokeConfig = config.markStrokeConfig,
            secondaryStrokeOffset = secondaryStrokeOffset,
            secondSize = secondSize,
        )
    }

    // statusBarColor is not a key, but it is itself remembered once and does not change between
    // recompositions.
    val onButtonClick = remember(total, index, onNext, onSkip, view) {
        CoachMarkAdvanceAction(index, total, onNext, onSkip, view, statusBarColor)
    }

    // The empty pointerInput makes the overlay a hit-test target for touches that land on it. An
    // alpha just under 1 makes the layer render offscreen, so the canvas drawing is blended with
    // the overlay background inside the layer before reaching the screen.
    Box(
        modifier = modifier
            .fillMaxSize()
            .pointerInput(Unit) {}
            .graphicsLayer(alpha = 0.99F)
            .background(theme.colors.overlay.copy(alpha = 0.88F))
            .testTag("coach")
    ) {
        // showClose is nullable, so null behaves like false.
        if (showClose == true) {
            val onCloseClick = remember(onSkip, view) { DispatchAction(16, onSkip, view, statusBarColor) }
            Row(
                modifier = Modifier
                    .padding(start = dimens.moneyOut24Dp, top = dimens.moneyOut16Dp, end = dimens.moneyOut24Dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // index is zero-based: index 0 with total 3 reads "1 de 3".
                Text(
                    text = "${index + 1} de $total",
                    color = theme.colors.onOverlay,
                    textAlign = TextAlign.Center,
                    style = theme.typography.body
                )
                CanvasAsyncImage(modifier = Modifier
                    .size(dimens.moneyOut24Dp)
                    .clickable(onClick = onCloseClick),
                    drawableRes = "ic_coachmark_close")
            }
        }
        //endregion
        //region Draw MArk
        Canvas(modifier = Modifier.testTag("coach_component_mark"), onDraw = canvasDrawer)
        //endregion

        //region Draw Arrow
        if(columnCoordinates.value != null) {
            // The arrow offset is one main stroke plus half the vertical padding. markData
            // truncates the float target rectangle to Ints. arrowData is a fixed 50×50 box placed
            // 100 px right of and 20 px below the target's bottom-right corner, with the values
            // given in pixels.
            arrowDirection?.let {
                val horizontalArrowOffset = mainStrokeWidth + config.verticalPadding.toPx() / 2
                val markData = CoachMarkData.ComponentData(
                    x = x.toInt(),
                    y = y.toInt(),
                    width = width.toInt(),
                    height = height.toInt()
                )
                val arrowData = CoachMarkData.ComponentData(
                    x = coachX.toInt(),
                    y = coachY.toInt(),
                    width = 50,
                    height = 50,
                )

                CoachMarkArrow(
                    horizontalOffset = horizontalArrowOffset,
                    arrowConfig = MarkArrowConfig(
                        arrowData = arrowData,
                        markData = markData,
                        arrowSettings = config.arrowSettings,
                        arrowDirection = arrowDirection
                    )
                )
            }
        }
        //endregion

        //region Coach
        val onGloballyPositionedUpdater = remember { MutableStateUpdater(6, columnCoordinates) }
        // Offset by markY, converted back to dp, so the block starts at the target's top plus the
        // reserved top padding; the title then adds another 50 dp above its text.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .offset(x = dimens.moneyOut0Dp, y = markY.toDPs())
                .onGloballyPositioned(onGloballyPositionedUpdater)
                .padding(start = dimens.moneyOut24Dp, end = dimens.moneyOut24Dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //region Title
            AndesText(
                text = title,
                modifier = Modifier
                    .testTag("coach_title")
                    .padding(top = 50.dp),
                style = theme.typography.title,
                color = theme.colors.onOverlay,
                textAlign = TextAlign.Center
            )
            //endregion

            //region Subtitle
            if (subtitle != null) {
                // The spacer is only added with a subtitle, so a title-only step has no extra gap.
                Spacer(Modifier.height(dimens.moneyOut4Dp))
                AndesText(
                    text = subtitle,
                    modifier = Modifier.testTag("coach_subtitle"),
                    style = theme.typography.body,
                    color = theme.colors.onOverlay,
                    textAlign = TextAlign.Center
                )
            }
            //endregion
        }
        //endregion

        //region Button
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = dimens.moneyOut24Dp,
                    end = dimens.moneyOut24Dp,
                    top = dimens.moneyOut24Dp,
                    bottom = dimens.moneyOut16Dp
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Bottom
        ) {
            // The enclosing column fills the screen with bottom arrangement, so the button stays
            // at the bottom wherever the mark sits.
            AndesButton(
                onClick = onButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("coach_button")
            ) {
                // Overrides the body style for the label only, keeping font padding and centring
                // the line height without trimming.
                AndesText(
                    text = buttonText,
                    modifier = Modifier
                        .testTag("coach_button_text"),
                    style = theme.typography.body.copy(
                        fontWeight = FontWeight.SemiBold,
                        platformStyle = PlatformTextStyle(includeFontPadding = true),
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.None
                        )
                    ),
                    color = theme.colors.onOverlay,
                    textAlign = TextAlign.Center
                )
            }
            //endregion
        }
    }
}
