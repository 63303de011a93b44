/*
 * Reads keypad input from the device: a single key through a blocking call, or a number, amount,
 * password or text through an InputPrompt sent asynchronously. One of three mapper classes turns
 * each prompt's reply into a KeyboardEvent for the listener. Each prompt is recorded in
 * pendingTask so cancelLastReading can cancel the latest one. Prompts give the device the timeout
 * cut to whole seconds, expressed in milliseconds, while the host waits 3 seconds more. A reply
 * carrying the cancel key code, or no frame at all, becomes an empty event, and any exception
 * becomes an error event.
 */
package com.newland.me.module.keyboard;

import com.newland.me.a.input.InputPrompt;
import com.newland.me.a.input.KeyTimeout;
import com.newland.mtype.ModuleType;
import com.newland.mtype.event.DeviceEvent;
import com.newland.mtype.event.DeviceEventListener;
import com.newland.mtype.log.Logger;
import com.newland.mtype.log.LoggerFactory;
import com.newland.mtype.module.common.keyboard.Keyboard;
import com.newland.mtype.module.common.keyboard.KeyboardEvent;
import com.newland.mtype.module.common.lcd.DispType;
import com.newland.mtypex.AbstractDeviceModule;
import com.newland.mtypex.BaseDevice;
import com.newland.mtypex.ResultEventMapper;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.response.CommandResult;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

/**
 * Keeps no state besides the last prompt. The no-argument read and getInputStream are not
 * supported and throw.
 */
public class KeyboardModule extends AbstractDeviceModule implements Keyboard {
    /**
     * When a reply carries this key code, the three mappers treat it like a missing frame and
     * produce an empty KeyboardEvent instead of input.
     */
    private static final int CANCEL_KEY_CODE = 0x06;
    private Logger log = LoggerFactory.getLogger(KeyboardModule.class);
    /**
     * Holds the most recent prompt command; each prompt method replaces it and cancelLastReading
     * clears it, while read(int, TimeUnit) never sets it.
     */
    private InputPrompt pendingTask;

    public KeyboardModule(BaseDevice baseDevice) {
        super(baseDevice);
    }

    @Override
    public byte read() {
        throw new UnsupportedOperationException("me series not supported this method yet!");
    }

    @Override
    public byte read(int timeout, TimeUnit timeunit) {
        // The device gets the timeout in milliseconds, cast to int, and the host waits one second
        // longer: 2 s gives 2000 ms to the device and a 3000 ms wait.
        long mills = timeunit.toMillis(timeout);
        KeyTimeout cdi = new KeyTimeout((int) mills);
        KeyTimeout.KeyResult keyResult = (KeyTimeout.KeyResult) this.executeWithTimeout(cdi, mills + 1000L,
                TimeUnit.MILLISECONDS);
        return keyResult.getKeyCode();
    }

    @Override
    public InputStream getInputStream(long timeout) {
        throw new UnsupportedOperationException("me series not support this method yet!");
    }

    @Override
    public void readNumber(DispType showType, String prompt, String dispText, int minNumber, int maxNumber, long timeout, TimeUnit timeunit, DeviceEventListener callback) {
        int internalTimeout = (int) timeunit.toSeconds(timeout);
        // The timeout is cut to whole seconds and then turned back into milliseconds, so 2500 ms
        // sends 2000 to the device while the host waits 5 s. The mode value 0x02 is what sets this
        // prompt apart from the amount, password and string prompts, which pass 0x01, 0x04 and
        // 0x03.
        InputPrompt readNumberDataCmd = new InputPrompt((int) TimeUnit.SECONDS.toMillis(internalTimeout), 0x02, minNumber, maxNumber, showType, prompt, dispText);
        this.executeAsync(readNumberDataCmd, internalTimeout + 3,
                TimeUnit.SECONDS, callback,
                new NumberCallback());
        // The prompt is recorded only after executeAsync has been handed the command, and it
        // overwrites any earlier prompt, so cancelLastReading reaches only the latest one.
        pendingTask = readNumberDataCmd;
    }

    @Override
    public void readAmt(DispType showType, String prompt, String dispText, int minAmt, int maxAmt, long timeout, TimeUnit timeunit, DeviceEventListener callback) {
        int internalTimeout = (int) timeunit.toSeconds(timeout);
        // Timeout handling is the same as in readNumber; AmountCallback maps the reply to an event
        // carrying the amount.
        InputPrompt readAmountDataCmd = new InputPrompt((int) TimeUnit.SECONDS.toMillis(internalTimeout), 0x01, minAmt, maxAmt, showType, prompt, dispText);
        this.executeAsync(readAmountDataCmd, internalTimeout + 3,
                TimeUnit.SECONDS, callback,
                new AmountCallback());
        pendingTask = readAmountDataCmd;
    }

    @Override
    public void readPwd(DispType showType, String prompt, String dispText, int minLen, int maxLen, long timeout, TimeUnit timeunit, DeviceEventListener callback) {
        int internalTimeout = (int) timeunit.toSeconds(timeout);
        // Password input is mapped through PinCallback, so the event carries the reply's text.
        InputPrompt readPinCmd = new InputPrompt((int) TimeUnit.SECONDS.toMillis(internalTimeout), 0x04, minLen, maxLen, showType, prompt, dispText);
        this.executeAsync(readPinCmd, internalTimeout + 3,
                TimeUnit.SECONDS, callback,
                new PinCallback());
        pendingTask = readPinCmd;
    }

