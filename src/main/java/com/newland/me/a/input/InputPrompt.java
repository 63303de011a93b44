/*
 * Builds the input-prompt request, code 0xb1 0x03. It sends a four-byte timeout, the input format,
 * the minimum and maximum input length, a one-byte first-line display format, a title of up to 20
 * and further content of up to 512. Result2 decodes the key pressed and the entered bytes. Its
 * getters turn those bytes into text, a plain number, or an amount counted in hundredths;
 * getAmount and getDecimal both go through getText.
 */
package com.newland.me.a.input;

import com.newland.me.cmd.PinBlockStructure;
import com.newland.me.serializer.ByteArrayCodec;
import com.newland.me.serializer.ByteCodec;
import com.newland.me.serializer.DispTypeCodec;
import com.newland.me.serializer.IntCodec;
import com.newland.me.serializer.IntegerSerializer;
import com.newland.me.serializer.StringSerializer;
import com.newland.mtype.DeviceRTException;
import com.newland.mtype.common.CommonConstants;
import com.newland.mtype.module.common.lcd.DispType;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandEntity;
import com.newland.mtypex.protocol.CommandResponse;
import com.newland.mtypex.protocol.InstructionField;
import com.newland.mtypex.protocol.ResponseEntity;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

/**
 * 输入提示
 * 
 *
 */
@CommandEntity(code = { (byte) 0xb1, (byte) 0x03 }, response = InputPrompt.Result2.class)
public class InputPrompt extends AbstractCommand {

    /** 数据输入格式取值 */
    public static final int MODE_1 = 0x01;
    public static final int MODE_2 = 0x02;
    public static final int MODE_3 = 0x03;
    public static final int MODE_4 = 0x04;

    /** 超时时间  */
    @InstructionField(index = 0, maxLen = 4, minLen = 4, serializer = IntCodec.class, description = "超时时间")
    private int timeOut;

    /** 数据输入格式  */
    @InstructionField(index = 1, maxLen = 1, minLen = 1, serializer = IntegerSerializer.class, description = "数据输入格式")
    private int mode;

    /** 要输入的字符串的最小长度   */
    @InstructionField(index = 2, maxLen = 1, minLen = 1, serializer = IntegerSerializer.class, description = "字符输入最小长度")
    private int minLength;

    /** 要输入的字符串的最大长度   */
    @InstructionField(index = 3, maxLen = 1, minLen = 1, serializer = IntegerSerializer.class, description = "字符输入最大长度")
    private int maxLen;

    /** 首行显示内容格式 */
    @InstructionField(index = 4, maxLen = 1, minLen = 1, serializer = DispTypeCodec.class, description = "首行显示内容格式")
    private DispType dispType;

    /** 首行显示内容 */
    @InstructionField(index = 5, maxLen = 20, serializer = StringSerializer.class, description = "首行显示内容")
    private String title;

    /** 其余显示内容  */
    @InstructionField(index = 6, maxLen = 512, serializer = StringSerializer.class, description = "其余显示内容")
    private String content;

    /**
     * 构造方法
     * @param timeOut
     *          超时时间 
     * @param mode
     *          数据输入格式
     * @param minLength
     *          要输入的字符串的最小长度
     * @param maxLen
     *          要输入的字符串的最大长度
     * @param dispType
     *          首行显示内容格式 
     * @param title
     *          首行显示内容 
     * @param content
     *          其余显示内容
     */
    public InputPrompt(final int timeOut, final int mode,
            final int minLength, final int maxLen, final DispType dispType,
            final String title, final String content) {
        // Values are stored as given. Limits such as minLength not exceeding maxLen, or the title
        // fitting 20 bytes, are left to the caller.
        this.timeOut = timeOut;
        this.mode = mode;
        this.minLength = minLength;
        this.maxLen = maxLen;
        this.dispType = dispType;
        this.title = title;
        this.content = content;
    }

    @Override
    public CommandResponse newResult() {
        return new PinBlockStructure();
    }

    @ResponseEntity
    public static class Result2 extends AbstractResponse {
        /**
         * One byte holding the function key that ended input.
         */
        @InstructionField(index = 0, maxLen = 1, minLen = 1, serializer = ByteCodec.class, description = "返回的功能键")
        private byte keyCode;
        /**
         * Up to 512 raw bytes, which getText decodes with DEFAULT_CHARSET.
         */
        @InstructionField(index = 2, maxLen = 512, serializer = ByteArrayCodec.class, description = "字符内容")
        private byte[] data;

        /**
         * 获取返回的功能键
         * @return
         *      功能键键值
         */
        public byte getKeyCode() {
            return keyCode;
        }

        /**
         * 获取金额
         * @return
         *      金额
         */
        public BigDecimal getAmount() {
            // Null data gives null rather than zero.
            if (this.getText() == null)
                return null;
            // The text counts hundredths: "1234" becomes 12.34 and "5" becomes 0.05. Empty or
            // non-numeric text throws NumberFormatException from BigDecimal. Text such as "1.5"
            // gives 0.015 after the division, and setScale(2) then throws ArithmeticException
            // because no rounding mode is given.
            return new BigDecimal(this.getText()).divide(new BigDecimal("100"))
                    .setScale(2);
        }

        /**
         * 获取数值
         */
        public BigDecimal getDecimal() {
            // Same parsing without scaling, so "1234" stays 1234 and keeps the scale of the text.
            String text = this.getText();
            if (text == null)
                return null;
            return new BigDecimal(text);
        }

        /**
         * 获取文本
         */
        public String getText() {
            // Returns null only when no data field was decoded; an empty array decodes to an empty
            // string.
            if (this.data == null)
                return null;
            try {
                return new String(this.data, CommonConstants.DEFAULT_CHARSET);
            } catch (UnsupportedEncodingException e) {
                // An unsupported DEFAULT_CHARSET surfaces as DeviceRTException with code -100.
                throw new DeviceRTException(-100, "encoding failed!", e);
            }
        }
    }
}
