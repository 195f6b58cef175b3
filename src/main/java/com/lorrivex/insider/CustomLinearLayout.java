/*
 * Makes a LinearLayout whose width is measured as usual but whose height comes from an item count
 * and a base height. These are set through setArraySize and setGvHeight. Both default to 0, so a
 * layout with neither set is measured at gvHeight, which is zero.
 */
package com.lorrivex.insider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout whose measured height depends on the number of items and a given base height.
 */
public class CustomLinearLayout extends LinearLayout {


    private int arraySize; //Number of items
    private int gvHeight; //Base height



    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setArraySize(int size) {
        this.arraySize = size;

    }

    public void setGvHeight(int height) {
        this.gvHeight = height;
    }

    /**
     * Measures normally first to get the width, then replaces the height. More than 4 items gives
     * a square, 3 or 4 items give half the width, 2 items give gvHeight/2, and anything else,
     * including 0, gives gvHeight. For example, with a width of 1080, 5 items give 1080 and 3 give
     * 540; with a gvHeight of 600, 2 items give 300.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
//Height depends on the number of items
        if (arraySize > 4)
            this.setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());

        else if (arraySize <= 4 && arraySize > 2)
            this.setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth() / 2);

        else if (arraySize > 1)
            this.setMeasuredDimension(getMeasuredWidth(), (gvHeight / 2));

        else
            this.setMeasuredDimension(getMeasuredWidth(), gvHeight);

    }
}
