/*
 * Declares the app's server endpoints as a Retrofit interface. ApiServiceProvider gets the
 * implementation from NetworkApi using AppInfo.baseUrl and hands it out through getService. Every
 * method is a suspend POST, so callers run it from a coroutine and receive the decoded body: a
 * ResponseModel wrapping the bean type named in its signature. Parameters travel three ways: form
 * fields via @FieldMap on @FormUrlEncoded methods, a converter-serialized body via @Body for
 * getCategorySites, and URL query entries via @QueryMap on the login, refresh, subscribe and order
 * methods. Each path starts with a slash, so Retrofit resolves it against the host of the base URL
 * and drops any path the base URL carries.
 */
package api

import com.renberex.app.model.bean.AppConfigBean
import com.renberex.app.model.bean.HomeConfigBean
import com.renberex.app.model.bean.MemberBean
import com.renberex.app.model.bean.OrderInfoBean
import com.renberex.app.model.bean.PaymentStatusBean
import com.renberex.app.model.bean.ResponseModel
import com.renberex.app.model.bean.SearchConfigDataBean
import com.renberex.app.model.bean.SiteCategoryBean
import com.renberex.app.model.bean.SiteInfoBean
import com.renberex.app.model.bean.SubscribeDataBean
import com.renberex.app.model.bean.SubscribeLatestUpdateDataBean
import com.renberex.app.model.bean.SubscribeListBean
import com.renberex.app.model.bean.SubscribeStateBean
import com.renberex.app.model.bean.UserInfoBean
import com.renberex.app.model.bean.VodInfoDataBean
import com.renberex.app.model.bean.VodListDataBean

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ApiService {

    // -------------------------------- 公共接口 -----------------------------------Start
    /**
     * 获取 App 配置
     */
    @POST("/api/v1/yc/config")
    suspend fun getAppConfig(): ResponseModel<AppConfigBean?>

    /**
     * 首页配置
     */
    @FormUrlEncoded
    @POST("/api/v1/yc/home/config")
    suspend fun getHomeConfig(@FieldMap map: Map<String, String>?): ResponseModel<HomeConfigBean?>

    /**
     * 精品站
     */
    @POST("/api/v1/yc/home/good-site")
    suspend fun getGoodSites(): ResponseModel<ArrayList<SiteInfoBean>?>

    /**
     * 搜索配置
     */
    @POST("/api/v1/yc/search/config")
    suspend fun getSearchConfig(): ResponseModel<SearchConfigDataBean?>

    /**
     * 搜索精品
     */
    @POST("/api/v1/yc/search/good-site")
    suspend fun getSearchGoodSites(): ResponseModel<MutableList<SiteInfoBean>?>

    /**
     * 影视搜索
     */
    @FormUrlEncoded
    @POST("/api/v1/yc/search/vod")
    suspend fun searchVods(@FieldMap map: Map<String, String>): ResponseModel<VodListDataBean?>?

    /**
     * 站点分类列表
     */
    @POST("/api/v1/yc/found/category-list")
    suspend fun getCategoryList(): ResponseModel<MutableList<SiteCategoryBean>?>

    /**
     * 分类预览站点
     */
    @POST("/api/v1/yc/found/category-site")
    suspend fun getCategorySites(@Body map: @JvmSuppressWildcards Map<String, String?>?): ResponseModel<MutableList<SiteInfoBean>?>

    /**
     * 站点视频推荐
     */
    @FormUrlEncoded
    @POST("/api/v1/yc/vod/recommend")
    suspend fun getRecommendVods(@FieldMap map: Map<String, String>?): ResponseModel<VodListDataBean?>?

    /**
     * 站点视频详情
     */
    @FormUrlEncoded
    @POST("/api/v1/yc/vod/info")
    suspend fun getVodInfo(@FieldMap map: Map<String, String>?): ResponseModel<VodInfoDataBean?>?
    // -------------------------------- 公共接口 -----------------------------------End


    // -------------------------------- 会员接口 -----------------------------------Start
    /**
     * 设备登录
     */
    @FormUrlEncoded
    @POST("/api/v1/yc/site/device-login")
    suspend fun deviceLogin(
        @FieldMap map: Map<String, String>,
        @QueryMap queryMap: Map<String, String>,
    ): ResponseModel<UserInfoBean?>

    /**
     * 刷新站点
     */
    @FormUrlEncoded
    @POST("/api/v1/yc/site/refresh")
    suspend fun refreshSite(
        @FieldMap map: Map<String, String>?,
        @QueryMap queryMap: Map<String, String>,
    ): ResponseModel<UserInfoBean?>

    /**
     * 订阅站点是否已更新
     */
    @POST("/api/v1/yc/subscribe/latest-update")
    suspend fun getSubscribeLatestUpdate(): ResponseModel<SubscribeLatestUpdateDataBean?>

    /**
     * 获取会员信息
     */
    @POST("/api/v1/yc/member/info")
    suspend fun getMemberInfo(): ResponseModel<MemberBean?>

    /**
     * 获取订阅列表
     */
    @POST("/api/v1/yc/subscribe/list")
    suspend fun getSubscribeList(): ResponseModel<SubscribeListBean?>

    /**
     * 获取某个影视资源的订阅信息
     */
    @FormUrlEncoded
    @POST("/api/v1/yc/subscribe/detail")
    suspend fun getSubscribeDetail(@FieldMap map: Map<String, String>): ResponseModel<SubscribeDataBean?>

    /**
     * 标记订阅影视已读
     */
    @FormUrlEncoded
    @POST("/api/v1/yc/subscribe/read")
    suspend fun markSubscribeRead(@FieldMap map: Map<String, String>): ResponseModel<Any?>

    /**
     * 订阅
     */
    @FormUrlEncoded
    @POST("/api/v1/yc/subscribe")
    suspend fun subscribe(
        @FieldMap map: Map<String, String>,
        @QueryMap queryMap: Map<String, String>,
    ): ResponseModel<SubscribeStateBean?>

    /**
     * 订阅的影视
     */
    @FormUrlEncoded
    @POST("/api/v1/yc/subscribe/vod-list")
    suspend fun getSubscribeVodList(@FieldMap map: Map<String, String>): ResponseModel<VodListDataBean?>

    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST("/api/v1/yc/order/create")
    suspend fun createOrder(
        @FieldMap map: Map<String, String>,
        @QueryMap queryMap: Map<String, String>,
    ): ResponseModel<OrderInfoBean>

    /**
     * 订单支付状态
     */
    @FormUrlEncoded
    @POST("/api/v1/yc/order/payment-status")
    suspend fun getPaymentStatus(
        @FieldMap map: Map<String, String>,
        @QueryMap queryMap: Map<String, String>,
    ): ResponseModel<PaymentStatusBean?>
    // -------------------------------- 会员接口 -----------------------------------End
}
