/*
 * Implements a device's security operations by wrapping each call in a request object and sending
 * it through the inherited BaseModule runners. The authentication calls turn a null reply into a
 * FAILED AuthenticationResult instead of throwing. getDeviceInfo makes two exchanges in order.
 * First, a device-info query whose app and firmware versions are copied into static fields of
 * DeviceVersions shared across the program. Then, a mode query whose info text, when present, is
 * attached as a PN through wrapDeviceInfo and decides the NFC flag. Five update and identify
 * methods send nothing and throw UnsupportedOperationException.
 */
package com.newland.me.module.security;

import com.newland.me.auth.AuthenticationRequest;
import com.newland.me.auth.CertifiedAuthRequest;
import com.newland.me.auth.CommunicationModeRequest;
import com.newland.me.command.auth.DeviceInfoQuery;
import com.newland.me.command.auth.DeviceInfoQueryRequest;
import com.newland.me.auth.KeyRandomAuthRequest;
import com.newland.me.auth.ModeRequest;
import com.newland.me.auth.SecurityRandomRequest;
import com.newland.me.command.auth.SetCsnRequest;
import com.newland.me.command.auth.SetLanguageRequest;
import com.newland.me.auth.DeviceInfo;
import com.newland.mtype.DeviceType;
import com.newland.mtype.ModuleType;
import com.newland.mtype.module.common.security.AuthDataMode;
import com.newland.mtype.module.common.security.AuthenticationResult;
import com.newland.mtype.module.common.security.AuthenticationType;
import com.newland.mtype.module.common.security.CertifiedModel;
import com.newland.mtype.module.common.security.CommunicationMode;
import com.newland.mtype.module.common.security.SecurityModule;
import com.newland.mtype.util.HexUtils;
import com.newland.mtypex.BaseDevice;
import com.newland.mtypex.BaseModule;

import java.util.concurrent.TimeUnit;

public class SecurityModule2 extends BaseModule implements SecurityModule{
	
	
	/**
	 * Every request from this module goes over the device given here, through BaseModule.
	 */
	public SecurityModule2(BaseDevice serialMobilePort) {
		super(serialMobilePort);
	}
	
	
	
	@Override
	public AuthenticationResult bidirectionalAuthentication(
	    		AuthenticationType authType, AuthDataMode authDataMode,
	    		int keyindex, int protocol, byte[] recv, byte[] recv_mac, byte[] recvCpu) {
	    // All seven arguments go into the request unchanged; the result code and data come from
	    // the device's reply.
	    AuthenticationRequest.AuthenticationResponse resp = (AuthenticationRequest.AuthenticationResponse) super.runCommand(
	    				new AuthenticationRequest(authType,
	    		    		authDataMode, keyindex,
	    		    		protocol, recv,
	    		    		recv_mac, recvCpu));
	    if (resp != null) {
	    	return new AuthenticationResult(resp.getResultCode(),
						resp.getResultData());
	    }
	    // A missing reply is not thrown but reported as FAILED with null data, so callers must
	    // check the result code.
	    return new AuthenticationResult(
				AuthenticationResult.ResultCode.FAILED, null);
	}

	@Override
	public String deviceIdentify(CertifiedModel model, byte[] challenge) {
		 // Returns the authentication data as a hex string. Null comes back both when there is no
		 // reply and when the reply carries no data, so the caller cannot tell the two cases
		 // apart.
		 CertifiedAuthRequest.CertifiedAuthResponse cert = (CertifiedAuthRequest.CertifiedAuthResponse) super
				 .runCommand(new CertifiedAuthRequest(model, challenge));
	        if (cert!= null) {
	            byte[] authData = cert.getAuthData();
	            if (authData != null) {
	                String result = HexUtils.hexString(cert.getAuthData());
	                return result;
	            }
	        }
		return null;
	}

	
	@Override
	public AuthenticationResult generateAsymmetricData(
	    		int keyindex, int protocol, int maxRspLen) {	
	        // The fixed byte 2 is passed as the request's first argument, ahead of the caller's
	        // values. On success the result also carries the device's check value, which the
	        // FAILED path leaves out.
	        KeyRandomAuthRequest.KeyRandomAuthResponse resp = (KeyRandomAuthRequest.KeyRandomAuthResponse) super
	                .runCommand(new KeyRandomAuthRequest((byte) 2, keyindex,
	                		protocol, maxRspLen));
	        if (resp != null) {
	            return new AuthenticationResult(resp.getResultCode(), resp
	                    .getResultData(), resp.getCheckValue());
	        } else {
	            return new AuthenticationResult(AuthenticationResult.ResultCode.FAILED, null);
	        }
	}

