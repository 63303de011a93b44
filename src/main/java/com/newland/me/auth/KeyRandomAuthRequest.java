/*
 * Carries a request whose four fields give an authentication type, a public key index, a requested
 * random-number length and a main key index, sent under its own command code. Unlike the other
 * requests in this package, the constructor takes the type as a raw byte and stores every argument
 * unchanged. The nested KeyRandomAuthResponse reads back a result code through
 * KeyRandomResultCodeAdapter, the output data and an eight-byte check value.
 */
package com.newland.me.auth;

import com.newland.me.serializer.ByteArrayCodec;
import com.newland.me.serializer.ByteCodec;
import com.newland.me.serializer.IntegerSerializer;
import com.newland.mtype.module.common.security.AuthenticationResult;
import com.newland.mtypex.command.CommandEntity;
import com.newland.mtypex.command.CommandField;
import com.newland.mtypex.command.CommandResponse;
import com.newland.mtypex.command.ResponseEntity;
import com.newland.mtypex.request.CommandRequest;
import com.newland.mtypex.serializer.EnumSerializer;

@CommandEntity(responseClass = KeyRandomAuthRequest.KeyRandomAuthResponse.class, code = { -15, 5 })
public class KeyRandomAuthRequest extends CommandRequest {

    /**
     * 认证类型
     */
    @CommandField(serializer = ByteCodec.class, index = 0, maxLength = 1, minLength = 1, description = "")
    private byte authType;

    /**
     * 公钥索引
     */
    @CommandField(serializer = IntegerSerializer.class, index = 1, maxLength = 1, minLength = 1, description = "")
    private int pubKeyIndex;

    /**
     * 生成的随机数长度
     */
    @CommandField(serializer = IntegerSerializer.class, index = 2, maxLength = 1, minLength = 1, description = "生成的随机数长度")
    private int randomLength;

    /**
     * 主密钥索引
     */
    @CommandField(serializer = IntegerSerializer.class, index = 3, maxLength = 1, minLength = 1, description = "")
    private int mainKeyIndex;

    /**
     * 构造公钥生成随机数请求数据实体类
     */
    public KeyRandomAuthRequest(byte authType, int pubKeyIndex, int randomLength, int mainKeyIndex) {
        // No enum mapping or validation happens here, so authType goes out exactly as given. The
        // three int fields are stored with no range check, though each is declared with a length
        // of one.
        this.authType = authType;
        this.pubKeyIndex = pubKeyIndex;
        this.randomLength = randomLength;
        this.mainKeyIndex = mainKeyIndex;
    }

    // Named as the response class in the annotation on the enclosing request; its three fields are
    // declared with indexes 0 to 2.
    @ResponseEntity
    public static class KeyRandomAuthResponse extends CommandResponse {
        /**
         * 认证结果
         */
        @CommandField(serializer = KeyRandomResultCodeAdapter.class, index = 0, maxLength = 2, minLength = 2, description = "")
        private AuthenticationResult.ResultCode resultCode;
        /**
         * 认证输出数据
         */
        @CommandField(serializer = ByteArrayCodec.class, index = 1, maxLength = 256, description = "")
        private byte[] resultData;

        /**
         * check值
         */
        @CommandField(serializer = ByteArrayCodec.class, index = 2, maxLength = 8, minLength = 8, description = "checkValue")
        private byte[] checkValue;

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

        /** 获取CHECK值
         * 
         * @return the checkValue
         */
        public byte[] getCheckValue() {
            // The check value field is declared with both minimum and maximum length 8, so this
            // getter returns the fixed-size value from the reply.
            return checkValue;
        }
    }

    // Built the same way as the adapter in AuthenticationRequest, passing the ResultCode enum
    // class and an empty byte table; the response's resultCode field names it as its serializer.
    public static class KeyRandomResultCodeAdapter extends EnumSerializer {

        public KeyRandomResultCodeAdapter() {
            super(AuthenticationResult.ResultCode.class,
                    new byte[][]{});
        }
    }

}
