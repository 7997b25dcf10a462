/*
 * Encrypts text with AES under a 128-bit key, the MD5 digest of the seed. It returns the cipher
 * bytes as uppercase hex, zero-padded to two digits per byte, so 16 bytes give 32 characters.
 */
package org.videolan.vlc.gui;

import java.math.BigInteger;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESHelper {
    public static String encrypt(String seed, String cleartext) throws Exception {
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("MD5").digest(seed.getBytes("UTF-8")), "AES"));
        byte[] encrypted = cipher.doFinal(cleartext.getBytes("UTF-8"));
        return String.format("%0" + encrypted.length * 2 + "X", new BigInteger(1, encrypted));
    }
}
