package db

import android.content.Context
import org.litepal.FluentQuery
import org.litepal.LitePal
import org.litepal.crud.LitePalSupport

/**
 * The app's one entry to its LitePal database (history, bookmarks, sites, downloads...).
 * Conditions are a WHERE clause with ? marks followed by its values, as LitePal takes them.
 */
object DbQuery {

    /** Called once from App.onCreate, before any query. */
    fun initialize(context: Context) {
        LitePal.initialize(context)
    }

    fun where(vararg conditions: String?): FluentQuery = LitePal.where(*conditions)

    fun order(column: String?): FluentQuery = LitePal.order(column)

    fun limit(value: Int): FluentQuery = LitePal.limit(value)

    fun <T> findAll(modelClass: Class<T>): MutableList<T> = LitePal.findAll(modelClass)

    fun isExist(modelClass: Class<*>, vararg conditions: String?): Boolean =
        LitePal.isExist(modelClass, *conditions)

    /** Without conditions every row of the table is deleted. */
    fun deleteAll(modelClass: Class<*>, vararg conditions: String?): Int =
        LitePal.deleteAll(modelClass, *conditions)

    fun <T : LitePalSupport> saveAll(collection: Collection<T>) {
        LitePal.saveAll(collection)
    }
}
