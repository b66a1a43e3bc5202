/*
 * Subclasses RecyclerView with the three standard view constructors, so it can be built in code or
 * inflated from layout XML, and overrides fling to damp only the x component before delegating.
 */
package com.brabero.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link RecyclerView} that flings horizontally at a fifth of the requested velocity.
 */
public class CustomRecyclerView extends RecyclerView {
    /**
     * Set only by the one-argument constructor; the other two leave it null.
     */
    Context context;

    public CustomRecyclerView(Context context) {
        super(context);
        this.context = context;
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // The compound assignment truncates back to int toward zero: 1234 becomes 246, -7 becomes
        // -1 and 4 becomes 0.
        velocityX *= 0.2;
        return super.fling(velocityX, velocityY);
    }
}
