/*
 * Keeps the server and suggestion URLs in JVM system properties, read afresh on every access, so a
 * change made at runtime is seen by all later reads in the process.
 */
package config

/**
 * 应用的服务器配置（设置项，不写死外部地址）。
 *
 * 服务器地址取自系统属性 [KEY_SERVER_URL]（如 -Dapp.server.url=http://127.0.0.1:8089/），
 * 未设置时为本机回环地址 [DEFAULT_SERVER_URL]。赋值 baseUrl 即写入该系统属性。
 * 接口实例在 api.ApiServiceProvider 首次使用时按当时的地址创建，之后改地址需再调用 api.ApiServiceProvider.init()。
 */
object AppInfo {

    const val KEY_SERVER_URL = "app.server.url"

    const val DEFAULT_SERVER_URL = "http://127.0.0.1:8089/"

    const val KEY_SUGGEST_URL = "app.suggest.url"

    @JvmStatic
    var baseUrl: String
        get() = System.getProperty(KEY_SERVER_URL, DEFAULT_SERVER_URL)
        set(value) {
            // Setting baseUrl also moves the default suggestUrl, which is built from baseUrl
            // whenever KEY_SUGGEST_URL has no value.
            System.setProperty(KEY_SERVER_URL, value)
        }

    /**
     * 搜索联想地址的前缀，后面直接拼接关键词。取自系统属性 [KEY_SUGGEST_URL]，
     * 未设置时为 baseUrl + "su?wd="。
     */
    @JvmStatic
    var suggestUrl: String
        get() = System.getProperty(KEY_SUGGEST_URL) ?: (baseUrl + "su?wd=")
        set(value) {
            System.setProperty(KEY_SUGGEST_URL, value)
        }
}
