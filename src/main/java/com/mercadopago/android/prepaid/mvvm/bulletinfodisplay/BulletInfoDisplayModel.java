/*
 * Holds the screen's mapped content. Any field stays null when the source data lacks it.
 */
package com.mercadopago.android.prepaid.mvvm.bulletinfodisplay;

import com.mercadopago.android.prepaid.common.dto.Button;
import com.mercadopago.android.prepaid.common.dto.Content;

import java.util.ArrayList;

public class BulletInfoDisplayModel {

    public Content title;

    public Content description;

    public Content image;

    public Button button;

    public ArrayList<Content> bullets;
}
