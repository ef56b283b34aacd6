package ui

/**
 * 二维码生成页的点击回调（fragment_create_qr_code）。
 */
interface CreateQrCodeActions {
    /** 生成二维码 */
    fun generateQrCode()

    /** 保存二维码图片 */
    fun saveImage()

    /** 分享二维码图片 */
    fun shareQrCode()
}
