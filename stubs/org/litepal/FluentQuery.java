package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the LitePal stand-in: the rows that match the where conditions, read back into models.
 */
public class FluentQuery {
    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<T> models = new ArrayList<>();
        List<Field> fields = LitePal.columns(modelClass);
        try (Cursor cursor = LitePal.database(modelClass).query(modelClass.getSimpleName(), null,
                LitePal.clause(conditions), LitePal.arguments(conditions), null, null, "id")) {
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : fields) {
                    int column = cursor.getColumnIndexOrThrow(field.getName());
                    Class<?> type = field.getType();
                    // Every field that is not one of the five primitives gets the column's string,
                    // so a Date or Integer field fails here, unlike LitePal, which maps such
                    // types.
                    if (type == int.class) field.setInt(model, cursor.getInt(column));
                    else if (type == long.class) field.setLong(model, cursor.getLong(column));
                    else if (type == boolean.class) field.setBoolean(model, cursor.getInt(column) != 0);
                    else if (type == float.class) field.setFloat(model, cursor.getFloat(column));
                    else if (type == double.class) field.setDouble(model, cursor.getDouble(column));
                    else field.set(model, cursor.getString(column));
                }
                models.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return models;
    }
}
