/*
 * Declares a serializable callback that is notified of a navigation event.
 */
package com.renberex.app.proxy

import java.io.Serializable

interface NavHostCallBack :Serializable{

    fun onNavigationEvent()

}
