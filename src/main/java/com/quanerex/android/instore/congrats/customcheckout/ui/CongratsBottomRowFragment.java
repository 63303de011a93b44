/*
 * Renders a vertical list of congrats rows into a container. The presenter is built from a list of
 * row models passed in the fragment arguments. After the activity is created, each model becomes
 * either a payment-details row or a title-and-message row, appended to the container in list
 * order. The row list lives in the presenter's state, which is written to the saved-instance
 * bundle and put back before rendering when the fragment is recreated. The container must be found
 * in onViewCreated before onActivityCreated runs, since rendering reads it.
 */
package com.quanerex.android.instore.congrats.customcheckout.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore.ResourceIds;
import com.quanerex.android.instore.ResourceLayouts;
import com.quanerex.android.instore.buyerqr.dtos.Action;
import com.quanerex.android.instore.buyerqr.dtos.BuyerQrText;
import com.quanerex.android.instore.congrats.customcheckout.model.CongratsBottomRowModel;
import com.quanerex.android.instore.congrats.customcheckout.model.PaymentInfo;
import com.quanerex.android.instore.congrats.customcheckout.model.Receipt;
import com.quanerex.android.instore.congrats.customcheckout.model.Taxes;
import com.quanerex.android.instore.core.ui.base.fragment.MvpAbstractFragment;
import com.quanerex.android.instore.core.ui.base.fragment.MvpViewHolder;
import com.quanerex.android.instore.framework.ui.utils.image.InstoreImageLoader;
import com.quanerex.android.discounts.payers.detail.view.sections.share_delivery.ShareDeliveryClickListener;
import com.quanerex.android.uicomponents.mvp.MvpView;

import java.util.Collections;
import java.util.List;

public class CongratsBottomRowFragment extends MvpAbstractFragment<CongratsBottomRowFragment, CongratsBottomRowPresenter> implements MvpView {

    /**
     * Holds the layout's container view; it is set in onViewCreated, and every rendered row is
     * appended to it.
     */
    public ViewGroup rowContainer;
    /**
     * The row most recently inflated; each loop iteration overwrites it, so after rendering it
     * refers only to the last row.
     */
    public View rowView;

