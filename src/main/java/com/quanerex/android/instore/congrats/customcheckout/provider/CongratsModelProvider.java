/*
 * Converts a checkout congrats response (CongratsPx) into the payment congrats model of the
 * imported congrats library. createPaymentCongratsModel is the entry point and branches on the
 * congrats type string. In both branches it builds tracking through createTracking and turns
 * operation, cash-out and error details into bottom rows through createBottomRows. Those rows are
 * stored in a Bundle under "rowsList" and shown through a custom fragment row. Non-rejected types
 * also map payment info, an important-section feedback row (via addRowsFragment), discounts, cross
 * selling and both loyalty shapes, using createCustomText for each optional styled text. Every
 * method is static, no state is kept, and each call allocates fresh lists and bundles.
 */
package com.quanerex.android.instore.congrats.customcheckout.provider;

import android.os.Bundle;

import com.quanerex.android.instore.congrats.customcheckout.model.CongratsBottomRowModel;
import com.quanerex.android.instore.congrats.customcheckout.model.CongratsPx;
import com.quanerex.android.instore.congrats.customcheckout.model.ImportantSection;
import com.quanerex.android.instore.congrats.customcheckout.model.OperationDetail;
import com.quanerex.android.instore.congrats.customcheckout.model.PaymentInfo;
import com.quanerex.android.instore.congrats.customcheckout.model.TrackData;
import com.quanerex.android.instore.congrats.customcheckout.model.crossselling.CrossSelling;
import com.quanerex.android.instore.congrats.customcheckout.model.discounts.Discounts;
import com.quanerex.android.instore.congrats.customcheckout.model.discounts.Item;
import com.quanerex.android.instore.congrats.customcheckout.model.loyalty.LoyaltyAction;
import com.quanerex.android.instore.congrats.customcheckout.model.loyalty.LoyaltyButton;
import com.quanerex.android.instore.congrats.customcheckout.model.loyalty.LoyaltyCustomText;
import com.quanerex.android.instore.congrats.customcheckout.model.loyalty.LoyaltyFooter;
import com.quanerex.android.instore.congrats.customcheckout.model.loyalty.LoyaltyGradientColor;
import com.quanerex.android.instore.congrats.customcheckout.model.loyalty.LoyaltyPricing;
import com.quanerex.android.instore.congrats.customcheckout.model.loyalty.LoyaltyRow;
import com.quanerex.android.instore.congrats.customcheckout.model.loyalty.LoyaltyStatus;
import com.quanerex.android.instore.congrats.customcheckout.model.loyalty.LoyaltyTrack;
import com.quanerex.android.instore.congrats.customcheckout.model.points.Points;
import com.quanerex.android.instore.congrats.customcheckout.model.points.Progress;
import com.quanerex.android.instore.congrats.customcheckout.ui.CustomCongratsBottomRowFragment;
import com.quanerex.android.instore.congrats.customrow.CustomCongratsRowsFragment;
import com.quanerex.android.instore.dtos.Action;
import com.quanerex.android.instore.dtos.checkout.CustomCongratsRow;
import com.mercadopago.android.px.internal.features.payment_congrats.model.PXPaymentCongratsTracking;
import com.mercadopago.android.px.internal.features.payment_congrats.model.PaymentCongratsModel;
import com.mercadopago.android.px.internal.features.payment_congrats.model.PaymentCongratsResponse;

import java.util.ArrayList;

/**
 * Stateless holder of static mapping methods; it declares no fields.
 */
public class CongratsModelProvider {

