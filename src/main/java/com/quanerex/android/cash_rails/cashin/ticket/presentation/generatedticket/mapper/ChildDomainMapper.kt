/*
 * Turns one ChildDomain into the matching ChildComponentModel variant by switching on its type,
 * giving a title, step list, message, divider, barcode reference or image-action child. Most
 * branches do not call a method on the injected mapper. They reach through its public properties,
 * such as stepDomainMapper.labelDomainMapper or imageActionDomainMapper.imageComponentAttrsMapper,
 * to the shared label, action and track mappers. Two callbacks run through the mapping: listener
 * goes to title and label mapping for link taps, and listenerAction becomes the handler for link
 * actions and image clicks. Missing data gives null results rather than exceptions.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper

import com.quanerex.android.cash_rails.cashin.ticket.domain.model.generatedticket.ChildDomain
import com.quanerex.android.cash_rails.cashin.ticket.domain.model.generatedticket.ChildType
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.ui_component.actionimage.model.ActionImageAttrs
import com.quanerex.android.cash_rails.ui_component.actionimage.model.ImageComponentAttrs
import com.quanerex.android.cash_rails.ui_component.actionimage.model.PositionType
import com.quanerex.android.cash_rails.ui_component.bulletlabel.model.StepComponentAttrs
import com.quanerex.android.cash_rails.ui_component.childrencomponent.ChildComponentModel
import com.quanerex.android.cash_rails.ui_component.divider.model.DividerConfig
import com.quanerex.android.cash_rails.ui_component.messagecomponent.model.LinkActionAttrs
import com.quanerex.android.cash_rails.ui_component.messagecomponent.model.MessageAttrs2
import com.quanerex.android.cash_rails.ui_component.reference.model.BarCodeComponentAttrs
import com.quanerex.android.cash_rails.ui_component.reference.model.ReferenceComponentAttrs

internal class ChildDomainMapper(
    private val titleDomainMapper: TitleMapper,
    private val stepDomainMapper: StepDomainMapper,
    private val messageDomainMapper: MessageDomainMapper,
    private val dividerDomainMapper: GeneratedTicketStepMapper,
    private val referenceDomainMapper: GeneratedTicketTitleMapper,
    private val imageActionDomainMapper: ImageActionDomainMapper,
) {

    /**
     * Returns null only when the type is null; for any other type it returns a child whose inner
     * attrs are null when the matching data field is missing. Example: type MESSAGE with
     * data.message null gives MessageChild(messageComponentAttrs = null).
     */
    fun toChildModel(
        domain: ChildDomain,
        listener: ((String?, String?) -> Unit),
        listenerAction: ((List<*>?, TrackAttrs?) -> Unit),
    ): ChildComponentModel? {
        // The when has no else and covers null, so its ChildType branches must be exhaustive;
        // adding a ChildType value stops this from compiling until a branch is written for it.
        return when (domain.type) {
            ChildType.TITLE -> {
                // A null data or title is passed to TitleMapper as null, together with the link
                // listener.
                ChildComponentModel.TitleChild(titleDomainMapper.toTitleAttrs(domain.data?.title, listener))
            }
            ChildType.STEP_LIST -> {
                // Steps map index for index, so a null entry stays a null entry and a null
                // stepList gives StepListChild(null). Example: [s1, null] becomes [attrs1, null].
                ChildComponentModel.StepListChild(
                    domain.data?.stepList?.map { itStepDomain ->
                        itStepDomain?.let {
                            // The bullet is copied unchanged, and the label goes through the
                            // LabelDomainMapper exposed by StepDomainMapper, so step labels get
                            // the same link handling as any other label.
                            StepComponentAttrs(
                                bullet = it.bullet,
                                label = stepDomainMapper.labelDomainMapper.toLabelAttrs(it.label, listener),
                            )
                        }
                    },
                )
            }
            ChildType.MESSAGE -> {
                // Missing title, body, type, hierarchy or accessibility text become empty strings
                // through orEmpty, but linkAction stays null when the message has none. Each link
                // instruction is converted by the action mapper reached through the
                // GeneratedTicketActionHolder, and taps go to listenerAction.
                ChildComponentModel.MessageChild(
                    messageComponentAttrs = domain.data?.message?.let { itMessageDomain ->
                        MessageAttrs2(
                            title = itMessageDomain.title.orEmpty(),
                            body = itMessageDomain.body.orEmpty(),
                            type = itMessageDomain.type.orEmpty(),
                            hierarchy = itMessageDomain.hierarchy.orEmpty(),
                            accessibilityText = itMessageDomain.accessibilityText.orEmpty(),
                            linkAction = itMessageDomain.linkActionDomain?.let { itLinkActionDomain ->
                                LinkActionAttrs(
                                    text = itLinkActionDomain.text,
                                    actionList = itLinkActionDomain.instructions?.map { itAction ->
                                        messageDomainMapper.linkActionDomainMapper.generatedTicketActionFactory.toAction(itAction)
                                    },
                                    listener = listenerAction,
                                )
                            },
                        )
                    },
                )
            }
            ChildType.DIVIDER -> {
                // The divider payload itself is discarded and the DividerConfig object is used in
                // its place, so every non-null divider gives the same config and a null divider
                // gives DividerChild(null).
                ChildComponentModel.DividerChild(domain.data?.divider?.let { DividerConfig })
            }
            // The barcode attrs take the reference's width and its codeBase64 value as they are;
            // nothing is decoded or validated here.
            ChildType.REFERENCE -> {
                ChildComponentModel.ReferenceChild(
                    domain.data?.reference?.let { itReferenceDomain ->
                        ReferenceComponentAttrs(
                            barCodeAttrs = BarCodeComponentAttrs(
                                width = itReferenceDomain.width,
                                value = itReferenceDomain.codeBase64,
                            ),
                        )
                    },
                )
            }
            // Two sets of actions are built here. The outer instructions and track belong to the
            // whole item and use ImageActionDomainMapper's own mappers. The inner image's
            // instructions and track use the mappers of its ImageComponentAttrsMapper. Both use
            // listenerAction as onClick. The image is always placed at PositionType.END, and its
            // url is the image key.
            ChildType.ACTION -> {
                ChildComponentModel.ActionImageChild(
                    domain.data?.imageAction?.let { itImageActionDomain ->
                        ActionImageAttrs(
                            title = imageActionDomainMapper.titleDomainMapper.toTitleAttrs(itImageActionDomain.title, listener),
                            imageComponentAttrs = itImageActionDomain.image?.let { itImageComponentAttrs ->
                                ImageComponentAttrs(
                                    url = itImageComponentAttrs.key,
                                    position = PositionType.END,
                                    actionList = itImageComponentAttrs.instructions?.map { itAction ->
                                        imageActionDomainMapper.imageComponentAttrsMapper.generatedTicketActionFactory.toAction(itAction)
                                    },
                                    trackAttrs = itImageComponentAttrs.track?.let { itTrackDomain ->
                                        imageActionDomainMapper.imageComponentAttrsMapper.trackAttrsMapper.toTrackAttrs(itTrackDomain)
                                    },
                                    onClick = listenerAction,
                                )
                            },
                            actionList = itImageActionDomain.instructions?.map { itAction ->
                                imageActionDomainMapper.generatedTicketActionFactory.toAction(itAction)
                            },
                            trackAttrs = itImageActionDomain.track?.let { itTrackDomain ->
                                imageActionDomainMapper.trackAttrsMapper.toTrackAttrs(itTrackDomain)
                            },
                            onClick = listenerAction,
                        )
                    },
                )
            }
            // A ChildDomain without a type yields no child at all.
            null -> null
        }
    }
}
