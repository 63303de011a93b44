/*
 * Renders the home header's NFC icon button and keeps its badge and disabled flag in step with the
 * status of an optional NFC listener. The public composable starts monitoring with the model's
 * Wi-Fi, lock and PIN check flags, and stops it on pause through a lifecycle observer. The
 * composable reads the status in a lifecycle-aware way. The status decides both the caution badge
 * and the disabled flag. Both go to a private button that wraps the click in a HomeDeferredAction
 * and tags the modifier for home printing.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanerex.android.discounts.payers.home.view.ui.HomeDeferredAction
import com.quanerex.android.mp.analytics.core.homePrintable
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonBackgroundType
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.FujiButtonType
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp_home.home.data.nfc.NfcListener
import com.quanerex.android.mp_home.home.domain.model.navbar.NfcButtonModel
import com.quanerex.android.nfcpayments.core.status.model.AdditionalStatusData
import com.quanerex.android.nfcpayments.core.status.model.NfcStatus

/**
 * A Composable function that shows the NFC button of the header.
 * The icon carries a caution badge when the button model allows a badge and NFC is not ready.
 * NFC status monitoring is restarted whenever the provider or the button model change,
 * and it is stopped when the button leaves the composition.
 * @param modifier The modifier to be applied to the HeaderNfcButton.
 * @param properties The properties of the NFC button configuration: the button model,
 * the optional NFC status provider and the click callback.
 */
@Composable
fun HeaderNfcButton(
    properties: NfcButtonConfig,
    modifier: Modifier = Modifier
) {
    val nfcButton = properties.nfcButton
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val coroutineScope = rememberCoroutineScope()
    val nfcProvider = properties.nfcDetails

    // Keyed on provider and model, so a new listener or changed check flags relaunch this block;
    // stopMonitoring runs before startMonitoring so each restart begins from a stopped provider.
    LaunchedEffect(nfcProvider, nfcButton) {
        nfcProvider?.stopMonitoring()
        val additionalStatusData = AdditionalStatusData(
            nfcButton.shouldCheckWifi,
            nfcButton.shouldCheckLock,
            nfcButton.shouldCheckPin
        )
        // The remembered composition scope is passed instead of the effect's own scope, so
        // monitoring is not cancelled when this effect relaunches; stopping therefore has to be
        // called explicitly.
        nfcProvider?.startMonitoring(coroutineScope, additionalStatusData)
    }

    DisposableEffect(lifecycle, nfcProvider) {
        // Only ON_PAUSE stops monitoring; every other event, ON_RESUME included, is ignored here.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    nfcProvider?.stopMonitoring()
                }
                else -> { /* No action */ }
            }
        }
        lifecycle.addObserver(observer)
        // The effect's disposal object is built from the same lifecycle, observer and provider
        // that were just registered.
        LifecycleObserverDisposable(lifecycle, observer, nfcProvider)
    }

    val disabled = isNfcDisabled(nfcProvider)
    // The badge needs both flags: with hasBadge true and a Ready status, the icon shows no badge.
    val imageSource = createFujiImageSource(nfcButton.hasBadge && disabled)

    NfcButton(
        nfcButton = nfcButton,
        icon = imageSource,
        isDisabled = disabled,
        onClick = properties.onClick,
        modifier = modifier
    )
}

@Composable
private fun NfcButton(
    nfcButton: NfcButtonModel,
    icon: FujiImageSource.Icon,
    isDisabled: Boolean,
    onClick: (String, Map<String, Any>) -> Unit,
    modifier: Modifier = Modifier,
) {
    val properties = FujiButtonProperties.Action(
        buttonType = FujiButtonType.Icon(
            icon = icon,
            description = nfcButton.accessibilityText
        ),
        backgroundType = FujiButtonBackgroundType.BRAND,
        onAction = remember(isDisabled, nfcButton, onClick) {
            HomeDeferredAction(
                elementModel = nfcButton,
                disabled = isDisabled,
                onClick = onClick
            )
        }
    )

    FujiButton.Action(
        properties = properties,
        modifier = modifier.homePrintable(
            printableNamespace = nfcButton.eventData?.hashCode().toString(),
            printableData = nfcButton.eventData ?: emptyMap()
        )
    )
}

@Composable
private fun createFujiImageSource(hasBadge: Boolean): FujiImageSource.Icon {
    return FujiImageSource.Icon.Nfc(
        badge = if (hasBadge) FujiImageSource.Icon.Nfc.Badge.CAUTION else null,
    )
}

@Composable
private fun isNfcDisabled(
    nfcListener: NfcListener?
): Boolean {
    // Collection starts at NotReady until the flow emits, so the button first renders disabled.
    // Without a listener, a remembered NotReady state is read, so the button stays disabled.
    val nfcListenerStatusFlow = nfcListener?.statusFlow?.let { statusFlow ->
        statusFlow.collectAsStateWithLifecycle(NfcStatus.NotReady)
    } ?: remember { mutableStateOf<NfcStatus>(NfcStatus.NotReady) }

    // Only Ready enables the button; every other status counts as disabled.
    val nfcDisabled = nfcListenerStatusFlow.value != NfcStatus.Ready

    return nfcDisabled
}
