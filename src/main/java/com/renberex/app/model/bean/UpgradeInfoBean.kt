/*
 * Upgrade details where every field is nullable, so callers must handle absent values.
 */
package com.renberex.app.model.bean

data class UpgradeInfoBean(val upgrade_info:String?,val upgrade_state:Int?,val ver:Int?,
                           val ver_name:String?,val apk_url:String?,val app_size:Long?,val id:String?)
