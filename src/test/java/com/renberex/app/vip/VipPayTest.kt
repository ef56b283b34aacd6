/*
 * Robolectric tests of buying a VIP membership from the Mine tab: choosing a plan and a payment
 * method, creating an order, paying through AlipayStandIn or a simulated WeChat answer, and
 * polling the server for the order's payment status. openVipPage starts the app on its first call
 * and reopens the page on later ones. Each time it clears the server's recorded requests, so
 * calls(...) counts only what the current visit sends. The test class itself subscribes to
 * PayEvent and keeps the codes in payEvents. tearDown unregisters it and clears AlipayStandIn's
 * one-shot paid answer, which is static and would otherwise outlive the test. Polling rules are
 * read from how many "order/payment-status" calls arrive under idleFor and waitUntil.
 */
package com.renberex.app.vip

import android.os.Bundle
import billing.AlipayStandIn
import com.renberex.app.AppTestBase
import com.renberex.app.R
import com.renberex.app.activity.MainActivity
import com.renberex.app.fragment.IndexMineFragment
import com.renberex.app.fragment.VipPayFragment
import com.renberex.app.utils.AccountUtil
import com.renberex.app.utils.AppSettings
import com.renberex.app.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import event.PayEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.URLDecoder

/** 会员购买：我的 → 开通会员 → 选套餐与支付方式 → 下单 → 支付 → 查询订单。 */
@Config(qualifiers = "w360dp-h800dp")
class VipPayTest : AppTestBase() {
    private lateinit var main: MainActivity
    private lateinit var mine: IndexMineFragment
    /**
     * Codes in arrival order across every visit in one test, since each test compares the list
     * whole.
     */
    private val payEvents = mutableListOf<Int>()

    @Subscribe
    fun onPayEvent(e: PayEvent) {
        payEvents += e.code()
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        AlipayStandIn.answerPaidOnce(null)
    }

