/*
 * Exposes a card reader's contactless card operations by turning each call into a request object
 * and running it through the BaseModule runners, using the device given to the constructor. The
 * void operations call runCommand and discard the reply. Methods that return data cast the reply
 * to the matching response type and throw NullPointerException when it is null. call adds one
 * extra exchange: when the card answers an APDU with only a 61xx status word, it immediately sends
 * a GET RESPONSE through getResponseData to fetch the pending bytes.
 */
package com.newland.me.module.rfcard;

import com.newland.me.command.rfcard.ApduRequest;
import com.newland.me.command.rfcard.AuthenticateByExtendKeyRequest;
import com.newland.me.command.rfcard.AuthenticateByLoadedKeyRequest;
import com.newland.me.command.rfcard.ChooseCardRequest;
import com.newland.me.command.rfcard.DecrementRequest;
import com.newland.me.command.rfcard.IncrementRequest;
import com.newland.me.command.rfcard.LoadKeyRequest;
import com.newland.me.command.rfcard.PowerOffRequest;
import com.newland.me.command.rfcard.PowerOnRequest;
import com.newland.me.command.rfcard.PowerOnWithMsgRequest;
import com.newland.me.command.rfcard.PreventConflictRequest;
import com.newland.me.command.rfcard.ReadDataBlockRequest;
import com.newland.me.command.rfcard.SearchCardRequest;
import com.newland.me.command.rfcard.StoreKeyRequest;
import com.newland.me.command.rfcard.WriteDataBlockRequest;
import com.newland.mtype.ModuleType;
import com.newland.mtype.module.common.rfcard.RFCardOperations;
import com.newland.mtype.module.common.rfcard.RFCardResult;
import com.newland.mtype.module.common.rfcard.RFCardType;
import com.newland.mtype.module.common.rfcard.RFKeyMode;
import com.newland.mtype.util.HexUtils;
import com.newland.mtypex.BaseDevice;
import com.newland.mtypex.BaseModule;

import java.util.concurrent.TimeUnit;

public class RFCardModule extends BaseModule implements RFCardOperations {

	/**
	 * The device passed in goes to BaseModule, and every runCommand and runCommandWithTimeout call
	 * in this class goes through it.
	 */
	public RFCardModule(BaseDevice serialPortChannel) {
		super(serialPortChannel);
	}

	@Override
	public void authenticateByExtendKey(RFKeyMode keyMode, byte[] key,
	    		int keyIndex, byte[] recordsBuffer) {
		super.runCommand(new AuthenticateByExtendKeyRequest(keyMode, key, keyIndex, recordsBuffer));
	}

	@Override
	public void authenticateByLoadedKey(RFKeyMode keyMode, byte[] key, int keyIndex) {
		super.runCommand(new AuthenticateByLoadedKeyRequest(keyMode, key, keyIndex));
	}

	@Override
	public byte[] call(byte[] commandApdu, long timeout, TimeUnit unit) {
        // Only this APDU exchange uses the caller's timeout and unit; the GET RESPONSE follow-up
        // below goes through plain runCommand.
        ApduRequest.ApduResponse ApduResponse = (ApduRequest.ApduResponse) super.runCommandWithTimeout(
                new ApduRequest(commandApdu), timeout, unit);
        if (null != ApduResponse)
        {
            byte[] data = ApduResponse.getData();
            if (null != data)
            {
                String strData = HexUtils.hexString(data);
                // 状态字 61xx：还有 xx 字节数据待取
                if (2 == data.length && strData.startsWith("61"))
                {
                    // Worked case: reply bytes 61 1A give strData "611A", so byte 0x1A becomes the
                    // length byte and getResponseData sends 00 C0 00 00 1A. A three-byte reply
                    // starting with 61 skips this branch and is returned unchanged, because the
                    // length test comes first.
                    byte MataLength = data[1];
                    byte[] realCommand = new byte[1];
                    realCommand[0] = MataLength;
                    return getResponseData(realCommand);
                }
                // Any other reply, such as a 90 00 status or data longer than two bytes, is
                // returned as the device sent it.
                return data;
            }
        }
        // Reached when either the response object or its data is null, so call never returns null.
        throw new NullPointerException("response is null!");
	}

	@Override
	public void chooseCard(byte[] keynum) {
		super.runCommand(new ChooseCardRequest(keynum));
	}

	@Override
	public void decrementOperation(int blockNum, byte[] balance) {
		super.runCommand(new DecrementRequest(blockNum, balance));
	}

	@Override
	public String getExModuleType() {
		// Null goes with isStandardModule returning true and getStandardModuleType naming
		// COMMON_RFCARD.
		return null;
	}

