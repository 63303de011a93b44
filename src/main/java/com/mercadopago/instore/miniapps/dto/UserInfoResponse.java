/*
 * User data returned to callers, built by one of two constructors, with all fields public and
 * mutable.
 */
package com.mercadopago.instore.miniapps.dto;

public class UserInfoResponse {
    public int userId;
    public String email;
    public String firstName;
    public String lastName;
    public Phone userPhone;
    public Address address;
    public String birthdate;
    public Identification identification;
    public Identification fiscalIdentification;
    public String gender;

    /**
     * The parameter order differs from the field order: identification comes before
     * fiscalIdentification, and birthdate and address come last. Same-typed arguments must
     * therefore be passed in this order.
     */
    public UserInfoResponse(final int userId, final String email, final String firstName, final String lastName,
        final Phone userPhone, final Identification identification, final Identification fiscalIdentification,
        final String gender, final String birthdate, final Address address) {
        this.userId = userId;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.userPhone = userPhone;
        this.identification = identification;
        this.fiscalIdentification = fiscalIdentification;
        this.gender = gender;
        this.birthdate = birthdate;
        this.address = address;
    }

    /**
     * Sets only the id, email and names. The phone, address, birthdate, identifications and gender
     * stay null.
     */
    public UserInfoResponse(final int userId, final String email, final String firstName, final String lastName) {
        this.userId = userId;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
    }

}
