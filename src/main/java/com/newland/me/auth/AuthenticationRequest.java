/*
 * Builds an authentication command that either generates or verifies authentication data. It
 * carries a key index, a work key, the data itself and a random value as annotated command fields
 * with indexes 0 to 6. The constructor turns the caller's enums into one-byte codes. The
 * @CommandEntity annotation ties the request to its command code and to the nested
 * AuthenticationResponse type, which holds a result code decoded through
 * AuthenticationResultCodeAdapter plus the output bytes, exposed by getters.
 */
package com.newland.me.auth;

import com.newland.me.serializer.ByteArrayCodec;
import com.newland.me.serializer.ByteCodec;
import com.newland.me.serializer.IntegerSerializer;
import com.newland.mtype.DeviceInvokeException;
import com.newland.mtype.module.common.security.AuthDataMode;
import com.newland.mtype.module.common.security.AuthenticationResult;
import com.newland.mtype.module.common.security.AuthenticationType;
import com.newland.mtypex.command.CommandEntity;
import com.newland.mtypex.command.CommandField;
import com.newland.mtypex.command.CommandResponse;
import com.newland.mtypex.command.ResponseEntity;
import com.newland.mtypex.serializer.EnumSerializer;

/**
 * 认证请求
 *
 */
@CommandEntity(responseClass = AuthenticationRequest.AuthenticationResponse.class, code = {-15, 4})
public class AuthenticationRequest extends com.newland.mtypex.request.CommandRequest {

    /**
     * 认证类型 (01:生成认证数据 02：验证认证数据)
     */
    @CommandField(serializer = ByteCodec.class, index = 0, maxLength = 1, minLength = 1, description = "")
    private byte authType;

    /**
     * 认证数据模式 (01:ECB模式3DES) (02:公钥) (03:私钥)
     */
    @CommandField(serializer = ByteCodec.class, index = 1, maxLength = 1, minLength = 1, description = "")
    private byte authDataMode;

    /**
     * 返回数据长度
     */
    @CommandField(serializer = IntegerSerializer.class, index = 2, maxLength = 1, minLength = 1, description = "返回数据长度")
    private int returnDataLen;

    /**
     * 密钥索引
     */
    @CommandField(serializer = IntegerSerializer.class, index = 3, maxLength = 1, minLength = 1, description = "")
    private int keyIndex;

    /**
     * 工作密钥
     */
    @CommandField(serializer = ByteArrayCodec.class, index = 4, maxLength = 32, description = "")
    private byte[] workKey;

    /**
     * 认证数据
     */
    @CommandField(serializer = ByteArrayCodec.class, index = 5, maxLength = 256, description = "")
    private byte[] authData;

    /**
     * 随机数
     */
    @CommandField(serializer = ByteArrayCodec.class, index = 6, maxLength = 256, description = "")
    private byte[] randomNum;

    // Both enum arguments must be non-null, because a switch on a null enum throws
    // NullPointerException before any field is set. The three arrays are kept by reference, so
    // later changes the caller makes to them show in this request.
    public AuthenticationRequest(AuthenticationType authType, AuthDataMode authDataMode, int returnDataLen,
                                 int keyIndex, byte[] workKey, byte[] authData, byte[] randomNum) {
        // Maps the authentication type to its wire byte, so CHECK_DATA becomes 0x02; any other
        // constant stops construction with DeviceInvokeException.
        switch (authType) {
            case MAKE_DATA:
                this.authType = 0x01;
                break;
            case CHECK_DATA:
                this.authType = 0x02;
                break;
            default:
                throw new DeviceInvokeException("illegal argument!" + authType);
        }
        // Maps the data mode the same way: ECB_TDES gives 0x01, PUBLIC_KEY 0x02 and PRIVATE_KEY
        // 0x03, so a verify request in private-key mode sends 0x02 and then 0x03 in its first two
        // fields.
        switch (authDataMode) {
            case ECB_TDES:
                this.authDataMode = 0x01;
                break;
            case PUBLIC_KEY:
                this.authDataMode = 0x02;
                break;
            case PRIVATE_KEY:
                this.authDataMode = 0x03;
                break;
            default:
                throw new DeviceInvokeException("illegal argument!" + authType);
        }
        // The length and key index are stored with no range check, even though their command
        // fields are declared with a length of one.
        this.returnDataLen = returnDataLen;
        this.keyIndex = keyIndex;
        this.workKey = workKey;
        this.authData = authData;
        this.randomNum = randomNum;
    }

    // Named as the response class in the annotation on the enclosing request; its result code and
    // output data use field indexes 0 and 1.
    @ResponseEntity
    public static class AuthenticationResponse extends CommandResponse {
        /**
         * 认证结果
         */
        @CommandField(serializer = AuthenticationResultCodeAdapter.class, index = 0, maxLength = 2, minLength = 2, description = "")
        private AuthenticationResult.ResultCode resultCode;
        /**
         * 认证输出数据
         */
        @CommandField(serializer = ByteArrayCodec.class, index = 1, maxLength = 256, description = "")
        private byte[] resultData;

        /**
         * 判断认证结果
         */
        public AuthenticationResult.ResultCode getResultCode() {
            return resultCode;
        }

        /**
         * 获取认证数据
         */
        public byte[] getResultData() {
            return resultData;
        }
    }

    // Serializer named by the response's resultCode field; it passes the ResultCode enum class and
    // an empty byte table to EnumSerializer.
    public static class AuthenticationResultCodeAdapter extends EnumSerializer {

        public AuthenticationResultCodeAdapter() {
            super(AuthenticationResult.ResultCode.class,
                    new byte[][]{});
        }
    }

}
