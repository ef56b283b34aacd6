/*
 * Persists app preferences and cached user and config data in one MMKV instance, using
 * underscore-prefixed keys. Bean objects are turned into JSON through GsonMapper when saved and
 * parsed back when read. Flags and numbers are stored directly, and most numeric getters take the
 * caller's fallback for keys that were never written. Only the app config is also held in memory:
 * saveAppConfig sets that copy, and the getter loads it from storage on its first read. Saving an
 * account also updates the login flag in the same call.
 */
package com.renberex.app.utils

import android.text.TextUtils
import android.util.Base64
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import com.renberex.app.model.bean.AccountBean
import com.renberex.app.model.bean.AdRecordBean
import com.renberex.app.model.bean.AppConfigBean
import com.renberex.app.model.bean.PopupConfigBean
import com.renberex.app.model.bean.SearchConfigDataBean
import com.renberex.app.model.bean.SearchSiteConfigBean
import com.renberex.app.model.bean.SubscribeLatestUpdateInfoBean
import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

object AppSettings {

    /**
     * In-memory copy of the app config. Null means it is not loaded yet, so appConfig reads
     * storage again on every call while it stays null, for example when nothing parsable is
     * stored.
     */
    private var cachedAppConfig: AppConfigBean? = null

    /**
     * Shared backing store for every key in this object, so each save and its matching read must
     * use the same key string.
     */
    private val store: MMKV = MMKV.mmkvWithID("app")

    /**
     * Only saveAccount calls this, which keeps "_has_login" in step with whether account JSON is
     * stored.
     */
    private fun setLoggedIn(loggedIn: Boolean) {
        store.encode("_has_login", loggedIn)
    }

    /**
     * Returns false when the key was never written, because decodeBool without a default falls
     * back to false.
     */
    val isWebSafeMode: Boolean get() = store.decodeBool("_web_safe_mode")

    fun saveAccount(bean: AccountBean?) {
        // A null bean clears the account by storing an empty string. The account getter treats
        // that string as absent and returns a new AccountBean.
        if (bean == null) {
            store.encode("_account", "")
            setLoggedIn(false)
        } else {
            store.encode("_account", GsonMapper.getInstanceLazy().toJson(bean))
            setLoggedIn(true)
        }
    }

    fun saveAdRecord(record: AdRecordBean) {
        store.encode("_ad_record", GsonMapper.getInstanceLazy().toJson(record))
    }

    fun saveAppConfig(config: AppConfigBean?) {
        // The cache is set before the write, so the getter sees the new value at once. Setting it
        // to null makes the next read reload from storage.
        cachedAppConfig = config
        store.encode("_app_config", GsonMapper.getInstanceLazy().toJson(config))
    }

    fun saveBindAccount(mobile: String, pwd: String) {
        // Nothing reads the password back, so only a salted PBKDF2 hash of it is kept.
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
        // 10000 iterations with a 256-bit key length give a 32-byte hash. Base64 with NO_WRAP
        // encodes it as one 44-character line.
        val hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            .generateSecret(PBEKeySpec(pwd.toCharArray(), salt, 10000, 256)).encoded
        val obj = JsonObject().apply {
            addProperty("mobile", mobile)
            addProperty("salt", Base64.encodeToString(salt, Base64.NO_WRAP))
            addProperty("pwd", Base64.encodeToString(hash, Base64.NO_WRAP))
        }
        // The account is stored as one JSON object; getBindAccount returns that raw JSON string
        // unparsed.
        store.encode("_bind_account", GsonMapper.getInstanceLazy().toJson(obj))
    }

    fun saveHomePopConfig(bean: PopupConfigBean?) {
        store.encode("_home_pop_config", GsonMapper.getInstanceLazy().toJson(bean))
    }

    fun saveSafePrivateSpace(pwd: String) {
        store.encode("_safe_private_space", pwd)
    }

    fun saveSearchEngine(bean: SearchSiteConfigBean?) {
        store.encode("_search_engine", GsonMapper.getInstanceLazy().toJson(bean))
    }

    fun saveSearchEngineConfig(bean: SearchConfigDataBean?) {
        store.encode("_search_engine_config", GsonMapper.getInstanceLazy().toJson(bean))
    }

    fun saveSubscribeLatestUpdateInfo(bean: SubscribeLatestUpdateInfoBean?) {
        store.encode("_subscribe_latest_update_info", GsonMapper.getInstanceLazy().toJson(bean))
    }

    fun saveSubscribeRouterTipTime(time: Long) {
        store.encode("_subscribe_router_tip_time", time)
    }

    fun saveTipRouter(tipRouter: Boolean?) {
        // Null and false both store false; only an explicit true stores true.
        store.encode("_tip_router", tipRouter == true)
    }

    fun saveUserPermission(granted: Boolean) {
        store.encode("_user_permission", granted)
    }

    fun saveWebSafeMode(enabled: Boolean?) {
        // Same null-to-false mapping as saveTipRouter.
        store.encode("_web_safe_mode", enabled == true)
    }

