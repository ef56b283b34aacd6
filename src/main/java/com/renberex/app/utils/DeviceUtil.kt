/*
 * Supplies a device id from a lazily created singleton and holds a separately set custom id. The
 * Android ID is read only when AppSettings.userPermission is set, and it is then cached.
 */
package com.renberex.app.utils

import com.blankj.utilcode.util.DeviceUtils

class DeviceUtil (){
    companion object{
        private val instanceLazy:Lazy<DeviceUtil> = lazy { DeviceUtil() }
        @JvmStatic
        fun getInstance():DeviceUtil{
            return instanceLazy.value
        }
    }

    private var customDeviceId:String? = ""

    private var cachedDeviceId: String ?=""

    fun getDeviceId():String?{
        return try {
            // Without user permission the Android ID is never read and an empty string is
            // returned.
            if(!AppSettings.userPermission){
                return ""
            }
            // The cache is filled only while it is empty, so a non-empty ID is read once.
            if(cachedDeviceId.isNullOrEmpty()){
                cachedDeviceId = DeviceUtils.getAndroidID()
            }
            cachedDeviceId

        }catch (e:Exception){

            ""
        }
    }
    fun getDeviceIdentifier(): String? =getDeviceId()

    fun getCustomDeviceId():String?{
        return customDeviceId
    }

    fun setCustomDeviceId(deviceId:String?){
        customDeviceId =deviceId
    }



}
