/*
 * Read-only result of a payment: id, status and status detail. There are no constructor arguments
 * or setters, so only deserialization populates the fields. On an instance created with new, they
 * stay null.
 */
package com.quanerex.android.instore.dtos.checkout;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class PaymentResponse implements Serializable {

    /**
     * Fixed stream version id. Changing it makes stored responses unreadable.
     */
    private static final long serialVersionUID = 39849010172414692L;

    private Long id;

    private String status;

    private String statusDetail;

    public Long getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDetail() {
        return statusDetail;
    }

    @Override
    public String toString() {
        return "PaymentResponse{" +
            "id=" + id +
            ", status='" + status + '\'' +
            ", statusDetail='" + statusDetail + '\'' +
            '}';
    }
}
