/*
 * Holds a pair of flags that cannot change, telling whether a secure code and whether a document
 * are present. equals, hashCode and toString are all based on both flags.
 */
package com.mercadopago.selling.data.domain.model.putcardtokens;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PutCardTokensBusinessRuleInput {
    private final boolean hasSecureCode;
    private final boolean hasDocument;

    /**
     * Both parameters are booleans, so swapping hasSecureCode and hasDocument at a call site
     * compiles silently. The getters are listed in the opposite order, so go by the names.
     */
    public PutCardTokensBusinessRuleInput(
            boolean hasSecureCode,
            boolean hasDocument
    ) {
        this.hasSecureCode = hasSecureCode;
        this.hasDocument = hasDocument;
    }

    public final boolean getHasDocument() {
        return this.hasDocument;
    }

    public final boolean getHasSecureCode() {
        return this.hasSecureCode;
    }

    /**
     * Uses 1231 for true and 1237 for false, then takes 31 times the first plus the second. Both
     * true gives 39392, both false gives 39584, and the mixed pairs give 39398 and 39578, so each
     * of the four combinations hashes differently.
     */
    public int hashCode() {
        int result = this.hasSecureCode ? 1231 : 1237;

        result = result * 31 + (this.hasDocument  ? 1231 : 1237);

        return result;
    }

    /**
     * The secure code flag is checked first, and any mismatch returns false at once.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            boolean isEqual;
            if (other instanceof PutCardTokensBusinessRuleInput) {
                PutCardTokensBusinessRuleInput that = (PutCardTokensBusinessRuleInput)other;
                isEqual = this.hasSecureCode == that.hasSecureCode;
                if (!isEqual) {
                    return false;
                }

                isEqual = this.hasDocument == that.hasDocument;
                if (!isEqual) {
                    return false;
                }
            } else{
                return false;
            }
        }

        return true;
    }

    @NotNull
    public String toString() {
        return "PutCardTokensBusinessRuleInput(hasSecureCode=" + this.hasSecureCode + ", hasDocument=" + this.hasDocument + ")";
    }
}
