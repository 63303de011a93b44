/*
 * Request body for creating a split. It holds the group name, the members, the activities and a
 * boxed total amount, all fixed at construction and without getters, so only serialization reads
 * them.
 */
package com.mercadopago.android.multiplayer.moneysplit.model;

import com.mercadopago.android.multiplayer.commons.model.ActivityDetail;

import java.util.List;

public class MoneySplitConfirm {

    private String groupName;
    private List<SplitMember> members;
    private List<ActivityDetail> activities;
    private Double amount;

    public MoneySplitConfirm(String groupName, List<SplitMember> members, List<ActivityDetail> activities,
        Double amount) {
        this.groupName = groupName;
        this.members = members;
        this.activities = activities;
        this.amount = amount;
    }
}
