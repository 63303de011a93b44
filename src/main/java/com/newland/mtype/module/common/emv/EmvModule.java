/*
 * Declares the contract for an EMV IC-card module built on NewlandModule. It is initialised with
 * an Android Context and holds terminal parameters, custom parameter bytes, CA public keys keyed
 * by RID and index, and AID parameters that can be split by EmvMediaType. A transaction goes
 * through the EmvTransController that getEmvTransController returns for a given
 * EmvTransactionListener. Online PIN input and PBOC encryption settings are set through their own
 * methods.
 */
package com.newland.mtype.module.common.emv;

import android.content.Context;

import com.newland.mtype.ModuleOwner;
import com.newland.mtype.ModuleType;
import com.newland.mtype.NewlandModule;

import java.util.List;
import java.util.Set;

/**
 *IC卡模块接口规范
 */
public interface EmvModule extends NewlandModule {
	
	void initEmvModule(Context context);

	/**
	 * 获取标准模块类型
	 * @return
	 */
	@Override
	ModuleType getStandardModuleType();

	@Override
	String getDescription();

	@Override
	String getExModuleType();

	@Override
	ModuleOwner getOwner();

	@Override
	boolean isStandardModule();

	/**
	 * 向标准接口设置相关的参数及密钥
	 */
	boolean setTrmnlParams(ActionRegistry registry);
	void setCustomParams(byte[] param);
	byte[] getCustomParams();
	/**
	 * Looks up a single CA public key by RID bytes and index; deleteCAPublicKey takes the same
	 * pair to remove one key.
	 */
	AddressHandler fetchSpecifiedCAPublicKey(byte [] rid,int index);
	List<AddressHandler> fetchAllCAPublicKey();
	boolean addCAPublicKey(byte [] rid, AddressHandler key);
	/**
	 * 按RID删除公钥
	 * @param rid
	 * @return
	 */
	boolean clearCAPublicKeyByRid(byte [] rid);
	/**
	 * There are two clearAllCAPublicKey overloads: this one takes a RID, and the later one takes
	 * no argument.
	 */
	boolean clearAllCAPublicKey(byte [] rid);
	boolean addCAPublicKeyWithDataSource(byte[] dataSource);
	boolean deleteCAPublicKey(byte [] rid,int index);
	boolean clearAllCAPublicKey();

	/**
	 * 获取指定AID
	 * @param rid
	 * @return
	 */
	EmvParameters fetchSpecifiedAID(byte [] rid);
	/**
	 * Each AID fetch, add and delete has an overload that also takes an EmvMediaType, next to the
	 * form without it.
	 */
	EmvParameters fetchSpecifiedAID(byte [] rid,EmvMediaType emvType);
	List<EmvParameters> fetchAllAID();
	List<EmvParameters> fetchAllAID(EmvMediaType emvType);
	boolean addAID(EmvParameters parameters);
	boolean addAID(EmvParameters parameters, EmvMediaType type);
	/**
	 * 删除指定AID
	 * @param aid
	 * @return
	 */
	boolean deleteAID(byte [] aid);
	boolean deleteAID(byte [] aid,EmvMediaType media);
	boolean deleteAllAID();
	boolean deleteAllAID(EmvMediaType emvType);
	boolean addAIDWithDataSource(byte[] dataSource);
	boolean addAIDWithDataSource(byte[] dataSource,EmvMediaType media);
	boolean clearAllAID();
	
	/**
	 * Returns the description of one tag number as EmvTagInfo: length type, fixed or min/max
	 * length, name, type, class and value type.
	 */
	EmvTagInfo getSystemSupportTagRef(int tag);
	
	/**
	 * 设置联机PIN输入配置
	 * */
	void setOnlinePinConfig(PinInputConfig pinParams);
	
	/**
	 * 设置PBOC数据加密配置
	 * 
	 * @param keyParams
	 *            加密参数
	 */
	void setPBOCEncryConfig(KeyEncryptParams keyParams);
	/**
	 * 获取交易控制器
	 * 
	 *
	 * @return
	 */
	EmvTransController getEmvTransController(EmvTransactionListener emvTransactionListener);


	/**
	 * 获取PBOC交易返回参数值
	 * 
	 */
	BackPressListener getAccountInfo(Set<Integer> tagList);

    /**
     * getMuitiAppSelectFlag reads back this single-byte flag.
     */
    void setMuitiAppSelectFlag(byte muitiAppSelectFlag);

    byte getMuitiAppSelectFlag();

}
