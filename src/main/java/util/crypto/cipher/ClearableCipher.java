package util.crypto.cipher;

/**
 * {@link Clearable}을 확장한 Cipher 인터페이스이다.
 */
public interface ClearableCipher extends Clearable {

	/**
	 * 암호화/복호화 과정에서 사용된 혹은 생성된 지울 수 있는 데이터를 모두 삭제한다.
	 */
	@Override
	void clear();
}
