/*
 * Part of the stand-in server for the app's API (stubs/server): orders. order/create makes an order
 * of a product of the data set for the signed-in member, with the pay parameters of the chosen
 * channel (ALIPAY: an order string; WECHAT: the PayReq fields). order/payment-status answers
 * "unpaid" for it; only a test's own Java call StubServer.markOrderPaid(orderNo) turns that into
 * "success". No request can pay an order, and paying never changes the account (member/info stays
 * non-VIP).
 */
package stubserver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class OrderCalls {

    private static final DateTimeFormatter NUMBER_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private static final class Order {
        String orderNo;
        int memberId;
        boolean paid;
    }

    private final StubData data;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Order> orders = new HashMap<>();
    private int sequence = 0;

    OrderCalls(StubData data) {
        this.data = data;
    }

    /** order/create: product_code and payment_type (ALIPAY or WECHAT); OrderInfoBean. */
    Object create(AccountCalls.Member m, RecordedRequest req) {
        StubData.Product p = data.product(StubData.nz(req.param("product_code")));
        if (p == null) {
            throw new StubServer.ApiError(400, "套餐不存在");
        }
        String payment = StubData.nz(req.param("payment_type"));
        if (!payment.equals("ALIPAY") && !payment.equals("WECHAT")) {
            throw new StubServer.ApiError(400, "不支持的支付方式");
        }
        long now = System.currentTimeMillis() / 1000;
        String stamp = NUMBER_TIME.format(Instant.ofEpochSecond(now).atZone(StubData.ZONE));
        Order o = new Order();
        o.orderNo = "YC" + stamp + String.format("%04d", ++sequence);
        o.memberId = m.id;
        orders.put(o.orderNo, o);

        Map<String, Object> base = new LinkedHashMap<>();
        base.put("order_no", o.orderNo);
        base.put("payment_type", payment);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("wechat_order_data", payment.equals("WECHAT") ? wechat(o, now) : null);
        out.put("alipay_order_data", payment.equals("ALIPAY") ? alipay(o, p, now) : null);
        out.put("base_order_data", base);
        return out;
    }

    /** AlipayOrderBean: an app-pay order string (its sign a stand-in digest, not an RSA signature). */
    private Object alipay(Order o, StubData.Product p, long now) {
        Map<String, Object> biz = new LinkedHashMap<>();
        biz.put("out_trade_no", o.orderNo);
        biz.put("total_amount", String.format(Locale.ROOT, "%.2f", p.amount));
        biz.put("subject", p.product_name);
        biz.put("product_code", "QUICK_MSECURITY_PAY");
        biz.put("timeout_express", "30m");
        TreeMap<String, String> params = new TreeMap<>();
        params.put("app_id", data.app.alipay_app_id);
        params.put("biz_content", StubServer.GSON.toJson(biz));
        params.put("charset", "utf-8");
        params.put("format", "json");
        params.put("method", "alipay.trade.app.pay");
        params.put("sign_type", "RSA2");
        params.put("timestamp", StubData.formatSecond(now));
        params.put("version", "1.0");
        StringBuilder encoded = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            encoded.append(e.getKey()).append('=')
                    .append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8)).append('&');
        }
        encoded.append("sign=").append(AccountCalls.sign(params, data.app.sign_secret));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("order_str", encoded.toString());
        return out;
    }

    /** WechatOrderBean: the fields of a WeChat PayReq, signed the WeChat way (MD5 with the key, upper case). */
    private Object wechat(Order o, long now) {
        String nonce = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        TreeMap<String, String> params = new TreeMap<>();
        params.put("appid", data.app.wechat_appid);
        params.put("noncestr", nonce);
        params.put("package", "Sign=WXPay");
        params.put("partnerid", data.app.wechat_partnerid);
        params.put("prepayid", "wx" + o.orderNo.substring(2) + Long.toHexString(random.nextLong()));
        params.put("timestamp", String.valueOf(now));
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        sb.append("key=").append(data.app.wechat_key);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("appid", params.get("appid"));
        out.put("noncestr", nonce);
        out.put("package", params.get("package"));
        out.put("partnerid", params.get("partnerid"));
        out.put("prepayid", params.get("prepayid"));
        out.put("sign", AccountCalls.md5(sb.toString()).toUpperCase(Locale.ROOT));
        out.put("timestamp", (int) now);
        return out;
    }

    /** order/payment-status: order_no of the member's own order; "unpaid" or, once marked, "success". */
    Object paymentStatus(AccountCalls.Member m, RecordedRequest req) {
        Order o = orders.get(StubData.nz(req.param("order_no")));
        if (o == null || o.memberId != m.id) {
            throw new StubServer.ApiError(404, "订单不存在");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("payment_status", o.paid ? "success" : "unpaid");
        return out;
    }

    boolean markPaid(String orderNo) {
        Order o = orders.get(orderNo);
        if (o == null) {
            return false;
        }
        o.paid = true;
        return true;
    }
}
