/*
 * Card number display model holding a pattern of group lengths, the last digits and a color.
 * buildMaskedNumber renders groups of asterisks separated by single spaces, then writes the known
 * digits over the trailing asterisks from right to left. Equality compares the pattern by content.
 */
package com.quanerex.android.wallet.home.sections.banking.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.Arrays;

@Model
public class CardNumber {

    public int[] pattern;

    public String lastFourDigits;

    public String color;

    public CardNumber() {

    }

    public CardNumber(int[] pattern, String lastFourDigits, String color) {
        this.pattern = pattern;
        this.lastFourDigits = lastFourDigits;
        this.color = color;
    }

    /**
     * pattern must be non-null, because its length is read directly.
     */
    public String buildMaskedNumber() {
        StringBuilder mask = new StringBuilder();

        // For example, pattern {4,4} with "1234" first builds "**** ****" and then yields "****
        // 1234".
        for (int output = 0; output < pattern.length; output++) {
            for (int i = 0; i < pattern[output]; i++) {
                mask.append('*');
            }
            if (output != pattern.length - 1) {
                mask.append(' ');
            }
        }

        // digit indexes the next character of lastFourDigits to place, counting down from the end.
        // It is -1 when the digits are null, so the mask stays all asterisks.
        int digit = (lastFourDigits == null) ? -1 : lastFourDigits.length() - 1;

        // Replace the trailing mask characters with the last digits, skipping separators.
        char[] ch = mask.toString().toCharArray();
        // Walks backward and skips spaces, so the digits fill asterisk slots only. If there are
        // more digits than slots, the leading ones are not written.
        for (int i = ch.length - 1; i > 0; i--) {
            if ((digit >= 0) && (ch[i] != ' ')) {
                ch[i] = lastFourDigits.toCharArray()[digit];
                digit--;
            }
        }

        return String.valueOf(ch);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if ((o == null) || (!getClass().equals(o.getClass()))) {
            return false;
        }

        CardNumber that = (CardNumber) o;

        // Arrays.equals compares pattern contents, not array identity.
        if (!Arrays.equals(pattern, that.pattern)) {
            return false;
        }

        if (lastFourDigits == null ? (that.lastFourDigits != null) : (!lastFourDigits.equals(that.lastFourDigits))) {
            return false;
        }

        return (color == null) ? (that.color == null) : color.equals(that.color);
    }

    @Override
    public int hashCode() {
        int result = Arrays.hashCode(pattern);
        result = (31 * result) + ((lastFourDigits == null) ? 0 : lastFourDigits.hashCode());
        result = (31 * result) + ((color == null) ? 0 : color.hashCode());
        return result;
    }

}
