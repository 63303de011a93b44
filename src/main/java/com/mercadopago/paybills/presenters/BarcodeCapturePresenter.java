/*
 * Drives the utility bill payment for a scanned or typed barcode. startPayment reformats the
 * barcode, posts it to the payment service and routes the result to the view, with tracking on
 * success and on error. For a 44-character barcode of helper kind 0, formatBarcode cuts it into
 * four 11-character blocks and appends a check digit to each. It picks modulo 10 or modulo 11 once
 * per barcode, from the first block, and stores that choice in checkDigitType. computeCheckDigit
 * reads the field, so the mode must be set first. loadScannerConfig hands the multiscan config, or
 * null on failure, to the MultiScannerConfig singleton.
 */
package com.mercadopago.paybills.presenters;

import com.google.android.gms.common.annotation.KeepName;
import com.mercadopago.paybills.config.MultiScannerConfig;
import com.mercadopago.paybills.dto.UtilityPayment;
import com.mercadopago.paybills.dto.UtilityPaymentError;
import com.mercadopago.paybills.dto.UtilityPaymentResponse;
import com.mercadopago.paybills.helpers.BarcodeScannerHelper;
import com.mercadopago.paybills.strategy.ValidationStrategyFactory;
import com.mercadopago.paybills.subscribers.PaymentCallback;
import com.mercadopago.paybills.tracking.BillpaymentsTracker;
import com.mercadopago.paybills.views.BarcodeCaptureView;
import com.mercadopago.sdk.rx.subscribers.DefaultSubscriber;
import com.mercadopago.sdk.utils.CurrencyUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import rx.schedulers.Schedulers;

@KeepName
public class BarcodeCapturePresenter extends BasePaymentPresenter<BarcodeCaptureView> {

    /**
     * Characters that, found at index 2 of the first block, switch every block of that barcode to
     * the modulo 11 check digit.
     */
    private List<Character> prefixDigits = new LinkedList<Character>() {{
        add('8');
        add('9');
    }};

    /**
     * -1 until setCheckDigitMode runs, then 0 for modulo 10 or 1 for modulo 11. It keeps its value
     * between calls, and while it is -1 computeCheckDigit appends "-1".
     */
    private int checkDigitType = -1;

    /**
     * The view is told the payment started before the request is sent. The UtilityPayment carries
     * the site's currency id and the barcode after formatBarcode, so a 44-character input may
     * reach the service as 48 characters.
     */
    public void startPayment(final String barcode, String siteId, final boolean isManual,
                             long entityKind, final String categoryId, final boolean fromCamera,
                             final boolean hasAdditionalInfo) {
        getView().onPaymentStarted();
        getView().showProgress();

        addSubscription(awaitForView(startUtilityPayment(
                new UtilityPayment(
                        CurrencyUtils.getCurrency(siteId).getId(),
                        formatBarcode(siteId, barcode),
                        isManual, 0, entityKind, categoryId)))
                .b(new PaymentCallback<UtilityPaymentResponse>() {
                    @Override
                    public void onNext(UtilityPaymentResponse response) {
                        BillpaymentsTracker.trackBarcodeReadSuccess(barcode, isManual, response, fromCamera, categoryId, hasAdditionalInfo);
                        showResponse(response);
                    }

                    @Override
                    public void onError(UtilityPaymentError error) {
                        BillpaymentsTracker.trackBarcodeReadError(barcode, isManual, error, fromCamera, categoryId, hasAdditionalInfo);
                        // Error handling is delegated to the base presenter first; the view is
                        // only invited to retry when the error does not end the flow.
                        BarcodeCapturePresenter.this.handlePaymentError(error);

                        if (!error.stopsFlow()) {
                            getView().onRecoverableError();
                        }
                    }
                }));
    }

