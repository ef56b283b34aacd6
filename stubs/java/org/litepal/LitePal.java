// Stand-in for LitePal (org.litepal): the static entry points the app calls. initialize() binds the
// database (Orm.DB_NAME in the app's databases dir) to the app; tables are made on first use.
package org.litepal;

import android.content.Context;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.Orm;

import java.util.Collection;
import java.util.List;

public class LitePal {

    private LitePal() {
    }

    public static void initialize(Context context) {
        Orm.init(context);
    }

    /** conditions: a WHERE clause with ? marks, then one value per mark. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static FluentQuery limit(int value) {
        return new FluentQuery().limit(value);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery().find(modelClass);
    }

    public static boolean isExist(Class<?> modelClass, String... conditions) {
        return Orm.count(modelClass, conditions) > 0;
    }

    /** Deletes the rows matching the conditions (all rows without conditions); returns how many. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return Orm.deleteAll(modelClass, conditions);
    }

    /** Saves each entity (in one transaction). */
    public static <T extends LitePalSupport> void saveAll(Collection<T> collection) {
        Orm.saveAll(collection);
    }
}
