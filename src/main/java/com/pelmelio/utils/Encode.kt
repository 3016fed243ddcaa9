/*
 * Kotlin extension wrappers over URLEncoder, URLDecoder, android.util.Base64 and MD5 hashing.
 * Every Base64 wrapper defaults to Base64.DEFAULT flags.
 */
package com.pelmelio.utils

import android.util.Base64

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder

/**
 * enc is a charset name; an unsupported name throws UnsupportedEncodingException.
 */
@Throws(UnsupportedEncodingException::class)
fun String.urlDecode(enc: String): String {
    return URLDecoder.decode(this, enc)
}

@Throws(UnsupportedEncodingException::class)
fun String.urlEncode(enc: String): String {
    return URLEncoder.encode(this, enc)
}

fun ByteArray.base64Decode(flags: Int = Base64.DEFAULT): ByteArray {
    return Base64.decode(this, flags)
}

fun String.base64Decode(flags: Int = Base64.DEFAULT): ByteArray {
    return Base64.decode(this, flags)
}

/**
 * The decoded bytes are turned into text as UTF-8.
 */
fun String.base64DecodeToString(flags: Int = Base64.DEFAULT): String {
    return String(Base64.decode(this, flags))
}

fun ByteArray.base64Encode(flags: Int = Base64.DEFAULT): ByteArray {
    return Base64.encode(this, flags)
}

/**
 * With DEFAULT flags the output wraps lines and ends with a newline; pass NO_WRAP to avoid this.
 */
fun ByteArray.base64EncodeToString(flags: Int = Base64.DEFAULT): String {
    return Base64.encodeToString(this, flags)
}

fun ByteArray.base64Encode2String(flags: Int = Base64.DEFAULT): String {
    return Base64.encodeToString(this, flags)
}

/**
 * Encodes the UTF-8 bytes of the string.
 */
fun String.base64Encode2String(flags: Int = Base64.DEFAULT): String {
    return this.toByteArray().base64Encode2String(flags);
}

/**
 * Produces 32 lowercase hex characters, two per digest byte; a byte of -1 prints as "ff".
 */
fun String.encryptMD5(): String {
    return java.security.MessageDigest.getInstance("MD5").digest(toByteArray())
        .joinToString("") { "%02x".format(it) }
}