	@Override
	public DeviceInfo getDeviceInfo() {
		DeviceInfoQueryRequest.DeviceInfoQueryResponse response = (DeviceInfoQueryRequest.DeviceInfoQueryResponse) super
				.runCommandWithTimeout(
	                new DeviceInfoQueryRequest(), 15L,
	                TimeUnit.SECONDS);
		// The versions are written to static fields before the mode query, so they are updated
		// even if that second exchange fails. Every reader of DeviceVersions sees the values of
		// the device queried most recently.
		com.newland.mtype.common.DeviceVersions.appVer = response
				.getDeviceInfo().getAppVer();
		com.newland.mtype.common.DeviceVersions.firmwareVer = response.getDeviceInfo().getFirmwareVer();
		// 有 PN 时包装设备信息：带上 PN，并按 PN 型号决定是否支持 NFC
        ModeRequest.ModeResponse mode = (ModeRequest.ModeResponse) super.runCommand(new ModeRequest(2));
		// Example: info text containing "Q6G-W1400806" makes isE true, and the wrapped info then
		// reports no NFC; any other non-null text reports NFC. With null info, the unwrapped
		// device info is returned and PN and NFC come from that object as it is.
		if (mode.getInfo() != null) {
			boolean isE = mode.getInfo().contains("Q6G-W1400806");
			return wrapDeviceInfo(response.getDeviceInfo(), mode.getInfo(), !isE);
		} else {
			return response.getDeviceInfo();
		}
	}
	
	@Override
	public DeviceInfo getDeviceInfoByAudio() {
	    // Sends a single zero byte with the query and returns its info directly, without the
	    // version caching or PN wrapping that getDeviceInfo performs.
	    DeviceInfoQuery.DeviceInfoMessage response = (DeviceInfoQuery.DeviceInfoMessage) super.runCommand(
	                new DeviceInfoQuery(new byte[] { 0 }));
		return response.getDeviceInfo();
	}


	@Override
	public String getExModuleType() {
		return null;
	}

	@Override
	public byte[] getSecurityRandom() {
        // The random bytes are whatever the device returned in the reply; nothing is generated
        // locally.
        SecurityRandomRequest.SecurityRandomResponse random=(SecurityRandomRequest.SecurityRandomResponse) super.runCommand(new SecurityRandomRequest());
        return random.getSecurityRandom();
	}

	@Override
	public ModuleType getStandardModuleType() {
		return ModuleType.COMMON_SECURITY;
	}

	@Override
	public boolean isStandardModule() {
		return true;
	}

	@Override
	public void serverIdentify(CertifiedModel model, byte[] response) {
		// Like the four update methods below, this sends nothing to the device and always throws.
		throw new UnsupportedOperationException("not support this method yet!");
	}

	@Override
	public void setCSN(String CSN) {
		super.runCommand(new SetCsnRequest(CSN));
	}

	@Override
	public boolean setCommunicationMode(CommunicationMode mode) {
        // The mode is encoded to one byte and sent, and success means the device echoes that same
        // byte back. If the reply carries a different mode byte, the method returns false.
        byte b = CommunicationModeRequest.toModeByte(mode);
        CommunicationModeRequest.CommunicationModeResponse resp = (CommunicationModeRequest.CommunicationModeResponse) super
                .runCommand(new CommunicationModeRequest(b));
        return resp.getMode() == b;
	}

	@Override
	public void setLanguageType(String language) {
		super.runCommand(new SetLanguageRequest(language));
	}

	@Override
	public void updateDeviceInfo(byte[] deviceInfo) {
		throw new UnsupportedOperationException("not support this method yet!");
	}

	@Override
	public void updateIdentifySecurity(CertifiedModel model, byte[] response) {
		throw new UnsupportedOperationException("not support this method yet!");
	}

	@Override
	public void updatePinPublicKey(byte[] recv_mac) {
		throw new UnsupportedOperationException("not support this method yet!");
	}

