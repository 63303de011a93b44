/*
 * Renders the body of a buyer QR payment result from a BuyerQrCongratsBody passed in the fragment
 * arguments under "body", with an "isSuccess" flag. onCreate reads those arguments; onCreateView
 * then inflates the layout, binds four ViewStubs and the title views, and fills the sections. The
 * loyalty ring, discount box and cross-selling box are inflated only when their data is present,
 * and payment details are inflated last in every case. Every click in these sections goes through
 * launchDeepLink, which fires an ACTION_VIEW intent.
 */
package com.quanerex.android.instore.buyerqr.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quanerex.android.instore.R;
import com.quanerex.android.instore.buyerqr.dtos.congrats.BuyerQrCongratsBody;
import com.quanerex.android.instore.core.portability.PortabilityService;
import com.quanerex.android.instore.core.utils.ImageUtils;
import com.quanerex.android.mlbusinesscomponents.components.crossselling.MLBusinessCrossSellingBoxView;
import com.quanerex.android.mlbusinesscomponents.components.discount.MLBusinessDiscountBoxView;
import com.quanerex.android.mlbusinesscomponents.components.loyalty.MLBusinessLoyaltyRingView;
import com.mercadopago.android.congrats.presentation.view.CongratFragment;

import java.util.ArrayList;

@SuppressWarnings({"PMD.TooManyFields", "PMD.TooManyMethods", "PMD.ExcessiveClassLength"})
public class BuyerQrCongratsBodyFragment extends CongratFragment {

    private static final long serialVersionUID = -1363125649244016382L;

    // Only this index of the cross-selling list is rendered.
    public static final int FIRST_ITEM = 0;

    private TextView paymentOperationNumberTextView;
    private TextView paymentDateTextView;
    private ImageView paymentTypeImageView;
    private SimpleDraweeView paymentMethodImageView;
    private TextView paymentPaidAmountTextView;
    private TextView paymentMethodDetailsTextView;
    private TextView paymentItemAmountTextView;
    private TextView paymentDiscountAppliedTextView;
    private TextView bodyTitleTextView;
    private TextView paymentDetailsTitleTextView;
    private TextView bodyMessageTextView;
    // Set in onCreate from the arguments; section setup dereferences it, so the arguments must
    // carry a non-null body.
    BuyerQrCongratsBody congratsBody;

    /**
     * ViewStub's ref
     */
    private ViewStub paymentDetailsStub;
    private ViewStub crossSellingStub;
    private ViewStub discountsStub;
    private ViewStub pointsStub;

