package com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.model;

import com.mercadopago.payment.flow.fcu.core.vo.juros.TypeDetail;

import java.util.List;

/**
 * The document types the identification screen offers; here only IdentificationDocTypesModel
 * implements it.
 */
public interface IdentificationModel {

    /**
     * Null when no document types are stored.
     */
    List<TypeDetail> getTypeDetails();
}
