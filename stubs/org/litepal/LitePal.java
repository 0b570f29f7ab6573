package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for LitePal, which the registry does not serve: one SQLite table per model class, named
 * after it, with a column per field; conditions and values are bound as parameters.
 */
public final class LitePal {
    private static SQLiteDatabase database;
    private static final Set<Class<?>> tables = new HashSet<>();

    /** Opens the app's database; the Application calls this once at start. */
    public static void initialize(Context context) {
        // Fixed name; LitePal reads the database name from litepal.xml.
        database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        tables.clear();
    }

    /** conditions[0] is the where clause with ? marks, the rest its values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return database(modelClass).delete(modelClass.getSimpleName(), clause(conditions), arguments(conditions));
    }

    /** The database, with the model's table created on first use. */
    public static SQLiteDatabase database(Class<?> modelClass) {
        if (!tables.add(modelClass)) {
            return database;
        }
        // An existing table never gains new fields' columns, unlike LitePal, which upgrades by
        // litepal.xml version.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + modelClass.getSimpleName()
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(modelClass)) {
            Class<?> type = field.getType();
            boolean whole = type == int.class || type == long.class || type == boolean.class;
            boolean real = type == float.class || type == double.class;
            sql.append(", ").append(field.getName()).append(whole ? " INTEGER" : real ? " REAL" : " TEXT");
        }
        database.execSQL(sql.append(")").toString());
        return database;
    }

    /** The model's own instance fields, one column each. */
    public static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static String clause(String[] conditions) {
        return conditions.length == 0 ? null : conditions[0];
    }

    static String[] arguments(String[] conditions) {
        return conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }
}
