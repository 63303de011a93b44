/*
 * Immutable pairing of the CVU screen content and its modal, so both travel together as one
 * Serializable value.
 */
package com.mercadopago.android.moneyin.fragments;

import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.cvu.CVUConfiguration;

import java.io.Serializable;

public class CvuFragmentData implements Serializable {
    private final CVUConfiguration.CvuContent cvuContent;
    private final CvuModal cvuModal;

    /**
     * Both arguments are stored exactly as given, with no null checks.
     */
    public CvuFragmentData(final CVUConfiguration.CvuContent cvuContent, final CvuModal cvuModal) {
        this.cvuContent = cvuContent;
        this.cvuModal = cvuModal;
    }

    public CVUConfiguration.CvuContent getCvuContent() {
        return cvuContent;
    }

    public CvuModal getCvuModal() {
        return cvuModal;
    }
}
