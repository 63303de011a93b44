/*
 * Drives the card modal screen of DamiCardModalDialogActivity, where one handler type is both the
 * observer of modal events and the click and back-press callback, and an integer branch picks the
 * role of each instance. Branch 0 reads each event once, then fills the activity's binding from a
 * Success configuration or does redirect, share, clipboard or dismiss work for the other event
 * kinds. While rendering buttons it creates further instances with branches 1 to 3 or 5 to 7,
 * which forward taps to the activity's handleButtonAction with the matching ModalCallback. Branch
 * 4 finishes the activity on back press only when isActive, set from the last Success
 * configuration, allows it.
 */
package com.quanerex.android.dami_ui_components.dialog.modal

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.mercadopago.android.digital_accounts_components.utils.DeeplinkUtils
import com.mercadopago.android.digital_accounts_components.utils.ShareUtils
import androidx.core.view.isVisible
import com.quanerex.android.andesui.progress.size.AndesProgressSize
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.quanerex.android.dami_ui_components.dialog.extensions.CanvasImageLoader
import com.quanerex.android.dami_ui_components.dialog.extensions.applyTextConfig
import com.quanerex.android.dami_ui_components.dialog.extensions.formatMarkup
import com.quanerex.android.dami_ui_components.dialog.extensions.loadImage
import com.quanerex.android.dami_ui_components.dialog.extensions.loadLottieAnimation
import com.quanerex.android.dami_ui_components.dialog.extensions.setupButton
import com.quanerex.android.dami_ui_components.dialog.model.ModalCallback
import com.quanerex.android.dami_ui_components.dialog.model.ModalConfiguration
import com.quanerex.android.dami_ui_components.utils.dpToPx
import com.quanerex.android.dami_ui_components.utils.dpToPxSystem
import com.quanerex.android.dami_ui_components.utils.loadImageUrl
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.mercadopago.android.px.core.presentation.extensions.ViewExtensions

/**
 * A single Function1 whose behaviour depends on branch. Every instance this class creates shares
 * the same activity, so binding, isActive, viewModel and lazyHelper are common state across all of
 * them.
 */
