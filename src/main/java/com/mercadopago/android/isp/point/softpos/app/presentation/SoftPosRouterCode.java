/*
 * Groups integer result codes into named outcome categories, with each constant holding one fixed
 * list built at class load. contains tests a single code against that list, while getValue and
 * size expose the list itself. Callers map a code to a category by asking each constant in turn.
 */
package com.mercadopago.android.isp.point.softpos.app.presentation;

import java.util.List;

import kotlin.collections.CollectionsKt;

public enum SoftPosRouterCode {
    SUCCESS(CollectionsKt.listOf(new Integer[]{0, 11, 2018, 59})),
    CANCEL_PAYMENT(CollectionsKt.listOf(new Integer[]{3010, 3022, 2010})),
    CHOOSER_PAYMENT(CollectionsKt.listOf(new Integer[]{5001, 3021, 9, 2631})),
    TIME_OUT_WAIT_CARD(CollectionsKt.listOf(new Integer[]{2701, 2500, 2503, 10})),
    ACTIVITIES(CollectionsKt.listOf(new Integer[]{3018, 3094})),
    DECLINED_ONLINE_TTP(CollectionsKt.listOf(2604)),
    DECLINED_OFFLINE_TTP(CollectionsKt.listOf(2602)),
    BT_PERMISSION(CollectionsKt.listOf(new Integer[]{2020, 2705})),
    DEVICE_BLOCKED(CollectionsKt.listOf(309)),
    ERROR_INTERNET(CollectionsKt.listOf(new Integer[]{2110, 3000, 227})),
    UPDATE_APP(CollectionsKt.listOf(new Integer[]{50, 51, 205, 2401, 3008, 2400})),
    PIN_ERROR(CollectionsKt.listOf(new Integer[]{44, 2639})),
    PIN_MAX_ATTEMPTS(CollectionsKt.listOf(4405)),
    SECURITY_ISSUE(CollectionsKt.listOf(new Integer[]{2, 61, 206, 207, 2002, 2003, 2004, 2005, 2006, 2007, 2008})),
    SECURITY_ISSUE_SOFTPOS(CollectionsKt.listOf(2017)),
    /**
     * Codes 40 and 41 are also listed in EMV_ERROR, so contains returns true on both constants for
     * these two values.
     */
    PAYMENT_DECLINED(CollectionsKt.listOf(new Integer[]{12, 5, 2630, 2603, 204, 2621, 3009, 203, 310, 311, 312, 229, 2626, 2200, 400, 2201, 2202, 60, 13, 201, 2100, 6, 46, 57, 2113, 7, 2601, 40, 41, 2627})),
    EMV_ERROR(CollectionsKt.listOf(new Integer[]{40, 41, 45, 2658, 2659, 2660, 2661})),
    EMV_ERROR_SOFTPOS(CollectionsKt.listOf(new Integer[]{2112, 2502, 2616, 2618, 2619, 2654})),
    UNSUPPORTED_CARD(CollectionsKt.listOf(new Integer[]{2501, 2612, 53, 52})),
    DEVICE_OFFLINE(CollectionsKt.listOf(new Integer[]{2800, 2801, 2802, 2803, 2804, 2807, 2808, 2809, 2810, 2811, 2014, 2015})),
    DEVICE_NO_CONNECTED(CollectionsKt.listOf(new Integer[]{56, 2016, 2019, 2700, 2812, 2813})),
    GENERIC_DEVICE(CollectionsKt.listOf(55)),
    GENERIC_DEVICE_SOFTPOS(CollectionsKt.listOf(new Integer[]{2805, 2806})),
    GENERIC_DEVICE_CX(CollectionsKt.listOf(new Integer[]{58, 226}));
    
    /**
     * getValue hands out this same list instance rather than a copy, so every caller sees the list
     * the constant was built with.
     */
    private final List<Integer> value;

    SoftPosRouterCode(List<Integer> list) {
        this.value = list;
    }

    public final boolean contains(int i) {
        // Integer.valueOf boxes i so that List.contains can compare by equals. For example,
        // contains(2018) is true on SUCCESS and false on every other constant.
        return this.value.contains(Integer.valueOf(i));
    }

    public final List<Integer> getValue() {
        return this.value;
    }

    public final int size() {
        // Counts the listed codes: 1 for DEVICE_BLOCKED, and 30 for PAYMENT_DECLINED.
        return this.value.size();
    }
}
