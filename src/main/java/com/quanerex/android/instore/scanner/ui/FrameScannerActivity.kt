/*
 * Configures a full-screen barcode scanner screen: a transparent toolbar over the camera, rotating
 * chip messages, and a lazily added content container. showCameraPermissionDenied builds the
 * MessageFactory and stores it in messageFactory. showScanner and showTorchMessage rebuild their
 * messages from that stored factory, so they must run after it. hideBottomSheet and showLoading
 * show and hide the same realEstateContainer. Layout offsets come from the status bar height, plus
 * the action bar height for the coordinator. When ScannerRestyling is enabled, chips move to the
 * top and the toolbar gets a styled close button.
 */
package com.quanerex.android.instore.scanner.ui

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.barcode.behaviour.BarcodeScannerBehaviour
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour
import com.quanerex.android.instore.R
import com.quanerex.android.instore.commons.view.ui.ISHeader
import com.quanerex.android.instore.dtos.ChipMessagesCustom
import com.quanerex.android.instore.framework.model.core.bedriven.navigation.ISNavigationBar
import com.quanerex.android.instore.framework.ui.utils.ScannerRestyling
import com.quanerex.android.instore.scanner.ScannerMessage
import com.quanerex.android.instore.scanner.ui.scannerproxy.DefaultScannerProxy
import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesView
import com.quanerex.android.scanner.base.ui.ChipsPosition
import com.quanerex.android.ui.R as UiR
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import java.util.Collections
import kotlin.math.abs

class FrameScannerActivity : ScannerActivity() {
    /**
     * Set in showCameraPermissionDenied and cleared in onDestroy; the non-null assertions in
     * showScanner and showTorchMessage depend on it having been set first.
     */
    private var messageFactory: MessageFactory? = null
    /**
     * Created at most once by hideBottomSheet and removed from its container in onDestroy.
     */
    private var realEstateView: RealEstatesView? = null

    override fun showCameraPermission() {
        runOnUiThread(ScannerControlRunnable(this, ScannerControlRunnable.ACTION_ERROR))
    }

    override fun showCameraPermissionDenied() {
        // Runs first so that, under restyling, the chips are already moved to the top before the
        // new messages arrive.
        hideLoading()
        val chipMessages: MutableList<ChipMessagesCustom> = ArrayList()
        val customMessages = chipMessagesCustom
        // Custom messages from chipMessagesCustom take priority; the three default chips are used
        // only when that list is null or empty.
        chipMessages.addAll(customMessages.orEmpty().ifEmpty {
            val title = getString(R.string.instore_scanner_help_message)

            // Splits the help message into the chip's text and its description
            var description = ""
            // The first 17 characters become the chip title and everything from index 18 becomes
            // the description, so the character at index 17 is dropped. A title shorter than 18
            // characters throws here, leaving both the prefix and the description empty.
            val titlePrefix = try {
                val prefix = title.substring(0, 17)
                description = title.substring(18)
                prefix
            } catch (e: StringIndexOutOfBoundsException) {
                ""
            }

            listOf(
                ChipMessagesCustom("", "", null, null, 4000, "NON_IMPORTANT"),
                ChipMessagesCustom(
                    getString(R.string.instore_scanner_title_name),
                    getString(R.string.instore_accesible_scanner_find_message),
                    null,
                    null,
                    8000,
                    "NON_IMPORTANT"
                ),
                ChipMessagesCustom(
                    titlePrefix,
                    getString(R.string.instore_accesible_scanner_help_message),
                    description,
                    null,
                    8000,
                    "HELP"
                )
            )
        })

        // The accent colour span is handed to the factory, which applies it when building each
        // message.
        val color = ColorTokenResolver.getColorFromAttribute(this, AndesR.attr.andesColorFillAccent)
        val span = ForegroundColorSpan(color)
        val factory = MessageFactory(span, chipMessages)
        messageFactory = factory
        // Wrapped read-only before being posted, because setDynamicMessages may run later on the
        // UI thread.
        val messages = Collections.unmodifiableList(factory.buildMessages())
        runOnUiThread {
            (scannerProxy as DefaultScannerProxy).scannerView?.setDynamicMessages(messages)
        }
    }

