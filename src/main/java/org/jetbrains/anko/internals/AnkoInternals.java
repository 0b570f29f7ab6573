/*
 * Builds explicit Intents whose extras come from key/value pairs, and starts activities with them.
 * createIntent aims an Intent at the given class and hands any pairs to fillIntentArguments, which
 * picks a putExtra overload from each value's runtime type. internalStartActivity passes the
 * finished Intent to the context's startActivity. A value of an unsupported type aborts the build
 * with AnkoException.
 */
package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.AnkoException;

import java.io.Serializable;

public final class AnkoInternals {

    /**
     * Pairs are applied in array order, so a repeated key keeps the value of its last pair.
     */
    public static final
    <T>
    Intent createIntent(Context ctx, Class<? extends T> clazz, Pair<String, ? extends Object>[] params) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(params, "params");
        Intent intent = new Intent(ctx, clazz);
        // With no pairs the intent carries no extras.
        if (params.length != 0) {
            fillIntentArguments(intent, params);
        }
        return intent;
    }


    /**
     * Branches that end in continue write the extra directly, while the null and Serializable
     * cases set k and s and share the single putExtra at the bottom of the loop.
     */
    private static final void fillIntentArguments(Intent intent, Pair<String, ? extends Object>[] params) {
        for (Pair<String, ? extends Object> p : params) {
            Object v = p.getSecond();
            String k;
            Serializable s;
            // A null value is still written under its key, through the Serializable overload with
            // s left null.
            if (v == null) {
                k = p.getFirst();
                s = null;
            } else if (v instanceof Integer) {
                intent.putExtra(p.getFirst(), ((Number) v).intValue());
                continue;
            } else if (v instanceof Long) {
                intent.putExtra(p.getFirst(), ((Number) v).longValue());
                continue;
            } else if (v instanceof CharSequence) {
                intent.putExtra(p.getFirst(), (CharSequence) v);
                continue;
            } else if (v instanceof String) {
                intent.putExtra(p.getFirst(), (String) v);
                continue;
            } else if (v instanceof Float) {
                intent.putExtra(p.getFirst(), ((Number) v).floatValue());
                continue;
            } else if (v instanceof Double) {
                intent.putExtra(p.getFirst(), ((Number) v).doubleValue());
                continue;
            } else if (v instanceof Character) {
                intent.putExtra(p.getFirst(), ((Character) v).charValue());
                continue;
            } else if (v instanceof Short) {
                intent.putExtra(p.getFirst(), ((Number) v).shortValue());
                continue;
            } else if (v instanceof Boolean) {
                intent.putExtra(p.getFirst(), ((Boolean) v).booleanValue());
                continue;
            } else if (!(v instanceof Serializable)) {
                if (v instanceof Bundle) {
                    intent.putExtra(p.getFirst(), (Bundle) v);
                    continue;
                } else if (v instanceof Parcelable) {
                    intent.putExtra(p.getFirst(), (Parcelable) v);
                    continue;
                } else if (!(v instanceof Object[])) {
                    if (v instanceof int[]) {
                        intent.putExtra(p.getFirst(), (int[]) v);
                        continue;
                    } else if (v instanceof long[]) {
                        intent.putExtra(p.getFirst(), (long[]) v);
                        continue;
                    } else if (v instanceof float[]) {
                        intent.putExtra(p.getFirst(), (float[]) v);
                        continue;
                    } else if (v instanceof double[]) {
                        intent.putExtra(p.getFirst(), (double[]) v);
                        continue;
                    } else if (v instanceof char[]) {
                        intent.putExtra(p.getFirst(), (char[]) v);
                        continue;
                    } else if (v instanceof short[]) {
                        intent.putExtra(p.getFirst(), (short[]) v);
                        continue;
                    } else if (v instanceof boolean[]) {
                        intent.putExtra(p.getFirst(), (boolean[]) v);
                        continue;
                    } else {
                        throw new AnkoException("Intent extra " + p.getFirst() + " has wrong type " + v.getClass().getName());
                    }
                } else {
                    Object[] v_ = (Object[]) v;
                    if (!(v_ instanceof CharSequence[]) && !(v_ instanceof String[]) && !(v_ instanceof Parcelable[])) {
                        throw new AnkoException("Intent extra " + p.getFirst() + " has wrong type " + v_.getClass().getName());
                    }
                }
                k = p.getFirst();
                s = (Serializable) v;
            } else {
                k = p.getFirst();
                s = (Serializable) v;
            }
            intent.putExtra(k, s);
        }
    }


    /**
     * Runs the same argument checks, then launches the Intent from createIntent through ctx, so
     * the extras rules above apply unchanged.
     */
    public static final void internalStartActivity(Context ctx, Class<? extends Activity> activity, Pair<String, ? extends Object>[] params) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(params, "params");
        ctx.startActivity(createIntent(ctx, activity, params));
    }
}
