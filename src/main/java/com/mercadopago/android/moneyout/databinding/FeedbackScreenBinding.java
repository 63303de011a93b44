/*
 * Collects typed references to the views of one layout tree so callers can reach them through
 * fields instead of looking up IDs again. A caller either passes a LayoutInflater to inflate,
 * which builds the tree from LayoutResources.moneyout_fragment_feedback_screen and hands it to
 * bind, or passes an existing tree straight to bind. bind looks up each required child by its
 * ViewIds entry in a fixed order. Only when every lookup succeeds does it call the private
 * constructor, which copies the exposed references into final fields. The first missing child
 * stops binding with a NullPointerException naming that ID, and one nested section is bound
 * through FeedbackSplitPaymentsBinding.bind.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;
import com.mercadopago.android.moneyout.commons.uicomponents.MoneyOutAvatar;
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.utils.FormatterTransationalComponent;

/**
 * Instances come only from inflate or bind, because the constructor is private. Every field is
 * final and assigned once, so a binding stays tied to the one view tree it was built from. If that
 * tree is replaced, call bind again on the new tree rather than reusing this object.
 */
public final class FeedbackScreenBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed-in root to ConstraintLayout and supplies that
     * same object here, so a layout whose root element is any other class fails during bind with a
     * ClassCastException.
     */
    public final ConstraintLayout rootView;
    /**
     * This field and those below each hold the view that bind found under the matching ViewIds
     * entry, typed to the class bind casts it to. None of them is null in a constructed binding,
     * because bind throws before construction whenever a lookup returns null.
     */
    public final TextView amount;
    public final AndesCard amountDescriptionContainer;
    public final MoneyOutAvatar asset;
    public final AppCompatImageView cardViewRegulatedUserCongrats;
    public final ConstraintLayout containerView;
    public final TextView deliveryDate;
    public final TextView descriptionBody;
    public final TextView descriptionTitle;
    public final ConstraintLayout extraInfoContainer;
    public final TextView formatterThreeAmount;
    public final TextView formatterThreeChargeDetail;
    public final TextView formatterThreeChargeValue;
    public final TextView formatterThreeExtraInfoBankName;
    /**
     * Typed as plain View because bind fetches it without a cast, so any view class may back this
     * ID. Code that needs a narrower type must cast it itself.
     */
    public final View formatterThreeExtraInfoDivider;
    public final TextView formatterThreeExtraInfoReceiverName;
    public final TextView formatterThreeExtraInfoToLabel;
    public final LinearLayoutCompat formatterThreeTaxContainer;
    public final TextView formatterThreeTaxDetail;
    public final TextView formatterThreeTaxValue;
    public final TextView formatterThreeTotalAmount;
    public final LinearLayoutCompat formatterThreeTotalAmountContainer;
    public final TextView formatterThreeTotalAmountDetail;
    public final AndesCard formatterTransactionCard;
    /**
     * The cast in bind requires the element under formatter_transaction_view to be a
     * FormatterTransationalComponent or a subclass of it. Any other class fails the binding with a
     * ClassCastException rather than the missing-view message.
     */
    public final FormatterTransationalComponent formatterTransactionView;
    public final TextView installmentsAmount;
    public final TextView paymentMethod;
    public final RealEstatesView realEstateContainer;
    public final View secondDivider;
    public final AndesCard secondSectionCard;
    public final ConstraintLayout secondSectionContainer;
    public final ConstraintLayout splitContainter;
    /**
     * Holds a nested binding rather than a view. bind finds the view under split_payment_section
     * and passes it to FeedbackSplitPaymentsBinding.bind, so the section's inner children are
     * reached through that binding's own fields instead of through this class.
     */
    public final FeedbackSplitPaymentsBinding splitPaymentSection;
    public final TextView subtitle;
    public final TextView subtitleSecond;
    public final View thirdDivider;
    public final AndesCard thirdSectionCard;

    /**
     * Parameters follow bind's lookup order, with rootView first and the split section already
     * wrapped in its binding. The constructor only assigns fields and does no null checks itself,
     * so it relies on bind having rejected any missing view before it is called.
     */
    private FeedbackScreenBinding(ConstraintLayout rootView, TextView amount, ConstraintLayout amountContainerText, AndesCard amountDescriptionContainer, MoneyOutAvatar asset, AppCompatImageView cardViewRegulatedUserCongrats, ConstraintLayout containerView, TextView deliveryDate, TextView descriptionBody, TextView descriptionTitle, ConstraintLayout extraInfoContainer, TextView formatterThreeAmount, LinearLayoutCompat formatterThreeChargeContainer, TextView formatterThreeChargeDetail, TextView formatterThreeChargeValue, TextView formatterThreeExtraInfoBankName, ConstraintLayout formatterThreeExtraInfoContainer, View formatterThreeExtraInfoDivider, TextView formatterThreeExtraInfoReceiverName, TextView formatterThreeExtraInfoToLabel, ConstraintLayout formatterThreeInfoContainer, LinearLayoutCompat formatterThreeTaxContainer, TextView formatterThreeTaxDetail, TextView formatterThreeTaxValue, TextView formatterThreeTotalAmount, LinearLayoutCompat formatterThreeTotalAmountContainer, TextView formatterThreeTotalAmountDetail, AndesCard formatterTransactionCard, FormatterTransationalComponent formatterTransactionView, TextView installmentsAmount, ConstraintLayout paymentInfoContainer, TextView paymentMethod, RealEstatesView realEstateContainer, NestedScrollView receipt, ConstraintLayout rootLayout, View secondDivider, AndesCard secondSectionCard, ConstraintLayout secondSectionContainer, ConstraintLayout splitContainter, FeedbackSplitPaymentsBinding splitPaymentSection, TextView subtitle, TextView subtitleSecond, View thirdDivider, AndesCard thirdSectionCard) {
        this.rootView = rootView;
        this.amount = amount;
        this.amountDescriptionContainer = amountDescriptionContainer;
        this.asset = asset;
        this.cardViewRegulatedUserCongrats = cardViewRegulatedUserCongrats;
        this.containerView = containerView;
        this.deliveryDate = deliveryDate;
        this.descriptionBody = descriptionBody;
        this.descriptionTitle = descriptionTitle;
        this.extraInfoContainer = extraInfoContainer;
        this.formatterThreeAmount = formatterThreeAmount;
        this.formatterThreeChargeDetail = formatterThreeChargeDetail;
        this.formatterThreeChargeValue = formatterThreeChargeValue;
        this.formatterThreeExtraInfoBankName = formatterThreeExtraInfoBankName;
        this.formatterThreeExtraInfoDivider = formatterThreeExtraInfoDivider;
        this.formatterThreeExtraInfoReceiverName = formatterThreeExtraInfoReceiverName;
        this.formatterThreeExtraInfoToLabel = formatterThreeExtraInfoToLabel;
        this.formatterThreeTaxContainer = formatterThreeTaxContainer;
        this.formatterThreeTaxDetail = formatterThreeTaxDetail;
        this.formatterThreeTaxValue = formatterThreeTaxValue;
        this.formatterThreeTotalAmount = formatterThreeTotalAmount;
        this.formatterThreeTotalAmountContainer = formatterThreeTotalAmountContainer;
        this.formatterThreeTotalAmountDetail = formatterThreeTotalAmountDetail;
        this.formatterTransactionCard = formatterTransactionCard;
        this.formatterTransactionView = formatterTransactionView;
        this.installmentsAmount = installmentsAmount;
        this.paymentMethod = paymentMethod;
        this.realEstateContainer = realEstateContainer;
        this.secondDivider = secondDivider;
        this.secondSectionCard = secondSectionCard;
        this.secondSectionContainer = secondSectionContainer;
        this.splitContainter = splitContainter;
        this.splitPaymentSection = splitPaymentSection;
        this.subtitle = subtitle;
        this.subtitleSecond = subtitleSecond;
        this.thirdDivider = thirdDivider;
        this.thirdSectionCard = thirdSectionCard;
    }

    /**
     * Satisfies ViewBinding by returning the root stored at construction. For a binding made by
     * inflate, this root is freshly inflated and not attached to any parent, so the caller still
     * has to place it on screen.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with a null parent and attachToRoot set to false. The returned tree is therefore
     * detached, and the layout_ attributes on its root element are not turned into layout
     * parameters because no parent exists to build them. Callers that need a parent's layout
     * parameters must inflate against that parent themselves and then call bind.
     */
    public static FeedbackScreenBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.moneyout_fragment_feedback_screen, null, false));
    }

    /**
     * Accepts any view tree whose root is a ConstraintLayout containing every required ID, so it
     * can also wrap a tree inflated elsewhere. The lookups run one at a time inside nested ifs. i
     * is set to the next ID before each lookup, so when a lookup returns null, control drops out
     * of every enclosing if with i still holding the ID that failed.
     */
    public static FeedbackScreenBinding bind(View rootView) {
        // i is one cursor shared by all lookups. For example, if amount and amount_container_text
        // resolve but amount_description_container is absent, i equals
        // ViewIds.amount_description_container when the chain exits. None of the later IDs is
        // searched at all.
        int i = ViewIds.amount;
        // findChildViewById returns null when no view inside rootView carries the ID, and that
        // null leads to the exception below. The cast fixes the expected class, so an element of
        // an unrelated type under this ID throws ClassCastException instead of reaching the null
        // branch.
        TextView amount = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (amount != null) {
            i = ViewIds.amount_container_text;
            // Container lookups such as this one are null-checked exactly like the leaf views.
            // Removing any looked-up container from the layout makes bind fail, even when callers
            // only touch views nested inside it.
            ConstraintLayout amountContainerText = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
            if (amountContainerText != null) {
                i = ViewIds.amount_description_container;
                AndesCard amountDescriptionContainer = (AndesCard) ViewBindings.findChildViewById(rootView, i);
                if (amountDescriptionContainer != null) {
                    i = ViewIds.asset;
                    MoneyOutAvatar asset = (MoneyOutAvatar) ViewBindings.findChildViewById(rootView, i);
                    if (asset != null) {
                        i = ViewIds.card_view_regulated_user_congrats;
                        AppCompatImageView cardViewRegulatedUserCongrats = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                        if (cardViewRegulatedUserCongrats != null) {
                            // Lookup order matters only for error reporting. The first absent ID
                            // in this sequence is the one named in the exception, even if several
                            // are missing.
                            i = ViewIds.containerView;
                            ConstraintLayout containerView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                            if (containerView != null) {
                                i = ViewIds.delivery_date;
                                TextView deliveryDate = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (deliveryDate != null) {
                                    i = ViewIds.description_body;
                                    TextView descriptionBody = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (descriptionBody != null) {
                                        i = ViewIds.description_title;
                                        TextView descriptionTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                                        if (descriptionTitle != null) {
                                            i = ViewIds.extra_info_container;
                                            ConstraintLayout extraInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                            if (extraInfoContainer != null) {
                                                i = ViewIds.formatter_three_amount;
                                                TextView formatterThreeAmount = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                if (formatterThreeAmount != null) {
                                                    i = ViewIds.formatter_three_charge_container;
                                                    LinearLayoutCompat formatterThreeChargeContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, i);
                                                    if (formatterThreeChargeContainer != null) {
                                                        i = ViewIds.formatter_three_charge_detail;
                                                        TextView formatterThreeChargeDetail = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                        if (formatterThreeChargeDetail != null) {
                                                            i = ViewIds.formatter_three_charge_value;
                                                            TextView formatterThreeChargeValue = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                            if (formatterThreeChargeValue != null) {
                                                                i = ViewIds.formatter_three_extra_info_bank_name;
                                                                TextView formatterThreeExtraInfoBankName = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                if (formatterThreeExtraInfoBankName != null) {
                                                                    i = ViewIds.formatter_three_extra_info_container;
                                                                    ConstraintLayout formatterThreeExtraInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                                                    if (formatterThreeExtraInfoContainer != null) {
                                                                        i = ViewIds.formatter_three_extra_info_divider;
                                                                        // No cast is applied here, so an element of any view
                                                                        // class under formatter_three_extra_info_divider
                                                                        // passes. Only its absence fails the binding.
                                                                        View formatterThreeExtraInfoDivider = ViewBindings.findChildViewById(rootView, i);
                                                                        if (formatterThreeExtraInfoDivider != null) {
                                                                            i = ViewIds.formatter_three_extra_info_receiver_name;
                                                                            TextView formatterThreeExtraInfoReceiverName = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                            if (formatterThreeExtraInfoReceiverName != null) {
                                                                                i = ViewIds.formatter_three_extra_info_to_label;
                                                                                TextView formatterThreeExtraInfoToLabel = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                if (formatterThreeExtraInfoToLabel != null) {
                                                                                    i = ViewIds.formatter_three_info_container;
                                                                                    // Like the other containers, this one is required:
                                                                                    // bind stops here if the layout no longer defines
                                                                                    // formatter_three_info_container.
                                                                                    ConstraintLayout formatterThreeInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                    if (formatterThreeInfoContainer != null) {
                                                                                        i = ViewIds.formatter_three_tax_container;
                                                                                        LinearLayoutCompat formatterThreeTaxContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, i);
                                                                                        if (formatterThreeTaxContainer != null) {
                                                                                            i = ViewIds.formatter_three_tax_detail;
                                                                                            TextView formatterThreeTaxDetail = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                            if (formatterThreeTaxDetail != null) {
                                                                                                i = ViewIds.formatter_three_tax_value;
                                                                                                TextView formatterThreeTaxValue = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                if (formatterThreeTaxValue != null) {
                                                                                                    i = ViewIds.formatter_three_total_amount;
                                                                                                    TextView formatterThreeTotalAmount = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                    if (formatterThreeTotalAmount != null) {
                                                                                                        i = ViewIds.formatter_three_total_amount_container;
                                                                                                        LinearLayoutCompat formatterThreeTotalAmountContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, i);
                                                                                                        if (formatterThreeTotalAmountContainer != null) {
                                                                                                            i = ViewIds.formatter_three_total_amount_detail;
                                                                                                            TextView formatterThreeTotalAmountDetail = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                            if (formatterThreeTotalAmountDetail != null) {
                                                                                                                i = ViewIds.formatter_transaction_card;
                                                                                                                AndesCard formatterTransactionCard = (AndesCard) ViewBindings.findChildViewById(rootView, i);
                                                                                                                if (formatterTransactionCard != null) {
                                                                                                                    i = ViewIds.formatter_transaction_view;
                                                                                                                    // A project view class must sit under this ID.
                                                                                                                    // Changing the layout to a different component class
                                                                                                                    // surfaces here as a ClassCastException, before any
                                                                                                                    // of the later lookups run.
                                                                                                                    FormatterTransationalComponent formatterTransactionView = (FormatterTransationalComponent) ViewBindings.findChildViewById(rootView, i);
                                                                                                                    if (formatterTransactionView != null) {
                                                                                                                        i = ViewIds.installments_amount;
                                                                                                                        TextView installmentsAmount = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                        if (installmentsAmount != null) {
                                                                                                                            i = ViewIds.payment_info_container;
                                                                                                                            // Required in the same way as the other containers;
                                                                                                                            // its absence ends binding with this ID in the
                                                                                                                            // exception message.
                                                                                                                            ConstraintLayout paymentInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                                                            if (paymentInfoContainer != null) {
                                                                                                                                i = ViewIds.payment_method;
                                                                                                                                TextView paymentMethod = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                if (paymentMethod != null) {
                                                                                                                                    i = ViewIds.realEstateContainer;
                                                                                                                                    // The cast requires a RealEstatesView or a subclass
                                                                                                                                    // under ViewIds.realEstateContainer.
                                                                                                                                    RealEstatesView realEstateContainer = (RealEstatesView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                    if (realEstateContainer != null) {
                                                                                                                                        i = ViewIds.receipt;
                                                                                                                                        // The found NestedScrollView is passed to the
                                                                                                                                        // constructor along with the other results.
                                                                                                                                        NestedScrollView receipt = (NestedScrollView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                        if (receipt != null) {
                                                                                                                                            // The root is cast only after the receipt lookup
                                                                                                                                            // succeeds. Reaching this line means rootView is a
                                                                                                                                            // non-null ViewGroup, since earlier children were
                                                                                                                                            // found inside it. If its class is not
                                                                                                                                            // ConstraintLayout, a ClassCastException is thrown
                                                                                                                                            // here, so a missing earlier view is reported before
                                                                                                                                            // a wrong root type.
                                                                                                                                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                                                                                                            i = ViewIds.secondDivider;
                                                                                                                                            View secondDivider = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                            if (secondDivider != null) {
                                                                                                                                                i = ViewIds.second_section_card;
                                                                                                                                                AndesCard secondSectionCard = (AndesCard) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                if (secondSectionCard != null) {
                                                                                                                                                    i = ViewIds.second_section_container;
                                                                                                                                                    ConstraintLayout secondSectionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                    if (secondSectionContainer != null) {
                                                                                                                                                        i = ViewIds.split_containter;
                                                                                                                                                        ConstraintLayout splitContainter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                        if (splitContainter != null) {
                                                                                                                                                            i = ViewIds.split_payment_section;
                                                                                                                                                            // Only the existence of the section view is checked
                                                                                                                                                            // here. The whole view is then handed to
                                                                                                                                                            // FeedbackSplitPaymentsBinding.bind on the next
                                                                                                                                                            // line, which binds that section's own children.
                                                                                                                                                            View splitPaymentSection = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                            if (splitPaymentSection != null) {
                                                                                                                                                                // The nested binding is built before the remaining
                                                                                                                                                                // lookups. If a later view such as subtitle is
                                                                                                                                                                // missing, this result is dropped and the
                                                                                                                                                                // missing-view exception is still thrown. Any
                                                                                                                                                                // exception raised inside
                                                                                                                                                                // FeedbackSplitPaymentsBinding.bind propagates out
                                                                                                                                                                // of this method unchanged, since nothing here
                                                                                                                                                                // catches it.
                                                                                                                                                                FeedbackSplitPaymentsBinding bindSplitPaymentSection = FeedbackSplitPaymentsBinding.bind(splitPaymentSection);
                                                                                                                                                                i = ViewIds.subtitle;
                                                                                                                                                                TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                if (subtitle != null) {
                                                                                                                                                                    i = ViewIds.subtitle_second;
                                                                                                                                                                    TextView subtitleSecond = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                    if (subtitleSecond != null) {
                                                                                                                                                                        i = ViewIds.third_divider;
                                                                                                                                                                        View thirdDivider = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                        if (thirdDivider != null) {
                                                                                                                                                                            i = ViewIds.third_section_card;
                                                                                                                                                                            // This is the last lookup. Its success is the final
                                                                                                                                                                            // condition before the binding is constructed.
                                                                                                                                                                            AndesCard thirdSectionCard = (AndesCard) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                            if (thirdSectionCard != null) {
                                                                                                                                                                                // Reached only when every lookup above succeeded.
                                                                                                                                                                                // rootLayout is passed both as the first argument,
                                                                                                                                                                                // which becomes the rootView field, and again as the
                                                                                                                                                                                // rootLayout argument, so both refer to the same
                                                                                                                                                                                // ConstraintLayout. The split section is passed as
                                                                                                                                                                                // its nested binding rather than as the raw view.
                                                                                                                                                                                return new FeedbackScreenBinding(rootLayout, amount, amountContainerText, amountDescriptionContainer, asset, cardViewRegulatedUserCongrats, containerView, deliveryDate, descriptionBody, descriptionTitle, extraInfoContainer, formatterThreeAmount, formatterThreeChargeContainer, formatterThreeChargeDetail, formatterThreeChargeValue, formatterThreeExtraInfoBankName, formatterThreeExtraInfoContainer, formatterThreeExtraInfoDivider, formatterThreeExtraInfoReceiverName, formatterThreeExtraInfoToLabel, formatterThreeInfoContainer, formatterThreeTaxContainer, formatterThreeTaxDetail, formatterThreeTaxValue, formatterThreeTotalAmount, formatterThreeTotalAmountContainer, formatterThreeTotalAmountDetail, formatterTransactionCard, formatterTransactionView, installmentsAmount, paymentInfoContainer, paymentMethod, realEstateContainer, receipt, rootLayout, secondDivider, secondSectionCard, secondSectionContainer, splitContainter, bindSplitPaymentSection, subtitle, subtitleSecond, thirdDivider, thirdSectionCard);
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, because every successful path returns above.
        // getResourceName turns i into the full resource name of the ID being searched when the
        // chain broke. For example, if third_section_card is the only missing view, the message
        // names third_section_card. Callers that want to recover from a layout mismatch must catch
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
