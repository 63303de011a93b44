package com.quanerex.android.authentication;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

/**
 * The signed-in user carried by an AuthenticationResponse (login reply and device profile reply),
 * read field by field into a new Session. Any field missing from the body stays null.
 */
@Model
public class AuthenticatedUser implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String nickname;
    private String siteId;
    private String firstName;
    private String lastName;
    private String email;
    private String operatorId;
    private String rootUserId;

    public AuthenticatedUser() {
        // No implementation needed.
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getRootUserId() {
        return rootUserId;
    }
}
