/*
 * Renders a money-in QR screen from a single MoneyInState value and sends every user action back
 * through onIntent as a MoneyInEvent instead of handling it here. The state picks one of three
 * bodies: a centered spinner while loading, a content layout with a QR card, a copy-and-paste code
 * row and an optional reload button, or a plain Android TextView holding the error message. A
 * header sits above the body in every state except the error state. QRData builds the QR bitmap
 * off the main thread at the measured card width. It reports generation failures as
 * MoneyInEvent.Error, so whoever owns onIntent can move the screen into its error state.
 */
package com.quanerex.android.instore.framework.ui.screens

import android.graphics.Bitmap
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.card.AndesCard
import com.quanerex.android.andes.components.header.AndesHeader
import com.quanerex.android.andes.components.header.HeaderNavigationLevel
import com.quanerex.android.andes.components.listrow.AndesListRowSlot
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorCircular
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.core.BarcodeImageGeneratorFactory
import com.quanerex.android.instore.R
import com.quanerex.android.instore.buyerqr.BuyerQrBitmapGenerator
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.MoneyInEvent
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.MoneyInState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Stateless screen: it reads only the given state and never changes it, so the caller must produce
 * a new MoneyInState for anything to change on screen. navigationLevel decides whether the back
 * button is shown.
 */
@Composable
fun ISMoneyInQRScreen(
    modifier: Modifier = Modifier,
    state: MoneyInState,
    onIntent: (MoneyInEvent) -> Unit,
    navigationLevel: HeaderNavigationLevel = HeaderNavigationLevel.LEVEL_2,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // The error body fills the whole area with a plain message, so the header is left out for
        // that state.
        if (state !is MoneyInState.ErrorState) {
            // This scroll state is remembered here but is not connected to the body, which does
            // not scroll.
            AndesHeader(
                scrollState = rememberScrollState(),
                navigationLevel = navigationLevel,
                leftContent = if (navigationLevel == HeaderNavigationLevel.LEVEL_2) {
                    {
                        // The back button exists only at LEVEL_2, the default; any other level
                        // passes null and leaves the left slot empty.
                        AndesIconButton(
                            onClick = { onIntent(MoneyInEvent.Back) },
                            contentDescription = "",
                        ) {
                            Image(
                                painter = painterResource(R.drawable.instore_ic_back),
                                contentDescription = null,
                            )
                        }
                    }
                } else null,
                centerContent = {
                    state.titleRes?.let {
                        // A null titleRes leaves the center slot empty instead of showing
                        // placeholder text.
                        AndesText(
                            text = stringResource(it),
                        )
                    }
                },
                rightContent = {
                    if (state.descriptionRes != null) {
                        // The help icon and the reload button below both depend on descriptionRes
                        // being non-null, so they always appear together or not at all.
                        AndesIconButton(
                            onClick = { onIntent(MoneyInEvent.Help) },
                            contentDescription = "",
                        ) {
                            Image(
                                painter = painterResource(R.drawable.instore_ic_help),
                                contentDescription = null,
                            )
                        }
                    }
                }
            )
        }

        // The when covers the three state kinds exactly, so adding a new MoneyInState subtype
        // makes this expression fail to compile until a branch is added for it.
        when (state) {
            MoneyInState.LoadingState -> {
                // fillMaxSize together with Center keeps the spinner in the middle of whatever
                // space sits below the header.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    AndesProgressIndicatorCircular(
                        size = AndesProgressIndicatorCircularSize.xLarge(),
                    )
                }
            }
            is MoneyInState.Content -> {
                // weight(1f) gives this column the outer column's leftover height, so the reload
                // button is placed after the QR and code area.
                Column(
                    modifier = Modifier.fillMaxWidth().padding(top = AndesTheme.spacing.base.medium).weight(1f),
                    verticalArrangement = Arrangement.Top,
                ) {
                    // A null qrData skips the card completely; the copy row below is still shown
                    // if its own text is present.
                    state.qrData?.let { qrData ->
                        AndesCard(
                            modifier = Modifier
                                .padding(horizontal = AndesTheme.spacing.base.medium),
                        ) {
                            // A bitmap generation failure goes upward as an Error event, and the
                            // caller decides whether to switch to the error state.
                            QRData(
                                data = qrData,
                                onError = { onIntent(MoneyInEvent.Error(it)) }
                            )
                        }
                    }
                    // The copy row is independent of qrData, so a content state can show only the
                    // code, only the QR, both, or neither.
                    state.qrDataCopyPaste?.let {
                        AndesListRowSlot(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = AndesTheme.spacing.base.medium),
                        ) {
                            Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                            // weight(1f) lets the text column take the row's free width, which
                            // keeps the copy button at the far end even when the code is long.
                            Column(modifier = Modifier.weight(1f)) {
                                AndesText(
                                    text = stringResource(R.string.instore_pix_code_copy_and_paste),
                                    style = AndesTheme.typography.styles.body.semibold.copy(
                                        color = AndesTheme.colors.text.secondary,
                                    ),
                                )
                                // Long codes are cut off at two lines; the user gets the full
                                // value through the copy action, not from this text.
                                AndesText(
                                    text = it,
                                    style = AndesTheme.typography.styles.caption.regular,
                                    maxLines = 2,
                                    modifier = Modifier.padding(top = AndesTheme.spacing.base.small)
                                        )
                            }
                                // The button only emits CopyCode and carries no text, so whatever
                                // handles the event must read the code from its own state and
                                // write it to the clipboard.
                                AndesIconButton(
                                    onClick = {
                                        onIntent(MoneyInEvent.CopyCode)
                                    },
                                    contentDescription = "",
                                    hierarchy = AndesButtonHierarchy2.mute(),
                                ) {
                                    Image(
                                        painter = painterResource(R.drawable.instore_ic_copy),
                                        contentDescription = null,
                                    )
                                }
                        }
                        }
                        }
                }
                // The reload button reuses descriptionRes as its label, so the help icon and this
                // button share one string resource.
                state.descriptionRes?.let { buttonTextRes ->
                    AndesButton(
                        onClick = { onIntent(MoneyInEvent.Reload) },
                        modifier = Modifier.fillMaxWidth().padding(AndesTheme.spacing.base.medium),
                        hierarchy = AndesButtonHierarchy2.quiet(),
                    ) {
                        AndesText(text = stringResource(buttonTextRes))
                    }
                }
            }
            is MoneyInState.ErrorState -> {
                // The error message is shown through a classic TextView created once by the
                // factory; no update block is given, so a later ErrorState with a different
                // message will not refresh this view.
                AndroidView(
                    factory = { context ->
                        TextView(context).apply { text = state.error.message }
                    },
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }
    }

