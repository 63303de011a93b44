/*
 * Converts the split-payment experience from its data model into the business model used by the
 * split hub. mapExperience walks the data tree from the top: the payment methods section with its
 * optional header and each splittable method, then each method's group of available payment
 * methods, then the optional installments section with its header and footer. Display info at both
 * method levels goes through mapDisplayInfo, so both levels share one conversion. Values are
 * copied field for field without filtering, and map keeps list order.
 */
package com.mercadopago.android.px.internal.mappers

import com.mercadopago.android.px.internal.features.split_hub.data.SplitExperienceDM
import com.mercadopago.android.px.internal.features.split_hub.data.SplitPaymentMethodDisplayInfoDM
import com.mercadopago.android.px.internal.features.split_hub.domain.AvailablePaymentMethodBM
import com.mercadopago.android.px.internal.features.split_hub.domain.SplitExperienceBM
import com.mercadopago.android.px.internal.features.split_hub.domain.SplitFooterBM
import com.mercadopago.android.px.internal.features.split_hub.domain.SplitHeaderBM
import com.mercadopago.android.px.internal.features.split_hub.domain.SplitInstallmentSectionBM
import com.mercadopago.android.px.internal.features.split_hub.domain.SplitPaymentMethodDisplayInfoBM
import com.mercadopago.android.px.internal.features.split_hub.domain.SplitPaymentMethodSectionBM
import com.mercadopago.android.px.internal.features.split_hub.domain.SplitPaymentMethodsBM
import com.mercadopago.android.px.internal.features.split_hub.domain.SplittablePaymentMethodBM

object SplitExperienceMapper {

    fun mapExperience(splitExperienceDM: SplitExperienceDM): SplitExperienceBM {
        return SplitExperienceBM(
            paymentMethodsSection = splitExperienceDM.paymentMethodsSection.run {
                // A missing header stays null rather than becoming an empty SplitHeaderBM. Each
                // splittable method maps one-to-one, so an empty list yields an empty list.
                SplitPaymentMethodSectionBM(
                    header = header?.run { SplitHeaderBM(title = title) },
                    splittablePaymentMethods = splittablePaymentMethods.map { splittablePaymentMethodDM ->
                        splittablePaymentMethodDM.run {
                            SplittablePaymentMethodBM(
                                title = title, id = id, paymentTypeId = paymentTypeId, paymentMethodId = paymentMethodId,
                                displayInfo = mapDisplayInfo(displayInfo), paymentMethods = paymentMethods.run {
                                    // Inside each nested run, bare names resolve to the innermost
                                    // receiver, so title here is the payment-methods group's
                                    // title, not the splittable method's title read just above.
                                    SplitPaymentMethodsBM(
                                        title = title, description = description, availablePaymentMethods = availablePaymentMethods.map { cardDM ->
                                            cardDM.run {
                                                AvailablePaymentMethodBM(
                                                    id = id, paymentTypeId = paymentTypeId, paymentMethodId = paymentMethodId,
                                                    hasInstallments = hasInstallments, displayInfo = mapDisplayInfo(displayInfo)
                                                )
                                            }
                                        }
                                    )
                                }
                            )
                        }
                    }
                )
            },
            installmentsSection = splitExperienceDM.installmentsSection?.run {
                // A null installments section yields null. When the section is present, its footer
                // is read without a null check, while its header, passed by position, stays
                // optional.
                SplitInstallmentSectionBM(
                    header?.run { SplitHeaderBM(title = title) },
                    footer.run {
                        SplitFooterBM(
                            texts = texts,
                            totalAmount = totalAmount,
                            button = button
                        )
                    }
                )
            }
        )
    }

    /**
     * Display info maps flat except for footer and installmentFooter. Each of these is optional on
     * its own, and both become a SplitFooterBM with the same three fields, like the installments
     * section's footer.
     */
    fun mapDisplayInfo(dm: SplitPaymentMethodDisplayInfoDM): SplitPaymentMethodDisplayInfoBM {
        return dm.run {
            SplitPaymentMethodDisplayInfoBM(
                imageUrl = imageUrl,
                issuerName = issuerName,
                lastFourDigits = lastFourDigits,
                backgroundColor = backgroundColor,
                borderColor = borderColor,
                texts = texts,
                footer = footer?.run {
                    SplitFooterBM(
                        texts = texts,
                        totalAmount = totalAmount,
                        button = button
                    )
                },
                installmentFooter = installmentFooter?.run {
                    SplitFooterBM(
                        texts = texts,
                        totalAmount = totalAmount,
                        button = button
                    )
                },
                expandedIcon = expandedIcon
            )
        }
    }
}