    override fun showScanner() {
        val factory = messageFactory!!
        // Copies the built messages into a mutable list so that the first entry can be flagged
        // without touching the factory's own list.
        val messageList = ArrayList(factory.buildMessages())
        (messageList[0] as ScannerMessage).setDisplayed(true)
        val messages = Collections.unmodifiableList(messageList)
        (scannerProxy as DefaultScannerProxy).scannerView?.setDynamicMessages(messages)
    }

    override fun showTorchMessage() {
        val chipMessagesCustom = ChipMessagesCustom(
            getString(R.string.instore_scanner_turn_on_torch_message),
            getString(R.string.instore_accesible_scanner_turn_on_torch_message),
            null,
            null,
            99000,
            "TORCH"
        )

        val factory = messageFactory!!
        val messageList = ArrayList(factory.buildMessages())
        // Replaces the first chip with the torch prompt. Its exposure value of 99000 is far above
        // the 8000 used by the default chips, and the other messages are kept in place.
        messageList[0] = MessageFactory.InternalMessage(
            chipMessagesCustom.text,
            chipMessagesCustom.exposureTime,
            chipMessagesCustom.type,
            chipMessagesCustom.accessibilityText
        )
        val messages = Collections.unmodifiableList(messageList)

        (scannerProxy as DefaultScannerProxy).scannerView?.setDynamicMessages(messages)
    }