/**
 * Preview of the error state: no header and only the sample exception's message.
 */
@Preview(name = "MoneyInQR - Error", showBackground = true)
@Composable
private fun PreviewMoneyInQRError() {
    ISMoneyInQRScreen(
        state = MoneyInState.ErrorState(
            error = IllegalStateException("Sample error"),
        ),
        onIntent = {},
    )
}

/**
 * LEVEL_0 hides the back button and a null descriptionRes hides the help icon and the reload
 * button, so only the title, the QR and the copy row are left.
 */
@Preview(name = "MoneyInQR - Individual", showBackground = true)
@Composable
private fun PreviewMoneyInQRIndividual() {
    ISMoneyInQRScreen(
        state = MoneyInState.Content(
            titleRes = R.string.instore_show_qr_code,
            descriptionRes = null,
            qrData = "00020101021226850014br.gov.bcb.pix2563pix.santander.com.br/qr/...",
            qrDataCopyPaste = "00020101021sas226850014br.gov.bcb.pix.santander.com.br/qr/...",
            chargeType = "alex"
        ),
        onIntent = {},
        navigationLevel = HeaderNavigationLevel.LEVEL_0,
    )
}

/**
 * Loading preview: the header with back button, an empty title slot and the spinner under it.
 */
@Preview(name = "MoneyInQR - Loading", showBackground = true)
@Composable
private fun PreviewMoneyInQRLoading() {
    ISMoneyInQRScreen(
        state = MoneyInState.LoadingState,
        onIntent = {},
    )
}

/**
 * The default LEVEL_2 together with a non-null descriptionRes shows the back button, the help icon
 * and the reload button.
 */
@Preview(name = "MoneyInQR - Seller", showBackground = true)
@Composable
private fun PreviewMoneyInQRSeller() {
    ISMoneyInQRScreen(
        state = MoneyInState.Content(
            titleRes = R.string.instore_charge_with_pix,
            descriptionRes = R.string.instore_go_to_my_keys,
            qrData = "00020101021226850014br.gov.bcb.pix2563pix.santander.com.br/qr/...",
            qrDataCopyPaste = "00020101021226850014br.gov.bcb.pix.santander.com.br/qr/...",
            chargeType = "alex"
        ),
        onIntent = {},
    )
}

/**
 * Shows a spinner until a square QR bitmap for data has been generated, then draws that bitmap
 * filling the padded square box.
 */
@Composable
private fun QRData(
    data: String,
    onError: (Throwable) -> Unit,
) {
    // aspectRatio(1f) applied after the padding makes the box a square whose side equals the
    // available width, which is the size the bitmap is generated at.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AndesTheme.spacing.base.large)
            .aspectRatio(1f),
    ) {
        // The QR is rendered at the container's width in pixels
        val sizePx = with(LocalDensity.current) { maxWidth.toPx().toInt() }

        // Keying remember on data and sizePx resets the bitmap to null whenever either one
        // changes, so the old QR is swapped for the spinner while the new one is built.
        var qrBitmap by remember(data, sizePx) { mutableStateOf<Bitmap?>(null) }

        // Generation restarts with the same keys as the remembered state; a change of data or
        // width cancels the running job before a new one starts.
        LaunchedEffect(data, sizePx) {
            // The try turns the blocking IO-dispatcher generation into a Result, so success and
            // failure are handled after returning to the composition's dispatcher.
            val result = try {
                Result.success(
                    withContext(Dispatchers.IO) {
                        // A zero width falls back to 512 pixels; for example, maxWidth 300dp at
                        // density 2.5 gives 750, while a 0dp width gives 512.
                        BuyerQrBitmapGenerator().generateQrBitmap(
                            data,
                            BarcodeImageGeneratorFactory.create(sizePx.takeIf { it > 0 } ?: 512, "instore"),
                        )
                    }
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine really stops when the keys change or
                // the box leaves the composition, rather than being caught below and reported
                // through onError.
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            // The state assignment triggers recomposition into the image branch; on failure the
            // bitmap stays null and the spinner keeps showing.
            result.onSuccess { qrBitmap = it }
            result.onFailure { onError(it) }
        }

        // A null bitmap covers both the time before generation finishes and the failure case.
        if (qrBitmap == null) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                AndesProgressIndicatorCircular()
            }
        } else {
            // The bitmap is converted on each recomposition and scaled to fill the square box.
            Image(
                bitmap = qrBitmap!!.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
