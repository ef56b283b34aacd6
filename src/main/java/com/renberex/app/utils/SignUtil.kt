/*
 * Adds signing fields to a request parameter map, then signs the map with an MD5 digest over the
 * sorted parameters plus an app secret.
 */
package com.renberex.app.utils

import java.security.SecureRandom
import kotlin.random.asKotlinRandom

object SignUtil {
    private val secureRandom = SecureRandom().asKotlinRandom()
    private var appSecret = "YOUR_APP_SECRET"
    private var appId = "YOUR_APP_ID"

    private fun randomString(length: Int): String {
        val letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        var randomString = ""
        for (i in 0 until length) {
            randomString += letters.random(secureRandom)
        }
        return randomString
    }

    fun signParams(args: MutableMap<String, String>): MutableMap<String, String> {
        val nonce = randomString(10)
        val nowMillis = System.currentTimeMillis() / 1000
        args["nonceStr"] = nonce
        args["time"] = nowMillis.toString()
        args["appId"] = appId
        var signStr = ""
        // Keys are sorted in natural string order and joined as key=value pairs with "&"; the
        // secret is appended with no separator, as in "a=1&b=2SECRET".
        for ((key, value) in args.toSortedMap()) {
            signStr += "$key=$value&"
        }
        signStr = signStr.removeSuffix("&")
        signStr += appSecret
        val sign = HashUtil.stringToMD5(signStr).lowercase()
        // Added after hashing, so the sign never covers itself.
        args["sign"] = sign
        return args
    }
}
