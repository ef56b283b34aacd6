/*
 * Access and refresh tokens with an Int expiration_time, plus an attached MemberBean.
 */
package com.renberex.app.model.bean

data class UserInfoBean (val access_token:String,
                         val expiration_time:Int,
                         val refresh_token:String,
                        val member:MemberBean)