	@Override
	public ModuleType getStandardModuleType() {
		return ModuleType.COMMON_RFCARD;
	}

	@Override
	public void incrementOperation(int blockNum, byte[] balance) {
		super.runCommand(new IncrementRequest(blockNum, balance));
	}

	@Override
	public boolean isStandardModule() {
		return true;
	}

	@Override
	public void loadKey(RFKeyMode keyMode, int sectorNum) {
		super.runCommand(new LoadKeyRequest(keyMode, sectorNum));
	}

	@Override
	public void powerOff(int delayTime) {
		super.runCommand(new PowerOffRequest(delayTime));
	}

	@Override
	public RFCardResult powerOn(RFCardType type, int timeout) {
		// The host waits three seconds longer than the timeout handed to the device, so the
		// device-side operation can run its full timeout before the host stops waiting; a timeout
		// of 10 gives a wait of 13 seconds.
		PowerOnRequest.PowerOnResponse response = (PowerOnRequest.PowerOnResponse) super.runCommandWithTimeout(
				new PowerOnRequest(type, timeout),
	            timeout + 3, TimeUnit.SECONDS);
	    if (response == null) {
	    	throw new NullPointerException("response is null!");
	    }
		return new RFCardResult(response.getAtr(), response.getUid(), response.getCardType());
	}

	@Override
	public RFCardResult powerOnWithMsg(RFCardType type, int timeout, String prompt) {
		// Uses the same three-second margin as powerOn; prompt is only passed through to the
		// request.
		PowerOnWithMsgRequest.PowerOnWithMsgResponse response = (PowerOnWithMsgRequest.PowerOnWithMsgResponse) super
				.runCommandWithTimeout(new PowerOnWithMsgRequest(type, timeout, prompt), 
				timeout + 3, TimeUnit.SECONDS);
		 if (response == null) {
		    	throw new NullPointerException("response is null!");
		    }
		return new RFCardResult(response.getAtr(), response.getUid(), response.getCardType());
	}

	@Override
	public byte[] preventConflict() {
	    PreventConflictRequest.PreventConflictResponse response = (PreventConflictRequest.PreventConflictResponse) super
	    		.runCommand(new PreventConflictRequest());
	    if (response == null) {
	    	throw new NullPointerException("response is null!");
	    }
		return response.getResultData();
	}

	@Override
	public byte[] readDataBlock(int blockNum) {
		ReadDataBlockRequest.ReadDataBlockResponse response = (ReadDataBlockRequest.ReadDataBlockResponse) super
				.runCommand(new ReadDataBlockRequest(blockNum));
		 if (response == null) {
		    	throw new NullPointerException("response is null!");
		    }
		return response.getBlockData();
	}

	@Override
	public RFCardResult searchCard(RFCardType type, int timeout) {
		// Uses the same timeout margin as powerOn, and a missing reply here raises
		// NullPointerException instead of being ignored as in the void operations.
		SearchCardRequest.SearchCardResponse response = (SearchCardRequest.SearchCardResponse) super
				.runCommandWithTimeout(new SearchCardRequest(type, timeout), 
				timeout + 3, TimeUnit.SECONDS);
	    if (null == response)
	        throw new NullPointerException("response is null!");
	    RFCardResult info = new RFCardResult(response.getCardType(),response.getUid(), 
	    		response.getAtr());
		return info;
	}

	@Override
	public void storeKey(RFKeyMode keyMode, int sectorNum, byte[] keyValue) {
		super.runCommand(new StoreKeyRequest(keyMode, sectorNum, keyValue));
	}

	@Override
	public void writeDataBlock(int blockNum, byte[] blockData) {
		super.runCommand(new WriteDataBlockRequest(blockNum, blockData));
	}
	
	/**
	 * 处理返回状态为0x61的情况：发送 GET RESPONSE (00C00000 + 期望长度)
	 */
	public byte[] getResponseData(byte[] expected) {
		// The four header bytes from the hex string are followed by the expected bytes. With the
		// one-byte array from call, the command is five bytes: 00 C0 00 00 plus the length.
		byte[] cmd = HexUtils.hex2byte("00C00000");
		byte[] realCommand = new byte[cmd.length + expected.length];
		System.arraycopy(cmd, 0, realCommand, 0, cmd.length);
		System.arraycopy(expected, 0, realCommand, cmd.length, expected.length);
		// Sent with runCommand and the base module's default wait, and the returned data is handed
		// back as it is.
		ApduRequest.ApduResponse response = (ApduRequest.ApduResponse) super.runCommand(new ApduRequest(realCommand));
		if (response == null) {
			throw new NullPointerException("response is null!");
		}
		return response.getData();
	}
}
