package app.params

import com.renberex.app.utils.SignUtil

/**
 * Returns whatever SignUtil produces for this map.
 */
fun Map<String, String>.signParams(): Map<String, String> {
    return SignUtil.signParams(this)
}
