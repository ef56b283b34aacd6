/*
 * Adds no behaviour to ViewPager. Both constructors pass straight through, and the attribute-set
 * one is the one layout inflation calls.
 */
package com.fenlevo.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 无限循环的ViewPager，与 CarouselPagerAdapter 配合使用
 */
public class CarouselViewPager extends ViewPager {

    public CarouselViewPager(Context context) {
        super(context);
    }

    public CarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
