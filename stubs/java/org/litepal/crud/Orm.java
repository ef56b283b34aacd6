// Stand-in for LitePal (org.litepal): the storage engine behind LitePal, FluentQuery and
// LitePalSupport. One SQLite file in the app's databases dir; one table per entity class (its simple
// name), made on first use, with an "id" INTEGER PRIMARY KEY and one column per stored field. Columns
// that a later version of a class adds are added to the table. Every value goes in as a ? parameter.
package org.litepal.crud;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import org.litepal.annotation.Column;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Orm {

    /** File name of the database in the app's databases dir. */
    public static final String DB_NAME = "litepal.db";

    private static final String ID = "id";

    private static Context context;
    private static SQLiteDatabase database;
    private static final Set<Class<?>> preparedTables = new HashSet<>();
    private static final Map<Class<?>, Mapping> mappings = new HashMap<>();

    private Orm() {
    }

    /** Binds the engine to this app; a new app (e.g. the next test) gets its own file. */
    public static synchronized void init(Context ctx) {
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (app == context && database != null && database.isOpen()) {
            return;
        }
        if (database != null && database.isOpen()) {
            database.close();
        }
        database = null;
        preparedTables.clear();
        context = app;
    }

    private static synchronized SQLiteDatabase db() {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        if (database == null || !database.isOpen()) {
            // The file name is always DB_NAME, whereas LitePal takes the database name from
            // litepal.xml.
            database = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
            preparedTables.clear();
        }
        return database;
    }

    // ---------------------------------------------------------------- mapping of a class

    private static final class Mapping {
        final String table;
        final List<Field> columns = new ArrayList<>();
        Field idField;

        Mapping(String table) {
            this.table = table;
        }
    }

    private static synchronized Mapping mapping(Class<?> cls) {
        Mapping m = mappings.get(cls);
        if (m != null) {
            return m;
        }
        m = new Mapping(cls.getSimpleName());
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        Set<String> names = new HashSet<>();
        for (Class<?> c : chain) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) {
                    continue;
                }
                Column column = f.getAnnotation(Column.class);
                if (column != null && column.ignore()) {
                    continue;
                }
                String name = f.getName();
                if (ID.equalsIgnoreCase(name) || "_id".equalsIgnoreCase(name)) {
                    Class<?> t = f.getType();
                    if (t == long.class || t == Long.class || t == int.class || t == Integer.class) {
                        f.setAccessible(true);
                        m.idField = f;
                    }
                    continue;
                }
                // Fields whose type has no SQL type are skipped. This includes references to other
                // entities and lists of them, so associations are never stored, unlike LitePal,
                // which keeps them through foreign keys or join tables.
                if (sqlType(f.getType()) == null || !names.add(name.toLowerCase())) {
                    continue;
                }
                f.setAccessible(true);
                m.columns.add(f);
            }
        }
        mappings.put(cls, m);
        return m;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                || t == boolean.class || t == Boolean.class || t == Date.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == byte[].class) {
            return "BLOB";
        }
        return null;
    }

    private static String q(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }

    /** Makes the class's table, or adds the columns it lacks. */
    private static synchronized Mapping table(Class<?> cls) {
        // Tables are created on first use, and missing columns are added whenever the class is
        // first touched after the database opens. LitePal instead builds tables from the classes
        // and version listed in litepal.xml and upgrades them when that version rises. Columns are
        // never dropped here.
        Mapping m = mapping(cls);
        SQLiteDatabase db = db();
        if (preparedTables.contains(cls)) {
            return m;
        }
        StringBuilder ddl = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(q(m.table))
                .append(" (").append(ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : m.columns) {
            ddl.append(", ").append(q(f.getName())).append(' ').append(sqlType(f.getType()));
        }
        db.execSQL(ddl.append(')').toString());
        Set<String> existing = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + q(m.table) + ")", null)) {
            int nameIndex = c.getColumnIndexOrThrow("name");
            while (c.moveToNext()) {
                existing.add(c.getString(nameIndex).toLowerCase());
            }
        }
        for (Field f : m.columns) {
            if (!existing.contains(f.getName().toLowerCase())) {
                db.execSQL("ALTER TABLE " + q(m.table) + " ADD COLUMN " + q(f.getName()) + " " + sqlType(f.getType()));
            }
        }
        preparedTables.add(cls);
        return m;
    }

    // ---------------------------------------------------------------- values

    private static Object columnValue(Field f, Object entity) {
        try {
            Object v = f.get(entity);
            if (v instanceof Boolean) {
                return ((Boolean) v) ? 1L : 0L;
            }
            if (v instanceof Character) {
                return String.valueOf(v);
            }
            if (v instanceof Date) {
                return ((Date) v).getTime();
            }
            return v;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void bind(SQLiteProgram program, int index, Object value) {
        if (value == null) {
            program.bindNull(index);
        } else if (value instanceof Float || value instanceof Double) {
            program.bindDouble(index, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            program.bindLong(index, ((Number) value).longValue());
        } else if (value instanceof byte[]) {
            program.bindBlob(index, (byte[]) value);
        } else {
            program.bindString(index, value.toString());
        }
    }

    private static void bindAll(SQLiteProgram program, List<Object> args) {
        for (int i = 0; i < args.size(); i++) {
            bind(program, i + 1, args.get(i));
        }
    }

    private static void setField(Field f, Object entity, Cursor c, int index) throws IllegalAccessException {
        Class<?> t = f.getType();
        if (c.isNull(index)) {
            if (!t.isPrimitive()) {
                f.set(entity, null);
            }
            return;
        }
        if (t == String.class) {
            f.set(entity, c.getString(index));
        } else if (t == int.class || t == Integer.class) {
            f.set(entity, c.getInt(index));
        } else if (t == long.class || t == Long.class) {
            f.set(entity, c.getLong(index));
        } else if (t == short.class || t == Short.class) {
            f.set(entity, c.getShort(index));
        } else if (t == byte.class || t == Byte.class) {
            f.set(entity, (byte) c.getInt(index));
        } else if (t == boolean.class || t == Boolean.class) {
            f.set(entity, c.getLong(index) != 0);
        } else if (t == float.class || t == Float.class) {
            f.set(entity, c.getFloat(index));
        } else if (t == double.class || t == Double.class) {
            f.set(entity, c.getDouble(index));
        } else if (t == char.class || t == Character.class) {
            String s = c.getString(index);
            if (s != null && !s.isEmpty()) {
                f.set(entity, s.charAt(0));
            }
        } else if (t == Date.class) {
            f.set(entity, new Date(c.getLong(index)));
        } else if (t == byte[].class) {
            f.set(entity, c.getBlob(index));
        }
    }

    private static void assignId(Mapping m, Object entity, long id) {
        if (entity instanceof LitePalSupport) {
            ((LitePalSupport) entity).baseObjId = id;
        }
        if (m.idField != null) {
            try {
                Class<?> t = m.idField.getType();
                if (t == int.class || t == Integer.class) {
                    m.idField.set(entity, (int) id);
                } else {
                    m.idField.set(entity, id);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A blank instance: the no-argument constructor, else the shortest one fed with neutral values. */
    private static <T> T newInstance(Class<T> cls) throws Exception {
        Constructor<?>[] constructors = cls.getDeclaredConstructors();
        Arrays.sort(constructors, Comparator.comparingInt(Constructor::getParameterCount));
        Exception last = null;
        for (Constructor<?> ctor : constructors) {
            if (ctor.isSynthetic()) {
                continue;
            }
            Class<?>[] types = ctor.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                args[i] = neutral(types[i]);
            }
            try {
                ctor.setAccessible(true);
                return cls.cast(ctor.newInstance(args));
            } catch (Exception e) {
                last = e;
            }
        }
        throw last != null ? last : new InstantiationException(cls.getName());
    }

    private static Object neutral(Class<?> t) {
        if (t == boolean.class) return false;
        if (t == char.class) return '\0';
        if (t == byte.class) return (byte) 0;
        if (t == short.class) return (short) 0;
        if (t == int.class) return 0;
        if (t == long.class) return 0L;
        if (t == float.class) return 0f;
        if (t == double.class) return 0d;
        if (t == String.class) return "";
        return null;
    }

    // ---------------------------------------------------------------- queries

    /** WHERE clause and its arguments from LitePal-style conditions: clause first, then the values. */
    private static String where(String[] conditions, List<Object> args) {
        if (conditions == null || conditions.length == 0 || conditions[0] == null || conditions[0].trim().isEmpty()) {
            return "";
        }
        args.addAll(Arrays.asList(conditions).subList(1, conditions.length));
        return " WHERE " + conditions[0];
    }

    /** Runs a SELECT whose arguments (nulls too) are bound as typed parameters. */
    private static Cursor rawQuery(String sql, List<Object> args) {
        return db().rawQueryWithFactory((database, driver, editTable, query) -> {
            bindAll(query, args);
            return new SQLiteCursor(driver, editTable, query);
        }, sql, null, null);
    }

    public static <T> List<T> find(Class<T> cls, String[] conditions, String order, int limit, int offset) {
        Mapping m = table(cls);
        List<Object> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(q(m.table)).append(where(conditions, args));
        if (order != null && !order.trim().isEmpty()) {
            sql.append(" ORDER BY ").append(order);
        }
        if (limit >= 0 || offset > 0) {
            sql.append(" LIMIT ?");
            args.add((long) limit);
            if (offset > 0) {
                sql.append(" OFFSET ?");
                args.add((long) offset);
            }
        }
        List<T> result = new ArrayList<>();
        try (Cursor c = rawQuery(sql.toString(), args)) {
            int idIndex = c.getColumnIndex(ID);
            int[] indexes = new int[m.columns.size()];
            for (int i = 0; i < indexes.length; i++) {
                indexes[i] = c.getColumnIndex(m.columns.get(i).getName());
            }
            while (c.moveToNext()) {
                T entity = newInstance(cls);
                for (int i = 0; i < indexes.length; i++) {
                    if (indexes[i] >= 0) {
                        setField(m.columns.get(i), entity, c, indexes[i]);
                    }
                }
                assignId(m, entity, c.getLong(idIndex));
                result.add(entity);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + cls.getName(), e);
        }
        return result;
    }

    public static int count(Class<?> cls, String[] conditions) {
        Mapping m = table(cls);
        List<Object> args = new ArrayList<>();
        String sql = "SELECT COUNT(*) FROM " + q(m.table) + where(conditions, args);
        try (Cursor c = rawQuery(sql, args)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    public static int deleteAll(Class<?> cls, String[] conditions) {
        Mapping m = table(cls);
        List<Object> args = new ArrayList<>();
        String sql = "DELETE FROM " + q(m.table) + where(conditions, args);
        try (SQLiteStatement st = db().compileStatement(sql)) {
            bindAll(st, args);
            return st.executeUpdateDelete();
        }
    }

    // ---------------------------------------------------------------- writes of one entity

    private static long insert(Mapping m, Object entity) {
        StringBuilder cols = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        List<Object> args = new ArrayList<>();
        for (Field f : m.columns) {
            if (args.size() > 0) {
                cols.append(", ");
                marks.append(", ");
            }
            cols.append(q(f.getName()));
            marks.append('?');
            args.add(columnValue(f, entity));
        }
        String sql = args.isEmpty()
                ? "INSERT INTO " + q(m.table) + " DEFAULT VALUES"
                : "INSERT INTO " + q(m.table) + " (" + cols + ") VALUES (" + marks + ")";
        try (SQLiteStatement st = db().compileStatement(sql)) {
            bindAll(st, args);
            long id = st.executeInsert();
            if (id == -1) {
                throw new IllegalStateException("insert into " + m.table + " failed");
            }
            assignId(m, entity, id);
            return id;
        }
    }

    /** Rewrites every row matching the conditions (all rows without) with the entity's values. */
    private static int update(Mapping m, Object entity, String[] conditions) {
        if (m.columns.isEmpty()) {
            return count(entity.getClass(), conditions);
        }
        // Every mapped column is written, including nulls, zeros and false. In LitePal, updateAll
        // leaves out fields still at their default value unless setToDefault names them.
        StringBuilder sql = new StringBuilder("UPDATE ").append(q(m.table)).append(" SET ");
        List<Object> args = new ArrayList<>();
        for (Field f : m.columns) {
            if (!args.isEmpty()) {
                sql.append(", ");
            }
            sql.append(q(f.getName())).append(" = ?");
            args.add(columnValue(f, entity));
        }
        sql.append(where(conditions, args));
        try (SQLiteStatement st = db().compileStatement(sql.toString())) {
            bindAll(st, args);
            return st.executeUpdateDelete();
        }
    }

    private static String[] byId(long id) {
        return new String[]{ID + " = ?", String.valueOf(id)};
    }

    /** Inserts a new entity, or rewrites the row of one already stored (re-inserting it if gone). */
    static void save(LitePalSupport entity) {
        Mapping m = table(entity.getClass());
        if (entity.baseObjId > 0 && update(m, entity, byId(entity.baseObjId)) > 0) {
            assignId(m, entity, entity.baseObjId);
            return;
        }
        insert(m, entity);
    }

    /** Rewrites every row matching the conditions with this entity's values; inserts it if none match. */
    static void saveOrUpdate(LitePalSupport entity, String[] conditions) {
        if (conditions == null || conditions.length == 0) {
            save(entity);
            return;
        }
        Mapping m = table(entity.getClass());
        List<Object> args = new ArrayList<>();
        String sql = "SELECT " + ID + " FROM " + q(m.table) + where(conditions, args);
        List<Long> ids = new ArrayList<>();
        try (Cursor c = rawQuery(sql, args)) {
            while (c.moveToNext()) {
                ids.add(c.getLong(0));
            }
        }
        if (ids.isEmpty()) {
            entity.baseObjId = 0;
            insert(m, entity);
            return;
        }
        update(m, entity, conditions);
        assignId(m, entity, ids.get(ids.size() - 1));
    }

    /** Rewrites every row matching the conditions with this entity's values; inserts nothing. */
    static int updateAll(LitePalSupport entity, String[] conditions) {
        return update(table(entity.getClass()), entity, conditions);
    }

    public static <T extends LitePalSupport> void saveAll(java.util.Collection<T> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (T entity : entities) {
                save(entity);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    static int delete(LitePalSupport entity) {
        if (entity.baseObjId <= 0) {
            return 0;
        }
        // Only this entity's own row is removed; LitePal's delete also clears rows and foreign
        // keys of associated entities.
        int rows = deleteAll(entity.getClass(), byId(entity.baseObjId));
        assignId(mapping(entity.getClass()), entity, 0);
        return rows;
    }
}
