package event

/**
 * 账号状态变化；type 为 0 表示已登录（登录信息已保存），其它值表示未登录。
 */
class AccountChangedEvent(val type: Int)
