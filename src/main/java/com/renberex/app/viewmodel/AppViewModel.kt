/*
 * Shared view model that holds the current account, the search configuration, the site lists and
 * UI state, and runs the device login and token refresh calls. Both calls build a parameter map
 * and send it with signParams(params) through ApiServiceProvider. On success they sync the
 * returned user info into AccountUtil before invoking the caller's callback.
 */
package com.renberex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import api.ApiServiceProvider
import app.params.signParams
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.renberex.app.base.ext.request
import com.renberex.app.base.net.AppException
import com.renberex.app.base.viewmodel.BaseViewModel
import com.renberex.app.model.bean.AccountBean
import com.renberex.app.model.bean.SearchSiteConfigBean
import com.renberex.app.model.bean.SiteInfoBean
import com.renberex.app.model.bean.UserInfoBean
import com.renberex.app.model.bean.VodListDataBean
import com.renberex.app.utils.AccountUtil
import com.renberex.app.utils.AppSettings
import com.renberex.app.utils.DeviceUtil

class AppViewModel : BaseViewModel() {
    /**
     * Set while a device login request is in flight; deviceLogin returns at once while it is true.
     */
    var deviceLoginRunning = false

    //当前登录的账号
    val accountLiveData = UnPeekLiveData.Builder<AccountBean?>().setAllowNullValue(true).create()
    val searchSiteConfig = MutableLiveData<SearchSiteConfigBean>()

    //站点列表
    val commonUseSites = MutableLiveData<ArrayList<SiteInfoBean>>(arrayListOf())

    //精品站点（接口返回的站点列表）
    val siteResults = MutableLiveData<ArrayList<SiteInfoBean>>()

    //是否正在搜索
    val loading = MutableLiveData<Boolean>(false)

    //窗口（页面）个数
    val count = MutableLiveData<Int>(0)

    //视频列表缓存
    val vodCache = mutableMapOf<String, VodListDataBean?>()

    /**
     * Seeds the account and search engine from AppSettings, so observers see the stored values as
     * soon as the model is created.
     */
    init {
        accountLiveData.value = AppSettings.account
        searchSiteConfig.value = AppSettings.searchEngine
    }

    /**
     * 获取设备ID登录
     */
    fun deviceLogin(
        success: (UserInfoBean?) -> Unit,
        fail: (err: AppException) -> Unit = {}
    ) {
        if (deviceLoginRunning) {
            return
        }
        deviceLoginRunning = true
        request({
            val params = mutableMapOf<String, String>()
            params["device_id"] = DeviceUtil.getInstance().getDeviceIdentifier().toString()
            params["oaid"] = DeviceUtil.getInstance().getCustomDeviceId().toString()
            params["group"] = "android";
            return@request ApiServiceProvider.getService().deviceLogin(params, signParams(params))

        }, {
            //成功后同步到本地账号
            AccountUtil.getInstance().updateFromUserInfo(it)
            success(it)
            // Reset only after success returns, so a deviceLogin call made from inside success is
            // ignored.
            deviceLoginRunning = false

        }, {
            // Cleared before fail runs, so the fail callback can retry at once.
            deviceLoginRunning = false
            fail(it)
        })
    }

    /**
     * 刷新
     */
    fun refreshToken(
        success: (UserInfoBean?) -> Unit,
        fail: (err: AppException) -> Unit
    ) {
        // Has no in-flight guard, so each call starts a new request.
        request({
            val params = mutableMapOf<String, String>()
            // With no account or no token, the nullable toString sends the text "null".
            params["refresh_token"] = accountLiveData.value?.refresh_token.toString()
            params["group"] = "android";
            return@request ApiServiceProvider.getService().refreshSite(params, signParams(params))

        }, {
            //成功后同步到本地账号
            AccountUtil.getInstance().updateFromUserInfo(it)
            success(it)

        }, {
            fail(it)
        })
    }
}
