/*
 * Stand-in for com.wang.avi.AVLoadingIndicatorView, a loading indicator library that no registry
 * serves: only the members the app calls. Once shown, it draws a dot circling its centre.
 */
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean shown;

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0xFF, 0x98, 0x00));
    }

    public void show() {
        shown = true;
        setVisibility(VISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!shown) {
            return;
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        double angle = 2 * Math.PI * (SystemClock.uptimeMillis() % 1000) / 1000;
        canvas.drawCircle(getWidth() / 2f + (float) Math.cos(angle) * radius * 0.7f,
                getHeight() / 2f + (float) Math.sin(angle) * radius * 0.7f, radius * 0.3f, paint);
        postInvalidateOnAnimation();
    }
}
