/*
 * Reacts to a flag that tells whether the currency selector should appear on the calculator
 * payment fragment. On true, it fills the fragment's currency state with MLA and USD and picks the
 * current currency. It then fills, shows and wires the segmented control and tells the presenter
 * the selector was shown. Last, it resizes the calculator keyboard. On false it changes nothing
 * and just returns Unit.
 */
package com.mercadopago.android.isp.nopos.qr.fragments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.quanerex.android.andesui.segmentedcontrol.AndesSegmentedControl;
import com.quanerex.android.andesui.segmentedcontrol.SegmentedControlItem;
import com.quanerex.android.discounts.payers.home.view.items.mainslider.CallbackDispatcher;
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.ClipboardLambdaDispatcher;
import com.mercadopago.android.isp.point.commons.utils.currency.Currency;
import com.mercadopago.payment.flow.fcu.databinding.CalculatorPaymentFragmentBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CalculatorSegmentCallback implements Function1 {

    public final QRCalculatorPaymentFragment fragment;

    public CalculatorSegmentCallback(QRCalculatorPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List items;
        ScaleOnLayoutChangeListener scaleOnLayoutChangeListener;
        QRCalculatorPaymentFragment.Companion companion = QRCalculatorPaymentFragment.companion;
        // The argument must be a non-null Boolean, because the cast and unboxing fail otherwise.
        if (((Boolean) obj).booleanValue()) {
            QRCalculatorPaymentFragment calculatorFragment = this.fragment;
            List<Currency> currencies = CollectionsKt.listOf(new Currency[]{Currency.MLA, Currency.USD});
            calculatorFragment.currencyState.setAvailableCurrencies(currencies);
            Currency currency = (Currency) calculatorFragment.getPresenter().currencySelection.currentCurrency.getValue();
            // Keeps the presenter's selected currency when there is one. With none selected, it
            // falls back to the first listed currency, MLA.
            if (currency == null) {
                currency = (Currency) CollectionsKt.firstOrNull(currencies);
            }
            calculatorFragment.currencyState.setCurrentCurrency(currency);
            AndesSegmentedControl andesSegmentedControl = ((CalculatorPaymentFragmentBinding) calculatorFragment.requireBinding(null)).currencySegmentedControl;
            Context context = calculatorFragment.getContext();
            // Items are built only while the fragment has a context. Otherwise the control gets an
            // empty list but is still shown and wired below.
            if (context != null) {
                Iterable<Currency> iterable = currencies;
                // The list is sized to the two currencies. Each item shows the currency code as
                // its text, plus an icon built from the context and that currency.
                items = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Currency currency2 : iterable) {
                    SegmentedControlItem.Builder itemBuilder = new SegmentedControlItem.Builder();
                    itemBuilder.text = currency2.getCode();
                    QRCalculatorPaymentFragment$createSegmentedItems$1$1$1 itemIcon = new QRCalculatorPaymentFragment$createSegmentedItems$1$1$1(context, currency2, null);
                    itemBuilder.icon = itemIcon;
                    items.add(itemBuilder.build());
                }
            } else {
                items = CollectionsKt.emptyList();
            }
            andesSegmentedControl.setItems(items);
            andesSegmentedControl.setShouldApplyIconTintColor(false);
            andesSegmentedControl.setVisibility(0);
            // The selection callback gets the same currency list, so the index of a selected
            // segment maps to a currency in this order.
            andesSegmentedControl.setupCallback(new CallbackDispatcher(calculatorFragment, currencies, 28));
            calculatorFragment.requireBinding(new ClipboardLambdaDispatcher(19));
            // The presenter is told only after the control has items, is visible and has its
            // callback.
            calculatorFragment.getPresenter().onCurrencySelectorShown();
            CalculatorPaymentFragmentBinding calculatorPaymentBinding = calculatorFragment.getCalculatorPaymentBinding();
            if (calculatorPaymentBinding != null) {
                View fragmentCalculatorKeyboard = calculatorPaymentBinding.fragmentCalculatorKeyboard;
                if (fragmentCalculatorKeyboard != null) {
                    // When ViewCompat.V returns false or a layout is still requested, the resize
                    // waits for the next layout pass through a ScaleOnLayoutChangeListener, which
                    // removes itself after one run. Otherwise the same rule is applied right away.
                    if (!ViewCompat.V(fragmentCalculatorKeyboard) || fragmentCalculatorKeyboard.isLayoutRequested()) {
                        scaleOnLayoutChangeListener = new ScaleOnLayoutChangeListener();
                        fragmentCalculatorKeyboard.addOnLayoutChangeListener(scaleOnLayoutChangeListener);
                    } else {
                        ViewGroup.LayoutParams layoutParams = fragmentCalculatorKeyboard.getLayoutParams();
                        // Takes 92% of the current height and truncates it: 500 px gives 460,
                        // while a height of 0 or 1 gives 0 and takes the scale branch.
                        int height = (int) (fragmentCalculatorKeyboard.getHeight() * 0.92f);
                        if (height > 0) {
                            layoutParams.height = height;
                            fragmentCalculatorKeyboard.setLayoutParams(layoutParams);
                        } else {
                            // With no usable height, it instead draws the keyboard at 95% on both
                            // axes, which leaves its layout size unchanged.
                            fragmentCalculatorKeyboard.setScaleX(0.95f);
                            fragmentCalculatorKeyboard.setScaleY(0.95f);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