    /**
     * Example: a 44-digit barcode of kind 0 gives four 11-digit blocks, each followed by one check
     * digit, so the result has 48 characters. Any other length or kind is returned unchanged.
     */
    public String formatBarcode(String siteId, String barcode) {
        if ((44 == barcode.length()) && (BarcodeScannerHelper.getBarcodeKind(siteId, barcode) == 0)) {
            List<String> blocks = splitIntoBlocks(barcode);

            // The mode comes from the first block only and is reused for all four blocks; it must
            // be set before computeCheckDigit, which reads checkDigitType.
            setCheckDigitMode(blocks.get(0), 0);

            // append the computed check digit to every block
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < blocks.size(); i++) {
                builder.append(blocks.get(i) + computeCheckDigit(blocks.get(i)));
            }

            return builder.toString();
        }
        return barcode;
    }

    private void setCheckDigitMode(String aBlock, int barcodeKind) {
        switch (barcodeKind) {
            case 0:
                // charAt(2) needs at least three characters, which an 11-character first block
                // always has.
                if (prefixDigits.contains(aBlock.charAt(2))) {
                    checkDigitType = 1;
                } else {
                    checkDigitType = 0;
                }
                break;
            default:
                break;
        }
    }

    private List<String> splitIntoBlocks(String barcode) {
        int defaultBlockSize = 11;

        List<String> blocks = new ArrayList<>();

        // A length that is not a multiple of 11 leaves a shorter last block, and an empty string
        // gives an empty list; 44 characters always give four full blocks.
        for (int i = 0; i < barcode.length(); i += defaultBlockSize) {
            int end = Math.min(i + defaultBlockSize, barcode.length());
            blocks.add(barcode.substring(i, end));
        }

        return blocks;
    }

    private int computeCheckDigit(String aBlock) {
        switch (checkDigitType) {
            case 0:
                // modulo 10 check digit
                int len = aBlock.length();
                int sum = 0;
                int mul = 2;

                // The digits at even indexes from the left are doubled. In an 11-character block
                // this includes the rightmost one. A product above 9 is reduced to the sum of its
                // digits, for example 7*2=14 becomes 5. Example: "00000000001" gives 1*2=2, so
                // sum=2 and the check digit is 8.
                for (int i = len - 1; i >= 0; i--) {
                    int digit = 0;

                    if (i%2 == 0) {
                        digit = Character.getNumericValue(aBlock.charAt(i)) * mul;

                        if (digit > 9) {
                            digit = digit % 10 + 1;
                        }

                    } else {
                        digit = Character.getNumericValue(aBlock.charAt(i));
                    }

                    sum += digit;
                }

                int mod = (10 - (sum % 10));

                // A sum that is already a multiple of 10 would give 10, so it is mapped to 0 to
                // keep one character.
                if (mod == 10) {
                    mod = 0;
                }

                return mod;

            case 1:
                // modulo 11 check digit, weights 9 down to 2 from the right
                int iLen = aBlock.length();
                int total = 0;
                int iFactor = 9;

                // Weights run 9, 8, ... 2 from the rightmost digit, then wrap back to 9. Example:
                // "00000000001" gives total 1*9=9, and 9%11 gives check digit 9. A remainder of 10
                // becomes 0, so the result is always a single digit.
                for (int i = iLen; i > 0; i--) {
                    total += (Character.getNumericValue(aBlock.charAt(i - 1))) * iFactor;
                    iFactor--;

                    if (iFactor < 2) {
                        iFactor = 9;
                    }
                }

                int checkDigit = total % 11;

                if (checkDigit == 10) {
                    checkDigit = 0;
                }

                return checkDigit;

            default:
                break;
        }
        return -1;
    }

    /**
     * Only the first character is checked: "8" gives kind 0 (48 digits) and anything else,
     * including an empty string, gives kind 1 (47 digits). This is separate from the
     * BarcodeScannerHelper kind used by formatBarcode and validateBarcode.
     */
    private int getBarcodeKind(String barcode) {
        if (barcode.startsWith("8")) {
            // 48 digits
            return 0;
        } else {
            // 47 digits
            return 1;
        }
    }

    /**
     * Example: "836..." gives 48 and "239..." gives 47; the barcode's actual length plays no part.
     */
    public int getExpectedLength(String barcode) {
        if (getBarcodeKind(barcode) == 1) {
            return 47;
        } else {
            return 48;
        }
    }

    /**
     * The barcode must match exactly the length that its first character implies, so a
     * 44-character raw scan fails here.
     */
    public boolean hasValidLength(final String barcode) {
        if (getBarcodeKind(barcode) == 1) {
            return barcode.length() == 47;
        } else {
            return barcode.length() == 48;
        }
    }

    /**
     * The check is left to the strategy chosen by the helper's kind for this site and barcode.
     */
    public boolean validateBarcode(final String barcode, String site) {

        return ValidationStrategyFactory.getStrategy(
                BarcodeScannerHelper.getBarcodeKind(site, barcode)).isValid(barcode);
    }

    /**
     * The view may already be detached when the response arrives. When several flags are set,
     * expired amount wins over additional info, which wins over confirmation; if none is set,
     * nothing is shown.
     */
    private void showResponse(final UtilityPaymentResponse response) {
        final BarcodeCaptureView view = getView();
        if (view == null) {
            return;
        }

        if (response.showExpiredAmount()) {
            view.showExpiredAmount(response);
        }
        else if (response.isRequiringAdditionalInfo()) {
            view.showAdditionalInfo(response);
        }
        else if (response.isWaitingForConfirmation()) {
            view.showConfirmation(response);
        }
    }

    /**
     * Both onNext and onError notify MultiScannerConfig.INSTANCE, so whatever waits on it gets an
     * answer either way: the config on success or null on failure. Both b and a on the chain are
     * given Schedulers.io().
     */
    public void loadScannerConfig() {
        getConfig("multiscan")
                .b(Schedulers.io())
                .a(Schedulers.io())
                .b(new DefaultSubscriber<MultiScannerConfig.Config>() {

                    @Override
                    public void onNext(final MultiScannerConfig.Config config) {

                        super.onNext(config);

                        MultiScannerConfig.INSTANCE.onConfigReady(config);
                    }

                    @Override
                    public void onError(final Throwable throwable) {

                        super.onError(throwable);

                        MultiScannerConfig.INSTANCE.onConfigReady(null);
                    }
                });

    }
}
