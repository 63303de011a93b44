/*
 * Builds card and full-screen modals from a title, an optional description, an optional remote
 * asset and a list of DetailActions. Each modal class turns every action with a non-empty label
 * into an AndesButton, with its hierarchy chosen by resolveHierarchy, and groups the buttons
 * through createButtonGroupCreator. It builds its fragment once in init, and uses a different
 * builder setup and close action code when no buttons remain. ExitDialogBuilder and
 * PermissionsDialogBuilder only preset two-action ProximityCardModals from string resources. The
 * card modal shows and dismisses its own fragment, while the full modal exposes its fragment and
 * removes it in an animated fragment transaction.
 */
package com.quanerex.android.discounts.payers.commons.view.ui

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.acquisition.commons.storiesview.presentation.view.footer.ModalButtonGroupFactory
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalFullContentVariation
import com.quanerex.android.andesui.modal.full.fragment.AndesModalBaseFragment
import com.quanerex.android.creditcard.duedate.components.adapters.ButtonClickListener
import com.quanerex.android.discounts.payers.AnimationIds
import com.quanerex.android.discounts.payers.StringResourceIds
import com.quanerex.android.discounts.payers.commons.domain.Tracking
import com.quanerex.android.discounts.payers.commons.model.AssetModel
import com.quanerex.android.discounts.payers.detail.domain.model.content.actions.DetailAction
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import java.util.Locale

/**
 * Builder for andes modals: exit, permissions, card and full modals.
 */
object ProximityAndesModalBuilder {

    /**
     * Prebuilds the exit card modal as soon as it is constructed. A null title or button label
     * falls back to a string resource, but an empty label is kept as is, so that button is then
     * dropped by the label filter.
     */
    class ExitDialogBuilder(
        context: Context,
        identifier: String?,
        exitDialogTitle: String?,
        exitDialogPrimaryButtonLabel: String?,
        exitDialogSecondaryButtonLabel: String?,
        listener: ProximityModalListener
    ) {
        val modal = ProximityCardModal(
            context = context,
            identifier = identifier,
            title = exitDialogTitle ?: context.getString(StringResourceIds.discounts_payers_exit_dialog),
            description = null,
            lottie = null,
            contentVariation = null,
            actions = listOf(
                DetailAction(
                    "delete",
                    exitDialogPrimaryButtonLabel ?: context
                        .getString(StringResourceIds.discounts_payers_exit_dialog_primary),
                    AndesButtonHierarchy.LOUD.name,
                    null
                ),
                DetailAction(
                    "stay",
                    exitDialogSecondaryButtonLabel ?: context
                        .getString(StringResourceIds.discounts_payers_exit_dialog_secondary),
                    AndesButtonHierarchy.TRANSPARENT.name,
                    null
                )
            ),
            proximityModalListener = listener,
            tracking = null
        )
    }

    /**
     * Has the same two-button shape as the exit dialog, but passes no identifier and takes every
     * text, including a non-null description, from the permissions string resources.
     */
    class PermissionsDialogBuilder(
        context: Context,
        listener: ProximityModalListener
    ) {
        val modal = ProximityCardModal(
            context = context,
            identifier = null,
            title = context.getString(StringResourceIds.discounts_payers_permissions_settings_dialog_title),
            description = context
                .getString(StringResourceIds.discounts_payers_permissions_settings_dialog_message),
            lottie = null,
            contentVariation = null,
            actions = listOf(
                DetailAction(
                    "permission",
                    context
                        .getString(StringResourceIds.discounts_payers_permissions_settings_dialog_primary_button),
                    AndesButtonHierarchy.LOUD.name,
                    null
                ),
                DetailAction(
                    "cancel",
                    context
                        .getString(StringResourceIds.discounts_payers_permissions_settings_dialog_secondary_button),
                    AndesButtonHierarchy.TRANSPARENT.name,
                    null
                )
            ),
            proximityModalListener = listener,
            tracking = null
        )
    }

