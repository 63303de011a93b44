package com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.model;

import com.mercadopago.payment.flow.fcu.core.vo.CardType;

import java.util.List;

public interface CardTypeModel {

    /** The card types the current site offers, in the order the chooser shows them. */
    List<CardType> getVisibleCardTypes();
}
