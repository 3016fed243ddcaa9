/*
 * Decrypts Base64 text with a cipher in CBC mode with PKCS7 padding. The key and IV default to
 * strings from the native Clash layer. Empty input, an empty key or IV, and any failure all return
 * an empty string.
 */
package com.pelmelio.utils

import android.util.Base64
import com.bumptech.glide.OooO0o_2
import com.github.kr328.clash.core.Clash
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class D3 {
    /**
     * This name is built at runtime and is used both for the key spec and as the transformation
     * prefix.
     */
    private val algorithm = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
    private val transformation = algorithm + "/CBC/PKCS7Padding"
    fun d(
        data: String?,
        key: String = Clash.nativeThreeDesKey(),
        iv: String = Clash.nativeThreeDesIv()
    ): String {
        return try {
            if (data.isNullOrEmpty() || key.isEmpty() || iv.isEmpty()) {
                return ""
            }
            // Key and IV are the UTF-8 bytes of the strings, so their lengths must suit the cipher
            // or init throws.
            val secretKeySpec = SecretKeySpec(key.toByteArray(), algorithm)
            val cipher = Cipher.getInstance(transformation)
            val ivParameterSpec = IvParameterSpec(iv.toByteArray())
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec)
            val encryptedText = data.toByteArray().base64Decode(Base64.NO_WRAP)
            val decryptedText = cipher.doFinal(encryptedText)
            String(decryptedText)
        } catch (e: Exception) {
            // Bad padding or invalid Base64 is logged and also returns an empty string, which
            // callers cannot tell apart from empty input.
            e.printStackTrace()
            ""
        }
    }
}