internal class DamiCardModalHandler(
    private val activity: DamiCardModalDialogActivity,
    private val branch: Int,
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?) {
        // Routing: 0 is an event, 1 and 5 are primary, 2 and 6 are secondary and 4 is back press.
        // 3 and any other value, including 7, are tertiary. Each cast assumes the payload matches
        // the branch, so a mismatched payload throws ClassCastException.
        when (branch) {
            0 -> handleEvent(event as ConsumableEvent<ModalEvent?>)
            1 -> handlePrimaryButtonAction(event as ModalConfiguration.Button)
            2 -> handleSecondaryButtonAction(event as ModalConfiguration.Button)
            3 -> handleTertiaryButtonAction(event as ModalConfiguration.Button)
            4 -> handleOnBackPressedAction(event as OnBackPressedCallback)
            5 -> handlePrimaryButtonAction(event as ModalConfiguration.Button)
            6 -> handleSecondaryButtonAction(event as ModalConfiguration.Button)
            else -> handleTertiaryButtonAction(event as ModalConfiguration.Button)
        }
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod", "LabeledExpression", "NestedBlockDepth")
    private fun handleEvent(consumableEvent: ConsumableEvent<ModalEvent?>) {
        // The content is handed out only once; later reads get null
        val content = if (consumableEvent.hasBeenHandled) {
            null
        } else {
            // The flag is set before the content is read, so a second delivery of the same wrapper
            // yields null and the whole block below is skipped.
            consumableEvent.hasBeenHandled = true
            consumableEvent.content
        }
        content?.let { modalEvent ->
            when (modalEvent) {
                is ModalEvent.Retry -> {
                    // Retry shows the loader here and is the only event that leaves it showing,
                    // because the check at the end hides it for every other event.
                    activity.binding.loaderContainer.root.isVisible = true
                }
                else -> Unit
            }

            when (modalEvent) {
                is ModalEvent.Success -> {
                    val configuration = modalEvent.data

                    // Stored for the back-press branch; when this is false, branch 4 ignores back
                    // presses.
                    activity.isActive = configuration.isDismissible

                    // Only a CLOSE-type exit button reveals the close icon; any other type, or no
                    // exit button, leaves it untouched. The listener gets the whole configuration
                    // with mode 1, while the footer link below uses mode 0.
                    configuration.exitButton?.takeIf { it.type == ModalConfiguration.ExitButton.Type.CLOSE }?.run {
                        val closeButton = activity.binding.closeButton
                        closeButton.isVisible = true
                        closeButton.setOnClickListener(
                            ModalClickListener(
                                activity,
                                configuration,
                                1,
                            ),
                        )
                    }

                    configuration.mainAsset?.run {
                        // Nothing here runs when the main asset has no type. For ANIMATION with a
                        // null name, assetView is null and no view is revealed, yet the title
                        // margin below still changes.
                        type?.let { assetType ->
                            val assetView: View? = when (assetType) {
                                ModalConfiguration.MainAsset.Type.URL ->
                                    activity.binding.headerImageView.also { it.loadImage(name) }
                                ModalConfiguration.MainAsset.Type.ANIMATION -> name?.let { animationName ->
                                    activity.binding.headerLottieAnimation.also {
                                        loadLottieAnimation(animationName, it)
                                    }
                                }
                                ModalConfiguration.MainAsset.Type.ODR ->
                                    activity.binding.headerImageView.also { it.loadImageUrl(name) }
                            }
                            assetView?.let { it.isVisible = true }

                            // With any typed main asset, the title gets a top margin of 10 dp
                            // converted to pixels, and its other three margins are set to 0.
                            activity.binding.title.layoutParams = (activity.binding.title.layoutParams as ConstraintLayout.LayoutParams)
                                .apply {
                                    setMargins(0, dpToPx(10, activity), 0, 0)
                                }
                        }
                    }

                    configuration.title?.run {
                        activity.binding.title.apply {
                            // Text config is applied before the text. The title text goes through
                            // formatMarkup, while the footer label and link texts are set as
                            // given.
                            this@run.config?.let { applyTextConfig(it) }
                            text = this@run.text?.formatMarkup()
                        }.also { it.isVisible = true }
                    }

                    // Null or empty labels leave the recycler untouched.
                    configuration.labels?.takeIf { it.isNotEmpty() }?.let {
                        activity.binding.labelsRecycler.apply {
                            // A new LinearLayoutManager is attached on each Success. The adapter
                            // is the activity's lazy value, the same instance that receives the
                            // list below.
                            layoutManager = LinearLayoutManager(context)
                            adapter = activity.lazyHelper.value
                        }.also { it.isVisible = true }
                        activity.lazyHelper.value.submitList(configuration.labels)
                    }

                    val extraInfoBinding = activity.binding.extraInfoLayout
                    val extraInfo = configuration.extraInfo
                    if (extraInfo != null) {
                        extraInfo.run {
                            // The card icon loads only when the extra-info asset has a type. ODR
                            // uses loadImageUrl and URL uses loadImage, the same mapping as the
                            // main asset.
                            asset?.type?.let { assetType ->
                                when (assetType) {
                                    ModalConfiguration.ExtraInfo.Asset.Type.ODR ->
                                        extraInfoBinding.cardIcon.loadImageUrl(asset?.name)
                                    ModalConfiguration.ExtraInfo.Asset.Type.URL ->
                                        extraInfoBinding.cardIcon.loadImage(asset?.name)
                                }
                            }
                            extraInfoBinding.title.text = title
                            extraInfoBinding.cardTitle.text = cardTitle
                            extraInfoBinding.cardSubtitle.text = cardSubtitle
                            extraInfoBinding.cardDetail.text = cardInfo
                            extraInfoBinding.extraInfoContainer.isVisible = true
                        }
                    } else {
                        // Without extra info, all four margins of the labels recycler are set to
                        // 0.
                        activity.binding.labelsRecycler.layoutParams = (activity.binding.labelsRecycler.layoutParams as ConstraintLayout.LayoutParams)
                            .apply {
                                setMargins(0, 0, 0, 0)
                            }
                    }

                    activity.binding.buttonsLayout.run {
                        // HORIZONTAL uses the horizontal button views with branches 5 to 7. Any
                        // other value, including null, falls to the vertical views with branches 1
                        // to 3. Both sets reach the same three actions through invoke.
                        when (configuration.orientationButtons) {
                            ModalConfiguration.OrientationButtons.HORIZONTAL -> {
                                // The asset icon is bound before setupButton runs; a button
                                // without an asset gets no bindAssetIcon call.
                                configuration.primaryButton?.asset?.let {
                                    activity.bindAssetIcon(it, primaryModalButtonHorizontal)
                                }

                                // setupButton receives the configured button even when it is null,
                                // with a new handler instance as its callback.
                                primaryModalButtonHorizontal.setupButton(
                                    configuration.primaryButton,
                                    DamiCardModalHandler(activity, 5)
                                )

                                configuration.secondaryButton?.asset?.let {
                                    activity.bindAssetIcon(it, secondaryModalButtonHorizontal)
                                }
                                secondaryModalButtonHorizontal.setupButton(
                                    configuration.secondaryButton,
                                    DamiCardModalHandler(activity, 6)
                                )

                                configuration.tertiaryButton?.asset?.let {
                                    activity.bindAssetIcon(it, tertiaryModalButtonHorizontal)
                                }
                                tertiaryModalButtonHorizontal.setupButton(
                                    configuration.tertiaryButton,
                                    DamiCardModalHandler(activity, 7)
                                )
                            }

                            else -> {
                                configuration.primaryButton?.asset?.let {
                                    activity.bindAssetIcon(it, primaryModalButtonVertical)
                                }

                                // Vertical branches 1 to 3 map to primary, secondary and tertiary
                                // in the same order as the horizontal 5 to 7.
                                primaryModalButtonVertical.setupButton(
                                    configuration.primaryButton,
                                    DamiCardModalHandler(activity, 1)
                                )

                                configuration.secondaryButton?.asset?.let {
                                    activity.bindAssetIcon(it, secondaryModalButtonVertical)
                                }

                                secondaryModalButtonVertical.setupButton(
                                    configuration.secondaryButton,
                                    DamiCardModalHandler(activity, 2)
                                )

                                configuration.tertiaryButton?.asset?.let {
                                    activity.bindAssetIcon(it, tertiaryModalButtonVertical)
                                }

                                tertiaryModalButtonVertical.setupButton(
                                    configuration.tertiaryButton,
                                    DamiCardModalHandler(activity, 3)
                                )
                            }
                        }

                        buttonsContainer.isVisible = true
                    }

                    // Legal footer
                    activity.binding.apply {
                        configuration.footer?.run {
                            footerContainer.isVisible = true
                            // Only an explicit true hides the separator; false or null shows it.
                            if (hideSeparator == true) {
                                footerSeparatorCardModal.isVisible = false
                            } else {
                                footerSeparatorCardModal.isVisible = true
                            }
                            label?.run {
                                footerLabel.apply {
                                    this@run.config?.let { applyTextConfig(it) }
                                    text = this@run.text
                                }.also { it.isVisible = true }
                            }
                            link?.run {
                                footerLink.apply {
                                    this@run.config?.let { applyTextConfig(it) }
                                    text = this@run.text
                                    // The link itself, not the whole configuration, is passed to
                                    // the listener, with mode 0.
                                    setOnClickListener(ModalClickListener(
                                        activity,
                                        this@run,
                                        0
                                    ))
                                }.also { it.isVisible = true }
                            }

                            assets?.let {
                                footerImageContainer.isVisible = true
                                // The image row is given a size of 50 dp through dpToPxSystem
                                // before any image is added.
                                ViewExtensions.applySize(dpToPxSystem(50), footerImageContainer)

                                it.forEach { item ->
                                    val imageView = ImageView(activity)
                                    // Both views are built for every item, but only the one
                                    // matching the type is added below.
                                    val lottieHeaderImageView = CanvasAnimationView(activity)
                                    // A width of 0 with weight 1 splits the row equally: with
                                    // three assets, each view gets a third of the container width.
                                    val params = LinearLayout.LayoutParams(
                                        0,
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        1F
                                    )

                                    // Each footer asset must have a type. A null type throws here,
                                    // and the remaining steps of this Success, including automatic
                                    // close and tracking, do not run.
                                    when (item.type!!) {
                                        ModalConfiguration.MainAsset.Type.URL -> imageView.loadImage(item.name)
                                        ModalConfiguration.MainAsset.Type.ANIMATION -> loadLottieAnimation(item.name, lottieHeaderImageView)
                                        ModalConfiguration.MainAsset.Type.ODR -> imageView.loadImageUrl(item.name)
                                    }

                                    if (item.type == ModalConfiguration.MainAsset.Type.ANIMATION) {
                                        footerImageContainer.addView(lottieHeaderImageView, params)
                                    } else {
                                        footerImageContainer.addView(imageView, params)
                                    }
                                }

                            }

                        }
                    }

                    configuration.automaticClose?.run {
                        // The spinner shows only when showSpinner is true, at medium size with the
                        // Andes accent tint.
                        if (this.showSpinner == true) {
                            activity.binding.progressIndicator.apply {
                                size = AndesProgressSize.MEDIUM
                                tint = activity.getColor(com.quanerex.android.andesui.R.color.andes_accent_color)
                                start()
                            }.also { it.isVisible = true }
                        }
                        // The automatic-close track is sent before the view model acts. The
                        // configuration's own track is still sent at the end, so a Success with
                        // both makes two trackModal calls.
                        this.track?.let { track ->
                            activity.trackModal(track)
                        }
                        activity.viewModel.handleActionsAutomaticClose(this)
                    }

                    activity.trackModal(
                        configuration.track,
                    )
                }

                is ModalEvent.Redirect -> {
                    // Opens the destination, then closes the modal.
                    DeeplinkUtils.openDeeplink(activity, modalEvent.destination)
                    activity.finish()
                }

                is ModalEvent.DownloadShare -> {
                    modalEvent.shareConfiguration.run {
                        val asset = this.asset
                        val shareText = this.text

                        // Only a URL-type asset starts anything; with no asset or another type,
                        // this event does nothing here.
                        if (asset != null && asset.type == ModalConfiguration.Button.Share.Asset.Type.URL) {
                            activity.binding.loaderContainer.root.isVisible = true
                            // CanvasImageLoader fetches the image from the asset name, and
                            // ShareImageCallback is given the share text along with the activity.
                            CanvasImageLoader.loadImage(activity, asset.name, ShareImageCallback(activity, shareText))
                        }
                    }
                }

                is ModalEvent.ShareImage -> {
                    val imageFile = modalEvent.imageFile
                    val imageDescription = modalEvent.imageDescription
                    try {
                        // With no file, the description is shared as text. With a file but no
                        // description, only the file is shared; with both, the file is shared with
                        // its description. If both are null, the !! throws and the catch below
                        // swallows it, so nothing is shared.
                        if (imageFile == null) {
                            ShareUtils.shareText(activity, imageDescription!!)
                        } else if (imageDescription == null) {
                            ShareUtils.shareFile(activity, imageFile)
                        } else {
                            ShareUtils.shareFile(activity, imageFile, imageDescription)
                        }
                    } catch (ex: Exception) {
                        // Sharing failures are ignored
                    }

                }

                is ModalEvent.CopyToClipboard -> {
                    val clipboard =
                        activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    modalEvent.clipboard.run {
                        // The clip label is null; only the text is copied.
                        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))

                        // A clip-change listener is registered only when shouldDismiss is true and
                        // timeDismiss is given, and it receives the whole clipboard configuration.
                        if (shouldDismiss == true && timeDismiss != null) {
                            clipboard.addPrimaryClipChangedListener(
                                ClipboardCopyListener(
                                    activity, this
                                )
                            )
                        }

                        // The snackbar shows only up to API 32 (S_V2). From API 33, Android itself
                        // shows a confirmation when an app copies to the clipboard.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                            snackBar?.run {
                                text?.run {
                                    AndesSnackbar(
                                        activity,
                                        activity.binding.root,
                                        AndesSnackbarType.SUCCESS,
                                        this,
                                        AndesSnackbarDuration.SHORT
                                    ).show()
                                }
                            }
                        }
                    }


                }

                else -> Unit
            }

            // This runs after every handled event, so all events except Retry end with the loader
            // hidden.
            if (modalEvent !is ModalEvent.Retry) {
                activity.binding.loaderContainer.root.isVisible = false
            }

            // Dismiss has no branch above; it only closes the activity, after the loader has been
            // hidden.
            if (modalEvent is ModalEvent.Dismiss) {
                activity.finish()
            }
        }
    }

    /**
     * Each button handler passes the tapped button and its slot to the activity. The vertical and
     * horizontal layouts share these three methods.
     */
    private fun handlePrimaryButtonAction(button: ModalConfiguration.Button) {
        activity.handleButtonAction(
            button,
            ModalCallback.PRIMARY
        )
    }

    private fun handleSecondaryButtonAction(button: ModalConfiguration.Button) {
        activity.handleButtonAction(
            button,
            ModalCallback.SECONDARY
        )
    }

    private fun handleTertiaryButtonAction(button: ModalConfiguration.Button) {
        activity.handleButtonAction(
            button,
            ModalCallback.TERTIARY
        )
    }

    /**
     * Finishes only when isActive is true, as set from the last Success's isDismissible; otherwise
     * nothing happens here.
     */
    private fun handleOnBackPressedAction(callback: OnBackPressedCallback) {
        if (activity.isActive) {
            activity.finish()
        }
    }
}