    @Override
    public final MvpViewHolder createPresenter() {
        final Bundle args = getArguments();
        // With no arguments the list falls back to an empty one, so nothing is rendered; otherwise
        // it is read as a serialized value under the rowsList key and cast without a check.
        final List<CongratsBottomRowModel> rowsList = args != null ? (List<CongratsBottomRowModel>) args.getSerializable("rowsList") : Collections.emptyList();
        CongratsBottomRowState state = new CongratsBottomRowState(rowsList);

        return new CongratsBottomRowPresenter(state);
    }

    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters and the
        // framework attaches the returned view itself.
        return inflater.inflate(ResourceLayouts.instore_fragment_row, container, false);
    }

    @Override
    public final void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before onActivityCreated, which inflates each row against this container and
        // adds the row to it.
        rowContainer = view.findViewById(ResourceIds.container);
    }

    @Override
    public final void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // On recreation the saved state replaces the one built from the arguments, so rows are
        // rendered from the bundle written in onSaveInstanceState.
        if (savedInstanceState != null) {
            ((CongratsBottomRowPresenter) mvpDelegate.presenter).state = (CongratsBottomRowState) savedInstanceState.getParcelable("state");
        }

        final CongratsBottomRowPresenter presenter = (CongratsBottomRowPresenter) mvpDelegate.presenter;

        // Rows are appended in list order through a read-only view of the list; an empty list adds
        // nothing.
        for (final CongratsBottomRowModel row : Collections.unmodifiableList(presenter.state.getCongratsBottomRows())) {
            // The type string picks the layout; only operationDetail and error are handled.
            switch (row.getType()) {
                case "operationDetail": {
                    // The view held by the presenter, cast back to this fragment type, supplies
                    // the container and receives the new row.
                    final CongratsBottomRowFragment fragment = (CongratsBottomRowFragment) presenter.getView();
                    final LayoutInflater inflater = LayoutInflater.from(fragment.rowContainer.getContext());
                    // Inflated without attaching so the fields can be filled first; the row is
                    // added to the container only after all three sections are done.
                    fragment.rowView = inflater.inflate(ResourceLayouts.instore_buyer_qr_congrats_payment_details_row, fragment.rowContainer, false);
                    // Each section is read only when operationDetail is present; a null section
                    // leaves its views as the layout defines them.
                    final Receipt receipt = row.operationDetail != null ? row.operationDetail.getReceipt() : null;
                    final PaymentInfo paymentInfo = row.operationDetail != null ? row.operationDetail.getPaymentInfo() : null;
                    final Taxes taxes = row.operationDetail != null ? row.operationDetail.getTaxes() : null;

                    if (receipt != null) {
                        AndesTextView paymentDetailsTitle = fragment.rowView.findViewById(ResourceIds.payment_details_title_textview);
                        AndesTextView paymentDetailsOperationNumber = fragment.rowView.findViewById(ResourceIds.payment_operation_number);
                        AndesTextView paymentDetailsOperationDate = fragment.rowView.findViewById(ResourceIds.payment_operation_date);
                        CanvasImageView paymentDetailsOperationPaymentType = fragment.rowView.findViewById(ResourceIds.payment_type_imageview);
                        CanvasImageView paymentDetailsOperationPaymentIcon = fragment.rowView.findViewById(ResourceIds.instore_receipt_image);

                        // The section title is optional, while the operation number, the date and
                        // both images are made visible whenever a receipt exists.
                        if (receipt.getSectionTitle() != null) {
                            paymentDetailsTitle.setVisibility(View.VISIBLE);
                            paymentDetailsTitle.setText(receipt.getSectionTitle());
                        }

                        paymentDetailsOperationNumber.setVisibility(View.VISIBLE);
                        paymentDetailsOperationNumber.setText(receipt.getOperationTitle());

                        paymentDetailsOperationDate.setVisibility(View.VISIBLE);
                        paymentDetailsOperationDate.setText(receipt.getPaymentDate());

                        paymentDetailsOperationPaymentType.setVisibility(View.VISIBLE);
                        paymentDetailsOperationPaymentIcon.setVisibility(View.VISIBLE);

                        final Context context = fragment.getContext();
                        // Without a context the image load is skipped, leaving the icon visible
                        // but with nothing loaded into it.
                        if (context != null) {
                            InstoreImageLoader.loadImage(context, receipt.getPaymentTypeImage(), paymentDetailsOperationPaymentIcon, false, null);
                        }

                        if (receipt.getAction() != null) {
                            final Action action = receipt.getAction();
                            final AndesButton actionButton = fragment.rowView.findViewById(ResourceIds.payment_details_action);

                            actionButton.setVisibility(View.VISIBLE);
                            actionButton.setText(action.label);
                            // The listener receives this fragment, the receipt action and the
                            // fixed code 28.
                            actionButton.setOnClickListener(new ShareDeliveryClickListener(fragment, action, 28));
                        }
                    }

                    if (paymentInfo != null) {
                        AndesTextView paymentAmount = fragment.rowView.findViewById(ResourceIds.payment_paid_amount_textview);
                        AndesTextView paymentRawAmount = fragment.rowView.findViewById(ResourceIds.payment_raw_amount_textview);
                        AndesTextView paymentDiscount = fragment.rowView.findViewById(ResourceIds.payment_discount_applied_textview);
                        AndesTextView paymentDisclaimer = fragment.rowView.findViewById(ResourceIds.payment_method_disclaimer);
                        AndesTextView paymentMethodDetails = fragment.rowView.findViewById(ResourceIds.payment_method_details_textview);
                        CanvasImageView paymentMethodThumbnail = fragment.rowView.findViewById(ResourceIds.payment_method_image);
                        CanvasImageView paymentMethodImage = fragment.rowView.findViewById(ResourceIds.payment_method_imageview);

                        paymentAmount.setVisibility(View.VISIBLE);
                        paymentAmount.setText(paymentInfo.getPaidAmount());

                        paymentMethodDetails.setVisibility(View.VISIBLE);
                        paymentMethodDetails.setText(paymentInfo.getPaymentMethodName());

                        // setPaintFlags replaces the view's paint flags with the strike-through
                        // flag alone, so the raw amount is drawn struck through.
                        if (paymentInfo.getRawAmount() != null) {
                            paymentRawAmount.setVisibility(View.VISIBLE);
                            paymentRawAmount.setText(paymentInfo.getRawAmount());
                            paymentRawAmount.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        }

                        if (paymentInfo.getDiscountName() != null) {
                            paymentDiscount.setVisibility(View.VISIBLE);
                            paymentDiscount.setText(paymentInfo.getDiscountName());
                        }

                        if (paymentInfo.getPaymentMethodDisclaimer() != null) {
                            paymentDisclaimer.setVisibility(View.VISIBLE);
                            paymentDisclaimer.setText(paymentInfo.getPaymentMethodDisclaimer());
                        }

                        paymentMethodThumbnail.setVisibility(View.VISIBLE);
                        paymentMethodImage.setVisibility(View.VISIBLE);

                        final Context context = fragment.getContext();

                        // The method icon is loaded only when both a context and an icon value
                        // exist; the thumbnail is made visible either way.
                        if (context != null && paymentInfo.getPaymentMethodIcon() != null) {
                            InstoreImageLoader.loadImage(context, paymentInfo.getPaymentMethodIcon(), paymentMethodThumbnail, false, null);
                        }
                    }

                    // The tax title and the tax detail are shown independently, each only when it
                    // is non-null.
                    if (taxes != null) {
                        final AndesTextView titleTaxes = fragment.rowView.findViewById(ResourceIds.titleTaxes);
                        final AndesTextView detailTaxes = fragment.rowView.findViewById(ResourceIds.detailTaxes);

                        if (taxes.getTitle() != null) {
                            titleTaxes.setVisibility(View.VISIBLE);
                            titleTaxes.setText(taxes.getTitle());
                        }

                        if (taxes.getDetail() != null) {
                            detailTaxes.setVisibility(View.VISIBLE);
                            detailTaxes.setText(taxes.getDetail());
                        }
                    }

                    // The row is added even when all three sections were null, which leaves an
                    // unfilled payment-details row in the container.
                    fragment.rowContainer.addView(fragment.rowView);
                    break;
                }
                case "error": {
                    final CongratsBottomRowFragment fragment = (CongratsBottomRowFragment) presenter.getView();
                    final LayoutInflater inflater = LayoutInflater.from(fragment.rowContainer.getContext());
                    fragment.rowView = inflater.inflate(ResourceLayouts.instore_buyer_qr_fragment_congrats_body, fragment.rowContainer, false);
                    final BuyerQrText message = row.message;
                    final String title = row.title;

                    // A null or empty title leaves the title view untouched; the body follows the
                    // same rule for the message text.
                    if (title != null && !title.isEmpty()) {
                        AndesTextView tvTitle = fragment.rowView.findViewById(ResourceIds.body_title_textview);
                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitle.setText(row.title);
                    }

                    if (message != null && !message.getText().isEmpty()) {
                        AndesTextView tvBody = fragment.rowView.findViewById(ResourceIds.body_message_textView);
                        tvBody.setVisibility(View.VISIBLE);
                        tvBody.setText(message.getText());

                        if (message.getColor() != null && !message.getColor().isEmpty()) {
                            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and
                            // throws IllegalArgumentException on anything it cannot parse, which
                            // stops the rest of the rendering loop.
                            tvBody.setTextColor(Color.parseColor(message.getColor()));
                        }

                        if (message.getFontSize() != null) {
                            // intValue drops any fraction before the size is applied in scaled
                            // pixels, so a size of 14.5 becomes 14 sp.
                            tvBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) message.getFontSize().intValue());
                        }

                        if (message.getMaxLines() != null) {
                            tvBody.setMaxLines(message.getMaxLines());
                        }
                    }

                    fragment.rowContainer.addView(fragment.rowView);
                    break;
                }
                default:
                    // An unknown type throws out of onActivityCreated; rows earlier in the list
                    // are already in the container, and later rows are never added.
                    throw new IllegalStateException("Unexpected value: " + row.getType());
            }
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the presenter's state under the same key that onActivityCreated reads back.
        outState.putParcelable("state", ((CongratsBottomRowPresenter) mvpDelegate.presenter).state);
    }

    @Override
    public final MvpView getMvpView() {
        // The fragment acts as its own MVP view.
        return this;
    }
}