    @Override
    public void readString(DispType showType, String prompt, String dispText, int minLen, int maxLen, long timeout, TimeUnit timeunit, DeviceEventListener callback) {
        int internalTimeout = (int) timeunit.toSeconds(timeout);
        InputPrompt readStringCmd = new InputPrompt((int) TimeUnit.SECONDS.toMillis(internalTimeout), 0x03, minLen, maxLen, showType, prompt, dispText);
        log.debug("CmdInputData cmdInputData = new CmdInputData");
        // String input reuses PinCallback, so a text reply reaches the listener the same way a
        // password does.
        this.executeAsync(readStringCmd, internalTimeout + 3,
                TimeUnit.SECONDS, callback,
                new PinCallback());
        pendingTask = readStringCmd;
    }

    @Override
    public void cancelLastReading() {
        // The field is copied to a local before it is cleared, so the pending prompt is the one
        // cancelled, and a repeated call finds null and does nothing.
        AbstractCommand cmd = this.pendingTask;
        if (cmd != null) {
            pendingTask = null;
            cmd.cancel();
        }
    }

    @Override
    public ModuleType getStandardModuleType() {
        return ModuleType.COMMON_KEYBOARD;
    }

    @Override
    public String getExModuleType() {
        return null;
    }

    @Override
    public boolean isStandardModule() {
        return true;
    }

    //设备事件回调实现
    public class PinCallback implements ResultEventMapper {
        /**
         * The constructor is private, so only KeyboardModule creates these mappers, one for each
         * prompt it sends.
         */
        private PinCallback() {
        }

        @Override
        public DeviceEvent toEvent(CommandResult result) {
            return this.toResult(result);
        }

        /**
         * Maps the reply to an event carrying its text. A missing frame and the cancel key both
         * yield an event built with the no-argument constructor, and a failed cast or extraction
         * yields an error event.
         */
        public KeyboardEvent toResult(CommandResult result) {
            KeyboardEvent arg = null;
            try {
                //读取响应帧
                CommandResult rawData = KeyboardModule.this.extractResult(result);
                //判断响应帧是否为空
                if (rawData == null){
                    arg = new KeyboardEvent();
                }else {
                    //解析数据
                    InputPrompt.InputResult readStringDataCmd = (InputPrompt.InputResult) rawData;
                    //判断键盘码
                    if (readStringDataCmd.getKeyCode() == CANCEL_KEY_CODE) {
                        arg = new KeyboardEvent();
                    } else
                        arg = new KeyboardEvent(
                                readStringDataCmd.getText());
                }
            } catch (Exception e) {
                arg = new KeyboardEvent(e);
            }
            return arg;
        }
    }

    //设备事件回调实现类
    public class NumberCallback implements ResultEventMapper {
        private NumberCallback() {
        }

        @Override
        public DeviceEvent toEvent(CommandResult result) {
            return this.toResult(result);
        }

        /**
         * Follows the same flow as PinCallback, but the event carries the reply's decimal value
         * instead of its text.
         */
        public KeyboardEvent toResult(CommandResult result) {
            KeyboardEvent arg = null;
            try {
                //读取数据帧
                CommandResult rawData = KeyboardModule.this.extractResult(result);
                //判断数据帧是否为空
                if (rawData == null){
                    arg = new KeyboardEvent();
                }else {

                    InputPrompt.InputResult numberDataCmd = (InputPrompt.InputResult) rawData;
                    if (numberDataCmd.getKeyCode() == CANCEL_KEY_CODE) {
                        arg = new KeyboardEvent();
                    } else
                        arg = new KeyboardEvent(
                                numberDataCmd.getDecimal());
                }

            } catch (Exception e) {
                arg = new KeyboardEvent(e);
            }
            return arg;
        }
    }

    //设备事件回调实现类
    public class AmountCallback implements ResultEventMapper {
        private AmountCallback() {
        }

        @Override
        public DeviceEvent toEvent(CommandResult result) {
            return this.toResult(result);
        }

        /**
         * Follows the same flow again, with the event carrying the reply's amount; a reply of
         * another result type fails the cast and becomes an error event.
         */
        public KeyboardEvent toResult(CommandResult result) {
            KeyboardEvent arg = null;
            try {
                //获取响应帧
                CommandResult rawData = KeyboardModule.this.extractResult(result);
                if (rawData == null){
                    arg = new KeyboardEvent();
                } else {
                    //获取输入结果
                    InputPrompt.InputResult readAmountDataCmd = (InputPrompt.InputResult) rawData;
                    //判断键盘码
                    if (readAmountDataCmd.getKeyCode() == CANCEL_KEY_CODE) {
                        arg = new KeyboardEvent();
                    } else
                        arg = new KeyboardEvent(
                                readAmountDataCmd.getAmount());
                }
            } catch (Exception e) {
                arg = new KeyboardEvent(e);
            }
            return arg;
        }
    }
}
