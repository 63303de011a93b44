package util.crypto.cipher;

/**
 * 키 값을 생성한다.
 */
public interface KeyProvider extends Erasable {

	/**
	 * 키를 바이트 배열 형태로 변환한다.
	 *
	 * @return 키를 담은 바이트 배열
	 */
	byte[] getKey();

	/**
	 * 객체에서 중요한 데이터를 지운다.
	 */
	@Override
	void clear();
}
