/*
 * Converts one domain child node into the matching component model for the store detail screen,
 * choosing the model from the node's type tag. The injected mappers are reached only through the
 * member extension function, so a caller must bring an instance into scope, for example
 * with(mapper) { child.toChildComponent(a, b) }. Labels, titles and links are built with the
 * listener callback. Button and image clicks get listenerAction. For most types a missing payload
 * yields a child that wraps null instead of throwing.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.mapper

import android.view.Gravity
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.cash_rails.store.detail.domain.model.ChildDomain
import com.quanerex.android.cash_rails.store.detail.domain.model.ChildType
import com.quanerex.android.cash_rails.ui_component.actionimage.model.ActionImageAttrs
import com.quanerex.android.cash_rails.ui_component.actionimage.model.ImageComponentAttrs
import com.quanerex.android.cash_rails.ui_component.bulletlabel.model.StepComponentAttrs
import com.quanerex.android.cash_rails.ui_component.childrencomponent.ChildComponentModel
import com.quanerex.android.cash_rails.ui_component.divider.model.DividerConfig
import com.quanerex.android.cash_rails.ui_component.footer.model.FooterComponentAttrs
import com.quanerex.android.cash_rails.ui_component.messagecomponent.model.MessageAttrs2
import com.quanerex.android.cash_rails.ui_component.reference.model.BarCodeComponentAttrs
import com.quanerex.android.cash_rails.ui_component.reference.model.NumericCodeComponentAttrs
import com.quanerex.android.cash_rails.ui_component.reference.model.QRCodeComponentAttrs
import com.quanerex.android.cash_rails.ui_component.reference.model.ReferenceComponentAttrs
import com.quanerex.android.cash_rails.ui_component.schedulelist.model.ScheduleBusinessHoursAttrs

/**
 * Several dependencies are holders that this class uses only for a nested mapper, such as
 * labelDomainMapper, andesDomainMapper or titleDomainMapper. The parameter names do not always
 * match the holder types, so check the type before rewiring one.
 */
