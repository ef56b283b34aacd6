/*
 * Wraps File.delete so that a SecurityException becomes a false result instead of propagating.
 */
package com.renberex.app.utils

import java.io.File

/**
 * 删除单个文件或空目录
 */
object FileDeleter {

    /**
     * 删除成功返回 true；目录不为空、无权限或删除失败返回 false
     */
    fun delete(file: File): Boolean {
        return try {
            file.delete()
        } catch (e: SecurityException) {
            false
        }
    }
}