    override fun hideBottomSheet() {
        // If the container is absent, nothing is created or shown.
        findViewById<ViewGroup>(R.id.realEstateContainer)?.let { container ->
            realEstateView ?: run {
                realEstateView = RealEstatesView(this).apply {
                    realEstateId = "e7f327e5-89c4-468c-b22c-4a9ba348c112"
                    id = abs(-808138999)
                    container.addView(this)
                }
            }
            container.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        if (ScannerRestyling.isEnabled()) {
            (scannerProxy as DefaultScannerProxy).scannerView?.setChipsPosition(ChipsPosition.TOP)
            (scannerProxy as DefaultScannerProxy).applyTopPadding(
                resources.getDimensionPixelSize(R.dimen.instore_chip_message_padding)
            )
        }
    }

    override fun showLoading() {
        // Hides the container that hideBottomSheet reveals.
        findViewById<ViewGroup>(R.id.realEstateContainer)?.visibility = View.GONE
    }

    override fun showCameraPermissionChip(): Boolean {
        return true
    }

    override fun showError() {
        // The frame's bottom margin depends on whether the QR experiment is on.
        val newMargin = if (ScannerActivity.isQrExperimentEnabled()) 165 else 74
        (barcodeBehaviour as BarcodeScannerBehaviour).setFrameBottomMargin(newMargin)
    }

    override fun initViews() {
        super.initViews()
        // Lets content draw under the status bar, which is why the toolbar guideline below is
        // pushed down by the status bar height.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT

        scannerContainer?.findViewById<Guideline>(R.id.toolbarStartGuideline)?.let { guideline ->
            guideline.setGuidelineBegin(getStatusBarHeight())
        } ?: scannerContainer?.let { container ->
            container.findViewById<Guideline>(R.id.toolbarStartGuideline).setGuidelineBegin(getStatusBarHeight())
        }
    }

    override fun setupToolbar() {
        // A navigation behaviour component is not supported on this screen
        if (getComponent(NavigationBehaviour::class.java) != null) {
            // This screen refuses to run when a NavigationBehaviour component is attached.
            throw ClassCastException()
        }
        supportActionBar?.h()
        val header = findViewById<ISHeader>(R.id.scanner_toolbar)
        val action = ToolbarConfiguration.Action.BACK
        // Sets up the header with an empty navigation bar and a back action; the icon and title
        // are tinted white to contrast with the camera preview.
        header.setup(
            this,
            ISNavigationBar("", null, null, false),
            action
        )
        header.setupIconAndTitleColor(
            action,
            ColorTokenResolver.getColorFromAttribute(
                this,
                AndesR.attr.andesColorWhite
            )
        )

        // Apply scanner flow UI redesign when feature enabled
        if (ScannerRestyling.isEnabled()) {
            header.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
            // Apply custom styling to the close icon
            val menuToReplace = header.findViewById<MeliToolbar>(R.id.ins_toolbar)
            // Skipped silently if the header has no inner toolbar with this id.
            menuToReplace?.let { toolbar ->
                toolbar.setNavigationIcon(R.drawable.instore_scanner_restyling_close_icon)

                // Look up the navigation icon among the toolbar's children
                var iconView: View? = null
                // Takes the first ImageView child as the navigation button, because the toolbar
                // exposes no direct reference to it.
                for (i in 0 until toolbar.childCount) {
                    val child = toolbar.getChildAt(i)
                    if (child is ImageView) {
                        iconView = child
                        break
                    }
                }

                iconView?.let { view ->
                    // Style the icon view
                    view.background = ContextCompat.getDrawable(this, R.drawable.instore_scanner_restyling_complex_button_background)

                    // Set size for the navigation button
                    val buttonSize = resources.getDimensionPixelSize(UiR.dimen.ui_5m)
                    // Width, height and margin are changed on the existing params and then
                    // reassigned, so that the view is laid out again with the new size.
                    val layoutParams = view.layoutParams
                    layoutParams?.width = buttonSize
                    layoutParams?.height = buttonSize

                    // Set margin and gravity
                    if (layoutParams is Toolbar.LayoutParams) {
                        layoutParams.marginStart = resources.getDimensionPixelSize(UiR.dimen.ui_1_5m)
                        layoutParams.gravity = Gravity.CENTER_VERTICAL or Gravity.START
                    }
                    view.layoutParams = layoutParams

                    val padding = resources.getDimensionPixelSize(UiR.dimen.ui_1m)
                    view.setPadding(padding, padding, padding, padding)
                    (view as ImageView).scaleType = ImageView.ScaleType.CENTER_INSIDE

                    // Accessibility
                    view.contentDescription = getString(R.string.instore_close)
                }

                // The replaced close icon returns through the normal back handling.
                toolbar.setNavigationOnClickListener { onBackPressed() }
                toolbar.title = ""
                toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
            }

            // Make status bar transparent
            window?.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        }

        // Show gradient toolbar and add margin to CoordinatorLayout
        findViewById<View>(R.id.toolbarGradient).visibility = View.VISIBLE

        val coordinatorLayout = findViewById<CoordinatorLayout>(R.id.buyer_qr_coordinator_layout)
        // Assumes the coordinator sits directly inside a ConstraintLayout; otherwise this cast
        // throws.
        val coordinatorParams = coordinatorLayout.layoutParams as ConstraintLayout.LayoutParams
        val typedValue = TypedValue()
        // If the theme does not resolve actionBarSize, only the status bar height is used.
        if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
        } else {
            0
        }.let { actionBarHeight ->
            val statusBarHeight = getStatusBarHeight()
            // The top margin is the status bar height plus the action bar height, for example 63 +
            // 147 = 210 px.
            coordinatorParams.setMargins(0, statusBarHeight + actionBarHeight, 0, 0)
        }
        coordinatorLayout.layoutParams = coordinatorParams
    }

    fun getStatusBarHeight(): Int {
        // Looks up the platform dimension by name; a result of 0 means it was not found.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            // Default value
            resources.getDimensionPixelSize(UiR.dimen.ui_3m)
        }
    }

    override fun onDestroy() {
        messageFactory?.let {
            messageFactory = null
        }

        // Detaches the lazily added view from its container before the activity is destroyed.
        realEstateView?.let { view ->
            findViewById<ViewGroup>(R.id.realEstateContainer)?.removeView(view)
            realEstateView = null
        }

        super.onDestroy()
    }
}
