/*
 * Empty refinement of PointView with no extra methods.
 */
package com.mercadopago.mpos.fcu.features.ftu.point.ideal;

import com.mercadopago.mpos.fcu.features.ftu.point.view.PointView;

public interface PointIdealView extends PointView {
}
