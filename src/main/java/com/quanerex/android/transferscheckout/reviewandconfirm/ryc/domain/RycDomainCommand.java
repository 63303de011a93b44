package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain;

/*
 * Commands
 * */
public interface RycDomainCommand {
}