    /**
     * Builds rows in a fixed order: one "operationDetail" row per entry of getOperationsDetails,
     * then one for a cash-out detail, then one "error" row. A section is skipped when its getter
     * returns null. A response with two operation details and an error detail yields three rows. A
     * response with none of them yields an empty list, which callers use to skip the bottom row
     * altogether.
     */
    public static ArrayList<CongratsBottomRowModel> createBottomRows(final CongratsPx congratsResponse) {
        ArrayList<CongratsBottomRowModel> rows = new ArrayList<>();

        if (congratsResponse.getOperationsDetails() != null) {
            for (final OperationDetail operation : congratsResponse.getOperationsDetails()) {
                CongratsBottomRowModel.Builder builder = new CongratsBottomRowModel.Builder();
                builder.setOperationDetail(operation);
                builder.setType("operationDetail");
                rows.add(new CongratsBottomRowModel(builder));
            }
        }
        if (congratsResponse.getCashOutDetail() != null) {
            CongratsBottomRowModel.Builder builder = new CongratsBottomRowModel.Builder();
            // The cash-out detail is reshaped into an OperationDetail built from its receipt and
            // payment info, with the third argument null. This lets it use the same
            // "operationDetail" row type as regular operations.
            builder.setOperationDetail(
                new OperationDetail(congratsResponse.getCashOutDetail().getReceipt(),
                    congratsResponse.getCashOutDetail().getPaymentInfo(), null));
            builder.setType("operationDetail");
            rows.add(new CongratsBottomRowModel(builder));
        }
        // Error rows carry only the title and message from the error detail body; no operation
        // detail is set on them.
        if (congratsResponse.getErrorDetail() != null) {
            CongratsBottomRowModel.Builder builder = new CongratsBottomRowModel.Builder();
            builder.setType("error");
            builder.setTitle(congratsResponse.getErrorDetail().getBodyTitle());
            builder.setMessage(congratsResponse.getErrorDetail().getBodyMessage());
            rows.add(new CongratsBottomRowModel(builder));
        }
        return rows;
    }

    /**
     * A null input returns null instead of throwing, so the loyalty mapping can pass optional
     * texts straight through. Label, color, size and accessibility text are copied in that order.
     */
    public static PaymentCongratsResponse.LoyaltyRow.CustomText createCustomText(
        final LoyaltyCustomText loyaltyCustomText) {
        return loyaltyCustomText != null ?
            new PaymentCongratsResponse.LoyaltyRow.CustomText(loyaltyCustomText.getLabel(),
                loyaltyCustomText.getColor(), loyaltyCustomText.getSize(),
                loyaltyCustomText.getAccessibilityText()) : null;
    }

