/*
 * Builds the labels shown under a payment method card in the slider from one DrawableFragmentItem.
 * The description label comes straight from the item's bottom description text. The bottom label
 * combines the item's current application with the selected payer cost and the amount
 * configuration, both looked up by the same payer payment method key. Failures while building the
 * bottom label are reported as a friction event through the tracker handed to the base class, and
 * the label is then left null.
 */
package com.mercadopago.android.px.internal.features.one_tap.slider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalleza.android.carddrawer.model.Label;
import com.mercadopago.android.px.internal.base.BaseActivity2;
import com.mercadopago.android.px.internal.datasource.AmountConfigurationDataSource;
import com.mercadopago.android.px.internal.datasource.OneTapItemDataSource2;
import com.mercadopago.android.px.internal.datasource.PayerPaymentMethodIdSolver;
import com.mercadopago.android.px.internal.datasource.SelectedPayerCostsStore;
import com.mercadopago.android.px.internal.features.modal.presentation.ModalTracker;
import com.mercadopago.android.px.internal.repository.AmountConfigurationRepository;
import com.mercadopago.android.px.internal.repository.OneTapItemRepository;
import com.mercadopago.android.px.internal.repository.PayerCostSelectionRepository;
import com.mercadopago.android.px.internal.repository.PayerPaymentMethodKey;
import com.mercadopago.android.px.internal.util.StringUtils2;
import com.mercadopago.android.px.internal.view.experiments.ExperimentsHolder;
import com.mercadopago.android.px.internal.viewmodel.BottomLabelModel;
import com.mercadopago.android.px.internal.viewmodel.drawables.DrawableFragmentItem;
import com.mercadopago.android.px.model.AmountConfiguration;
import com.mercadopago.android.px.model.PayerCost;
import com.mercadopago.android.px.model.internal.OneTapItem;
import com.mercadopago.android.px.model.internal.Text;
import com.mercadopago.android.px.tracking.internal.Tracker2;
import com.mercadopago.android.px.tracking.internal.events.FrictionEventTracker;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class PaymentMethodPresenter extends BaseActivity2 {

    @NonNull
    public final PayerCostSelectionRepository payerCostSelectionRepository;
    @NonNull
    public final AmountConfigurationRepository amountConfigurationRepository;
    @NonNull
    public final DrawableFragmentItem item;
    @NonNull
    public final OneTapItemRepository oneTapItemRepository;
    @NonNull
    public final ModalTracker modalTracker;


    public PaymentMethodPresenter(
            @NonNull final PayerCostSelectionRepository payerCostSelectionRepository,
            @NonNull final AmountConfigurationRepository amountConfigurationRepository,
            @NonNull final DrawableFragmentItem item, @NonNull final Tracker2 tracker,
            @NonNull final OneTapItemRepository oneTapItemRepository,
            @NonNull final ExperimentsHolder experiments,
            @NonNull final ModalTracker modalTracker) {
        super(tracker);
        this.payerCostSelectionRepository = payerCostSelectionRepository;
        this.amountConfigurationRepository = amountConfigurationRepository;
        this.item = item;
        this.oneTapItemRepository = oneTapItemRepository;
        this.modalTracker = modalTracker;
    }

    /**
     * Returns null when the item has no bottom description; otherwise it copies the message,
     * colors and weight into a Label, passes enable through, and marks the model with false, where
     * createBottomLabel uses true.
     */
    public final BottomLabelModel createDescriptionLabel(final boolean enable) {
        BottomLabelModel result = null;
        Text text = item.getBottomDescription();
        if (text != null) {
            String message = text.getMessage();
            String background = text.getBackgroundColor();
            String textColor = text.getTextColor();
            String fontWeight = text.getWeight();
            Label label = new Label(message, background, textColor, fontWeight, enable);
            result = new BottomLabelModel(false, label);
        }
        return result;
    }

    @Nullable
    public final BottomLabelModel createBottomLabel() {
        BottomLabelModel labelModel = null;
        try {
            final PayerPaymentMethodKey key = item.getCommonsByApplication().getCurrent().getPayerPaymentMethodKey();
            // Stays -1 when there is no amount configuration or it has no payer costs, and that
            // value is what hasAppliedInstallment then receives.
            int installments = -1;
            // Both repositories are cast to concrete classes; any other implementation throws
            // ClassCastException, which the catch below turns into a tracked event.
            final int selectedIndex = ((SelectedPayerCostsStore) payerCostSelectionRepository).getSelectedIndex(key);
            final AmountConfiguration amountConfiguration =
                    ((AmountConfigurationDataSource) amountConfigurationRepository).getConfigurationFor(key);

            if (amountConfiguration != null && !amountConfiguration.getPayerCosts().isEmpty()) {
                final PayerCost payerCost = amountConfiguration.getCurrentPayerCost(false, selectedIndex);
                installments = payerCost.getInstallments();
            }

            String reimbursementCardMsg = null;
            // The card message is used only when a reimbursement exists and applies to the
            // resolved installment count.
            if (item.getReimbursement() != null && item.getReimbursement().hasAppliedInstallment(installments)) {
                reimbursementCardMsg = item.getReimbursement().getCard().getMessage();
            }

            String reimbursementCommonsMsg = item.getCommonsByApplication().getCurrent().getChargeMessage();

            // The commons charge message wins whenever it is non-null, even if a reimbursement
            // card message exists; for example, with no charge message and a reimbursement that
            // applies to 3 installments, the card message is shown.
            String message = reimbursementCommonsMsg != null ? reimbursementCommonsMsg : reimbursementCardMsg;
            // Only a message that passes StringUtils2.isNotEmpty yields a label; otherwise
            // labelModel stays null.
            if (StringUtils2.isNotEmpty(message)) {
                // Disabled items show the message in the fixed gray #BFBFBF instead of the default
                // Label color.
                final Label label = item.isEnabled() ? new Label(message) : new Label(message, "#BFBFBF");
                labelModel = new BottomLabelModel(true, label);
            }
        } catch (Exception e) {
            StackTraceElement element = e.getStackTrace()[0];
            String trace = element != null ? element.toString() : "";
            Map<String, Object> metaData = new HashMap<>();
            // The metadata records the first stack frame, the current item's payer payment method
            // id, and the key of every item in the repository, joined into one bracketed string by
            // LinkedList.toString.
            List<OneTapItem> oneTapItems = (List<OneTapItem>) ((OneTapItemDataSource2) oneTapItemRepository).getValue();
            LinkedList<Object> ids = new LinkedList<>();
            final String selectedId = item.getCommonsByApplication().getCurrent().getPayerPaymentMethodKey().getPayerPaymentMethodId();
            for (OneTapItem oneTapItem : oneTapItems) {
                ids.add(PayerPaymentMethodIdSolver.PaymentMethodKeyHelper.getKey(oneTapItem));
            }
            metaData.put("stack_trace", "Trace: " + trace);
            metaData.put("custom_option_id", selectedId);
            metaData.put("custom_option_ids", ids.toString());
            track(FrictionEventTracker.with("/px_checkout/no_such_element_exception",
                    FrictionEventTracker.Id.GENERIC, FrictionEventTracker.Style.SCREEN, metaData));
        }
        return labelModel;
    }
}
