package com.mercadopago.android.prepaid.mvvm.carouselinfodisplay;

import com.mercadopago.android.prepaid.common.dto.Button;

import java.util.ArrayList;

/**
 * Both fields stay null when the source model lacks the matching node.
 */
public class CarouselInfoModel {

    /**
     * List of rows in the carousel.
     */
    public ArrayList rows;

    /**
     * Action button.
     */
    public Button button;
}
