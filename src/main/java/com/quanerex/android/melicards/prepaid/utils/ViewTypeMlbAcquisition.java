/*
 * Enumerates a default and five numbered cases, each carrying an int code equal to its declaration
 * position, read through getCase.
 */
package com.quanerex.android.melicards.prepaid.utils;

/**
 * View type cases for MLB acquisition.
 */
public enum ViewTypeMlbAcquisition {

    DEFAULT(0),
    CASE_1(1),
    CASE_2(2),
    CASE_3(3),
    CASE_4(4),
    CASE_5(5);

    private final int case_;

    ViewTypeMlbAcquisition(int aCase) {
        this.case_ = aCase;
    }

    public final int getCase() {
        return case_;
    }

}
