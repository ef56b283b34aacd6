/*
 * Forwards a string map to SignUtil.signParams and returns its result.
 */
package app.params

import com.renberex.app.utils.SignUtil

fun signParams(args: MutableMap<String, String>): MutableMap<String, String> {
    return SignUtil.signParams(args)
}
