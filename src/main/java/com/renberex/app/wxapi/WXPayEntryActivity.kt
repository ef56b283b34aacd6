/*
 * Receives WeChat Pay results. onCreate hands the launching intent to the WeChat API, which calls
 * back onResp. A pay response is mapped to success, cancelled or failed and posted on the default
 * EventBus as a PayEvent.
 */
package com.renberex.app.wxapi

import android.app.Activity
import android.os.Bundle
import com.renberex.app.BuildConfig
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import event.PayEvent
import org.greenrobot.eventbus.EventBus

/**
 * 微信支付结果：微信 SDK 在付款后打开本页，结果作为 [PayEvent] 发给会员页（成功、取消、失败），然后关闭。
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, BuildConfig.WX_APP_ID).handleIntent(intent, this)
    }

    /**
     * Requests from WeChat are ignored.
     */
    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Responses of any other type post nothing, but the page still finishes below.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            val code = when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> PayEvent.resultCode.success()
                BaseResp.ErrCode.ERR_USER_CANCEL -> PayEvent.resultCode.cancelled()
                else -> PayEvent.resultCode.failed()
            }
            EventBus.getDefault().post(PayEvent(code))
        }
        finish()
    }
}
