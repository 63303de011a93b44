/*
 * Chooses and displays one of two modal kinds for a hosting activity: a card modal built from a
 * server component's children, or a help-panel dialog. The constructors only fill fields, and
 * show() reads them; a set component always takes precedence over a help panel. The mapper and
 * modal-manager fields start as the shared objects. They mostly only gate whether anything is
 * displayed, except that the help-panel path calls showDialog on the modal manager itself. Nothing
 * is shown while the activity is null.
 */
package com.mercadopago.android.prepaid.common.ui

import androidx.fragment.app.FragmentActivity
import com.quanerex.android.amountscreen.presentation.commons.ModalButtonGroupCreator
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.HelpPanel
import com.mercadopago.android.prepaid.common.dto.PrepaidDialogModel
import com.mercadopago.android.prepaid.common.interfaces.PermissionHandler
import com.mercadopago.android.prepaid.common.util.ComponentAction
import com.mercadopago.android.prepaid.common.util.ModalContentMapper
import com.mercadopago.android.prepaid.common.util.PrepaidModalUtils
import com.mercadopago.android.prepaid.mvvm.genericlistview.EventTracker

class AndesModal : FragmentActivity, Displayable {
    private var helpPanel: HelpPanel? = null
    /**
     * The hosting activity, used for mapping content and displaying the modal; show() does nothing
     * at all when it is null.
     */
    private var context: FragmentActivity? = null
    private var component: Component? = null
    private var tracker: EventTracker? = null
    private var permissionHandler: PermissionHandler? = null

    /**
     * Both default to the shared objects, and the secondary constructors may replace them; a null
     * here silently stops show() on the path that checks it.
     */
    private var utils: ModalContentMapper? = ModalContentMapper
    private var modalManager: PrepaidModalUtils? = PrepaidModalUtils

    constructor(
        context: FragmentActivity?,
        component: Component? = null,
        tracker: EventTracker? = null,
        permissionHandler: PermissionHandler? = null,
        helpPanel: HelpPanel? = null,
    ) : super() {
        this.context = context
        this.component = component
        this.tracker = tracker
        this.permissionHandler = permissionHandler
        this.helpPanel = helpPanel
    }

    /**
     * Help-panel constructor: component, tracker and permission handler stay null, so show() takes
     * the help-panel path whenever helpPanel is set.
     */
    constructor(
        context: FragmentActivity?,
        helpPanel: HelpPanel?,
        utils: ModalContentMapper?,
        modalManager: PrepaidModalUtils?,
    ) : this(context, null, null, null, helpPanel) {
        this.utils = utils
        this.modalManager = modalManager
    }

    /**
     * Component constructor: component is non-null, so show() always goes down the card-modal
     * path. utils and modalManager are assigned after the primary constructor has set the
     * defaults, so these values override them.
     */
    constructor(
        context: FragmentActivity?,
        component: Component,
        tracker: EventTracker?,
        permissionHandler: PermissionHandler? = null,
        utils: ModalContentMapper,
        modalManager: PrepaidModalUtils,
    ) : this(context, component, tracker, permissionHandler) {
        this.utils = utils
        this.modalManager = modalManager
    }

    override fun show() {
        context?.let { activity ->
            val utils = utils
            // These local copies let Kotlin smart-cast component and helpPanel to non-null inside
            // the branches, which mutable properties do not allow.
            val modalManager = modalManager
            val component = component
            val helpPanel = helpPanel
            when {
                component != null -> {
                    utils?.let {
                        // Counts only children typed andes_modal_content. If the component has no
                        // value or child list, this is null, the size check below never runs, and
                        // nothing is shown.
                        val modalContents = component.value?.components?.filter {
                            it.type == "andes_modal_content"
                        }
                        modalContents?.size?.run {
                            when {
                                // run is inline, so this return leaves show() entirely when no
                                // child matches.
                                this == 0 -> return
                                this > 1 ->
                                    modalManager?.let {
                                        // Example: children typed [andes_modal_content,
                                        // primary_action, andes_modal_content] give two mapped
                                        // contents, kept in their original order.
                                        val contents = ArrayList<AndesModalContent>()
                                        component.value?.components?.forEach {
                                            if (it.type == "andes_modal_content") {
                                                contents.add(ModalContentMapper.mapModalContent(it, activity))
                                            }
                                        }
                                        val builder = com.quanerex.android.andesui.modal.a.a(contents)
                                        builder.c(AndesModalCardContentVariation.MEDIUM_ILLUSTRATION)
                                        // The multi-content actions and button group get a null
                                        // permission handler, unlike the single-content ones
                                        // below.
                                        builder.d = ComponentAction(activity, component, tracker, null, 0)
                                        builder.c = ComponentAction(component, tracker, activity, null, 1)
                                        builder.b = ModalButtonGroupCreator(6, activity, component, tracker, null)
                                        builder.a().t1(activity)
                                    }
                                else ->
                                    modalManager?.let {
                                        // Uses the first modal content, or an empty one if none can be found
                                        var content = AndesModalContent()
                                        component.value?.components?.firstOrNull {
                                            it.type == "andes_modal_content"
                                        }?.let {
                                            content = ModalContentMapper.mapModalContent(it, activity)
                                        }
                                        val builder = com.quanerex.android.andesui.modal.a.b(content)
                                        builder.c(AndesModalCardContentVariation.MEDIUM_ILLUSTRATION)
                                        builder.d = ComponentAction(activity, component, tracker, permissionHandler, 2)
                                        builder.c = ComponentAction(component, tracker, activity, permissionHandler, 3)
                                        builder.b = ModalButtonGroupCreator(6, activity, component, tracker, permissionHandler)
                                        builder.a().t1(activity)
                                    }
                            }
                        }
                    }
                }

                // Only reached when component is null, so a set component always hides the help
                // panel.
                helpPanel != null ->
                    utils?.let {
                        val type = helpPanel.type
                        // type is matched against helpPanelIds before alternativeType; for
                        // example, with type unlisted and alternativeType listed, the modal id
                        // becomes alternativeType.
                        val alternativeType = helpPanel.alternativeType
                        // Falls back to the default help panel when neither type is whitelisted
                        val modalId = ModalContentMapper.helpPanelIds.firstOrNull { it == type }
                            ?: ModalContentMapper.helpPanelIds.firstOrNull { it == alternativeType }
                            ?: "help_panel1"
                        val model = PrepaidDialogModel(
                            helpPanel.content,
                            helpPanel.buttons,
                            modalId
                        )
                        // If modalManager is null the model is still built, but no dialog is
                        // shown.
                        modalManager?.run {
                            showDialog(model, activity)
                        }
                    }
            }
        }
    }
}
