/*
 * Presents a bottom sheet that lets the user capture a card number with the camera or from a
 * gallery image, and then forwards that number to the next screen. A camera pick starts a scanner
 * activity whose result arrives through a launcher. A gallery pick decodes the image and feeds it
 * to a text analyzer, which calls back into onImageCaptured or onTimeout. Every path ends in
 * sendCardNumber, which opens search or a dashboard deep link depending on the view model's
 * origin. The fields action, notRecognizedImageUrl and confirmationBottomSheet are written by the
 * sheet handlers and read later by the callbacks, so showBottomSheet must run before any of them.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr.composables

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.app.ActivityOptionsCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.google.android.gms.internal.mlkit_vision_common.N3
import com.google.android.gms.internal.mlkit_vision_common.v5
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.google.mlkit.vision.common.InputImage
import com.quanerex.android.mp3.components.view.FujiView
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.trackHandler.model.Track as MoneyOutTrack
import com.mercadopago.android.moneyout.databinding.UnifiedDashboardMp3ActivityBinding
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr.BottomSheetOcrCallback
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr.viewmodels.BottomSheetOcrViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.CardScannerMP3Activity
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.NotRecognizedImageRestylingActivity
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.ScanTimeoutListener
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.ImageCaptureCallback
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.TextRecognitionAnalyzer
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.data.dtos.CardScannerConfigurationDTO
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.UnifiedDashboardMP3Fragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.utils.UnifiedDashboardNavigation
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

import java.io.IOException

class BottomSheetOcrDelegate(
    internal val fragment: Fragment,
    internal val binding: UnifiedDashboardMp3ActivityBinding,
    private val lifecycleOwner: LifecycleOwner,
    internal val listener: BottomSheetOcrCallback,
) : ImageCaptureCallback, ScanTimeoutListener {

    /**
     * The smart cast makes listener usable as a Fragment and throws ClassCastException if it is
     * not one. The view model is activity-scoped when an activity and provider exist, and is
     * otherwise a new standalone instance.
     */
    internal val viewModel: BottomSheetOcrViewModel by lazy {
        listener as Fragment
        listener.activity?.let {
            listener.getMpActivityViewModelProvider(it)?.get(BottomSheetOcrViewModel::class.java)
        } ?: BottomSheetOcrViewModel()
    }

    /**
     * Holds the "action" value of the last clicked sheet item and is passed on by sendCardNumber.
     * It stays null until the first click.
     */
    private var action: String? = null
    /**
     * Assigned only by a gallery click that carries a deeplink and never cleared, so it stays set
     * for later picks. It gates gallery analysis and the timeout redirect.
     */
    private var notRecognizedImageUrl: String? = null
    /**
     * When this is non-null, a captured bitmap is shown for confirmation instead of its number
     * being sent at once.
     */
    internal var confirmationBottomSheet: FormResponse.ImageConfirmationBottomSheet? = null
    /**
     * The pattern matches sixteen consecutive digits, for example "4111111111111111". The delegate
     * is passed twice because it implements both callback interfaces.
     */
    private val cardNumberInput = TextRecognitionAnalyzer(
        Regex("\\d{4}\\d{4}\\d{4}\\d{4}"), //card pattern
        this,
        this
    )

    /**
     * The launcher is registered at construction, so the delegate must be built while the fragment
     * can still register. A cancelled scan or missing extra becomes "" through orEmpty.
     */
    private val cameraLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            onTextRecognized(activityResult?.data?.getStringExtra("RETURNING_RESULT").orEmpty())
        }
    /**
     * GetContent yields a null Uri when the user picks nothing, and startGalleryImageAnalysis
     * handles that case.
     */
    private val galleryLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            startGalleryImageAnalysis(uri)
        }
    /**
     * The result is handled exactly like the camera result, so the restyling screen must return
     * its number under "RETURNING_RESULT".
     */
    private val restylingLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        onTextRecognized(activityResult?.data?.getStringExtra("RETURNING_RESULT").orEmpty())
    }

    /**
     * setContent replaces the bottom sheet drawn by showBottomSheet with the confirmation sheet.
     * Confirming sends the number through handleOnAction, while dismissing only resets the view
     * model flag.
     */
    override fun onImageCaptured(bitmap: Bitmap?, cardNumbers: String) {
        if (confirmationBottomSheet != null && bitmap != null) {
            (listener as UnifiedDashboardMP3Fragment).setLoadingOverlay(false)
            viewModel.updateCardConfirmationBottomSheetState(true)
            // Let the user confirm the recognized number next to the cropped card image
            binding.composeView.setContent {
                CardConfirmationSheet(
                    isOpen = true,
                    content = confirmationBottomSheet,
                    cardNumber = cardNumbers,
                    croppedBitmap = bitmap,
                    onDismiss = { viewModel.updateCardConfirmationBottomSheetState(false) },
                    onClick = handleOnAction
                )
            }
        } else {
            if (cardNumbers.isEmpty()) {
                sendCardNumber("")
            } else {
                sendCardNumber(cardNumbers)
            }
        }
    }

    /**
     * Acts only after a gallery click that supplied a deeplink. The stored string becomes the
     * intent data for the restyling screen. Without the deeplink nothing happens, and the loading
     * overlay is left as it is.
     */
    override fun onTimeout() {
        notRecognizedImageUrl?.let {
            (listener as UnifiedDashboardMP3Fragment).setLoadingOverlay(false)
            val uri = it.toUri()
            val intent = Intent(fragment.requireContext(), NotRecognizedImageRestylingActivity::class.java)
            intent.data = uri
            restylingLauncher.launch(intent, null)
        }
    }
    /**
     * Forwards the result string unchanged, including an empty one.
     */
    override fun onTextRecognized(result: String) {
        if (result.isEmpty()) sendCardNumber("") else sendCardNumber(result)
    }

    fun showBottomSheet(model: BottomSheetModel, confirmationModal: FormResponse.ImageConfirmationBottomSheet?) {
        confirmationBottomSheet = confirmationModal
        // A null modal also clears any confirmation-sheet state left open by an earlier capture.
        if (confirmationBottomSheet == null) viewModel.updateCardConfirmationBottomSheetState(false)
        binding.composeView.setContent {
            graphics.ava.compose.theme.ComposeTheme {
                FujiView {
                    // Visibility comes from the view model flow, and collection pauses while the
                    // lifecycle is below STARTED.
                    val isBottomSheetOpen by viewModel.isBottomSheetVisible.collectAsStateWithLifecycle()
                    Column(modifier = Modifier.fillMaxWidth()) {
                        BottomSheet(
                            modifier = Modifier,
                            content = model,
                            isOpen = isBottomSheetOpen,
                            onClick = handleOnItemClick,
                            onAction = { cardNumber: String -> sendCardNumber(cardNumber) }
                        )
                    }
                }
            }
        }
    }

    /**
     * Records the item's action before branching, so sendCardNumber later reports it. The tracking
     * call at the end runs for every click, including unrecognized actions and failed camera
     * setups.
     */
    private val handleOnItemClick: (HashMap<String, String>, Track) -> Unit = { item, it ->
        val actionName = item["action"]
        action = actionName
        when (actionName) {
            "camera" -> {
                val intent = Intent(fragment.requireContext(), CardScannerMP3Activity::class.java)
                // The scanner configuration travels in the item data as snake_case JSON
                val configuration = N3.e(item)?.let { json ->
                    try {
                        GsonBuilder()
                            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                            .create()
                            .fromJson<CardScannerConfigurationDTO>(
                                json,
                                object : TypeToken<CardScannerConfigurationDTO>() {}.type
                            )
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                }
                // With no configuration, the camera click ends without opening any screen.
                configuration?.let {
                    intent.putExtra("configuration", v5.d(configuration))
                    // The initial animation position is the bottom-left corner. On a screen 2400
                    // pixels tall, Y is 2400f.
                    intent.putExtra("EXTRA_ANIMATION_INITIAL_POSITION_X", 0f)
                    intent.putExtra(
                        "EXTRA_ANIMATION_INITIAL_POSITION_Y",
                        fragment.requireContext().resources.displayMetrics.heightPixels.toFloat()
                    )
                    // An unattached view only satisfies makeSceneTransitionAnimation, which needs
                    // a shared element under the name "shared_element".
                    val dummyView = View(fragment.requireContext())
                    dummyView.transitionName = "shared_element"
                    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        fragment.requireActivity(), dummyView, "shared_element"
                    )
                    cameraLauncher.launch(intent, options)
                }
            }
            "gallery" -> {
                item["not_recognized_image_deeplink"]?.let {
                    notRecognizedImageUrl = it
                }
                // The MIME filter limits the picker to images of any subtype.
                galleryLauncher.launch("image/*")
            }
        }
        (listener as UnifiedDashboardMP3Fragment).trackEvent(it)
    }

    private val handleOnAction: (String, MoneyOutTrack) -> Unit = { item, it ->
        sendCardNumber(item)
    }

    /**
     * Decodes the picked image and starts recognition on it. Recognition results return
     * asynchronously through onImageCaptured or onTimeout, not through a return value.
     */
    private fun startGalleryImageAnalysis(uri: Uri?) {
        // Nothing was picked
        if (uri == null) return
        val context = fragment.requireActivity()

        val image: InputImage

        try {
            val currentVersion = Build.VERSION.SDK_INT
            // ImageDecoder exists from API 28, and older releases fall back to MediaStore. Both
            // paths build the InputImage with rotation 0.
            if (currentVersion >= Build.VERSION_CODES.P) {
                val source = ImageDecoder.createSource(context.contentResolver, uri)
                val bitmap = ImageDecoder.decodeBitmap(source)
                image = InputImage.fromBitmap(bitmap, 0)
                cardNumberInput.cameraProcessing(bitmap, null, null)
            } else {
                val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
                image = InputImage.fromBitmap(bitmap, 0)
                cardNumberInput.cameraProcessing(bitmap, null, null)
            }

            // The gallery image is analyzed and the overlay shown only when a deeplink was stored.
            // The overlay is turned off again in onTimeout or in onImageCaptured's confirmation
            // path.
            notRecognizedImageUrl?.let {
                (listener as UnifiedDashboardMP3Fragment).setLoadingOverlay(true)
                cardNumberInput.applyGalleryImage(image)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    internal fun sendCardNumber(
        cardNumber: String,
    ) {
        // An origin of "SEARCH" opens search in place, and any other value, including null, builds
        // the dashboard deep link.
        val flowName = viewModel.getOrigin()
        val action = action
        if (flowName == "SEARCH") {
            (listener as UnifiedDashboardMP3Fragment).openSearch(cardNumber, action)
        } else {
            // The deep link forwards the intent extras as given. The journey id falls back to
            // TransferSessionRepository when the "journey-id" extra is null.
            UnifiedDashboardNavigation.openDashboardDeepLink(
                activity = (listener as UnifiedDashboardMP3Fragment),
                cardNumber = cardNumber,
                action = action,
                flow = listener.sharedViewModel.getIntentData("flow"),
                templateId = listener.sharedViewModel.getIntentData("template_id"),
                flowId = listener.sharedViewModel.getIntentData("flow_id"),
                journeyId = (listener as UnifiedDashboardMP3Fragment).sharedViewModel.getIntentData("journey-id")
                    ?: TransferSessionRepository.getJourneyId(),
                skippedModalId = listener.sharedViewModel.getIntentData("skipped_modal_id")
            )
        }
    }
}