    // Its isAvailable() decides whether discount items open their label and whether the discounts
    // button is shown.
    PortabilityService portabilityService;
    // Defaults to false when the key is absent; when true, the body title and message stay hidden.
    private boolean isSuccess;
    // Created lazily by ensureDiscountCallback and then passed to the discount box in
    // setupDiscounts.
    private MLBusinessDiscountBoxView.DiscountBoxCallback mlBusinessDiscountBoxCallback;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView inflates any SimpleDraweeView, because Fresco's drawee views
        // require an initialized pipeline.
        Fresco.initialize(getContext());
        portabilityService = new PortabilityService(getContext());
        final Bundle bundle = getArguments();
        // If the bundle or its "body" entry is missing, congratsBody stays null and isSuccess
        // stays false.
        if (bundle != null && bundle.getSerializable("body") != null) {
            congratsBody = (BuyerQrCongratsBody)bundle.getSerializable("body");
            isSuccess = bundle.getBoolean("isSuccess");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.instore_buyer_qr_fragment_congrats_body, container, false);
        // Stubs and title views must be bound before setup, because the setup methods read these
        // fields.
        bindStubs(view);
        bindTitleViews(view);
        setupOptionalSections();
        return view;
    }

    // Order matters: setupPoints is the only caller of ensureDiscountCallback, so the callback
    // handed to the discount box exists only when the points section was set up first.
    private void setupOptionalSections() {
        setupPoints();
        setupDiscounts();
        setupCrossSelling();
        setupPaymentDetails();
    }

    private void setupPaymentDetails() {
        // Unlike the other sections this stub is inflated unconditionally, and its child views can
        // only be found after inflation.
        final View paymentDetails = paymentDetailsStub.inflate();
        bindPaymentViews(paymentDetails);

        // Each show method switches its view to VISIBLE only for a non-null field; otherwise the
        // view keeps the visibility the layout gives it.
        showPaymentOperation();
        showPaymentDate();
        showPaymentMethodDetails();
        showPaymentImage();
        showPaymentTypeImage();
        showPaymentPaidAmount();
        showPaymentItemAmount();
        showPaymentDiscountApplied();
        // The title and message views belong to the main layout, not to the inflated payment
        // details.
        showBodyTitle();
        showBodyMessage();
    }

    private void showBodyMessage() {
        if (congratsBody.bodyMessage != null && !isSuccess) {
            bodyMessageTextView.setVisibility(View.VISIBLE);
            bodyMessageTextView.setText(congratsBody.bodyMessage);
        }
    }

    private void showBodyTitle() {
        if (congratsBody.bodyTitle != null && !isSuccess) {
            bodyTitleTextView.setVisibility(View.VISIBLE);
            bodyTitleTextView.setText(congratsBody.bodyTitle);
        }
    }

    private void setupPoints() {
        // Once points exist, progress and its percentage are dereferenced without checks, so both
        // must be non-null.
        if (congratsBody.points != null) {
            final View loyaltyStub = pointsStub.inflate();
            final MLBusinessLoyaltyRingView loyaltyRingView = loyaltyStub.findViewById(R.id.loyalty_ring_view);
            // With no action, both the link label and the deep-link target become empty strings
            // rather than null.
            final String linkText = congratsBody.points.action == null ? "" : congratsBody.points.action.label;
            final String action = congratsBody.points.action != null ? congratsBody.points.action.target : "";
            ensureDiscountCallback();
            // The percentage is narrowed from Double to float, e.g. 0.75 passes as 0.75f; a ring
            // click hands back an action string that is opened as a deep link.
            loyaltyRingView.init(new LoyaltyRingData(congratsBody.points.progress.levelColor,
                                                  congratsBody.points.progress.levelNumber, congratsBody.points.progress.percentage.floatValue(),
                                                  congratsBody.points.title, linkText, action),
                              new MLBusinessLoyaltyRingView.LoyaltyRingCallback() {
                                  @Override
                                  public void onLoyaltyRingClick(final String action) {
                                      launchDeepLink(action);
                                  }
                              });
        }
    }

    private void setupDiscounts() {
        if (congratsBody.discounts != null) {
            final View discountViewStub = discountsStub.inflate();
            final MLBusinessDiscountBoxView discountBoxView = discountViewStub.findViewById(R.id.discount_box);
            // The copy gives the box its own raw list; the ArrayList copy constructor throws if
            // items is null.
            final ArrayList itemImages = new ArrayList<>(congratsBody.discounts.items);

            discountBoxView.init(new DiscountBoxData(congratsBody.discounts.title, congratsBody.discounts.subtitle,
                                                  itemImages), mlBusinessDiscountBoxCallback);

            // The button is made visible only when a discounts action exists and portability is
            // available.
            if (congratsBody.discounts.action != null && portabilityService.isAvailable()) {
                final View discountsButton = discountViewStub.findViewById(R.id.discounts_button);
                discountsButton.setVisibility(View.VISIBLE);
                discountsButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View buttonView) {
                        // Reads congratsBody when the click happens, not when the listener is
                        // created.
                        launchDeepLink(congratsBody.discounts.action.target);
                    }
                });
            }
        }
    }

    private void setupCrossSelling() {
        if (congratsBody.crossSelling != null) {
            // The stub's layout root must itself be the cross-selling box, since the inflated view
            // is cast directly.
            final MLBusinessCrossSellingBoxView crossSellingView = (MLBusinessCrossSellingBoxView)crossSellingStub.inflate();
            // Requires at least one entry with a non-null action; an empty list throws
            // IndexOutOfBoundsException.
            crossSellingView.init(new CrossSellingData(congratsBody.crossSelling.get(FIRST_ITEM).icon,
                                                    congratsBody.crossSelling.get(FIRST_ITEM).title, congratsBody.crossSelling.get(FIRST_ITEM).action.label,
                                                    congratsBody.crossSelling.get(FIRST_ITEM).action.target),
                              new MLBusinessCrossSellingBoxView.CrossSellingCallback() {
                                  @Override
                                  public void onCrossSellingClick(final String link) {
                                      launchDeepLink(link);
                                  }
                              });


        }
    }

    private void showPaymentDate() {
        if (congratsBody.paymentDate != null) {
            paymentDateTextView.setVisibility(View.VISIBLE);
            paymentDateTextView.setText(congratsBody.paymentDate);
        }
    }

    private void showPaymentOperation() {
        if (congratsBody.paymentId != null) {
            paymentDetailsTitleTextView.setVisibility(View.VISIBLE);
            paymentOperationNumberTextView.setVisibility(View.VISIBLE);
            // The payment id is formatted into a string resource, and the details heading becomes
            // visible only together with the operation number.
            paymentOperationNumberTextView.setText(
                getContext().getResources().getString(R.string.instore_buyer_qr_congrats_operation, congratsBody.paymentId));
        }
    }

    private void showPaymentMethodDetails() {
        if (congratsBody.paymentMethodName != null) {
            paymentMethodDetailsTextView.setVisibility(View.VISIBLE);
            paymentMethodDetailsTextView.setText(congratsBody.paymentMethodName);
        }
    }

    private void showPaymentPaidAmount() {
        if (congratsBody.paymentPaidAmount != null) {
            paymentPaidAmountTextView.setVisibility(View.VISIBLE);
            paymentPaidAmountTextView.setText(congratsBody.paymentPaidAmount);
        }
    }

    private void showPaymentItemAmount() {
        if (congratsBody.paymentItemAmount != null) {
            paymentItemAmountTextView.setVisibility(View.VISIBLE);
            paymentItemAmountTextView.setText(congratsBody.paymentItemAmount);
            // setPaintFlags replaces all paint flags with strike-through alone rather than adding
            // it to the existing flags.
            paymentItemAmountTextView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    private void showPaymentDiscountApplied() {
        if (congratsBody.paymentDiscountApplied != null) {
            paymentDiscountAppliedTextView.setVisibility(View.VISIBLE);
            paymentDiscountAppliedTextView.setText(congratsBody.paymentDiscountApplied);
        }
    }

    private void showPaymentImage() {
        if (congratsBody.paymentImage != null) {
            paymentMethodImageView.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(congratsBody.paymentImage, paymentMethodImageView);
        }
    }

    private void showPaymentTypeImage() {
        if (congratsBody.paymentTypeImage != null) {
            paymentTypeImageView.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(congratsBody.paymentTypeImage, paymentTypeImageView);
        }
    }

    // A ViewStub can be inflated only once, so each section setup may run at most once per created
    // view.
    private void bindStubs(View view) {
        pointsStub = view.findViewById(R.id.loyalty_stub);
        discountsStub = view.findViewById(R.id.discounts_stub);
        crossSellingStub = view.findViewById(R.id.cross_selling_stub);
        paymentDetailsStub = view.findViewById(R.id.payment_details_stub);
    }

    private void bindTitleViews(final View view) {
        bodyTitleTextView = view.findViewById(R.id.body_title_textview);
        bodyMessageTextView = view.findViewById(R.id.body_message_textView);
    }

    // Receives the inflated payment-details view, so these IDs are looked up only inside that
    // subtree.
    private void bindPaymentViews(final View view) {
        paymentOperationNumberTextView = view.findViewById(R.id.payment_operation_number);
        paymentDateTextView = view.findViewById(R.id.payment_operation_date);
        paymentTypeImageView = view.findViewById(R.id.payment_type_imageview);
        paymentMethodImageView = view.findViewById(R.id.payment_method_imageview);
        paymentPaidAmountTextView = view.findViewById(R.id.payment_paid_amount_textview);
        paymentMethodDetailsTextView = view.findViewById(R.id.payment_method_details_textview);
        paymentItemAmountTextView = view.findViewById(R.id.payment_item_amount_textview);
        paymentDiscountAppliedTextView = view.findViewById(R.id.payment_discount_applied_textview);
        paymentDetailsTitleTextView = view.findViewById(R.id.payment_details_title_textview);
    }

    // Builds the discount box callback on the first call only and keeps it in the field for reuse.
    @SuppressWarnings("PMD.AvoidAnonymousInnerClasses")
    private void ensureDiscountCallback() {
        if (mlBusinessDiscountBoxCallback == null) {
            mlBusinessDiscountBoxCallback = new MLBusinessDiscountBoxView.DiscountBoxCallback() {
                @Override
                public void onDiscountItemClick(final int actionType, final String label, final String target) {
                    // When portability is available and a label arrives, the label string itself
                    // is opened as the deep link. Otherwise the download action's target is used,
                    // which needs discounts, actionDownload and its action to be non-null.
                    if (portabilityService.isAvailable() && label != null) {
                        launchDeepLink(label);
                    } else if (congratsBody.discounts.actionDownload.action.target != null) {
                        launchDeepLink(congratsBody.discounts.actionDownload.action.target);
                    }
                }
            };
        }
    }

    // Uri.parse does no validation, and startActivity throws ActivityNotFoundException when no
    // installed app handles the resulting URI.
    void launchDeepLink(final String deepLink) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(deepLink));
        startActivity(intent);
    }
}
