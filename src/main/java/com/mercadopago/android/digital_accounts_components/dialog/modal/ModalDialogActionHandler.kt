/*
 * Turns view-model output and user actions into changes on a DaCardModalDialogActivity, with one
 * instance per role picked by the fixed branch number. Branch 0 takes a ConsumableEvent of
 * DialogState and either hands a restyled configuration to another activity or binds the whole
 * card itself: close button, header asset, title, labels, extra info, buttons, footer, automatic
 * close, spacing and status bar. The same branch also runs redirects, image download for sharing,
 * the share sheet, clipboard copies and finishing on Idle. The other branches forward a clicked
 * button to the activity's handleButtonClick or finish on back press. All of them read and write
 * the activity's binding, viewModel, shouldTrack and adapter directly.
 */
package com.mercadopago.android.digital_accounts_components.dialog.modal

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.view.isVisible
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.progress.size.AndesProgressSize
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.dialog.extensions.applyTextConfig
import com.mercadopago.android.digital_accounts_components.dialog.extensions.bindButton
import com.mercadopago.android.digital_accounts_components.dialog.extensions.configure
import com.mercadopago.android.digital_accounts_components.dialog.extensions.loadAnimationUrl
import com.mercadopago.android.digital_accounts_components.dialog.extensions.loadImageUrl
import com.mercadopago.android.digital_accounts_components.dialog.extensions.toSpannedFromMarkdown
import com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.presentation.activities.FujiModalCardScreenActivity
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalCallback
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration.ExitButton
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration.ExtraInfo
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration.MainAsset
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalExtraData
import com.mercadopago.android.digital_accounts_components.extensions.setMarginsWithDefaults
import com.mercadopago.android.digital_accounts_components.extensions.setTopBottomPadding
import com.mercadopago.android.digital_accounts_components.utils.DeeplinkUtils
import com.mercadopago.android.digital_accounts_components.utils.ShareUtils
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils

/**
 * Callback shared by [DaCardModalDialogActivity]: [branch] 0 renders dialog states,
 * 3 handles back presses and the other branches handle secondary and tertiary button clicks.
 */
