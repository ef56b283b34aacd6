/*
 * Billing stand-in for the Alipay SDK's pay call (com.alipay.sdk.app.PayTask.payV2). The served SDK
 * cannot pay here: without the Alipay app it calls Alipay's gateway and opens its H5 cashier, and
 * payV2 blocks until that page returns. This stand-in takes the same call and answers with the same
 * result map (resultStatus / result / memo). It answers "6001" (cancelled by the user, nothing paid)
 * unless a test's own call to answerPaidOnce set the next answer to paid ("9000"); nothing else sets
 * it. Paying here never changes an order or an account: only the app's server decides whether an
 * order is paid.
 */
package billing;

import android.app.Activity;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class AlipayStandIn {

    /** What happens on the payer's side while a paid answer is made (tests only). */
    public interface PaySide {
        void pay(String orderInfo);
    }

    private static PaySide paidOnce;

    public AlipayStandIn(Activity activity) {
    }

    /**
     * Tests only: the next payV2 call runs [side] with its order string (e.g. the test marks the
     * order paid on the stand-in server, as Alipay's notice would) and then answers paid.
     */
    public static synchronized void answerPaidOnce(PaySide side) {
        paidOnce = side;
    }

    private static synchronized PaySide takePaidOnce() {
        PaySide side = paidOnce;
        paidOnce = null;
        return side;
    }

    /** Same call shape as PayTask.payV2(orderInfo, showPayLoading). */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> out = new HashMap<>();
        PaySide side = takePaidOnce();
        if (side == null) {
            out.put("resultStatus", "6001");
            out.put("result", "");
            out.put("memo", "用户中途取消");
            return out;
        }
        side.pay(orderInfo);
        // result: the app-pay response for the order's out_trade_no and total_amount
        String bizContent = Uri.parse("?" + orderInfo).getQueryParameter("biz_content");
        JSONObject response = new JSONObject();
        try {
            JSONObject biz = new JSONObject(bizContent == null ? "{}" : bizContent);
            response.put("code", "10000");
            response.put("msg", "Success");
            response.put("out_trade_no", biz.optString("out_trade_no"));
            response.put("total_amount", biz.optString("total_amount"));
            out.put("result", new JSONObject().put("alipay_trade_app_pay_response", response).toString());
        } catch (JSONException e) {
            out.put("result", "");
        }
        out.put("resultStatus", "9000");
        out.put("memo", "");
        return out;
    }
}
