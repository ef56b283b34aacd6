/*
 * Computes the lowercase hex MD5 of UTF-8 text under three names that share one implementation.
 */
package com.renberex.app.utils

import java.security.MessageDigest

/**
 * MD5 摘要。stringToMD5、md5、hash 是同一个算法：UTF-8 字节的 MD5，32 位小写十六进制。
 * 私密空间密码保存和校验分别用到了不同的名字，三者结果必须一致。
 */
object HashUtil {

    /**
     * A null text is hashed as "".
     */
    @JvmStatic
    fun stringToMD5(text: String?): String {
        val digest = MessageDigest.getInstance("MD5").digest((text ?: "").toByteArray(Charsets.UTF_8))
        val sb = StringBuilder(digest.size * 2)
        for (b in digest) {
            // Masking with 0xFF turns the signed byte into 0..255. Values below 0x10 get a leading
            // zero, so 0x0A becomes "0a" and the result stays 32 characters.
            val v = b.toInt() and 0xFF
            if (v < 0x10) sb.append('0')
            sb.append(Integer.toHexString(v))
        }
        return sb.toString()
    }

    @JvmStatic
    fun md5(text: String?): String = stringToMD5(text)

    @JvmStatic
    fun hash(text: String?): String = stringToMD5(text)
}