	@Override
	public void updateTrackPublicKey(byte[] pubkey) {
		throw new UnsupportedOperationException("not support this method yet!");
	}

	
	/**
	 * 包装设备信息：PN 与 NFC 支持取自参数，USB 恒为支持，其余委托原设备信息
	 * @param deviceInfo
	 * @param pn
	 * @param isNFC
	 * @return 包装后的设备信息
	 */
	private DeviceInfo wrapDeviceInfo(
			final DeviceInfo deviceInfo, final String pn, final boolean isNFC) {

		// The anonymous DeviceInfo keeps references to the three final parameters and answers each
		// getter when called. Delegated values are therefore read from the original object at call
		// time rather than copied.
		return (DeviceInfo) new DeviceInfo() {

			@Override
			public boolean isWorkingkeyLoaded() {
				return deviceInfo.isWorkingkeyLoaded();
			}

			@Override
			public boolean isSupportUSB() {
				// USB support is reported as true whatever the original info says.
				return true;
			}

			@Override
			public boolean isSupportMagCard() {
				return deviceInfo.isSupportMagCard();
			}

			@Override
			public boolean isSupportLCD() {
				return deviceInfo.isSupportLCD();
			}

			@Override
			public boolean isSupportICCard() {
				return deviceInfo.isSupportICCard();
			}

			@Override
			public boolean isSupportBlueTooth() {
				return deviceInfo.isSupportBlueTooth();
			}

			@Override
			public boolean isSupportAudio() {
				return deviceInfo.isSupportAudio();
			}

			@Override
			public boolean isSupportPrint() {
				return deviceInfo.isSupportPrint();
			}

			@Override
			public boolean isSupportQuickPass() {
				return deviceInfo.isSupportQuickPass();
			}

			@Override
			public boolean isSupportOffLine() {
				return deviceInfo.isSupportOffLine();
			}

			@Override
			public byte[] getPIDNums() {
				return deviceInfo.getPIDNums();
			}

			@Override
			public String getVID() {
				return deviceInfo.getVID();
			}

			@Override
			public DeviceType getPID() {
				return deviceInfo.getPID();
			}

			@Override
			public String getKSN() {
				return deviceInfo.getKSN();
			}

			@Override
			public String getCSN() {
				return deviceInfo.getCSN();
			}

			@Override
			public String getAppVer() {
				return deviceInfo.getAppVer();
			}

			@Override
			public String getUdid() {
				return deviceInfo.getUdid();
			}

			@Override
			public String getBootVersion() {
				return deviceInfo.getBootVersion();
			}

			@Override
			public boolean isAESkeyLoaded() {
				return deviceInfo.isAESkeyLoaded();
			}

			@Override
			public boolean isDUKPTkeyLoaded() {
				return deviceInfo.isDUKPTkeyLoaded();
			}

			@Override
			public boolean isMainkeyLoaded() {
				return deviceInfo.isMainkeyLoaded();
			}

			@Override
			public boolean isFactoryModel() {
				return deviceInfo.isFactoryModel();
			}

			@Override
			public String getSN() {
				return deviceInfo.getSN();
			}

			@Override
			public String getOid() {
				return deviceInfo.getOid();
			}

			@Override
			public String getFirmwareVer() {
				return deviceInfo.getFirmwareVer();
			}

			@Override
			public String getCustomSN() {
				return deviceInfo.getCustomSN();
			}

			@Override
			public boolean isSupportNFC() {
				// Together with getPN, this is the only value taken from the method's parameters.
				return isNFC;
			}

			@Override
			public String getPN() {
				return pn;
			}

			@Override
			public String toString() {
				// The text is built from this wrapper's own getters, so it shows the forced USB
				// flag and the supplied PN and NFC values rather than the original object's.
				StringBuilder builder = new StringBuilder();
				builder.append("deviceInfo:[");
				builder.append("sn:").append(getSN()).append(",");
				builder.append("isFactoryModel:").append(isFactoryModel())
						.append(",");
				builder.append("isMainkeyLoaded:").append(isMainkeyLoaded())
						.append(",");
				builder.append("isWorkingkeyLoaded:")
						.append(isWorkingkeyLoaded()).append(",");
				builder.append("isDUKPTkeyLoaded").append(isDUKPTkeyLoaded())
						.append(",");
				builder.append("isAESkeyLoaded").append(isAESkeyLoaded())
						.append(",");
				builder.append("udid:").append(getUdid()).append(",");
				builder.append("appVer:").append(getAppVer()).append(",");
				builder.append("csn:").append(getCSN()).append(",");
				builder.append("ksn:").append(getKSN()).append(",");
				builder.append("pid:").append(getPID()).append(",");
				builder.append("vid:").append(getVID()).append(",");
				builder.append("oid:").append(getOid()).append(",");
				builder.append("customSN:").append(getCustomSN()).append(",");
				builder.append("isSupportAudio:").append(isSupportAudio())
						.append(",");
				builder.append("isSupportBlueTooth:")
						.append(isSupportBlueTooth()).append(",");
				builder.append("isSupportUSB:").append(isSupportUSB())
						.append(",");
				builder.append("isSupportMagCard:").append(isSupportMagCard())
						.append(",");
				builder.append("isSupportICCard:").append(isSupportICCard())
						.append(",");
				builder.append("isSupportQuickPass:")
						.append(isSupportQuickPass()).append(",");
				builder.append("isSupportPrint:").append(isSupportPrint())
						.append(",");
				builder.append("isSupportLCD:").append(isSupportLCD())
						.append(",");
				builder.append("firmwareVer:").append(getFirmwareVer())
						.append(",");
				builder.append("getPN:").append(getPN()).append(",");
				builder.append("isSupportNFC:").append(isSupportNFC()).append(
						"]");
				return builder.toString();
			}
		};
	}
	
	

}
