package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the ShadowLayout library (com.lihang.ShadowLayout): a FrameLayout that draws its
 * background colour, a stroke and a shadow outline behind its children. Only the members the app
 * calls, under the library's names (the app called them by obfuscated names, now mended).
 */
public class ShadowLayout extends FrameLayout {
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mDensity;
    private int mBackgroundColor = 0;
    private int mStrokeColor = 0;
    private int mShadowColor = 0;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Here only FrameLayout reads attrs, while the library also reads its own shadow, corner and
     * stroke attributes from the layout XML.
     */
    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(mDensity);
        mShadowPaint.setStyle(Paint.Style.STROKE);
        mShadowPaint.setStrokeWidth(2 * mDensity);
        setWillNotDraw(false);
    }

    /** The fill colour behind the children. */
    public void setLayoutBackground(int color) {
        mBackgroundColor = color;
        invalidate();
    }

    /** The colour of the border. */
    public void setStrokeColor(int color) {
        mStrokeColor = color;
        invalidate();
    }

    /** The colour of the shadow around the layout. */
    public void setShadowColor(int color) {
        mShadowColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Here corners are fixed at 8 dp and the shadow is a 2 dp outline, while the library draws
        // a blurred shadow.
        float radius = 8 * mDensity;
        mRect.set(mDensity, mDensity, getWidth() - mDensity, getHeight() - mDensity);
        if (mShadowColor != 0) {
            mShadowPaint.setColor(mShadowColor);
            canvas.drawRoundRect(mRect, radius, radius, mShadowPaint);
        }
        if (mBackgroundColor != 0) {
            mBackgroundPaint.setColor(mBackgroundColor);
            canvas.drawRoundRect(mRect, radius, radius, mBackgroundPaint);
        }
        if (mStrokeColor != 0) {
            mStrokePaint.setColor(mStrokeColor);
            canvas.drawRoundRect(mRect, radius, radius, mStrokePaint);
        }
        super.onDraw(canvas);
    }
}
