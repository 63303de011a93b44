/*
 * Holds a bank account's id, alias, bank id, branch, holder, number, type and identification.
 * Apart from getId, the fields are only written through setters, so an instance is filled one
 * field at a time.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

public class BankAccount2 {

    private String id;
    private String alias;
    private String bankId;
    private String branch;
    private String holder;
    private String number;
    private String type;
    private Identification identification;

    final public String getId() {
        return id;
    }

    public final void setBankId(final String bankId) {
        this.bankId = bankId;
    }

    public final void setBranch(final String branch) {
        this.branch = branch;
    }

    /**
     * The parameter is named name, but its value is stored in holder.
     */
    public final void setHolder(final String name) {
        this.holder = name;
    }

    public final void setIdentification(final Identification identification) {
        this.identification = identification;
    }

    public final void setNumber(final String number) {
        this.number = number;
    }

    public final void setType(final String type) {
        this.type = type;
    }
}
