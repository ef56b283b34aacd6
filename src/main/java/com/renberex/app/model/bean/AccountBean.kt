/*
 * Mutable user account record with profile, membership and token fields, each defaulted so it
 * builds with no arguments.
 */
package com.renberex.app.model.bean

/**
 * Nickname defaults to a fixed label rather than empty, and expiration_time to -1 instead of 0.
 */
data class AccountBean(
        var email: String? = "",
        var gender: Int = 0,
        var head_portrait: String? = "",
        var account: Int? = 0,
        var token: String? = "",
        var is_old_user: Boolean? = false,
        var last_ip: String? = "",
        var last_time: Int? = 0,
        var mobile: String? = "",
        var nickname: String? = "点击登陆",
        var qq: String? = "",
        var realname: String? = "",
        var type: Int? = 0,
        var updated_at: Int? = 0,
        var user_type: Int? = 0,
        var username: String? = "",
        var vip_expire_time: Int? = 0,
        var visit_count: Int? = 0,

        var refresh_token: String? = "",
        var expiration_time: Int? = -1
)
