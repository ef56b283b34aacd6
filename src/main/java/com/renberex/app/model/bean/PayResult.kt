package com.renberex.app.model.bean

/**
 * 支付宝支付结果：从 PayTask 返回的结果 map 中取出 resultStatus（如 "9000" 表示支付成功）与 result
 */
class PayResult(rawResult: Map<String?, String?>?) {

    val resultStatus: String? = rawResult?.get("resultStatus")

    val result: String? = rawResult?.get("result")
}
