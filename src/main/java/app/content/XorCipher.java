/*
 * Decodes Base64 text, XORs each byte with the UTF-8 key bytes repeated cyclically, and reads the
 * result back as UTF-8 text.
 */
package app.content;

import android.util.Base64;

import kotlin.text.Charsets;

public final class XorCipher {
    public static final XorCipher instance;

    private XorCipher() {
    }

    private final byte[] xorBytes(byte[] a, byte[] b) {
        byte[] result = new byte[a.length];
        int length = a.length;

        for(int i = 0; i < length; ++i) {
            byte current = a[i];
            // The key repeats: with 5 data bytes and a 2-byte key, the key indices run 0,1,0,1,0;
            // an empty key makes the modulo throw ArithmeticException.
            byte keyByte = b[i % b.length];
            result[i] = (byte)(current ^ keyByte);
        }

        return result;
    }

    public final String decrypt(String key, String base64String) {
        byte[] decoded = Base64.decode(base64String, Base64.DEFAULT);
        byte[] keyBytes = key.getBytes(Charsets.UTF_8);
        byte[] xored = this.xorBytes(decoded, keyBytes);
        return new String(xored, Charsets.UTF_8);
    }

    static {
        instance = new XorCipher();
    }
}
