package org.jetbrains.anko.intent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import g.i_2;
import util.array.j_2;

import java.io.Serializable;

public final class a {

    public static final
    <T>
    Intent a(Context ctx, Class<? extends T> clazz, i_2<String, ? extends Object>[] params) {
        j_2.f(ctx, "ctx");
        j_2.f(clazz, "clazz");
        j_2.f(params, "params");
        Intent intent = new Intent(ctx, clazz);
        // Same as params.length != 0; with no pairs the intent carries no extras.
        if (params.length == 0 ^ true) {
            b(intent, params);
        }
        return intent;
    }


    /**
     * Each pair's first value is the key and its second value the payload; the first matching type
     * check decides which putExtra overload is used.
     */
    private static final void b(Intent intent, i_2<String, ? extends Object>[] params) {
        for (i_2<String, ? extends Object> p : params) {
            Object v = p.d();
            String k;
            Serializable s;
            // A null value is stored through the Serializable overload, so the key is present with
            // a null value.
            if (v == null) {
                k = p.c();
                s = null;
            } else if (v instanceof Integer) {
                intent.putExtra(p.c(), ((Number) v).intValue());
                continue;
            } else if (v instanceof Long) {
                intent.putExtra(p.c(), ((Number) v).longValue());
                continue;
            } else if (v instanceof CharSequence) {
                intent.putExtra(p.c(), (CharSequence) v);
                continue;
            } else if (v instanceof String) {
                intent.putExtra(p.c(), (String) v);
                continue;
            } else if (v instanceof Float) {
                intent.putExtra(p.c(), ((Number) v).floatValue());
                continue;
            } else if (v instanceof Double) {
                intent.putExtra(p.c(), ((Number) v).doubleValue());
                continue;
            } else if (v instanceof Character) {
                intent.putExtra(p.c(), ((Character) v).charValue());
                continue;
            } else if (v instanceof Short) {
                intent.putExtra(p.c(), ((Number) v).shortValue());
                continue;
            } else if (v instanceof Boolean) {
                intent.putExtra(p.c(), ((Boolean) v).booleanValue());
                continue;
            } else if (!(v instanceof Serializable)) {
                if (v instanceof Bundle) {
                    intent.putExtra(p.c(), (Bundle) v);
                    continue;
                } else if (v instanceof Parcelable) {
                    intent.putExtra(p.c(), (Parcelable) v);
                    continue;
                } else if (!(v instanceof Object[])) {
                    if (v instanceof int[]) {
                        intent.putExtra(p.c(), (int[]) v);
                        continue;
                    } else if (v instanceof long[]) {
                        intent.putExtra(p.c(), (long[]) v);
                        continue;
                    } else if (v instanceof float[]) {
                        intent.putExtra(p.c(), (float[]) v);
                        continue;
                    } else if (v instanceof double[]) {
                        intent.putExtra(p.c(), (double[]) v);
                        continue;
                    } else if (v instanceof char[]) {
                        intent.putExtra(p.c(), (char[]) v);
                        continue;
                    } else if (v instanceof short[]) {
                        intent.putExtra(p.c(), (short[]) v);
                        continue;
                    } else if (v instanceof boolean[]) {
                        intent.putExtra(p.c(), (boolean[]) v);
                        continue;
                    } else {
                        // Any other non-Serializable value is rejected rather than silently
                        // dropped.
                        throw new org.jetbrains.anko.a("Intent extra " + p.c() + " has wrong type " + v.getClass().getName());
                    }
                } else {
                    // Object arrays are always Serializable in Java, so this branch never runs;
                    // such arrays take the final else and are stored as Serializable.
                    Object[] v_ = (Object[]) v;
                    if (!(v_ instanceof CharSequence[]) && !(v_ instanceof String[]) && !(v_ instanceof Parcelable[])) {
                        throw new org.jetbrains.anko.a("Intent extra " + p.c() + " has wrong type " + v_.getClass().getName());
                    }
                }
                k = p.c();
                s = (Serializable) v;
            } else {
                k = p.c();
                s = (Serializable) v;
            }
            intent.putExtra(k, s);
        }
    }


    /**
     * Builds the intent with the same extras rules and starts it from the given context.
     */
    public static final void c(Context ctx, Class<? extends Activity> activity, i_2<String, ? extends Object>[] params) {
        j_2.f(ctx, "ctx");
        j_2.f(activity, "activity");
        j_2.f(params, "params");
        ctx.startActivity(a(ctx, activity, params));
    }
}