    /**
     * Never returns null. A missing or empty string, a null parse result and any parse exception
     * all fall back to a new AccountBean.
     */
    val account: AccountBean get() {
        val s = store.decodeString("_account")
        return if (TextUtils.isEmpty(s)) AccountBean() else try {
            val token: AccountBean? = GsonMapper.getInstanceLazy().fromJson(s, AccountBean::class.java)
            token ?: AccountBean()
        } catch (e: Exception) {
            AccountBean()
        }
    }

    /**
     * Returns a new AdRecordBean when parsing yields null.
     */
    val adRecord: AdRecordBean get() {
        val s = store.decodeString("_ad_record")
        val record = GsonMapper.getInstanceLazy().fromJson(s, AdRecordBean::class.java)
        return record ?: AdRecordBean()
    }

    /**
     * Returns the cached instance once it is set. Otherwise it parses the stored JSON, caches the
     * result and returns it, and that result may be null.
     */
    val appConfig: AppConfigBean? get() {
        if (cachedAppConfig != null) return cachedAppConfig
        cachedAppConfig = GsonMapper.getInstanceLazy()
            .fromJson(store.decodeString("_app_config"), AppConfigBean::class.java)
        return cachedAppConfig
    }

    fun getAutoMerge(defaultValue: Boolean): Boolean =
        store.decodeBool("_auto_merge", defaultValue)

    /**
     * Returns the JSON text written by saveBindAccount, with mobile, salt and pwd fields, or null
     * if nothing was saved.
     */
    val bindAccount: String? get() =
        store.decodeString("_bind_account")

    fun getDefaultDownloader(defaultValue: Int): Int =
        store.decodeInt("_default_downloader", defaultValue)

    fun getDownloadSubFileRetryCountOnFail(defaultValue: Int): Int =
        store.decodeInt("_download_sub_file_retry_count_on_fail", defaultValue)

    fun getEnableH2(defaultValue: Boolean): Boolean =
        store.decodeBool("_enable_h2", defaultValue)

    /**
     * Parsed again on every call without caching, and may be null.
     */
    val homePopConfig: PopupConfigBean? get() =
        GsonMapper.getInstanceLazy()
            .fromJson(store.decodeString("_home_pop_config"), PopupConfigBean::class.java)

    fun getM3u8DownloadSizeDetectRetryCountOnFail(defaultValue: Int): Int =
        store.decodeInt("_m3u8_download_size_detect_retry_count_on_fail", defaultValue)

    fun getM3u8DownloadThreadNum(defaultValue: Int): Int =
        store.decodeInt("_m3u8_download_thread_num", defaultValue)

    fun getMaxConcurrentTask(defaultValue: Int): Int =
        store.decodeInt("_max_concurrent_task", defaultValue)

    fun getNormalFileDownloadThreadNum(defaultValue: Int): Int =
        store.decodeInt("_normal_file_download_thread_num", defaultValue)

    fun getNormalFileHeaderCheckRetryCountOnFail(defaultValue: Int): Int =
        store.decodeInt("_normal_file_header_check_retry_count_on_fail", defaultValue)

    /**
     * The size parameter is the fallback used when the key is unset.
     */
    fun getNormalFileSplitSize(size: Long): Long =
        store.decodeLong("_normal_file_split_size", size)

    fun getSafePrivateSpace(): String? =
        store.decodeString("_safe_private_space")

    val searchEngine: SearchSiteConfigBean? get() =
        GsonMapper.getInstanceLazy()
            .fromJson(store.decodeString("_search_engine"), SearchSiteConfigBean::class.java)

    val searchEngineConfig: SearchConfigDataBean? get() =
        GsonMapper.getInstanceLazy()
            .fromJson(store.decodeString("_search_engine_config"), SearchConfigDataBean::class.java)

    fun getSmartFilm(defaultValue: Boolean): Boolean =
        store.decodeBool("_smart_film", defaultValue)

    val subscribeLatestUpdateInfo: SubscribeLatestUpdateInfoBean? get() {
        val s = store.decodeString("_subscribe_latest_update_info")
        return GsonMapper.getInstanceLazy()
            .fromJson(s, SubscribeLatestUpdateInfoBean::class.java)
    }

    /**
     * Returns 0 when no time was ever saved.
     */
    val subscribeRouterTipTime: Long get() =
        store.decodeLong("_subscribe_router_tip_time")

    val sysUa: String? get() =
        store.decodeString("_sys_ua")

    fun getTipRouter(): Boolean =
        store.decodeBool("_tip_router")

    /**
     * The explicit false default means permission counts as not granted until saveUserPermission
     * stores true.
     */
    val userPermission: Boolean get() =
        store.decodeBool("_user_permission", false)

    fun getVideoSnifferRetryCountOnFail(defaultValue: Int): Int =
        store.decodeInt("_video_sniffer_retry_count_on_fail", defaultValue)

    fun getVideoSnifferThreadNum(defaultValue: Int): Int =
        store.decodeInt("_video_sniffer_thread_num", defaultValue)
}