internal class ChildComponentDomainMapper(
    private val titleDomainMapper: TitleDomainMapper,
    private val stepDomainMapper: LabelMapperHolder,
    private val buttonDomainMapper: ButtonMapper,
    private val referenceDomainMapper: ReferenceMapper,
    private val messageDomainMapper: AndesDomainMapperHolder,
    private val scheduleDomainMapper: LabelDomainMapperHolder,
    private val dividerDomainMapper: PresentationMappers,
    private val footerDomainMapper: AndesMapperHolder,
    private val actionImageDomainMapper: StoreDetailMapper,
) {

    /**
     * This returns null only when type is null. Every non-null type produces a
     * ChildComponentModel, even when its payload is absent. listener is passed to label, title,
     * link and button mapping, and listenerAction is passed only to button callbacks and
     * action-image clicks.
     */
    fun ChildDomain.toChildComponent(
        listener: (InstructionEntity?, LabelAccessibilityEntity?) -> Unit,
        listenerAction: (InstructionEntity?, LabelAccessibilityEntity?) -> Unit
    ): ChildComponentModel? {
        return when (type) {
            // A missing data or title is still forwarded as null, so the title mapper decides what
            // an empty title becomes.
            ChildType.TITLE -> ChildComponentModel.TitleChild(
                titleDomainMapper.toTitleModel(data?.title, listener)
            )
            // Both the title and the button come from data.action. A null action passes null to
            // both mappers rather than skipping the child.
            ChildType.ACTION -> ChildComponentModel.ActionChild(
                titleDomainMapper.toTitleModel(data?.action?.title, listener),
                buttonDomainMapper.mapButton(data?.action?.button, listener, listenerAction)
            )
            // A null stepList gives a StepListChild holding null, not an empty list.
            ChildType.STEP_LIST -> ChildComponentModel.StepListChild(
                data?.stepList?.map {
                    // Null entries stay in place, so [stepA, null] maps to [attrsA, null], and
                    // indexes match the source list.
                    it?.let { step ->
                        StepComponentAttrs(
                            bullet = step.bullet,
                            label = stepDomainMapper.labelDomainMapper.toLabelModel(step.label, listener)
                        )
                    }
                }
            )
            // qr, numeric and barcode are mapped independently, so a reference with only a barcode
            // yields attrs whose qr and numeric are null.
            ChildType.REFERENCE -> ChildComponentModel.ReferenceChild(
                data?.reference?.let {
                    // Missing QR strings become empty strings, while the barcode's codeBase64
                    // passes through unchanged and may stay null. share is converted with
                    // toReferenceModel only when present.
                    ReferenceComponentAttrs(
                        qr = it.qr?.let { qr ->
                            QRCodeComponentAttrs(
                                base64 = qr.pattern.orEmpty(),
                                title = referenceDomainMapper.labelDomainMapper.toLabelModel(qr.fallbackText, listener),
                                link = qr.fallbackDestination.orEmpty(),
                                accessibility = qr.accessibilityText.orEmpty()
                            )
                        },
                        numeric = it.numeric?.let { numeric ->
                            NumericCodeComponentAttrs(
                                title = referenceDomainMapper.labelDomainMapper.toLabelModel(numeric.code, listener),
                                text = referenceDomainMapper.labelDomainMapper.toLabelModel(numeric.fallbackText, listener),
                                link = numeric.fallbackDestination.orEmpty(),
                                referenceCompAttrs = numeric.share?.let { share -> referenceDomainMapper.toReferenceModel(share) },
                                delayShowReferenceCode = numeric.delayShowReferenceCode,
                            )
                        },
                        bar = it.barcode?.let { bar ->
                            BarCodeComponentAttrs(
                                width = bar.width,
                                base64 = bar.codeBase64,
                                title = referenceDomainMapper.labelDomainMapper.toLabelModel(bar.code, listener),
                                referenceCompAttrs = bar.share?.let { share -> referenceDomainMapper.toReferenceModel(share) }
                            )
                        }
                    )
                }
            )
            // The footer's alignment and typography arrive as string tokens, and each one is
            // translated separately.
            ChildType.FOOTER -> ChildComponentModel.FooterChild(
                data?.footer?.let {
                    // Each token match is exact and case-sensitive, and any unknown or missing
                    // token becomes null. For example, alignment "left" gives Gravity.START, while
                    // "Left" or "justify" gives null, which leaves the default to the footer
                    // component.
                    FooterComponentAttrs(
                        text = it.text,
                        linkAccessibility = it.accessibilityText,
                        gravity = when (it.alignment) {
                            "left" -> Gravity.START
                            "center" -> Gravity.CENTER_HORIZONTAL
                            "right" -> Gravity.END
                            else -> null
                        },
                        size = when (it.typographyDomain?.size) {
                            "body-xs" -> AndesTextViewStyle.d.b
                            "body-s" -> AndesTextViewStyle.c.b
                            "body-m" -> AndesTextViewStyle.b.b
                            "body-l" -> AndesTextViewStyle.a.b
                            "title-s" -> AndesTextViewStyle.h.b
                            "title-m" -> AndesTextViewStyle.g.b
                            "title-l" -> AndesTextViewStyle.f.b
                            "title-xl" -> AndesTextViewStyle.i.b
                            "title-xs" -> AndesTextViewStyle.j.b
                            else -> null
                        },
                        weight = when (it.typographyDomain?.weight) {
                            "semibold" -> AndesFontWeightStyle.b.b
                            "regular" -> AndesFontWeightStyle.a.b
                            else -> null
                        },
                        color = when (it.typographyDomain?.color) {
                            "primary" -> AndesTextViewColor.h.b
                            "secondary" -> AndesTextViewColor.i.b
                            "disable" -> AndesTextViewColor.c.b
                            "positive" -> AndesTextViewColor.g.b
                            "caution" -> AndesTextViewColor.a.b
                            "negative" -> AndesTextViewColor.f.b
                            "inverted" -> AndesTextViewColor.d.b
                            else -> null
                        },
                        links = footerDomainMapper.andesDomainMapper.mapBodyLinks(it.links, listener),
                        maxLines = it.maxLine,
                    )
                }
            )
            // This follows the same null rules as the step list: a null scheduleList wraps null,
            // and null days stay as null entries.
            ChildType.SCHEDULE_LIST -> ChildComponentModel.ScheduleListChild(
                data?.scheduleList?.map {
                    // Both the day name and its hours go through the label mapper with listener.
                    // accessibilityText is passed through unchanged.
                    it?.let { schedule ->
                        ScheduleBusinessHoursAttrs(
                            day = scheduleDomainMapper.labelDomainMapper.toLabelModel(schedule.name, listener),
                            businessHours = scheduleDomainMapper.labelDomainMapper.toLabelModel(schedule.schedule, listener),
                            accessibilityText = schedule.accessibilityText
                        )
                    }
                }
            )
            // Missing message strings become empty strings here, unlike most other children, which
            // keep nulls.
            ChildType.MESSAGE -> ChildComponentModel.MessageChild(
                data?.message?.let {
                    // The sixth constructor argument is passed positionally as null between named
                    // ones. This compiles only while that parameter stays in sixth position.
                    MessageAttrs2(
                        title = it.title.orEmpty(),
                        body = it.body.orEmpty(),
                        type = it.type.orEmpty(),
                        hierarchy = it.hierarchy.orEmpty(),
                        accessibilityText = it.accessibilityText.orEmpty(),
                        null,
                        links = messageDomainMapper.andesDomainMapper.mapBodyLinks(it.links, listener)
                    )
                }
            )
            // Only the presence of divider matters. Its fields are never read, and any non-null
            // divider yields the same DividerConfig value.
            ChildType.DIVIDER -> ChildComponentModel.DividerChild(
                data?.divider?.let { DividerConfig }
            )
            // The image and the surrounding action image each carry their own instructions, track
            // and click callback, and they are mapped through different nested mappers.
            ChildType.ACTION_IMAGE -> ChildComponentModel.ActionImageChild(
                data?.actionImage?.let {
                    ActionImageAttrs(
                        title = actionImageDomainMapper.titleDomainMapper.toTitleModel(it.title, listener),
                        image = it.image?.let {
                            // Here it refers to the image and shadows the outer action image, so
                            // key, position, instructions and track are read from the image.
                            ImageComponentAttrs(
                                key = it.key,
                                position = it.position,
                                actions = with(actionImageDomainMapper) {
                                    // with(actionImageDomainMapper) lets imageComponentAttrsMapper
                                    // resolve unqualified. A null instruction list stays null, not
                                    // empty.
                                    it.instructions?.map {storageInstructions->
                                        imageComponentAttrsMapper.storeDetailActionFactory.toAction(storageInstructions)
                                    }
                                },
                                track = with(actionImageDomainMapper.imageComponentAttrsMapper.trackAttrsMapper) {
                                    // toTrackAttrs is a member extension of the track mapper, so
                                    // with(...) is needed to call it. A null track gives null.
                                    it.track?.toTrackAttrs()
                                },
                                onClickListener = listenerAction
                            )
                        },
                        actions = it.instructions?.map {instructionEntity ->
                            actionImageDomainMapper.storeDetailActionFactory.toAction(instructionEntity)
                        },
                        track = with(actionImageDomainMapper.trackAttrsMapper) {
                            // This uses the outer action image's track and the top-level
                            // trackAttrsMapper, not the image's.
                            it.track?.toTrackAttrs()
                        },
                        onClickListener = listenerAction
                    )
                }
            )
            // A missing button wraps null, so mapButton is never called with a null button here.
            ChildType.BUTTON -> ChildComponentModel.ButtonChild(
                data?.button?.let {
                    // The qualified this makes buttonDomainMapper resolve to this class's
                    // property. Inside an extension function, a same-named member on the
                    // ChildDomain receiver would otherwise win.
                    this@ChildComponentDomainMapper.buttonDomainMapper.mapButton(
                        button = it,
                        listener = listener,
                        callback = listenerAction
                    )
                }
            )
            // type is nullable, so the when needs a null branch to be exhaustive. An absent type
            // produces no component.
            null ->null
        }
    }
}
