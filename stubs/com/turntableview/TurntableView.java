package com.turntableview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Stand-in for the turntable library, which the registry does not serve: a wheel of labelled
 * sectors that spins by an animation and stops with a random sector under the pointer at the top.
 */
public class TurntableView extends View {
    private static final int[] COLORS = {0xFFE57373, 0xFF64B5F6, 0xFF81C784, 0xFFFFD54F, 0xFFBA68C8, 0xFF4DB6AC};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private final RectF bounds = new RectF();
    private List<String> labels = new ArrayList<>();
    private int count;

    public TurntableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Sets the number of sectors and their labels. */
    public void w(int count, List<String> labels) {
        this.count = count;
        this.labels = labels;
        invalidate();
    }

    /** Spins the given number of whole turns plus the way to a random sector. */
    public void x(int turns, a listener) {
        if (count == 0) {
            return;
        }
        int index = random.nextInt(count);
        float sweep = 360f / count;
        float end = 360f * turns + 360f - (index + 0.5f) * sweep;
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "rotation", 0, end);
        animator.setDuration(3000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setRotation(end % 360);
                listener.b(index, labels.get(index));
            }
        });
        listener.a();
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        bounds.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        float sweep = 360f / Math.max(count, 1);
        for (int i = 0; i < count; i++) {
            paint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(bounds, -90 + i * sweep, sweep, true, paint);
            double middle = Math.toRadians(-90 + (i + 0.5) * sweep);
            paint.setColor(Color.BLACK);
            canvas.drawText(labels.get(i), (float) (bounds.centerX() + Math.cos(middle) * radius * 0.6),
                    (float) (bounds.centerY() + Math.sin(middle) * radius * 0.6), paint);
        }
    }
}
