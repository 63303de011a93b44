/*
 * Builds a certification command that accepts only symmetric-key authentication. The constructor
 * takes a CertifiedModel and the data to send. The nested CertifiedAuthResponse, named in the
 * @CommandEntity annotation, carries back output data of up to 256 bytes and additional data of up
 * to 24 bytes.
 */
package com.newland.me.auth;

import com.newland.me.serializer.ByteArrayCodec;
import com.newland.me.serializer.ByteCodec;
import com.newland.mtype.DeviceInvokeException;
import com.newland.mtype.module.common.security.CertifiedModel;
import com.newland.mtypex.command.CommandEntity;
import com.newland.mtypex.command.CommandField;
import com.newland.mtypex.command.CommandResponse;
import com.newland.mtypex.command.ResponseEntity;
import com.newland.mtypex.request.CommandRequest;

/**
 * 认证请求
 */
@CommandEntity(responseClass = CertifiedAuthRequest.CertifiedAuthResponse.class, code = { -15, 3 })
public class CertifiedAuthRequest extends CommandRequest {
    /**
     * 认证类型 (01:对称密钥)
     */
    @CommandField(serializer = ByteCodec.class, index = 0, maxLength = 1, minLength = 1, description = "")
    private byte authType;

    /**
     * 认证数据
     */
    @CommandField(serializer = ByteArrayCodec.class, index = 1, maxLength = 256, description = "")
    private byte[] authData;

    // Only SYMMETRIC produces a request, setting type 0x01 and keeping authData by reference.
    // ASYMMETRIC and any other constant throw DeviceInvokeException, and a null model throws
    // NullPointerException from the switch.
    public CertifiedAuthRequest(CertifiedModel model, byte[] authData) {
        switch (model) {
        case SYMMETRIC:
            this.authType = 0x01;
            this.authData = authData;
            break;
        case ASYMMETRIC:
            throw new DeviceInvokeException("not support asymmetric mode yet!" + model);
        default:
            throw new DeviceInvokeException("illegal argument!" + model);
        }
    }
    
    
    @ResponseEntity
    public static class CertifiedAuthResponse extends CommandResponse {

        @CommandField(serializer = ByteArrayCodec.class, index = 0, maxLength = 256, description = "认证输出数据")
        private byte[] authData;
        /**
         * The second response field is declared with a maximum length of 24, next to 256 for the
         * output data before it.
         */
        @CommandField(serializer = ByteArrayCodec.class, index = 1, maxLength = 24, description = "")
        private byte[] additionalData;
        /**
         * @return the authData
         */
        public byte[] getAuthData() {
            return authData;
        }
        /**
         * @return the additionalData
         */
        public byte[] getAdditionalData() {
            return additionalData;
        }


    }
}
