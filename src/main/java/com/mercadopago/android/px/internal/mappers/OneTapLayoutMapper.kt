/*
 * Turns a OneTapLayoutInfoBM into the OneTapViewModel2 used by the one-tap screen. For every
 * summary hash and every split entry inside it, the code builds two maps with the same keys: one
 * of SplitSummaryVM display models and one of SplitSummaryLayoutData row counts. Both maps are
 * bundled into HashSummaryData and passed to a SummaryPositionManager along with the hash
 * position. The layout maps are then scanned to collect the distinct layout types and the smallest
 * and largest split installment row counts across all hashes. These aggregates go into
 * OneTapLayoutData, and the remaining OneTapViewModel2 fields are copied from the receiver.
 */
package com.mercadopago.android.px.internal.mappers

import com.google.android.gms.internal.mlkit_vision_face.w3
import com.mercadopago.android.px.internal.domain.OneTapLayoutInfoBM
import com.mercadopago.android.px.internal.domain.model.summary.HashSummaryBM
import com.mercadopago.android.px.internal.domain.model.summary.SplitSummaryBM
import com.mercadopago.android.px.internal.features.manualcoupon.presentation.HorizontalSummaryVM
import com.mercadopago.android.px.internal.features.manualcoupon.presentation.ManualCouponSummaryVM
import com.mercadopago.android.px.internal.features.manualcoupon.presentation.VerticalSummaryVM
import com.mercadopago.android.px.internal.features.one_tap.OneTapViewModel2
import com.mercadopago.android.px.internal.model.summary.HashSummaryData
import com.mercadopago.android.px.internal.model.summary.HashSummaryLayoutData
import com.mercadopago.android.px.internal.model.summary.HashSummaryVM
import com.mercadopago.android.px.internal.model.summary.InstallmentSummaryLayoutData
import com.mercadopago.android.px.internal.model.summary.InstallmentSummaryVM
import com.mercadopago.android.px.internal.model.summary.OneTapLayoutData
import com.mercadopago.android.px.internal.model.summary.SplitSummaryLayoutData
import com.mercadopago.android.px.internal.model.summary.SplitSummaryVM
import com.mercadopago.android.px.internal.model.summary.SummaryAction
import com.mercadopago.android.px.internal.model.summary.SummaryDescriptorVM
import com.mercadopago.android.px.internal.model.summary.SummaryLayoutData
import com.mercadopago.android.px.internal.model.summary.SummaryLayoutInfoVM
import com.mercadopago.android.px.internal.model.summary.SummaryPositionManager
import com.mercadopago.android.px.internal.model.summary.SummaryVM
import com.mercadopago.android.px.internal.viewmodel.AccessibilityVM

