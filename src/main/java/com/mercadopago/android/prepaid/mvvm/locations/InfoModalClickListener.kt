/*
 * Builds and shows a modal on each throttled click: a content block with the given title and
 * description, plus a primary action whose label comes from a string resource and whose click
 * event carries a back action. The modal is described as a nested tree of typed Component nodes
 * and handed to AndesModal, with the locations activity as its host. Nothing happens when no
 * callback was supplied.
 */
package com.mercadopago.android.prepaid.mvvm.locations

import android.view.View
import com.quanerex.android.singleplayer.prepaid.R
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.dto.Action
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.ComponentContent
import com.mercadopago.android.prepaid.common.dto.Event
import com.mercadopago.android.prepaid.common.ui.AndesModal
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener

/**
 * Holds the callback and the two texts fixed at construction; every click rebuilds the whole
 * Component tree from them and creates a new modal.
 */
class InfoModalClickListener internal constructor(
    private val listener: LocationsCallback?,
    private val valueTitle: String,
    private val valueDescription: String
) : ThrottledClickListener() {

    override fun onThrottledClick(view: View?) {
        listener?.let {
            // The callback must actually be a LocationsActivity, because the modal is opened on
            // it; any other LocationsCallback implementation fails this cast.
            val activity = listener as LocationsActivity
            // The outer andes_modal node is the root; the content node groups title and
            // description, and the primary action sits beside it as a sibling child.
            AndesModal(activity, Component(
                type = "andes_modal",
                value = ComponentContent(
                    components = arrayListOf(
                        Component(
                            type = "andes_modal_content",
                            value = ComponentContent(
                                components = arrayListOf(
                                    Component(
                                        type = "title",
                                        value = ComponentContent(
                                            text = valueTitle
                                        )
                                    ),
                                    Component(
                                        type = "description",
                                        value = ComponentContent(
                                            text = valueDescription
                                        )
                                    )
                                )
                            )
                        ),
                        Component(
                            type = "primary_action",
                            value = ComponentContent(
                                text = PrepaidCoordinator.getInstance().context.getString(
                                    R.string.prepaid_close_volver
                                )
                            ),
                            events = arrayListOf(
                                Event(
                                    type = "click",
                                    action = Action("back", null)
                                )
                            )
                        )
                    )
                )
            ),
                null).show()
        }
    }
}
