/*
 * Declares how a TextView moves from an old BigDecimal amount to a new Price, animated or not.
 */
package com.quanerex.android.cart.scp.cart.animations;

import android.widget.TextView;

import com.quanerex.android.cart.manager.model.item.Price;

import java.math.BigDecimal;

public interface PriceTextAnimator {
    void setAnimatedPrice(TextView tv, BigDecimal oldPrice, Price newPrice, boolean animate);
}
