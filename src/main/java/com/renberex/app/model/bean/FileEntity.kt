package com.renberex.app.model.bean

/**
 * Description: File
 */
data class FileEntity(
    var id: Long,
    var name: String,
    var path: String,
    var size: String,
    var time: String,
    var timestamp: Long,
    var uri: String,
    /**文件时长*/
    var length: Long,
    /**封面信息*/
    var film: String? = null
)
