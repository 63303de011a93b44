/*
 * Declares a marker annotation with no elements; runtime retention lets reflection read it.
 */
package com.mercadopago.selling.network.data.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ApiAnnotation {
}
