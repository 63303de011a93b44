/*
 * Plain holder for the error screen's title, text and image content, its buttons, and whether help
 * is available.
 */
package com.mercadopago.android.prepaid.mvvm.genericerrordisplay;

import com.mercadopago.android.prepaid.common.dto.Button;
import com.mercadopago.android.prepaid.common.dto.Content;

import java.util.ArrayList;

public class GenericErrorDisplayModel {

    public Content title;
    public Content text;
    public Content image;
    public ArrayList<Button> buttons;
    public boolean helpAvailable;

}
