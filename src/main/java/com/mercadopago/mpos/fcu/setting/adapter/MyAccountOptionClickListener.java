/*
 * Callback for a tap on a My Account row. It receives the tapped View and its MyAccountOption.Row,
 * both declared non-null.
 */
package com.mercadopago.mpos.fcu.setting.adapter;

import android.view.View;

import com.mercadopago.mpos.fcu.setting.dto.MyAccountOption;

import org.jetbrains.annotations.NotNull;

public interface MyAccountOptionClickListener {
    public void onClickAction(@NotNull View view, @NotNull MyAccountOption.Row row);
}