internal fun OneTapLayoutInfoBM.toOneTapViewModel(): OneTapViewModel2 {
    val summaryPositionHash = this.summaryPositionHashBM

    val hasHeaderDialog = this.hasHeaderDialog

    // mapValuesTo(HashMap()) keeps every hash key and maps each one to a Pair of view model and
    // layout data. The pair is split back into two maps when HashSummaryData is built.
    val summaryHashes = summaryPositionHash.summaryBM
        .hashSummaries
        .mapValuesTo(HashMap()) { (_, hashSummariesBM: HashSummaryBM) ->
            val summaries = hashSummariesBM.splitSummaries.mapValuesTo(HashMap()) { (_, splitSummariesBM: SplitSummaryBM) ->
                val type = splitSummariesBM.layoutData.layoutType
                // Header info and layout type belong to the whole split entry, so every
                // installment summary in that split shares them.
                val info = splitSummariesBM.info
                SplitSummaryVM(
                    installmentSummaries = splitSummariesBM.installmentSummaries.map {
                        InstallmentSummaryVM(
                            installments = it.installments,
                            summaryVM = SummaryVM(
                                type = run {
                                    // valueOf throws IllegalArgumentException when the uppercased
                                    // layout type names no SummaryVM.Type constant. An S type with
                                    // one item or none is downgraded to L. For example, layout "s"
                                    // with a single item gives L, and with three items it stays S.
                                    var type_ = SummaryVM.Type.valueOf(type.uppercase())
                                    if (type_ == SummaryVM.Type.S && it.items.size <= 1) type_ = SummaryVM.Type.L
                                    type_
                                },
                                descriptorVM = SummaryDescriptorVM(
                                    type = run {
                                        // This repeats the S-to-L rule on the same inputs, so the
                                        // descriptor type always equals the summary type above.
                                        var type_ = SummaryVM.Type.valueOf(type.uppercase())
                                        if (type_ == SummaryVM.Type.S && it.items.size <= 1) type_ = SummaryVM.Type.L
                                        type_
                                    },
                                    descriptor = SummaryDescriptorVM.HeaderVM(
                                        icon = info.icon ?: "",
                                        mainTitle = w3.e(info.title.label),
                                        titleTarget = info.title.target,
                                        subTitle = info.subtitle?.label?.let { w3.e(it) },
                                        subTitleTarget = info.subtitle?.target,
                                        secondarySubTitle = info.secondarySubtitle?.label?.let { w3.e(it) },
                                        hasHeaderDialog = hasHeaderDialog,
                                        summaryPosition = run {
                                            // The header position comes from the split's layout
                                            // data rather than from info.
                                            val headerPosition = splitSummariesBM.layoutData.headerPosition
                                            headerPosition
                                        }
                                    ),
                                    items = it.items.map { it.toSummaryItem() }
                                ),
                                summaryModel = SummaryVM.SummaryModel(
                                    labels = listOfNotNull(w3.e(it.total.label)),
                                    amounts = listOfNotNull(
                                        it.total.amountDetail?.let { w3.e(it) },
                                        w3.e(it.total.amount)
                                    ),
                                    extraDescription = it.total.feeDetail?.let { w3.e(it) },
                                    accessibility = it.total.accessibility?.let {
                                        // Only the label of the total's accessibility is carried
                                        // over, and the result is null when the total has none.
                                        AccessibilityVM(
                                            label = it.label
                                        )
                                    }

                                ),
                                actions = info.actions.mapValues {
                                    // The action map keeps the keys of info.actions. Each label is
                                    // passed through w3.e, and the icon is copied unchanged.
                                    SummaryAction(
                                        text = w3.e(it.value.label),
                                        icon = it.value.icon,
                                    )
                                }
                            ),
                        )
                    },
                )
            }

            // This walks the same splitSummaries map as above, so summaryLayouts has exactly the
            // keys of summaries.
            val summaryLayouts = hashSummariesBM.splitSummaries.mapValuesTo(HashMap()) { (_, mapValue: SplitSummaryBM) ->
                SplitSummaryLayoutData(
                    splitInstallmentRows = mapValue.layoutData.installmentsRows,
                    installmentsSummaryLayoutData = mapValue.installmentSummaries.map {
                        InstallmentSummaryLayoutData(
                            installments = it.installments,
                            SummaryLayoutData(
                                type = run {
                                    // Same S-to-L rule as the view model, so layout data and view
                                    // model choose the same type for the same installment entry.
                                    var type_ = SummaryVM.Type.valueOf(mapValue.layoutData.layoutType.uppercase())
                                    if (type_ == SummaryVM.Type.S && it.items.size <= 1) type_ = SummaryVM.Type.L
                                    type_
                                },
                                baseAmountRows = it.items.map {
                                    // Each item counts as one row plus one row per sub-item, keyed
                                    // by its group type. toMap keeps only the last item of a
                                    // repeated group type, and a group with no items gives 0.
                                    // Example: a BASE item with 2 sub-items and an ADDING item
                                    // with none give base 3, adding 1, subtracting 0.
                                    it.tags.findGroupType() to (it.subItems.size + 1)
                                }.toMap()[SummaryVM.GroupTypeVM.BASE_AMOUNT] ?: 0,
                                addingAmountRows = it.items.map {
                                    it.tags.findGroupType() to (it.subItems.size + 1)
                                }.toMap()[SummaryVM.GroupTypeVM.ADDING_AMOUNT] ?: 0,
                                subtractingAmount = it.items.map {
                                    it.tags.findGroupType() to (it.subItems.size + 1)
                                }.toMap()[SummaryVM.GroupTypeVM.SUBTRACTING_AMOUNT] ?: 0,
                            )
                        )
                    }
                )
            }
            // The view model and layout data for one hash travel together as a Pair until they are
            // separated below.
            HashSummaryVM(splitSummaries = summaries) to HashSummaryLayoutData(splitSummariesLayoutData = summaryLayouts)
        }

    // Both maps keep the original hash keys, so a hash key looks up matching view and layout data.
    val hashSummaryData: HashSummaryData = HashSummaryData(
        hashSummaries = summaryHashes.mapValuesTo(HashMap()) { it.value.first },
        hashSummariesLayoutData = summaryHashes.mapValuesTo(HashMap()) { it.value.second }
    )

    // The coupon summary is null when the receiver has no manualCouponBM.
    val manualCouponSummary: ManualCouponSummaryVM? = this.manualCouponBM?.let {
        ManualCouponSummaryVM(
            HorizontalSummaryVM(it.horizontalSummary.label),
            VerticalSummaryVM(it.verticalSummary.label)
        )
    }
    // The position manager and the layout data come from the same HashSummaryData, so they share
    // one key set.
    val summaryLayoutInfoVM: SummaryLayoutInfoVM = SummaryLayoutInfoVM(
        summaryPositionManager = SummaryPositionManager(
            summaryHashes = hashSummaryData.hashSummaries,
            summaryHashPosition = summaryPositionHash.oneTapSummaryHashPosition
        ),
        hashSummaryLayoutData = hashSummaryData.hashSummariesLayoutData
    )

    // The max tracker starts at 0 and only grows. Row counts of 0 or less therefore leave it at 0.
    var fixedLayoutMinInstallmentRows = 0F
    var fixedLayoutMaxInstallmentRows = 0F

    // Besides returning layout types, this lambda updates both row trackers as a side effect, so
    // those trackers are only final once the flatMap has finished.
    val allLayoutTypes = summaryLayoutInfoVM.hashSummaryLayoutData.values.flatMap { hashSummaryData ->
        val allLayoutTypes = hashSummaryData.splitSummariesLayoutData.values.flatMap { value ->
            value.installmentsSummaryLayoutData.map { it.summaryLayoutData.type }.distinct()
        }

        // minOf and maxOf throw NoSuchElementException when a hash has no split summaries.
        // Example: hashes with row counts {2, 4} and {3} leave min 2 and max 4.
        val minInstallmentRows =
            hashSummaryData.splitSummariesLayoutData.values.minOf { it.splitInstallmentRows.toFloat() }
        // 0 means no minimum has been taken yet
        if (fixedLayoutMinInstallmentRows == 0F || minInstallmentRows < fixedLayoutMinInstallmentRows) {
            fixedLayoutMinInstallmentRows = minInstallmentRows
        }
        val maxInstallmentRows =
            hashSummaryData.splitSummariesLayoutData.values.maxOf { it.splitInstallmentRows.toFloat() }
        if (maxInstallmentRows > fixedLayoutMaxInstallmentRows) {
            fixedLayoutMaxInstallmentRows = maxInstallmentRows
        }

        // Types are deduplicated within each hash and again across hashes before being ordered by
        // SummaryHashComparator.
        allLayoutTypes.distinct()
    }.distinct().sortedWith(SummaryHashComparator())

    // deviceSize is null when deviceInfoBM is null.
    val oneTapLayoutData = OneTapLayoutData(
        hashMode = "v2",
        summaryTypes = allLayoutTypes,
        deviceSize = deviceInfoBM?.size,
        cardRenderMode = this.cardRenderMode,
        fixedSummaryRowLimit = fixedLayoutMinInstallmentRows,
        fixedSummaryMaxRows = fixedLayoutMaxInstallmentRows,
    )

    // Apart from the layout, summary and coupon models built above, every argument is taken
    // directly from the receiver.
    return OneTapViewModel2(
        buttonModelsByPaymentMethodId = this.confirmButtonModelsByApplications,
        splitPaymentHeaders = this.splitPaymentHeaders,
        itemsList = this.paymentMethodDescriptorByApplications,
        experimentalViewItems = this.drawableFragmentItems,
        shouldShowOfflineMethods = this.shouldShowOfflineMethods,
        oneTapLayoutData = oneTapLayoutData,
        flowConfigurationModel = flowConfigurationModel,
        summaryLayoutInfoVM = summaryLayoutInfoVM,
        manualCouponSummaryVM = manualCouponSummary,
    )
}
