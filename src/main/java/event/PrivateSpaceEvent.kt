package event

/**
 * 私密空间里的文件有增删；type 目前总是 "_private_space"。
 */
class PrivateSpaceEvent(val type: String)