    /**
     * Builds the card fragment completely during construction. Cancelable is applied only when at
     * least one button exists, and there a null value means true.
     */
    class ProximityCardModal(
        private val context: Context,
        private val identifier: String?,
        title: String,
        description: String?,
        lottie: AssetModel?,
        private val contentVariation: String?,
        actions: List<DetailAction>,
        proximityModalListener: ProximityModalListener,
        tracking: Tracking?,
        private val cancelable: Boolean? = null,
        private val trackingInfo: Tracking? = null
    ) {

        private val image: AssetModel? = lottie

        /**
         * This property is declared above init, so it is already set when init passes it to the
         * card builder. The asset lambda is created only when an image exists.
         */
        private val content = if (image != null) {
            // The lambda is not invoked here; the remote drawable load runs only when the modal
            // content asks for the asset id.
            AndesModalContent(
                title = title,
                content = description,
                assetId = {
                    // Loads the asset remotely through the resource provider
                    val provider = ResourceProvider.from(context)
                    provider.id = image.id
                    val drawableBuilder = provider.drawableBuilder()
                    drawableBuilder.withProviderType(ProviderType.REMOTE)
                    drawableBuilder.execute()
                }
            )
        } else {
            AndesModalContent(
                title = title,
                content = description
            )
        }

        private val fragment: AndesModalCardDefaultFragment

        var dismissed: Boolean = false

        /**
         * Hierarchy uses the action's index in the full list, not its position among the visible
         * buttons. Example: with actions [empty label, "OK" with no type], "OK" gets index 1 and
         * so becomes TRANSPARENT rather than LOUD.
         */
        init {
            // Actions without a label get no button
            val buttons = actions.mapNotNull { action ->
                action.takeIf { it.label.isNotEmpty() }?.let { visibleAction ->
                    AndesButton(
                        context = context,
                        hierarchy = resolveHierarchy(visibleAction, actions.indexOf(visibleAction)),
                        label = action.label
                    ).apply {
                        // Every button sends its clicks to a ButtonClickListener that carries the
                        // code 16, the action, this modal and the modal listener.
                        setOnClickListener(
                            ButtonClickListener(16, action, this@ProximityCardModal, proximityModalListener)
                        )
                    }
                }
            }
            // Returns null when every action was filtered out, and that null selects the builder
            // branch without buttons.
            val buttonGroupCreator = createButtonGroupCreator(context, buttons)
            // With buttons, the modal gets the button group, an explicit cancelable flag and close
            // action code 0. Without buttons, only the content variation and close action code 1
            // are set.
            if (buttonGroupCreator != null) {
                fragment = AndesModalFactory.createCardBuilder(content).apply {
                    setContentVariation(resolveContentVariation(contentVariation, image))
                    setButtons(buttonGroupCreator)
                    setCancelable(cancelable ?: true)
                    setOnCloseClickAction(
                        ProximityCardCloseAction(this@ProximityCardModal, proximityModalListener, 0)
                    )
                }.build()
            } else {
                fragment = AndesModalFactory.createCardBuilder(content).apply {
                    setContentVariation(resolveContentVariation(contentVariation, image))
                    setOnCloseClickAction(
                        ProximityCardCloseAction(this@ProximityCardModal, proximityModalListener, 1)
                    )
                }.build()
            }
        }

        /**
         * Every call shows the same prebuilt fragment instance, because the fragment is created
         * once in init.
         */
        fun show(activity: FragmentActivity) {
            fragment.show(activity)
        }

        /**
         * The flag is set before the attachment check, so callers see the modal as dismissed even
         * when its fragment was never added and no dismissal happens.
         */
        fun dismiss() {
            dismissed = true
            if (fragment.isAdded) {
                fragment.dismiss()
            }
        }

        companion object {
            /**
             * With an asset, the key is matched case-insensitively: "thumbnail" gives THUMBNAIL,
             * and a null or unknown key gives MEDIUM_ILLUSTRATION. Without an asset the result is
             * always NONE, whatever the key.
             */
            private fun resolveContentVariation(contentVariation: String?, lottie: AssetModel?) =
                if (lottie != null) {
                    // Locale.ROOT keeps the upper-casing independent of the device language, so
                    // the keys match in every locale.
                    when (contentVariation?.toUpperCase(Locale.ROOT)) {
                        "MEDIUM_ILLUSTRATION" -> AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
                        "SMALL_ILLUSTRATION" -> AndesModalCardContentVariation.SMALL_ILLUSTRATION
                        "THUMBNAIL" -> AndesModalCardContentVariation.THUMBNAIL
                        "IMAGE" -> AndesModalCardContentVariation.IMAGE
                        "NONE" -> AndesModalCardContentVariation.NONE
                        else -> AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
                    }
                } else {
                    AndesModalCardContentVariation.NONE
                }
        }
    }

