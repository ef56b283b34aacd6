/*
 * Member record with a default for every field. getDays derives a day count from the two
 * timestamps, and toAccountBean copies fields into AppSettings.account.
 */
package com.renberex.app.model.bean

import com.renberex.app.utils.AppSettings

data class MemberBean(
    val birthday: Any? = Any(),
    val created_at: Int = 0,
    val device_id: String = "",
    val email: String = "",
    val gender: Int = 0,
    val head_portrait: String = "",
    val id: Int = 0,
    val is_old_user: Boolean = false,
    val last_ip: String = "",
    val last_time: Int = 0,
    val member_id: Int = 0,
    val mobile: String = "",
    val nickname: String = "点击登陆",
    val qq: String = "",
    val realname: String = "",
    val type: Int = 0,
    val updated_at: Int = 0,
    val user_type: Int = 0,
    val username: String = "",
    val vip_expire_time: Int = 0,
    val visit_count: Int = 0
)
{
    fun getDays():kotlin.String{
        val start=created_at;
        val end=updated_at;
        // Integer division by the 86400 seconds in a day truncates: created_at 0 and updated_at
        // 129600 give 1, and an updated_at earlier than created_at gives zero or a negative count.
        var days=(end - start)/ (24* 60 * 60);
        return (days.toString());
    }
    fun toAccountBean(): AccountBean {
        // Writes into the object AppSettings.account returns and hands back that same object. id
        // is stored as account, and nickname, head_portrait, member_id and created_at are not
        // copied.
        val mAccount = AppSettings.account
        mAccount.email = email
        mAccount.gender = gender
        mAccount.account = id
        mAccount.is_old_user = is_old_user
        mAccount.last_ip = last_ip
        mAccount.last_time = last_time
        mAccount.mobile = mobile
        mAccount.qq = qq
        mAccount.realname = realname
        mAccount.type = type
        mAccount.updated_at = updated_at
        mAccount.user_type = user_type
        mAccount.username = username
        mAccount.vip_expire_time = vip_expire_time
        return mAccount
    }
}
