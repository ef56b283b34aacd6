/*
 * Subclasses map their own response fields onto these four abstract members.
 */
package network

/**
 * 接口响应的统一读法：请求框架只通过这几个成员判断成功与否、取数据和错误信息。
 */
abstract class Result<T> {

    abstract val responseCode: Int

    abstract val responseMsg: String?

    abstract val responseData: T?

    abstract val isSuccess: Boolean
}
