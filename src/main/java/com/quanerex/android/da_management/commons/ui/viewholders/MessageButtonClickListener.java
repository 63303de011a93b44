/*
 * Turns a click on a message's button into a ViewAction sent to the owning AccountInfoViewHolder's
 * viewAction callback. classId 0 reads the MessageDto's primary button, and any other value reads
 * the secondary one. The link, track and action type are copied from that button into a fresh
 * ViewAction on every click.
 */
package com.quanerex.android.da_management.commons.ui.viewholders;

import android.view.View;

import com.quanerex.android.da_management.commons.entities.dto.ActionDto;
import com.quanerex.android.da_management.commons.ui.ViewAction;
import com.quanerex.android.da_management.features.mlm.clabe.model.MessageDto;
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto;

public final class MessageButtonClickListener implements View.OnClickListener {
    public final int classId;
    public final MessageDto dto;
    public final AccountInfoViewHolder owner;

    @Override
    public final void onClick(View view) {
        AccountInfoViewHolder accountInfoViewHolder = this.owner;
        MessageDto messageDto = this.dto;
        switch (this.classId) {
            case 0:
                int i = AccountInfoViewHolder.COMPANION;
                // getPrimaryButton is called three times, and each call must return a non-null
                // button or the click throws NullPointerException.
                ActionDto.Type actionType = messageDto.getPrimaryButton().getActionType();
                String link = messageDto.getPrimaryButton().getLink();
                TrackDto track = messageDto.getPrimaryButton().getTrack();
                // The ViewAction is built per click, so later changes to the dto's button values
                // are picked up.
                accountInfoViewHolder.viewAction.invoke(new ViewAction(link, track, actionType, null, 8, null));
                return;
            default:
                int i2 = AccountInfoViewHolder.COMPANION;
                // This branch mirrors the primary one but reads the secondary button, which must
                // be non-null whenever classId is not 0.
                ActionDto.Type actionType2 = messageDto.getSecondaryButton().getActionType();
                String link2 = messageDto.getSecondaryButton().getLink();
                TrackDto track2 = messageDto.getSecondaryButton().getTrack();
                accountInfoViewHolder.viewAction.invoke(new ViewAction(link2, track2, actionType2, null, 8, null));
                return;
        }
    }

    public MessageButtonClickListener(MessageDto messageDto, AccountInfoViewHolder accountInfoViewHolder, int i) {
        this.classId = i;
        this.dto = messageDto;
        this.owner = accountInfoViewHolder;
    }
}
