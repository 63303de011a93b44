// Stand-in for the HCE card SDK's cardholder code verifier (the vendor SDK is not served by any registry).
// The SDK hands it to the enrollment listener when it needs the activation code: the app feeds the code
// byte by byte to the secure code inputer, then calls finish() so the SDK submits it.
package util.h.xy.ap;

public interface a {
    SecureCodeInputer getSecureCodeInputer();

    interface SecureCodeInputer {
        void input(byte b);

        void finish();
    }
}
