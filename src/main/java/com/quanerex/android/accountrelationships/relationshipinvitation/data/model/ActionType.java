package com.quanerex.android.accountrelationships.relationshipinvitation.data.model;

/**
 * Lists three action kinds as plain constants that carry no attached values.
 */
public enum ActionType {

    COPY,
    WHATSAPP,
    SHARE
}