    /**
     * Full-screen counterpart of the card modal. It never sets a cancelable flag, and its close
     * action gets no modal listener.
     */
    class ProximityFullModal(
        private val context: Context,
        title: String,
        description: String? = null,
        lottie: AssetModel? = null,
        private val contentVariationKey: String? = null,
        private val defaultValue: Int = 0,
        private val actions: List<DetailAction>,
        private val proximityModalListener: ProximityModalListener,
        private val tracking: Tracking? = null,
        private val identifier: String? = null
    ) {

        private val image: AssetModel? = lottie

        private val content = if (image != null) {
            AndesModalContent(
                title = title,
                content = description,
                assetId = {
                    // Loads the asset remotely through the resource provider
                    val provider = ResourceProvider.from(context)
                    provider.id = image.id
                    val drawableBuilder = provider.drawableBuilder()
                    drawableBuilder.withProviderType(ProviderType.REMOTE)
                    drawableBuilder.execute()
                }
            )
        } else {
            AndesModalContent(
                title = title,
                content = description
            )
        }

        /**
         * This is null when the builder returns null, and dismiss then does nothing.
         */
        val fragment: AndesModalBaseFragment?

        var dismissed: Boolean = false
        init {
            // Actions without a label get no button
            val buttons = actions.mapNotNull { action ->
                action.takeIf { it.label.isNotEmpty() }?.let { visibleAction ->
                    AndesButton(
                        context = context,
                        hierarchy = resolveHierarchy(visibleAction, actions.indexOf(visibleAction)),
                        label = action.label
                    ).apply {
                        // Uses the same filtering and index-based hierarchy as the card modal, but
                        // the click listener receives the code 17.
                        setOnClickListener(
                            ButtonClickListener(17, action, this@ProximityFullModal, proximityModalListener)
                        )
                    }
                }
            }
            val buttonGroupCreator = createButtonGroupCreator(context, buttons)
            // As in the card modal, close action code 0 marks the variant with buttons and code 1
            // the variant without any.
            fragment = if (buttonGroupCreator != null) {
                AndesModalFactory.createFullBuilder(content).apply {
                    setContentVariation(resolveContentVariation(contentVariationKey, image))
                    setButtons(buttonGroupCreator)
                    setOnCloseClickAction(ProximityFullCloseAction(this@ProximityFullModal, 0))
                }.build()
            } else {
                AndesModalFactory.createFullBuilder(content).apply {
                    setContentVariation(resolveContentVariation(contentVariationKey, image))
                    setOnCloseClickAction(ProximityFullCloseAction(this@ProximityFullModal, 1))
                }.build()
            }
        }

        /**
         * Requires context to be a FragmentActivity, because the cast throws a ClassCastException
         * otherwise.
         */
        fun dismiss() {
            dismissed = false
            fragment?.let { modalFragment ->
                (context as FragmentActivity).supportFragmentManager.run {
                    beginTransaction().run {
                        // The animations are set before remove so that they apply to this removal.
                        // commit schedules the transaction instead of running it at once.
                        setCustomAnimations(
                            AnimationIds.instore_ui_components_core_animation_in_from_below,
                            AnimationIds.instore_ui_components_core_animation_out_down,
                        )
                        remove(modalFragment)
                        commit()
                    }
                }
            }
        }

        companion object {
            const val DEFAULT_VALUE = 0

            /**
             * This uses the same rules as the card mapping, with a different set of keys.
             * LARGE_ILLUSTRATION is the fallback, and "IMAGE" is not recognised here, so it also
             * yields LARGE_ILLUSTRATION.
             */
            private fun resolveContentVariation(contentVariation: String?, lottie: AssetModel?) =
                if (lottie != null) {
                    when (contentVariation?.toUpperCase(Locale.ROOT)) {
                        "MEDIUM_ILLUSTRATION" -> AndesModalFullContentVariation.MEDIUM_ILLUSTRATION
                        "SMALL_ILLUSTRATION" -> AndesModalFullContentVariation.SMALL_ILLUSTRATION
                        "THUMBNAIL" -> AndesModalFullContentVariation.THUMBNAIL
                        "LARGE_ILLUSTRATION" -> AndesModalFullContentVariation.LARGE_ILLUSTRATION
                        "NONE" -> AndesModalFullContentVariation.NONE
                        else -> AndesModalFullContentVariation.LARGE_ILLUSTRATION
                    }
                } else {
                    AndesModalFullContentVariation.NONE
                }
        }
    }

    /**
     * An empty list yields null, which the modals use to choose their setup without buttons. Any
     * non-empty list is wrapped together with the fixed value 5.
     */
    fun createButtonGroupCreator(context: Context, buttonList: List<AndesButton>): ModalButtonGroupFactory? =
        if (buttonList.isNotEmpty()) {
            ModalButtonGroupFactory(context, buttonList, 5)
        } else {
            null
        }

    // Without a type, the first action is loud and the rest are transparent
    private fun resolveHierarchy(
        button: DetailAction,
        index: Int
    ): AndesButtonHierarchy =
        if (button.type.isNullOrEmpty()) {
            // Example: actions with no type at indices 0 and 1 become LOUD and TRANSPARENT. Any
            // index after 0 is TRANSPARENT.
            if (index == 0) AndesButtonHierarchy.LOUD else AndesButtonHierarchy.TRANSPARENT
        } else {
            // Matching ignores case: "quiet" gives QUIET, and an unknown name such as "ghost"
            // falls back to LOUD.
            when (button.type.toUpperCase(Locale.ROOT)) {
                AndesButtonHierarchy.LOUD.name -> AndesButtonHierarchy.LOUD
                AndesButtonHierarchy.QUIET.name -> AndesButtonHierarchy.QUIET
                AndesButtonHierarchy.TRANSPARENT.name -> AndesButtonHierarchy.TRANSPARENT
                else -> AndesButtonHierarchy.LOUD
            }
        }
}
