package org.videolan.vlc.gui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;

public class MyConst {
    public static String mUrl = "8612B0B0F48196D652338A953EF961509A1BBD30F0DDC2C82E62C49F7A08E60AD416DA4F62538B76FDC1F597F30C6601";
    /**
     * A path relative to the ad host; getAdContent prepends the base URL.
     */
    public static String adUrl = "selfie/app_selfie_ad.php";
    public static String baseUrl = "https://ads.example/videos/";

    // Base64 of the MD5 digest of the last signing certificate, or "" on failure
    public static String getHashkey(Context ctx) {
        String tempkey = "";
        String hash_key = null;
        try {
            Signature[] signatures = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            for (Signature signature : signatures) {
                MessageDigest md = MessageDigest.getInstance("MD5");
                md.update(signature.toByteArray());
                // Base64.DEFAULT ends the output with a newline; the trim below strips it.
                hash_key = new String(Base64.encode(md.digest(), Base64.DEFAULT));
            }
            // With no signatures hash_key stays null, so this throws and the method returns "".
            tempkey = hash_key.trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tempkey;
    }
}
