/*
 * Formats scanned barcodes with the same block and check-digit scheme as BarcodeCapturePresenter.
 * It splits into 11-character blocks, sets a mode from the first block's third character, then
 * appends a modulo 10 or modulo 11 digit per block. Here formatting applies only when the site is
 * "MLB" (any case), the barcode has 44 characters and it starts with "8". The chosen mode is kept
 * in checkDigitType between calls.
 */
package com.mercadopago.paybills.presenters;

import com.google.android.gms.common.annotation.KeepName;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.paybills.views.BarcodeScannerView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@KeepName
public class BarcodeScannerPresenter extends MvpBasePresenter<BarcodeScannerView> {

    private List<Character> prefixDigits = new LinkedList<Character>() {{
        add('8');
        add('9');
    }};

    private int checkDigitType = -1;

    /**
     * Example: a 44-character "8..." barcode for "mlb" becomes four 12-character groups, 48
     * characters in all. Any other input is returned unchanged.
     */
    public String formatBarcode(String alpha3, String barcode) {
        if ("MLB".equalsIgnoreCase(alpha3) && barcode.length() == 44 && barcode.startsWith("8")) {
            List<String> blocks = splitIntoBlocks(barcode);

            int defaultBarcodeKind = 0;

            // Kind 0 is always passed, so the first block's third character alone picks the modulo
            // 10 or modulo 11 digit for all blocks.
            setCheckDigitMode(blocks.get(0), defaultBarcodeKind);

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

        for (int i = 0; i < barcode.length(); i += defaultBlockSize) {
            int end = Math.min(i + defaultBlockSize, barcode.length());
            blocks.add(barcode.substring(i, end));
        }

        return blocks;
    }

    /**
     * Returns -1 when no mode was set. Modulo 10 doubles the digits at even indexes from the left
     * and folds products above 9. Modulo 11 weights digits 9 down to 2 from the right, cycling. In
     * both, a result of 10 becomes 0.
     */
    private int computeCheckDigit(String aBlock) {
        switch (checkDigitType) {
            case 0:
                // modulo 10 check digit
                int len = aBlock.length();
                int sum = 0;
                int mul = 2;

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

                if (mod == 10) {
                    mod = 0;
                }

                return mod;

            case 1:
                // modulo 11 check digit, weights 9 down to 2 from the right
                int iLen = aBlock.length();
                int total = 0;
                int iFactor = 9;

                for (int i = iLen; i > 0; i--) {
                    total += Character.getNumericValue(aBlock.charAt(i - 1)) * iFactor;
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
}