class ModalDialogActionHandler(
    val activity: DaCardModalDialogActivity,
    val branch: Int
) : (Any?) -> Unit {

    /**
     * The branch is fixed when the handler is built, so each instance always takes the same path,
     * and param must have the type that path casts it to.
     */
    override fun invoke(param: Any?) {
        when (branch) {
            0 -> {
                // The cast is not checked against the generic type, so a ConsumableEvent carrying
                // any other payload only fails once state is used below.
                val event = param as ConsumableEvent<DialogState>
                // When the event has already been consumed this returns null and the whole block
                // is skipped, including the loader hiding and the finish on Idle at the end.
                val state = event.getContentIfNotUsed()
                if (state != null) {

                    // The state checks below are separate ifs rather than a when, so each check
                    // runs in turn and the loader and Idle steps at the end run after whichever
                    // state matched.
                    val isDialogLoading = state is DialogState.Loading
                    if (isDialogLoading) {
                        // The loader is only ever shown here for Loading; every other state hides
                        // it again near the end of this block.
                        activity.binding.loaderContainer.root.isVisible = true
                    }

                    if (state is DialogState.Success) {

                        val config = state.data
                        // daCardConfiguration is the same object as config; the let only gives it
                        // a longer name for the binding code below.
                        config.let { daCardConfiguration ->

                            if (config.isRestyled) {
                                // Extra data arrives in this activity's own intent under
                                // "extra_data" and is only copied forward when present, so the
                                // next activity gets the key only if this one had it.
                                val extraData =
                                    activity.intent.getParcelableExtra<ModalExtraData>("extra_data")
                                val intent = Intent(activity, FujiModalCardScreenActivity::class.java)
                                intent.putExtra("config", config)
                                if (extraData != null) {
                                    intent.putExtra("extra_data", extraData)
                                }
                                // The screen swap uses no transition, and finish removes this
                                // activity so the restyled screen takes its place; none of the
                                // binding in the else branch runs in this case.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                                activity.startActivity(intent)
                                activity.finish()
                            }
                            else {
                                // Branch 3 reads this flag, so back presses only finish a dialog
                                // whose configuration is dismissible.
                                activity.shouldTrack = daCardConfiguration.isDismissible

                                daCardConfiguration.exitButton?.let {
                                    // Only an exit button of type CLOSE makes the close button
                                    // visible and wired; any other type leaves it as the layout
                                    // left it.
                                    if (it.type == ExitButton.Type.CLOSE) {
                                        activity.binding.closeButton.apply {
                                            contentDescription = it.accessibilityText
                                            this.isVisible = true
                                            setOnClickListener { activity.viewModel.closeModal(daCardConfiguration) }
                                        }
                                    }
                                }

                                daCardConfiguration.mainAsset?.let { mainAsset ->

                                    mainAsset.type?.let { mainAssetType ->

                                        val view: View? = when (mainAssetType) {
                                            MainAsset.Type.URL -> {
                                                activity.binding.headerImageView.also {
                                                    configure(it, it.context, mainAsset.name)
                                                }
                                            }
                                            MainAsset.Type.ANIMATION -> {
                                                // An ANIMATION asset with a null name yields a null
                                                // view. No view is shown, but the title
                                                // margin below is still set.
                                                mainAsset.name?.let { name ->
                                                    activity.binding.headerCanvasAnimation.also {
                                                        loadAnimationUrl(name, it)
                                                    }
                                                }
                                            }
                                            MainAsset.Type.ODR -> {
                                                activity.binding.headerImageView.also {
                                                    ViewUtils.loadImage(
                                                        ivMain = it,
                                                        drawableName = mainAsset.name
                                                    )
                                                }
                                            }
                                        }

                                        // Only a non-null view is shown, so for an unnamed
                                        // animation both header views keep their current
                                        // visibility.
                                        view?.let { it.isVisible = true }

                                        // Whenever the main asset has a type, the title gets a 10
                                        // dp top margin. The title and config blocks further down
                                        // can replace that margin because they run later.
                                        val params =
                                            activity.binding.title.layoutParams as ConstraintLayout.LayoutParams
                                        params.setMargins(0, ViewUtils.dpToPxInContext(10, activity), 0, 0)
                                        activity.binding.title.layoutParams = params
                                    }
                                }

                                daCardConfiguration.title?.let {
                                    with(activity.binding.title) {
                                        // Text styling is applied before the text is set, and the
                                        // margins are applied after, so a config marginTop
                                        // replaces the 10 dp set above for the main asset.
                                        it.config?.let { config -> applyTextConfig(this, config) }
                                        text = it.text?.toSpannedFromMarkdown()
                                        contentDescription = it.accessibilityText
                                        // toInt drops any fractional part before the dp
                                        // conversion, so a marginTop of 12.7 is applied as 12 dp.
                                        it.config?.marginTop?.toInt()?.let { value ->
                                            setMarginsWithDefaults(top = ViewUtils.dpToPx(value))
                                        }
                                        it.config?.marginBottom?.toInt()?.let { value ->
                                            setMarginsWithDefaults(
                                                bottom = ViewUtils.dpToPx(value)
                                            )
                                        }
                                        this.isVisible = true
                                    }
                                }

                                // An empty list is treated like a null one, so the recycler stays
                                // hidden and receives no adapter.
                                daCardConfiguration.labels?.takeIf { it.isNotEmpty() }
                                    ?.let { labels ->
                                        with(activity.binding.labelsRecycler) {
                                            layoutManager = LinearLayoutManager(context)
                                            // The adapter comes from the activity's lazy holder,
                                            // so the first visible label list creates it and the
                                            // same instance is given the list two lines below.
                                            adapter = activity.stateLazy.value
                                            this.isVisible = true
                                        }
                                        activity.stateLazy.value.submitList(daCardConfiguration.labels)
                                    }

                                // Label margins from configLabels move bodyScrollView, the scroll
                                // container, not the recycler itself.
                                daCardConfiguration.configLabels?.marginTop?.toInt()?.let {
                                    activity.binding.bodyScrollView.setMarginsWithDefaults(
                                        top = ViewUtils.dpToPx(it)
                                    )
                                }

                                daCardConfiguration.configLabels?.marginBottom?.toInt()?.let {
                                    activity.binding.bodyScrollView.setMarginsWithDefaults(
                                        bottom = ViewUtils.dpToPx(it)
                                    )
                                }

                                activity.binding.extraInfoLayout.apply {
                                    // The let block ends in an assignment, so it returns Unit; the
                                    // fallback after ?: runs only when extraInfo is null, and then
                                    // clears all margins of the labels recycler.
                                    daCardConfiguration.extraInfo?.let {
                                        // The icon is only loaded when the asset and its type are
                                        // both present, but the four texts below are set whenever
                                        // extraInfo exists, even if they are null.
                                        it.asset?.let { asset ->

                                            asset.type?.let { type ->

                                                when (type) {
                                                    ExtraInfo.Asset.Type.ODR -> {
                                                        ViewUtils.loadImage(
                                                            cardIcon,
                                                            drawableName = asset.name
                                                        )
                                                    }

                                                    ExtraInfo.Asset.Type.URL -> {
                                                        // A URL icon is loaded with the extra info layout's
                                                        // root context, while ODR icons are loaded by
                                                        // drawable name.
                                                        configure(cardIcon, root.context, asset.name)
                                                    }
                                                }
                                            }
                                        }
                                        extraInfoTitle.text = it.title
                                        cardTitle.text = it.cardTitle
                                        cardSubtitle.text = it.cardSubtitle
                                        cardDetail.text = it.cardInfo

                                        extraInfoContainer.isVisible = true
                                    }
                                    ?: with(activity.binding.labelsRecycler) {
                                        val params =
                                            activity.binding.labelsRecycler.layoutParams as ConstraintLayout.LayoutParams
                                        params.setMargins(0, 0, 0, 0)
                                        activity.binding.labelsRecycler.layoutParams = params
                                    }
                                }

                                activity.binding.buttonsLayout.apply {
                                    // Only HORIZONTAL picks the horizontal button set; any other
                                    // orientation value, null included, falls back to the vertical
                                    // set.
                                    val (primaryButtonVisual, secondaryButtonVisual, tertiaryButtonVisual) =
                                        when (daCardConfiguration.orientationButtons) {
                                            ModalConfiguration.OrientationButtons.HORIZONTAL ->
                                                Triple(
                                                    primaryModalButtonHorizontal,
                                                    secondaryModalButtonHorizontal,
                                                    tertiaryModalButtonHorizontal
                                                )
                                            else -> Triple(
                                                primaryModalButtonVertical,
                                                secondaryModalButtonVertical,
                                                tertiaryModalButtonVertical
                                            )
                                        }

                                    // The icon is applied to the chosen visual before bindButton
                                    // runs, and bindButton is called even when the button is null.
                                    daCardConfiguration.primaryButton?.let {
                                        it.asset?.let { buttonAsset ->
                                            activity.applyButtonIcon(buttonAsset, primaryButtonVisual)
                                        }
                                    }
                                    // The primary button goes through the view model's
                                    // handleAction with the full configuration, unlike secondary
                                    // and tertiary, which go through the activity.
                                    bindButton(
                                        primaryButtonVisual,
                                        daCardConfiguration.primaryButton
                                    ) { primaryButton ->
                                        activity.viewModel.handleAction(
                                            button = primaryButton,
                                            config = daCardConfiguration
                                        )
                                    }

                                    daCardConfiguration.secondaryButton?.let {
                                        it.asset?.let { buttonAsset ->
                                            activity.applyButtonIcon(buttonAsset, secondaryButtonVisual)
                                        }
                                    }
                                    // Secondary and tertiary clicks use the same handleButtonClick
                                    // call that branches 1, 2, 4 and the else branch use, always
                                    // with restyledVisual false.
                                    bindButton(
                                        secondaryButtonVisual,
                                        daCardConfiguration.secondaryButton
                                    ) { secondaryButton ->
                                        activity.handleButtonClick(
                                            secondaryButton,
                                            ModalCallback.SECONDARY,
                                            restyledVisual = false
                                        )
                                    }

                                    daCardConfiguration.tertiaryButton?.let {
                                        it.asset?.let { buttonAsset ->
                                            activity.applyButtonIcon(buttonAsset, tertiaryButtonVisual)
                                        }
                                    }
                                    bindButton(
                                        tertiaryButtonVisual,
                                        daCardConfiguration.tertiaryButton
                                    ) { tertiaryButton ->
                                        activity.handleButtonClick(
                                            tertiaryButton,
                                            ModalCallback.TERTIARY,
                                            restyledVisual = false
                                        )
                                    }

                                    // Button margins from configButtons are applied to the root of
                                    // the buttons layout, so they move the whole block, not each
                                    // button.
                                    daCardConfiguration.configButtons?.marginTop?.toInt()?.let {
                                        root.setMarginsWithDefaults(
                                            top = ViewUtils.dpToPx(it)
                                        )
                                    }

                                    daCardConfiguration.configButtons?.marginBottom?.toInt()?.let {
                                        root.setMarginsWithDefaults(
                                            bottom = ViewUtils.dpToPx(it)
                                        )
                                    }

                                    // The container is shown even when all three buttons are null.
                                    buttonsContainer.isVisible = true
                                }

                                with(activity.binding) {
                                    daCardConfiguration.footer?.let { footer ->
                                        footerContainer.isVisible = true

                                        // Only a true hideSeparator hides the separator; false and
                                        // null both show it.
                                        when (footer.hideSeparator) {
                                            true -> footerSeparatorCardModal.isVisible = false
                                            else -> footerSeparatorCardModal.isVisible = true
                                        }

                                        footer.label?.let { label ->
                                            footerLabel.apply {
                                                label.config?.let { config -> applyTextConfig(this, config) }
                                                text = label.text

                                                this.isVisible = true
                                            }
                                        }

                                        footer.link?.let { link ->
                                            footerLink.apply {
                                                link.config?.let { config -> applyTextConfig(this, config) }
                                                text = link.text

                                                setOnClickListener {
                                                    // A link click passes the link object to the view
                                                    // model's bottom-sheet call, so what opens depends
                                                    // on the view model, not on this view.
                                                    activity.viewModel.showMasterCardBottomSheet(link)
                                                }

                                                this.isVisible = true
                                            }
                                        }

                                        footer.assets?.let { assets ->
                                            with(footerImageContainer){
                                                this.isVisible = true
                                                com.mercadopago.android.px.core.presentation.extensions.h.k(
                                                    ViewUtils.dpToPx(50), this
                                                )

                                                // Each footer asset gets a new ImageView and a new
                                                // CanvasAnimationView, and only one of them is
                                                // added, chosen by the asset type.
                                                for (asset in assets) {
                                                    val imageView = ImageView(activity)
                                                    val animationView =
                                                        CanvasAnimationView(activity)
                                                    // A zero width with weight 1 splits the container
                                                    // width evenly among the added views if it lays out
                                                    // horizontally, so three footer assets each take
                                                    // about a third.
                                                    val params = LinearLayout.LayoutParams(
                                                        0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f
                                                    )

                                                    when (asset.type!!) {
                                                        MainAsset.Type.URL -> {
                                                            configure(imageView, activity, asset.name)
                                                        }
                                                        MainAsset.Type.ANIMATION -> {
                                                            loadAnimationUrl(
                                                                asset.name, animationView
                                                            )
                                                        }
                                                        MainAsset.Type.ODR -> {
                                                            ViewUtils.loadImage(
                                                                imageView,
                                                                drawableName = asset.name
                                                            )
                                                        }
                                                    }

                                                    if (asset.type == MainAsset.Type.ANIMATION)
                                                        addView(animationView, params)
                                                    else
                                                        addView(imageView, params)
                                                }
                                            }
                                        }
                                    }

                                    // This block sits inside with(activity.binding) but outside
                                    // the footer block, so automatic close runs whether or not a
                                    // footer is configured.
                                    daCardConfiguration.automaticClose?.let {
                                        // A null showSpinner counts as false, so the indicator
                                        // only appears when the flag is explicitly true.
                                        val isProgressIndicatorDisplayed =
                                            it.showSpinner ?: false
                                        if (isProgressIndicatorDisplayed) {

                                            andesProgressIndicatorCardModal.apply {
                                                this.setSize(
                                                    AndesProgressSize.MEDIUM
                                                )
                                                this.setTint(
                                                    activity.getColor(R.color.andes_accent_color)
                                                )
                                                this.y0()

                                                this.isVisible = true
                                            }
                                        }

                                        // The optional track event and the dispatch with an empty
                                        // Bundle both happen before the configuration is handed to
                                        // the view model's automatic close handling.
                                        it.track?.let { track ->
                                            this@ModalDialogActionHandler.activity.trackEvent(
                                                track
                                            )
                                        }

                                        com.quanerex.android.data_dispatcher.core.b.a
                                            .b("da_modal_auto_close_topic", Bundle())

                                        activity.viewModel.handleActionsAutomaticClose(
                                            it
                                        )
                                    }

                                    daCardConfiguration.config?.apply {

                                        // When the header image is hidden the title top margin is
                                        // zeroed, which replaces both the 10 dp main asset margin
                                        // and any title config margin set earlier; the top spacing
                                        // then comes from the card's padding.
                                        marginTop?.toInt()?.let {

                                            if (headerImageView.visibility == View.GONE) {
                                                title.setMarginsWithDefaults(top = 0)
                                            }
                                            headerImageView.setMarginsWithDefaults(top = 0)
                                            cardContainer.setTopBottomPadding(
                                                top = ViewUtils.dpToPx(it)
                                            )
                                        }

                                        marginBottom?.toInt()?.let {
                                            // The buttons' bottom margin is only cleared when the
                                            // progress indicator is hidden, because otherwise the
                                            // indicator sits below them; the indicator's own
                                            // margin is always cleared.
                                            if (andesProgressIndicatorCardModal.visibility == View.GONE) {
                                                buttonsLayout.root.setMarginsWithDefaults(
                                                    bottom = 0
                                                )
                                            }
                                            andesProgressIndicatorCardModal.setMarginsWithDefaults(
                                                bottom = 0
                                            )
                                            cardContainer.setTopBottomPadding(
                                                bottom = ViewUtils.dpToPx(it)
                                            )
                                        }
                                    }

                                    // Clearing systemUiVisibility removes any earlier system UI
                                    // flags, and turning off decor fitting lets the content draw
                                    // under the transparent status bar.
                                    if (daCardConfiguration.transparentStatusBar) {
                                        activity.window.apply {
                                            decorView.systemUiVisibility = 0
                                            statusBarColor = Color.TRANSPARENT
                                        }

                                        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
                                    }

                                    // The configuration's track event is sent after the card is
                                    // bound, and only on this non-restyled path.
                                    activity.trackEvent(daCardConfiguration.track)
                                }
                            }
                        }
                    }

                    if (state is DialogState.Redirect) {
                        // The deeplink is opened with this activity as context and the dialog then
                        // finishes, so the target screen replaces it.
                        DeeplinkUtils.openDeeplink(activity, state.deeplink)
                        activity.finish()
                    }

                    if (state is DialogState.DownloadShareData) {
                        state.share.let { share ->

                            val assetType = share.asset?.type
                            val assetName = share.asset?.name

                            // Only a URL share asset starts a download; a missing asset or any
                            // other type does nothing in this state.
                            if (assetType == ModalConfiguration.Button.Share.Asset.Type.URL) {
                                activity.binding.loaderContainer.root.isVisible = true
                                loadImageUrl(
                                    context = activity,
                                    imageUrl = assetName
                                ) {
                                    // The downloaded file and the share text go to the view model
                                    // together, so the image and its caption are kept as one pair.
                                    activity.viewModel.saveImageAndText(
                                        imageFile = it,
                                        imageDescription = share.text
                                    )
                                }
                            }
                        }
                    }

                    if (state is DialogState.Share) {

                        val imageFile = state.imageFile
                        val imageDescription = state.imageDescription

                        try {
                            // The order of the checks chooses the share form: no file shares only
                            // the text, no text shares only the file, and with both the file is
                            // shared with the text as its caption.
                            when {
                                imageFile == null -> ShareUtils.shareText(
                                    activity,
                                    imageDescription!!
                                )

                                imageDescription == null -> ShareUtils.shareFile(
                                    activity,
                                    imageFile
                                )
                                else -> ShareUtils.shareFile(
                                    activity, imageFile, imageDescription
                                )
                            }
                        } catch (e: Exception) {
                            // Sharing failures are ignored
                        }
                    }

                    if (state is DialogState.CopyToClipboard) {

                        (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {

                            // A null label is passed, so the clip carries only the plain text.
                            setPrimaryClip(
                                ClipData.newPlainText(
                                    null,
                                    state.clipboard.text
                                )
                            )
                        }

                        // The snackbar is only shown up to API 32 (S_V2), because from API 33
                        // Android shows its own confirmation when content is copied to the
                        // clipboard.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                            // No snackbar appears unless both the snackbar configuration and its
                            // text are present; it is always a short success message on the
                            // binding root.
                            state.clipboard.snackBar?.let { snackBar ->
                                snackBar.text?.let { text ->
                                    AndesSnackbar(
                                        activity, activity.binding.root,
                                        AndesSnackbarType.SUCCESS, text, AndesSnackbarDuration.SHORT
                                    ).n()
                                }
                            }
                        }
                    }

                    // Every state other than Loading hides the loader here, after its own work
                    // above.
                    if (!isDialogLoading) {
                        activity.binding.loaderContainer.root.isVisible = false
                    }

                    if (state is DialogState.Idle) {
                        // Idle ends the activity after the loader step above has run.
                        activity.finish()
                    }
                }
            }
            1 -> {
                // Branches 1 and 4 both send the clicked button as a SECONDARY callback.
                val button = param as ModalConfiguration.Button
                activity.handleButtonClick(button, ModalCallback.SECONDARY, restyledVisual = false)
            }
            2 -> {
                // Branch 2 and the else branch both send the clicked button as a TERTIARY
                // callback.
                val button = param as ModalConfiguration.Button
                activity.handleButtonClick(button, ModalCallback.TERTIARY, restyledVisual = false)
            }
            3 -> {
                // Back press only closes the dialog when it is dismissible
                if (activity.shouldTrack) activity.finish()
            }
            4 -> {
                val button = param as ModalConfiguration.Button
                activity.handleButtonClick(button, ModalCallback.SECONDARY, restyledVisual = false)
            }
            else -> {
                // Every branch number other than 0 to 4 ends up here, so it is treated as a
                // tertiary button click and param must be a button.
                val button = param as ModalConfiguration.Button
                activity.handleButtonClick(button, ModalCallback.TERTIARY, restyledVisual = false)
            }
        }
    }
}