    /**
     * callFor is not interpreted here; it is only forwarded into the tracking object, in both
     * branches.
     */
    public static PaymentCongratsModel createPaymentCongratsModel(final CongratsPx congratsResponse,
        final String callFor) {
        PaymentCongratsModel.b builder;
        // getUseCongratsSdk returns a nullable Boolean. The null check avoids unboxing null, and a
        // null value counts as false. The flag is applied only after both branches have run.
        boolean shouldUseNewCongrats =
            congratsResponse.getUseCongratsSdk() != null && congratsResponse.getUseCongratsSdk();

        // Rejected payments only show the header, the bottom rows and the secondary footer action
        if (congratsResponse.getCongratsType().equals(PaymentCongratsModel.CongratsType.REJECTED.name)) {
            // The type string is compared with the REJECTED constant's name, so getCongratsType
            // must be non-null. Any other value falls to the else branch, where fromName resolves
            // the actual type.
            builder = new PaymentCongratsModel.b();
            builder.d(PaymentCongratsModel.CongratsType.REJECTED);
            builder.s(createTracking(congratsResponse.getTrackData(), callFor));
            builder.i(congratsResponse.getTitle(), congratsResponse.getImageUrl());

            // An empty rows list adds neither a bundle nor a custom row. A non-empty ArrayList is
            // passed to putSerializable as a whole under "rowsList".
            ArrayList<CongratsBottomRowModel> bottomRowsList = createBottomRows(congratsResponse);
            if (!bottomRowsList.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("rowsList", bottomRowsList);
                builder.c(bundle);
                // The same bundle instance is handed to the builder and also passed, together with
                // CustomCongratsBottomRowFragment's class, to CustomViewRowFactory.
                builder.b(CustomViewRowFactory.buildCustomViewRow(
                    CustomCongratsBottomRowFragment.class, bundle));
            }
            // The secondary footer action is added only when it exists and has a non-null label;
            // the fixed value 99 is passed along with the label.
            if (congratsResponse.getFooterSecondaryAction() != null
                && congratsResponse.getFooterSecondaryAction().label != null) {
                builder.h(99, congratsResponse.getFooterSecondaryAction().label);
            }
        } else {
            // Non-rejected responses must carry payment info, because getPaymentInfo is
            // dereferenced here without a null check.
            PaymentInfo paymentInfoPx = congratsResponse.getPaymentInfo();
            com.mercadopago.android.px.internal.features.payment_congrats.model.PaymentInfo.a paymentInfoBuilder =
                new com.mercadopago.android.px.internal.features.payment_congrats.model.PaymentInfo.a();
            // Each field of the response's payment info is copied onto the library's own
            // PaymentInfo builder. The method type is resolved from its name string, and the
            // discount name is paired with the raw amount.
            paymentInfoBuilder.I(paymentInfoPx.getPaidAmount());
            paymentInfoBuilder.M(
                com.mercadopago.android.px.internal.features.payment_congrats.model.PaymentInfo.PaymentMethodType.fromName(
                    paymentInfoPx.getPaymentMethodType()));
            paymentInfoBuilder.H(paymentInfoPx.getLastFourDigits());
            paymentInfoBuilder.L(paymentInfoPx.getPaymentMethodName());
            paymentInfoBuilder.E(paymentInfoPx.getPaymentMethodIcon());
            paymentInfoBuilder.A(paymentInfoPx.getDiscountName(), paymentInfoPx.getRawAmount());
            // The fully qualified name keeps the library PaymentInfo apart from the imported model
            // PaymentInfo; it is constructed from the filled builder.
            final com.mercadopago.android.px.internal.features.payment_congrats.model.PaymentInfo paymentInfoComp =
                new com.mercadopago.android.px.internal.features.payment_congrats.model.PaymentInfo(
                    paymentInfoBuilder);

            builder = new PaymentCongratsModel.b();
            builder.i(congratsResponse.getTitle(), congratsResponse.getImageUrl());
            // The type comes from fromName instead of a constant, so any non-rejected type string
            // is carried through.
            builder.d(PaymentCongratsModel.CongratsType.fromName(congratsResponse.getCongratsType()));
            builder.p(congratsResponse.getShouldShowPaymentMethod());
            builder.f();
            builder.o(paymentInfoComp);
            builder.s(createTracking(congratsResponse.getTrackData(), callFor));

            // An important section becomes a one-element list holding a single "feedback" row. The
            // row's action label and link come from the section's action, so that action must be
            // non-null.
            if (congratsResponse.getImportantSection() != null) {
                ImportantSection importantSection = congratsResponse.getImportantSection();
                ArrayList<CustomCongratsRow> CustomRow = new ArrayList<>();
                CustomCongratsRow row = new CustomCongratsRow.Builder()
                    .withAction(new Action.Builder()
                        .withLabel(importantSection.action.label)
                        .withLink(importantSection.action.target)
                        .build())
                    .withTitle(importantSection.title)
                    .withSubtitle(importantSection.subtitle)
                    .withType("feedback")
                    .build();
                CustomRow.add(row);
                // The list always holds exactly one row here, so addRowsFragment always attaches
                // it.
                addRowsFragment(builder, CustomRow);
            }

            ArrayList<CongratsBottomRowModel> bottomRowsList = createBottomRows(congratsResponse);
            if (!bottomRowsList.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("rowsList", bottomRowsList);
                builder.r(bundle);
                builder.q(CustomViewRowFactory.buildCustomViewRow(
                    CustomCongratsBottomRowFragment.class, bundle));
            }
            // Discounts map to a single library Discount. The same discountAction object is reused
            // as the discount's own action and inside the download-app block. Once discounts
            // exist, action, actionDownload and items must all be non-null.
            if (congratsResponse.getDiscounts() != null) {
                final Discounts discounts = congratsResponse.getDiscounts();
                PaymentCongratsResponse.Action discountAction =
                    new PaymentCongratsResponse.Action(discounts.action.label,
                        discounts.action.target);
                PaymentCongratsResponse.Discount.DownloadApp downloadApp =
                    new PaymentCongratsResponse.Discount.DownloadApp(
                        discounts.actionDownload.title, discountAction);
                ArrayList<PaymentCongratsResponse.Discount.Item> discountItems = new ArrayList<>();
                // Items are copied in order, keeping title, subtitle, icon, target and campaign
                // id.
                for (final Item item : discounts.items) {
                    discountItems.add(new PaymentCongratsResponse.Discount.Item(item.title, item.subtitle,
                        item.icon, item.target, item.campaignId));
                }
                final PaymentCongratsResponse.Discount discount =
                    new PaymentCongratsResponse.Discount(discounts.title,
                        discounts.subtitle, discountAction, downloadApp, null,
                        discountItems);
                builder.g(discount);
            }

            // Each cross-selling entry is converted in order, with its action rebuilt as a library
            // Action. An empty list still reaches the builder.
            if (congratsResponse.getCrossSelling() != null) {
                ArrayList<PaymentCongratsResponse.CrossSelling> crossSellingList = new ArrayList<>();
                for (final CrossSelling crossSelling : congratsResponse.getCrossSelling()) {
                    crossSellingList.add(new PaymentCongratsResponse.CrossSelling(crossSelling.title,
                        crossSelling.icon, new PaymentCongratsResponse.Action(
                        crossSelling.action.label, crossSelling.action.target),
                        crossSelling.contentId));
                }
                builder.e(crossSellingList);
            }

            // Points-style loyalty block: progress is optional and stays null when absent, but
            // loyalty.action is dereferenced and must be present.
            if (congratsResponse.getLoyalty() != null) {
                Points loyalty = congratsResponse.getLoyalty();
                PaymentCongratsResponse.Loyalty.Progress progress = null;
                if (loyalty.progress != null) {
                    progress = new PaymentCongratsResponse.Loyalty.Progress(
                        loyalty.progress.percentage, loyalty.progress.levelColor,
                        loyalty.progress.levelNumber);
                }
                final PaymentCongratsResponse.Loyalty loyaltyDto =
                    new PaymentCongratsResponse.Loyalty(progress, loyalty.title,
                        new PaymentCongratsResponse.Action(loyalty.action.label,
                            loyalty.action.target));

                builder.m(loyaltyDto);
            }

            // The loyalty row is built from three independently optional parts: status, footer and
            // track. Each stays null when its source is null, and the row is added even if all
            // three are null.
            if (congratsResponse.getLoyaltyRow() != null) {
                final LoyaltyRow loyaltyRow = congratsResponse.getLoyaltyRow();

                final LoyaltyStatus loyaltyStatus = loyaltyRow.getStatus();
                PaymentCongratsResponse.LoyaltyRow.Status status = null;

                if (loyaltyStatus != null) {
                    PaymentCongratsResponse.Loyalty.Progress progress = null;
                    final Progress loyaltyStatusProgress = loyaltyStatus.getProgress();
                    if (loyaltyStatusProgress != null) {
                        progress = new PaymentCongratsResponse.Loyalty.Progress(
                            loyaltyStatusProgress.percentage, loyaltyStatusProgress.levelColor,
                            loyaltyStatusProgress.levelNumber);
                    }

                    // Through createCustomText, a missing status title becomes null instead of
                    // failing.
                    final PaymentCongratsResponse.LoyaltyRow.CustomText title = createCustomText(loyaltyStatus.getTitle());

                    final String accessibility = loyaltyStatus.getAccessibilityText();

                    PaymentCongratsResponse.LoyaltyRow.Action action = null;
                    final LoyaltyAction loyaltyStatusAction = loyaltyStatus.getAction();

                    if (loyaltyStatusAction != null) {
                        action = new PaymentCongratsResponse.LoyaltyRow.Action(
                            loyaltyStatusAction.getLabel(), loyaltyStatusAction.getTarget());
                    }

                    // The third constructor argument is passed as null; progress, title and action
                    // may each be null as well.
                    status = new PaymentCongratsResponse.LoyaltyRow.Status(progress, title,
                        null, accessibility, action,
                        loyaltyStatus.getImg(), loyaltyStatus.getLongTitle());
                }

                final LoyaltyFooter loyaltyFooter = loyaltyRow.getFooter();
                PaymentCongratsResponse.LoyaltyRow.Footer footer = null;

                if (loyaltyFooter != null) {
                    final PaymentCongratsResponse.LoyaltyRow.CustomText title =
                        createCustomText(loyaltyFooter.getTitle());

                    // Unlike status, the footer's pricing, button and gradient color are
                    // dereferenced directly, so a footer in the response must carry all three.
                    // Only the individual texts inside pricing may be null, since each goes
                    // through createCustomText.
                    final LoyaltyPricing loyaltyFooterPricing = loyaltyFooter.getPricing();
                    final PaymentCongratsResponse.LoyaltyRow.CustomText description = createCustomText(loyaltyFooterPricing.getDescription());
                    final PaymentCongratsResponse.LoyaltyRow.CustomText topDescription = createCustomText(loyaltyFooterPricing.getTopDescription());
                    final PaymentCongratsResponse.LoyaltyRow.CustomText currency = createCustomText(loyaltyFooterPricing.getCurrency());
                    final PaymentCongratsResponse.LoyaltyRow.CustomText price = createCustomText(loyaltyFooterPricing.getPrice());
                    final PaymentCongratsResponse.LoyaltyRow.CustomText period = createCustomText(loyaltyFooterPricing.getPeriod());
                    final String pricingAccessibility = loyaltyFooterPricing.getAccessibilityText();

                    final PaymentCongratsResponse.LoyaltyRow.Pricing pricing = new PaymentCongratsResponse.LoyaltyRow.Pricing(description,
                        topDescription, currency, price, period, pricingAccessibility);

                    final boolean showDivider = loyaltyFooter.getShowDivider();

                    final LoyaltyButton loyaltyButton = loyaltyFooter.getButton();
                    final PaymentCongratsResponse.LoyaltyRow.Button button = new PaymentCongratsResponse.LoyaltyRow.Button(loyaltyButton.getLabel(),
                        loyaltyButton.getType(), loyaltyButton.getLink(), loyaltyButton.getAccessibilityText());

                    final LoyaltyGradientColor loyaltyGradientColor = loyaltyFooter.getGradientColor();
                    final PaymentCongratsResponse.LoyaltyRow.GradientColor gradientColor =
                        new PaymentCongratsResponse.LoyaltyRow.GradientColor(loyaltyGradientColor.getStart(), loyaltyGradientColor.getEnd());

                    footer = new PaymentCongratsResponse.LoyaltyRow.Footer(title, pricing, showDivider, button, gradientColor);
                }

                final LoyaltyTrack loyaltyTrack = loyaltyRow.getTrack();
                PaymentCongratsResponse.LoyaltyRow.Track track = null;
                if (loyaltyTrack != null) {
                    // Track copies level, type and the boolean flag unchanged; a missing track
                    // leaves it null.
                    track = new PaymentCongratsResponse.LoyaltyRow.Track(loyaltyTrack.getLevel(), loyaltyTrack.getType(), loyaltyTrack.isMeliPlus());
                }

                builder.n(new PaymentCongratsResponse.LoyaltyRow(status, footer, track));
            }

            // Same rule as the rejected branch: the action is added only when it exists and has a
            // non-null label.
            if (congratsResponse.getFooterSecondaryAction() != null
                && congratsResponse.getFooterSecondaryAction().label != null) {
                builder.h(99, congratsResponse.getFooterSecondaryAction().label);
            }
        }

        // Called after the branch, so both rejected and other congrats types receive the SDK flag
        // before the model is returned.
        builder.t(shouldUseNewCongrats);
        return builder.a();
    }

    /**
     * Copies every TrackData field into the library tracking object, placing callFor between flow
     * and payment method id. trackData must be non-null, because its getters are called directly.
     */
    public static PXPaymentCongratsTracking createTracking(final TrackData trackData,
        final String callFor) {
        return new PXPaymentCongratsTracking(trackData.getCampaignId(), trackData.getCurrencyId(),
            trackData
                .getPaymentStatusDetail(), trackData.getPaymentId(), trackData.getTotalAmount(),
            trackData.getFlowExtraInfo(), trackData.getFlow(), callFor,
            trackData.getPaymentMethodId(), trackData.getPaymentMethodType());
    }

    /**
     * Attaches custom rows only when the list is non-empty. The list is stored in a new Bundle
     * under "rowsList", and that bundle goes both to the builder and, with
     * CustomCongratsRowsFragment, to CustomViewRowFactory. An empty list leaves the builder
     * untouched.
     */
    public static void addRowsFragment(PaymentCongratsModel.b builder, ArrayList<CustomCongratsRow> CustomRow) {
        if (!CustomRow.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("rowsList", CustomRow);
            builder.l(bundle);
            builder.k(CustomViewRowFactory.buildCustomViewRow(CustomCongratsRowsFragment.class, bundle));
        }
    }
}
