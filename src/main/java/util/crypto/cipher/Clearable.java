package util.crypto.cipher;

/**
 * 객체에서 중요한 데이터를 지울 수 있는 인터페이스
 */
public interface Clearable extends Erasable {
	
	/**
	 * 객체에서 중요한 데이터를 지운다.
	 */
	@Override
	void clear();
}