    /** First call: starts the program (device account) and opens the Mine tab; later calls go back first. */
    private fun openVipPage(): VipPayFragment {
        // The uninitialized main marks the first call. Registering only then matters, because the
        // default EventBus throws when the same subscriber is registered twice.
        if (!::main.isInitialized) {
            // Stored before startApp so the start already finds it.
            AppSettings.saveUserPermission(true)
            EventBus.getDefault().register(this)
            main = startApp().get()
            mine = main.selectTab(R.id.menu_setting)
            // The page is opened only once the device account is logged in and the app config has
            // loaded.
            waitUntil(message = "device login and config") { AccountUtil.getInstance().isLoggedIn() && AppSettings.appConfig != null }
        } else {
            // Leaves the VipPayFragment still on top from the previous visit, so the click below
            // opens a fresh one.
            main.pressBack()
        }
        mine.mDatabind.labelText.performClick() // 开通会员
        idleFor(300)
        // Cleared after the page is open, so requests made while it loads are not counted. For
        // example, calls("order/create").single() then means exactly one order since this visit.
        server.clearRequests()
        return main.topFragment() as VipPayFragment
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * For example, an order string holding biz_content=%7B%22out_trade_no%22%3A%22A1%22%7D decodes
     * to {"out_trade_no":"A1"} and gives "A1"; the !! fails the test if the field is missing.
     */
    private fun orderNoOf(orderStr: String) = Regex("\"out_trade_no\":\"(\\w+)\"").find(URLDecoder.decode(orderStr, "UTF-8"))!!.groupValues[1]

    @Test
    fun buyVip() {
        var vip = openVipPage()
        assertFalse(AccountUtil.getInstance().isValidAccountType())
        // Defaults seen before any choice: four plans, two payment methods and an amount of 18.0
        // for the preselected plan.
        assertEquals(4, vip.mDatabind.rvList1.adapter!!.itemCount)
        assertEquals(2, vip.mDatabind.rvList2.adapter!!.itemCount)
        assertTrue(vip.mDatabind.rvListQy.showsEveryItem())
        assertEquals("支付18.0元", vip.mDatabind.tvPayAmount.text.toString())

        // 未勾选协议：不下单
        vip.mDatabind.ivCheck.performClick()
        // The agreement box starts checked. The click above unchecks it, so this pay click is
        // refused without an order, and the click after re-checks it.
        vip.mDatabind.tvPayAmount.performClick()
        assertEquals("请先阅读并同意用户协议", toast())
        assertTrue(calls("order/create").isEmpty())
        vip.mDatabind.ivCheck.performClick()

        // 支付宝报 9000，但服务器仍未付款：查询两次后停止，账户不变，页面不关
        val account = AppSettings.account.toString()
        // The empty side marks nothing paid, so Alipay's 9000 meets an order the server still
        // lists as unpaid.
        AlipayStandIn.answerPaidOnce { }
        vip.mDatabind.tvPayAmount.performClick()
        waitUntil(message = "first status") { vip.viewModel.paymentStatus.value != null }
        assertEquals("ALIPAY", calls("order/create").single().param("payment_type"))
        assertEquals(vip.orderNo, calls("order/payment-status").single().param("order_no"))
        assertEquals("unpaid", vip.viewModel.paymentStatus.value!!.payment_status)
        idleFor(2000)
        waitUntil(message = "second status") { calls("order/payment-status").size == 2 }
        // After an "unpaid" answer the page queries exactly twice, two seconds apart, and six more
        // idle seconds bring no third call. When the status cannot be read at all, eleven calls
        // are made instead.
        idleFor(6000)
        assertEquals(2, calls("order/payment-status").size)
        assertTrue(calls("member/info").isEmpty())
        assertSame(vip, main.topFragment())
        assertEquals(account, AppSettings.account.toString())

        // 服务器付款（测试自己标记）：取会员信息、保存账户、发 VIP 事件、关闭页面
        vip = openVipPage()
        // Blanking username lets the final checks show that the account saved after member/info
        // was rebuilt as "yc" plus the account number.
        AppSettings.saveAccount(AppSettings.account.apply { username = "" })
        // The side finds the order number in the order string and marks that order paid on the
        // test server before payV2 answers 9000.
        AlipayStandIn.answerPaidOnce { orderStr -> assertTrue(server.markOrderPaid(orderNoOf(orderStr))) }
        vip.mDatabind.tvPayAmount.performClick()
        waitUntil(message = "paid status") { vip.viewModel.paymentStatus.value != null }
        assertEquals("订单查询中...", toast())
        idleFor(2000)
        waitUntil(message = "page closed") { main.topFragment() !is VipPayFragment }
        assertEquals("支付成功", toast())
        assertEquals(1, calls("member/info").size)
        // One code for each Alipay 9000 answer, from both visits, then the VIP activation event
        // once member/info has been saved.
        assertEquals(listOf(0, 0, PayEvent.resultCode.vipActivated()), payEvents)
        val stored = AppSettings.account
        assertEquals("yc${stored.account}", stored.username)
        assertFalse(AccountUtil.getInstance().isValidAccountType())
    }

    /** Plays WeChat after a payment: its answer opens the app's pay entry page, as the WeChat SDK sends it. */
    private fun answerAsWechat(errCode: Int): WXPayEntryActivity {
        val app = RuntimeEnvironment.getApplication()
        // Cleared so that the nextStartedActivity read below is the intent this send starts.
        shadowOf(app).clearNextStartedActivities()
        // Under Robolectric, the intent started by MMessageActV2.send is only recorded, not
        // launched, so the entry activity is built from it by hand at the end.
        assertTrue(MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp"
            bundle = Bundle().also {
                PayResp().apply { this.errCode = errCode }.toBundle(it)
                // The SDK's intent handling accepts a message only when this token pair is
                // present.
                it.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
            }
        }))
        return Robolectric.buildActivity(WXPayEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun wechatAnswerReachesThePage() {
        // 年卡 + 微信：签名下单后交给微信 SDK
        var vip = openVipPage()
        val account = AppSettings.account.toString()
        // Third plan; its price of 128.0 replaces the default 18.0.
        vip.mDatabind.rvList1.clickItem(2)
        assertEquals("支付128.0元", vip.mDatabind.tvPayAmount.text.toString())
        // Second payment method, which is sent as "WECHAT" in the order.
        vip.mDatabind.rvList2.clickItem(1)
        vip.mDatabind.tvPayAmount.performClick()
        waitUntil(message = "wechat order") { vip.orderNo.isNotEmpty() }
        val created = calls("order/create").single()
        assertEquals("vip_year", created.param("product_code"))
        assertEquals("WECHAT", created.param("payment_type"))
        // For WeChat, creating the order starts no status query; polling waits for WeChat's
        // answer.
        assertTrue(calls("order/payment-status").isEmpty())

        // 微信答成功：只开始查询本单（查询规则见支付宝一段）；服务器未付款，账户不变
        assertTrue(answerAsWechat(BaseResp.ErrCode.ERR_OK).isFinishing)
        assertEquals("订单查询中...", toast())
        waitUntil(message = "first status") { vip.viewModel.paymentStatus.value != null }
        assertEquals(vip.orderNo, calls("order/payment-status").single().param("order_no"))
        idleFor(2000)
        waitUntil(message = "polling ends") { calls("order/payment-status").size == 2 }
        assertTrue(calls("member/info").isEmpty())
        assertEquals(account, AppSettings.account.toString())

        // 用户在微信里取消：提示支付取消，不查询订单
        vip = openVipPage()
        vip.mDatabind.rvList2.clickItem(1)
        vip.mDatabind.tvPayAmount.performClick()
        // Requests were cleared on reopening, so a count of one is this visit's new order.
        waitUntil(message = "second wechat order") { calls("order/create").size == 1 }
        answerAsWechat(BaseResp.ErrCode.ERR_USER_CANCEL)
        assertEquals("支付取消", toast())
        // A success code from the first answer, then a cancel code from this one.
        assertEquals(listOf(PayEvent.resultCode.success(), PayEvent.resultCode.cancelled()), payEvents)
        idleFor(4000)
        // A cancel starts no polling, even four seconds later.
        assertTrue(calls("order/payment-status").isEmpty())
    }

    @Test
    fun payResultAndPollingRules() {
        // 支付宝结果不是 9000（替身默认：用户取消）→ 按失败处理，不查询订单；2 秒内再点被拒
        var vip = openVipPage()
        vip.mDatabind.tvPayAmount.performClick()
        // A second click at once is refused with a toast, so only one order is created.
        vip.mDatabind.tvPayAmount.performClick()
        assertEquals("手速太快了~", toast())
        // No paid answer was set, so AlipayStandIn answers 6001 and the page reports failure with
        // a failed code.
        waitUntil(message = "pay result") { toast() == "支付失败" }
        assertEquals(1, calls("order/create").size)
        assertEquals(listOf(PayEvent.resultCode.failed()), payEvents)
        idleFor(4000)
        assertTrue(calls("order/payment-status").isEmpty())

        // 成功回报但查不到状态（本页没有订单，服务器拒绝）：每 2 秒再查，最多再查 10 次，然后提示失败
        vip = openVipPage()
        // Posts a success code on a fresh page that has no order, so each status query is refused.
        // That gives 1 + 10 retries = 11 calls two seconds apart, then the failure toast.
        EventBus.getDefault().post(PayEvent(PayEvent.resultCode.success()))
        waitUntil(message = "query 1") { calls("order/payment-status").size == 1 }
        for (n in 2..11) {
            idleFor(2000)
            waitUntil(message = "query $n") { calls("order/payment-status").size == n }
        }
        assertEquals("支付失败", toast())
        idleFor(10_000)
        // Ten idle seconds with no twelfth call show that polling has stopped.
        assertEquals(11, calls("order/payment-status").size)
        assertTrue(calls("member/info").isEmpty())
        assertSame(vip, main.topFragment())
    }
}
